/*
 * Binds each record to a list row. For every row, convert first writes the point name. It then
 * uses flag to choose the icon, label, unit and which of the record's three value strings to show.
 * Next it colors that value by the prewarning state, and finally fills in time, user and address.
 * flag is a mutable property, so a new value only reaches rows bound after the change.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationRecordEntity

class OdorizationRecordAdapter(data: MutableList<OdorizationRecordEntity>?,
                               var flag :Int //1-加臭，2-测压，3-测漏
) : BaseQuickAdapter<OdorizationRecordEntity,BaseViewHolder>(R.layout.fragment_odorization_record_item,data) {

    override fun convert(helper: BaseViewHolder, item: OdorizationRecordEntity) {
        item.let {
            // Unlike the other view ids, this one comes from the lc module's R class.
            helper.setText(com.syrirel.gasmanager.lc.R.id.point_name,it.name)
            when(flag){
                1 -> {
                    helper.setImageResource(R.id.icon,R.drawable.icon_jiachou_list)
                    helper.setText(R.id.hint,"加臭气体浓度值")
                    helper.setText(R.id.unit,"mg/m³")
                    helper.setText(R.id.value,it.concentrationValue)
                }
                2 -> {
                    helper.setImageResource(R.id.icon,R.drawable.icon_ceya_list)
                    helper.setText(R.id.hint,"点位压力值")
                    helper.setText(R.id.unit,"kpa")
                    helper.setText(R.id.value,it.pressureValue)

                }
                3 -> {
                    helper.setImageResource(R.id.icon,R.drawable.icon_leak_list)
                    helper.setText(R.id.hint,"测漏浓度值")
                    helper.setText(R.id.unit,"PPm")
                    helper.setText(R.id.value,it.leakValue)
                }
                else -> {
                    // Any flag other than 1, 2 or 3 lands here: the leak icon is reused, the unit
                    // is blanked and the record's type name replaces a measured value.
                    helper.setImageResource(R.id.icon,R.drawable.icon_leak_list)
                    helper.setText(R.id.hint,"任务类型")
                    helper.setText(R.id.unit,"")
                    helper.setText(R.id.value,it.typeName)
                }
            }
            //0-黑色 1-红色 -1-黄色
            when(it.valuePrewarningState){
                -1->{
                    // State -1 gives yellow, 0 the neutral text color and 1 red; a null or any
                    // other state makes no color call, so the view keeps the color it already has.
                    helper.setTextColor(R.id.value,ContextCompat.getColor(mContext,R.color.new_text_yellow_color))
                }
                0->{
                    helper.setTextColor(R.id.value,ContextCompat.getColor(mContext,R.color.new_text_color_65))
                }
                1->{
                    helper.setTextColor(R.id.value,ContextCompat.getColor(mContext,R.color.new_text_red_color))
                }
            }
            // If excuteTimeStr is null, Kotlin string concatenation puts the literal text null
            // after the prefix.
            helper.setText(R.id.time,"提交时间："+it.excuteTimeStr)
            helper.setText(R.id.user,it.excuteUserName)
            helper.setText(R.id.address,it.address)

        }
    }
}

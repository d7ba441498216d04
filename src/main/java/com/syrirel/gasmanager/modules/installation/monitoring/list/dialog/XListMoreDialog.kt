/*
 * A drop-down filter popup that gathers a contract number, filter text, operator name, a resident
 * or non-resident gas type and one service type from a three-column grid, then hands them to a
 * listener as one XListMoreBean. The current picks live in gasTypeData and serviceTypeData; the
 * grid adapter writes each check change back into serviceTypeData. Both confirm and reset end in
 * setData, which fills the bean, calls the listener and dismisses. The listener must be set before
 * either button is used, and setRecords needs initView to have run, or a lateinit access throws.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.dialog

import android.content.Context
import android.widget.CompoundButton

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum
import com.syrirel.gasmanager.modules.installation.monitoring.dialog.single.XChoiceItem
import com.syrirel.gasmanager.modules.installation.monitoring.list.XListMoreBean
import kotlinx.android.synthetic.main.dialog_xlist_more_sort_choice.view.*

class XListMoreDialog<T>(context: Context, private var items: List<XChoiceItem<T>>) :
    PartShadowPopupView(context) {

    // The same instance is refilled and passed on every confirm, so a listener that keeps the
    // reference will see later changes.
    private var dataBean =
        XListMoreBean()
    var gasTypeData: XChoiceItem<UseGasTypeEnum>? = null
    // Holds the grid pick; it is set by the adapter callback, by reset and by setRecords.
    var serviceTypeData: XChoiceItem<T>? = null
    private lateinit var mAdapter: ChoiceAdapter<T>
    lateinit var listener: OnChoiceSelectedListener<T>
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {

        mAdapter = ChoiceAdapter(items)
        val manager = GridLayoutManager(context, 3)
        manager.orientation = GridLayoutManager.VERTICAL
        item_recycler.layoutManager = manager
        item_recycler.adapter = mAdapter
        // The adapter reports null when the checked item is unchecked, so this also clears the
        // pick.
        mAdapter.setItemOnChoiceSelectedListener(object :
            ChoiceAdapter.OnItemChoiceSelectedListener<T> {
            override fun onItemChoiceSelected(item: XChoiceItem<T>?) {
                serviceTypeData = item
            }
        })

        sure.setOnClickListener {
            setData()
        }
        // Reset empties every input and the grid, then still calls setData, so the listener
        // receives a bean with empty strings and null types and the popup closes.
        cancel.setOnClickListener {
            gasTypeData = null
            serviceTypeData = null
            resident.isChecked = false
            non_resident.isChecked = false
            filter_field_input.setText("")
            contract_number_input.setText("")
            operate_user_input.setText("")
            for (item in items) {
                item.isCheck = false
            }
            mAdapter.notifyDataSetChanged()
            setData()
        }

        // The two boxes act as an exclusive pair: a click reads the box's new state, stores or
        // clears gasTypeData, and unchecks the other box. For example, with resident checked,
        // clicking non_resident sets NON_CIVIL and unchecks resident.
        resident.setOnClickListener {
            gasTypeData = if (resident.isChecked) XChoiceItem("居民", UseGasTypeEnum.CIVIL) else null
            non_resident.isChecked = false
        }
        non_resident.setOnClickListener {
            gasTypeData = if (non_resident.isChecked) XChoiceItem(
                "非居",
                UseGasTypeEnum.NON_CIVIL
            ) else null
            resident.isChecked = false
        }
    }

    fun setData() {
        dataBean.contractNo = contract_number_input.text.toString()
        dataBean.filterField = filter_field_input.text.toString()
        dataBean.operateUserName = operate_user_input.text.toString()
        dataBean.useGasType = gasTypeData?.value
        // The cast assumes the grid values are ServiceTypeEnum; any other T makes this throw.
        dataBean.serviceType = if (serviceTypeData?.value != null) {
            serviceTypeData?.value as ServiceTypeEnum
        } else {
            null
        }

        listener.onChoiceSelected(dataBean)
        dismiss()
    }

    fun setRecords(mMonitoringPost: XListMoreBean) {
        filter_field_input.setText(mMonitoringPost.filterField)
        contract_number_input.setText(mMonitoringPost.contractNo)
        operate_user_input.setText(mMonitoringPost.operateUserName)

        // Enum values other than these two fall to the empty else branch, which leaves the boxes
        // and gasTypeData unchanged.
        when (mMonitoringPost.useGasType) {
            UseGasTypeEnum.CIVIL -> {
                resident.isChecked = true
                non_resident.isChecked = false
                gasTypeData = XChoiceItem("居民", UseGasTypeEnum.CIVIL)
            }
            UseGasTypeEnum.NON_CIVIL -> {
                resident.isChecked = false
                non_resident.isChecked = true
                gasTypeData = XChoiceItem("非居", UseGasTypeEnum.NON_CIVIL)
            }
            // A null gas type also drops both held selections, not only the checkboxes; the
            // service type is then restored from the given bean below.
            null -> {
                resident.isChecked = false
                non_resident.isChecked = false
                serviceTypeData = null
                gasTypeData = null
            }
            else -> {
            }
        }
        // The service type is matched by value equality; if no item matches, serviceTypeData is
        // null and no box is checked.
        if (mMonitoringPost.serviceType == null) {
            serviceTypeData = null
            for (item in items) {
                item.isCheck = false
            }
        } else {
            serviceTypeData = items.firstOrNull { it.value == mMonitoringPost.serviceType }
            for (item in items) {
                item.isCheck = item.value == mMonitoringPost.serviceType
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun setOnChoiceSelectedListener(listener: OnChoiceSelectedListener<T>): XListMoreDialog<T> {
        this.listener = listener
        return this
    }

    // Supplies the layout whose views are reached through the synthetic imports above.
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xlist_more_sort_choice
    }

    /**
     * 单选监听
     * @param <T> 对象数据类型T
     */
    interface OnChoiceSelectedListener<T> {
        fun onChoiceSelected(dataBean: XListMoreBean)
    }


    class ChoiceAdapter<T> constructor(items: List<XChoiceItem<T>>) :
        BaseQuickAdapter<XChoiceItem<T>, BaseViewHolder>(
            R.layout.dialog_xcommon_signle_choice_item,
            items
        ) {
        /**
         * Must be set through setItemOnChoiceSelectedListener before any box changes, or the
         * lateinit access throws; initView sets it right after creating the adapter.
         */
        private lateinit var listener: OnItemChoiceSelectedListener<T>

        override fun convert(helper: BaseViewHolder, item: XChoiceItem<T>) {
            // The old listener is removed before setChecked, so that binding a recycled row does
            // not fire the callback for the item shown there before.
            helper.setOnCheckedChangeListener(R.id.item_cb, null)
            helper.setText(R.id.item_cb, item.name).setChecked(
                R.id.item_cb,
                item.isCheck
            )
            helper.setOnCheckedChangeListener(R.id.item_cb,
                object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        // Every item is cleared first and then only this one takes the new state,
                        // which gives single choice. Unchecking leaves nothing chosen and reports
                        // null, and the full refresh rebinds all rows so that the other boxes show
                        // as unchecked.
                        for (item in mData) { //先首先把所有的单选项的check全设为false,包括原来已经选中的项
                            item.isCheck = false
                        }
                        item.isCheck = isChecked
                        if (isChecked) {
                            listener.onItemChoiceSelected(item)
                        } else {
                            listener.onItemChoiceSelected(null)
                        }
                        notifyDataSetChanged() //刷新数据源
                    }
                })
        }

        /**
         * 单项选择监听
         */
        fun setItemOnChoiceSelectedListener(listener: OnItemChoiceSelectedListener<T>): ChoiceAdapter<T> {
            this.listener = listener
            return this
        }

        /**
         * 单选监听
         */
        interface OnItemChoiceSelectedListener<T> {
            fun onItemChoiceSelected(item: XChoiceItem<T>?)
        }
    }

}

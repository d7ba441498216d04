/*
 * Binds each exam record to an item_examination_list row. canDo and status decide whether the
 * action button shows and which label it carries, status picks the status text, colour and icon,
 * and any non-zero status reveals the best-score and submit-date fields. The button's click is
 * registered with the adapter, so the list's child-click listener receives it.
 */
package com.syrirel.gasmanager.modules.examination.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.examination.bean.ExamListBean
import com.syrirel.gasmanager.utils.StringUtils

class ExaminationListAdapter(data: List<ExamListBean.RecordsBean>, var flag: Int) :
    BaseQuickAdapter<ExamListBean.RecordsBean, BaseViewHolder>(
        R.layout.item_examination_list,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: ExamListBean.RecordsBean) {
        var btn = helper.getView<Button>(R.id.btn)
        // Routes taps on the button to the adapter's child-click listener rather than handling
        // them here.
        helper.addOnClickListener(R.id.btn)
        // The remaining-attempts label and value are made visible only when canDo is 1 or 2.
        if (item.canDo == 2 || item.canDo == 1) {
            helper.setVisible(R.id._tv5, true)
            helper.setVisible(R.id.tv5, true)
        }
        // The button can show only for status 0 or 1. There canDo 0 hides it, canDo 1 shows it
        // with a label chosen by submitTimes, and canDo 2 shows it without setting any text here.
        if (item.status == 1 || item.status == 0) {
            when (item.canDo) {
                0 -> btn.visibility = View.GONE
                1 -> {
                    btn.visibility = View.VISIBLE
                    // For example, submitTimes 2 gives "再次答题" and submitTimes 0 gives "开始答题".
                    if (item.submitTimes > 0) {
                        btn.text = "再次答题"
                    } else {
                        btn.text = "开始答题"
                    }
                }
                2 -> btn.visibility = View.VISIBLE
            }
        } else {
            btn.visibility = View.GONE
        }
        var tvStatus = helper.getView<TextView>(R.id.tvStatus)//1-已交卷 2-已停用 3-已结束
        // A status outside 0 to 3 leaves the text, colour and icon unchanged.
        when (item.status) {
            0 -> {
                tvStatus.text = "待考试"
                tvStatus.setTextColor(tvStatus.resources.getColor(R.color.new_text_red_color))
                StringUtils.setDrawableLeft(tvStatus, R.mipmap.ic_examination_wait, 2)
            }
            1 -> {
                tvStatus.text = "已交卷"
                tvStatus.setTextColor(tvStatus.resources.getColor(R.color.color_39B9A2))
                StringUtils.setDrawableLeft(tvStatus, R.mipmap.ic_security_check, 2)
            }
            2 -> {
                tvStatus.text = "已停用"
                tvStatus.setTextColor(tvStatus.resources.getColor(R.color.color_999999))
                StringUtils.setDrawableLeft(tvStatus, R.mipmap.ic_stop_security_check, 2)
            }
            3 -> {
                tvStatus.text = "已结束"
                tvStatus.setTextColor(tvStatus.resources.getColor(R.color.color_999999))
                StringUtils.setDrawableLeft(tvStatus, R.mipmap.ic_examination_end, 2)
            }
        }
        // Any status other than 0 shows the best-score line and the submit date in tv4.
        if (item.status != 0) {
            helper.setVisible(R.id._tv, true)
            helper.setVisible(R.id.tv, true)
            helper.setVisible(R.id._tv4, true)
            helper.setVisible(R.id.tv4, true).setText(R.id.tv4, item.submitDate)

            // A pass needs maxScore at or above passScore; for example, pass 60 and max 80
            // gives "最高得分80分  合格". The stopped-with-zero check runs only after this one.
            if (item.passScore <= item.maxScore) {
                helper.setText(R.id.tv, "最高得分${item.maxScore}分  合格")
                helper.setTextColor(R.id.tv, tvStatus.resources.getColor(R.color.new_text_green_color))
            } else if (item.status == 2 && item.maxScore == 0) {
                // Reached only when maxScore is below passScore, so a stopped exam with a best
                // score of 0 shows a dash instead of a fail.
                helper.setText(R.id.tv, "--")
            } else if (item.passScore > item.maxScore) {
                // For example, pass 60 and max 45 gives "最高得分45分  不合格" in red.
                helper.setText(R.id.tv, "最高得分${item.maxScore}分  不合格")
                helper.setTextColor(R.id.tv, tvStatus.resources.getColor(R.color.new_text_red_color))
            }
        } else {
            // Status 0 hides the score and date fields.
            helper.setVisible(R.id._tv, false)
            helper.setVisible(R.id.tv, false)
            helper.setVisible(R.id._tv4, false)
            helper.setVisible(R.id.tv4, false)
        }
        helper.setText(R.id.tvTitle, StringUtils.isEmptyDivision(item.testPaperName))
            .setText(R.id.tv0, StringUtils.isEmptyDivision(item.beginTime))
            .setText(R.id.tv1, StringUtils.isEmptyDivision(item.endTime))
            .setText(R.id.tv2, "${item.duration}分钟")
            .setText(R.id.tv3, "${item.topicCount}题  ${item.totalScore}分  ${item.passScore}及格")
            .setText(R.id.tv5, "${item.examCount - item.submitTimes}次")
    }
}

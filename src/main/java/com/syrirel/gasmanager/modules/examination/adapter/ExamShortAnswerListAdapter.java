/*
 * Binds short-answer results as read-only rows. Each row shows the numbered title with its score,
 * the submitted answer in a disabled EditText, either the awarded score or a pending label, and
 * the analysis text. Unlike the choice adapters, it has no verdict or visibility flags, and the
 * analysis text is always set.
 */
package com.syrirel.gasmanager.modules.examination.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.examination.bean.ExamFinishBean;
import com.syrirel.gasmanager.utils.StringUtils;

import java.util.List;

public class ExamShortAnswerListAdapter extends BaseQuickAdapter<ExamFinishBean.ItemsBean.ShortAnswerListBean, BaseViewHolder> {
    public ExamShortAnswerListAdapter(int layoutResId, @Nullable List<ExamFinishBean.ItemsBean.ShortAnswerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamFinishBean.ItemsBean.ShortAnswerListBean item) {
        //*【试题内容】*（考试（题库）类型）+【分数】分
        String title = (helper.getLayoutPosition() + 1) + "、" + StringUtils.isEmptyDivision(item.getTitle())
                + "(简答题)" + item.getScore() + "分";
        helper.setText(R.id.tvTitle, title);
        EditText etShortAnswer = helper.getView(com.syrirel.gasmanager.R.id.EtShortAnswer);
        TextView tvFraction = helper.getView(com.syrirel.gasmanager.R.id.tvFraction);
        TextView tvFraction2 = helper.getView(com.syrirel.gasmanager.R.id.tvFraction2);
        // A null fraction means not yet scored, so tvFraction is hidden and tvFraction2 shows
        // "待评分". Otherwise the roles swap and a fraction of 8 reads "得分+8分". Both views are set on
        // every bind, so recycled rows never keep the wrong one visible.
        if (item.getFraction() == null) {
            tvFraction.setVisibility(View.GONE);
            tvFraction2.setVisibility(View.VISIBLE);
            tvFraction2.setText("待评分");
        } else {
            tvFraction2.setVisibility(View.GONE);
            tvFraction.setVisibility(View.VISIBLE);
            tvFraction.setText("得分+" + item.getFraction() + "分");
        }
        etShortAnswer.setText(StringUtils.isEmptyDivision(item.getAnswer()));
        // Disabling the field keeps the shown answer read-only.
        etShortAnswer.setEnabled(false);
        helper.setText(com.syrirel.gasmanager.R.id.tvAnswerQuestionContent, StringUtils.isEmptyDivision(item.getAnalysis()));
    }
}

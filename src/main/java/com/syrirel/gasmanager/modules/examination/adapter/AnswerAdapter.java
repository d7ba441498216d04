/*
 * Marks each numbered cell of an answer sheet as answered or not. The cell number is the layout
 * position plus one. The tvNumber view is selected when the answer is non-empty and is not the
 * literal "null", or when at least one option is flagged checked.
 */
package com.syrirel.gasmanager.modules.examination.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.examination.bean.QuestionOptionsBean;
import com.syrirel.gasmanager.modules.examination.bean.TestQuestionsBean;

import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<TestQuestionsBean.ItemListBean, BaseViewHolder> {

    public AnswerAdapter(int layoutResId, @Nullable List<TestQuestionsBean.ItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestQuestionsBean.ItemListBean item) {
        TextView tvNumber = helper.getView(R.id.tvNumber);
        helper.setText(R.id.tvNumber, (helper.getLayoutPosition() + 1) + "");
        // Every option is scanned and one checked option is enough, so an answer stored as "null"
        // with one checked option still marks the cell.
        boolean isChecked = false;
        if (item.getQuestionOptions() != null && item.getQuestionOptions().size() > 0) {
            for (QuestionOptionsBean questionOptionsBean : item.getQuestionOptions()) {
                if (questionOptionsBean.isChecked()) {
                    isChecked = true;
                }
            }
        }
        if (!TextUtils.isEmpty(item.getAnswer()) && !item.getAnswer().equals("null") || isChecked == true) {
            tvNumber.setSelected(true);
        } else {
            tvNumber.setSelected(false);
        }
    }
}

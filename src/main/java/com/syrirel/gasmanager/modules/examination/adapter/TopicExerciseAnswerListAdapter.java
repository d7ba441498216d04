/*
 * Shows a question's options as disabled check boxes for reviewing a single answer. An option is
 * drawn pressed only when it is the answer given and that answer matches the correct one.
 */
package com.syrirel.gasmanager.modules.examination.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.examination.bean.QuestionOptionsBean;
import com.syrirel.gasmanager.utils.StringUtils;

import java.util.List;

public class TopicExerciseAnswerListAdapter extends BaseQuickAdapter<QuestionOptionsBean, BaseViewHolder> {

    public TopicExerciseAnswerListAdapter(int layoutResId, @Nullable List<QuestionOptionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionOptionsBean item) {
        // The row's layout position is passed to StringUtils.getExamSerial to build the prefix in
        // front of the option text.
        helper.setText(R.id.cb01, StringUtils.getExamSerial(helper.getLayoutPosition()) + "、" + StringUtils.isEmptyDivision(item.getValue()));
        AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.cb01);
        appCompatCheckBox.setChecked(item.isChecked());
        // Rows are recycled, so the pressed state is cleared first or a previous row's highlight
        // would carry over.
        appCompatCheckBox.setPressed(false);
        // An empty answer or the literal text "null" counts as unanswered and leaves the box
        // unpressed.
        if (!TextUtils.isEmpty(item.getAnswer()) && !item.getAnswer().equals("null")) {
            if (item.getKey().equals(item.getAnswer())) {
                // With key "A", answer "A" and correct answer "A" the box is pressed; with correct
                // answer "B" it stays unpressed and shows only its checked state.
                if (item.getAnswer().equals(item.getCorrectAnswer())) {
                    appCompatCheckBox.setPressed(true);
                }
            }
        }
        //不允许操作
        appCompatCheckBox.setEnabled(false);
    }
}

/*
 * Shows a question's options as disabled check boxes for reviewing a multi-part answer. Options
 * the user chose are drawn pressed if they are in the correct answer and selected if not.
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

public class TopicExerciseShortAnswerListAdapter extends BaseQuickAdapter<QuestionOptionsBean, BaseViewHolder> {

    public TopicExerciseShortAnswerListAdapter(int layoutResId, @Nullable List<QuestionOptionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionOptionsBean item) {
        helper.setText(R.id.cb01, StringUtils.getExamSerial(helper.getLayoutPosition()) + "、" + StringUtils.isEmptyDivision(item.getValue()));
        AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.cb01);
        appCompatCheckBox.setChecked(item.isChecked());
        // Both states are reset because recycled rows would otherwise keep the last row's marking.
        appCompatCheckBox.setPressed(false);
        appCompatCheckBox.setSelected(false);
        if (!TextUtils.isEmpty(item.getAnswer()) && !item.getAnswer().equals("null")) {
            // The check is by substring: with answer "AC" and correct answer "AB", key A is
            // pressed, key C is selected and key B is neither.
            if (item.getAnswer().contains(item.getKey())) {
                // A null correct answer marks every chosen option as selected.
                if (item.getCorrectAnswer() != null && item.getCorrectAnswer().contains(item.getKey())) {
                    appCompatCheckBox.setPressed(true);
                } else {
                    appCompatCheckBox.setSelected(true);
                }
            }
        }
        //不允许操作
        appCompatCheckBox.setEnabled(false);
    }
}

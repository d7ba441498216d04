/*
 * Shows a question's options as live check boxes that the user can toggle. Each toggle is written
 * back to the option bean and reported through the listener set by setListener; without a
 * listener, toggles are neither stored nor reported.
 */
package com.syrirel.gasmanager.modules.examination.adapter;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.examination.bean.QuestionOptionsBean;
import com.syrirel.gasmanager.utils.StringUtils;

import java.util.List;

public class TopicExerciseListAdapter extends BaseQuickAdapter<QuestionOptionsBean, BaseViewHolder> {

    public TopicExerciseListAdapter(int layoutResId, @Nullable List<QuestionOptionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionOptionsBean item) {
        helper.setText(R.id.cb01, StringUtils.getExamSerial(helper.getLayoutPosition()) + "、" + StringUtils.isEmptyDivision(item.getValue()));
        AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.cb01);
        // The old listener is removed before restoring the checked state, because a recycled view
        // still holds the callback bound to its previous item and would otherwise fire it for that
        // item.
        appCompatCheckBox.setOnCheckedChangeListener(null);
        appCompatCheckBox.setChecked(item.isChecked());
        appCompatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When no listener is set, the new state is not saved to the item, so it is lost
                // the next time the row is bound.
                if (listener != null) {
                    item.setChecked(isChecked);
                    listener.OnCheckedListener(item, isChecked);
                }
            }
        });
    }

    /**
     * Read when a toggle happens, not at bind time, so a listener set after binding still receives
     * later changes.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the toggled option together with its new checked state.
     */
    public interface onListener {
        void OnCheckedListener(QuestionOptionsBean questionOptionsBean, boolean isChecked);
    }
}

/*
 * The dialog builds its view in onCreate and then asks RetrofitService.loadBackStep for the
 * allowed back steps. Each step becomes a RadioButton that carries the step id as its tag.
 * ensure() checks that a step is chosen and a reason is typed, then reads the checked button's
 * tag. It closes the dialog before handing the id and trimmed reason to the OnRejectListener.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.BackStepEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sends an installation task back: lists the steps the back end allows going back to, takes a
 * reason, and hands both to the listener.
 */
public class InstallRejectDialog extends Dialog {

    /**
     * May be null; loadSteps then asks for steps with a null task id instead of failing here.
     */
    private final InstallBase base;
    private OnRejectListener onRejectListener;
    private RadioGroup stepGroup;
    private EditText remark;

    public InstallRejectDialog(Context context, InstallBase base) {
        super(context);
        this.base = base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_install_reject);
        // stepGroup and remark are only filled here, so loadSteps and ensure work only once
        // onCreate has run.
        stepGroup = findViewById(R.id.reject_step_group);
        remark = findViewById(R.id.reject_remark);
        findViewById(R.id.reject_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.reject_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ensure();
            }
        });
        // Steps arrive asynchronously on the main thread. Until onSuccess adds buttons the group
        // is empty, so pressing ensure early only shows the choose-a-step toast.
        loadSteps();
    }

    private void loadSteps() {
        RetrofitService.getInstance(getContext()).loadBackStep(base == null ? null : base.getTaskId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<BackStepEntity>>() {
                    @Override
                    public void onSuccess(List<BackStepEntity> data) {
                        // With no list the group stays empty and the dialog cannot be confirmed.
                        if (data == null) return;
                        for (BackStepEntity step : data) {
                            // The buttons get no explicit id. ensure() finds the checked one
                            // through the id the RadioGroup reports, which RadioGroup assigns to
                            // children added without one.
                            RadioButton button = new RadioButton(getContext());
                            button.setText(step.getStepName());
                            // The step id rides on the button as its tag. ensure() casts it back
                            // to Integer and turns a null tag into 0.
                            button.setTag(step.getStepId());
                            stepGroup.addView(button);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure the message is shown and the dialog stays open with no steps
                        // to pick.
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void ensure() {
        int checked = stepGroup.getCheckedRadioButtonId();
        // RadioGroup reports -1 when nothing is checked.
        if (checked == -1) {
            Toast.makeText(getContext(), "请选择退回步骤", Toast.LENGTH_SHORT).show();
            return;
        }
        // The reason is trimmed, so a reason of only spaces counts as empty and is refused.
        String reason = remark.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            Toast.makeText(getContext(), "请输入退回原因", Toast.LENGTH_SHORT).show();
            return;
        }
        Integer stepId = (Integer) stepGroup.findViewById(checked).getTag();
        // The dialog is dismissed before the callback, so the listener runs with the dialog
        // already closed.
        dismiss();
        // The listener is optional; without one, confirming only closes the dialog.
        if (onRejectListener != null) onRejectListener.onReject(stepId == null ? 0 : stepId, reason);
    }

    public void setOnRejectListener(OnRejectListener onRejectListener) {
        this.onRejectListener = onRejectListener;
    }

    /**
     * Receives the chosen step id (0 when the tag was null) and the trimmed, non-empty reason.
     */
    public interface OnRejectListener {
        void onReject(int backStepId, String resultRemarks);
    }
}

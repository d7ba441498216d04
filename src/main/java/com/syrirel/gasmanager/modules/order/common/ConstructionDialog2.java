/*
 * Shows a full-height bottom sheet that asks whether construction can go ahead and, if not, why,
 * then passes the answer to a listener as a CanConstruct. ButterKnife binds the views in
 * onCreateView. init then makes the top radio group show or hide the reason area, and makes the
 * ten reason check boxes act as a single choice through checkedChangeListener and setStatus.
 * Tapping done_tv reads the checked state into a CanConstruct and enforces a non-empty reason when
 * isMustReason is set. It then calls onClickEnsureListener and dismisses. getReasonByValue and
 * setCosView work the other way, turning a stored InstallBase result back into display text.
 */
package com.syrirel.gasmanager.modules.order.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;
import com.syrirel.gasmanager.widget.EmojEditText;

import java.util.ArrayList;
import java.util.List;

public class ConstructionDialog2 extends BaseFullBottomSheetFragment {
    /**
     * Public trace unit; no method in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * The two display texts for a result; setCosView writes index 0 for a success result and index
     * 1 for a terminate result.
     */
    protected final String[] choose = {"可以施工", "无法施工"};
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.done_tv)
    TextView doneTv;
    @BindView(R.id.can_construct)
    RadioButton canConstruct;
    @BindView(R.id.not_construct)
    RadioButton notConstruct;
    @BindView(R.id.construct_parent)
    RelativeLayout constructParent;
    @BindView(R.id.radioButton1)
    AppCompatCheckBox radioButton1;
    @BindView(R.id.radioButton2)
    AppCompatCheckBox radioButton2;
    @BindView(R.id.radioButton3)
    AppCompatCheckBox radioButton3;
    @BindView(R.id.radioButton4)
    AppCompatCheckBox radioButton4;
    @BindView(R.id.radioButton5)
    AppCompatCheckBox radioButton5;
    @BindView(R.id.radioButton6)
    AppCompatCheckBox radioButton6;
    @BindView(R.id.radioButton7)
    AppCompatCheckBox radioButton7;
    @BindView(R.id.radioButton8)
    AppCompatCheckBox radioButton8;
    @BindView(R.id.radioButton9)
    AppCompatCheckBox radioButton9;
    @BindView(R.id.radioButton0)
    AppCompatCheckBox radioButton0;
    @BindView(R.id.cant_reason_rg)
    RadioGroup cantReasonRg;
    @BindView(R.id.cant_reason_et)
    EmojEditText cantReasonEt;
    @BindView(R.id.reason_view)
    TextInputLayout reasonView;
    @BindView(R.id.reason_parent)
    LinearLayout reasonParent;
    @BindView(R.id.construct_rg)
    RadioGroup constructRg;
    @BindView(R.id.must_reason)
    ImageView mustReason;
    /**
     * The ten reason check boxes in the order init adds them; setStatus walks this list to uncheck
     * every box but the one just checked.
     */
    List<AppCompatCheckBox> list = new ArrayList<>();
    private Context context;
    /**
     * Target view for setCosView; only the three-argument constructor assigns it.
     */
    private TextView cons;
    private TextView reason;
    /**
     * Receives the CanConstruct built when done is tapped; when it is null, the dialog still
     * dismisses but reports nothing.
     */
    private OnClickEnsureListener onClickEnsureListener;
    /**
     * When true, a not-construct answer with an empty reason is rejected with a toast and the
     * dialog stays open; init also uses it to show the required marker.
     */
    private boolean isMustReason;
    /**
     * Shared by all ten reason boxes. Checking box 0 shows the free-text field and moves focus
     * into it, and unchecking box 0 hides the field. Checking any of boxes 1 to 9 hides it, while
     * unchecking them leaves it as it is.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.radioButton1:
                case R.id.radioButton2:
                case R.id.radioButton3:
                case R.id.radioButton4:
                case R.id.radioButton5:
                case R.id.radioButton6:
                case R.id.radioButton7:
                case R.id.radioButton8:
                case R.id.radioButton9:
                    if (isChecked) {
                        reasonView.setVisibility(View.GONE);
                    }
                    break;
                case R.id.radioButton0:
                    if (isChecked) {
                        reasonView.setVisibility(View.VISIBLE);
                        // The focusable flags are set before requestFocus, because requestFocus
                        // has no effect on a view that cannot take focus.
                        cantReasonEt.setFocusable(true);
                        cantReasonEt.setFocusableInTouchMode(true);
                        cantReasonEt.requestFocus();
                    } else {
                        reasonView.setVisibility(View.GONE);
                    }
                    break;
            }
            // Runs on both check and uncheck events. When setStatus unchecks the other boxes, this
            // listener runs again with isChecked false. For example, with box 0 checked, checking
            // box 3 hides the field once directly, then again when box 0 is unchecked.
            setStatus(buttonView, isChecked);
        }
    };

    /**
     * Used by the system when it recreates the fragment.
     */
    public ConstructionDialog2() {
    }

    /**
     * Only context is set; isMustReason stays false and cons stays null.
     */
    public ConstructionDialog2(Context context) {
        this.context = context;
    }

    /**
     * The only constructor that gives setCosView a view to write to.
     */
    public ConstructionDialog2(Context context, TextView cons, TextView reason) {
        this.context = context;
        this.cons = cons;
        this.reason = reason;
    }

    /**
     * Sets whether a reason is required when construction cannot proceed.
     */
    public ConstructionDialog2(Context context, boolean isMustReason) {
        this.context = context;
        this.isMustReason = isMustReason;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tracing begin and end calls bracket inflation, binding and init, so all three are
        // measured.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog2", container);
        // 绑定布局
        View view = inflater.inflate(R.layout.dialog_construction_reason2, container, false);
        // Binding must come before init, because init reads the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog2");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, every bound field is null, so no view code may run after this point.
        unbinder.unbind();
    }

    private void init() {
        // Only the two known ids change reasonParent; any other id, such as -1 after the group is
        // cleared, leaves its visibility as it was.
        constructRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.can_construct:
                        reasonParent.setVisibility(View.GONE);
                        break;
                    case R.id.not_construct:
                        reasonParent.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // The order matches the if-chain in onViewClicked. Box 0 comes last and is the box tied to
        // the free-text field.
        list.add(radioButton1);
        list.add(radioButton2);
        list.add(radioButton3);
        list.add(radioButton4);
        list.add(radioButton5);
        list.add(radioButton6);
        list.add(radioButton7);
        list.add(radioButton8);
        list.add(radioButton9);
        list.add(radioButton0);

        // Check boxes have no built-in exclusivity, so one shared listener plus setStatus makes
        // them behave like a radio group.
        for (AppCompatCheckBox checkBox : list) {
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }

        //必填原因
        if (isMustReason) {
            mustReason.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the layout does not shift
            // between required and optional modes.
            mustReason.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 选中一项时取消其余选项的选中状态
     */
    private void setStatus(CompoundButton buttonView, boolean isChecked) {
        // Only a check event clears the others, and the loop compares ids, so each box needs a
        // unique id. Example: with box 2 checked, checking box 5 calls setChecked(false) on the
        // other nine boxes, but only box 2 actually changes state.
        if (isChecked) {
            for (AppCompatCheckBox checkBox : list) {
                if (buttonView.getId() != checkBox.getId()) {
                    checkBox.setChecked(false);
                }
            }
        }
    }

    @OnClick({R.id.close_img, R.id.done_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                // Close dismisses without calling the listener.
                dismiss();
                break;
            case R.id.done_tv:
                // A new CanConstruct starts with canConstruct 0 and reason null, so if neither
                // radio button is checked, the listener receives 0 with no reason.
                CanConstruct canConstruct1 = new CanConstruct();
                if (canConstruct.isChecked()) {
                    // 0 is the can-construct answer, and reason stays null on this path.
                    canConstruct1.setCanConstruct(0);
                } else if (notConstruct.isChecked()) {
                    // 1 is the cannot-construct answer. The first checked box, in the order 1 to 9
                    // then 0, supplies the reason; box 0 gives the typed text instead of its
                    // label.
                    canConstruct1.setCanConstruct(1);
                    if (radioButton1.isChecked()) {
                        canConstruct1.setReason(radioButton1.getText().toString());
                    } else if (radioButton2.isChecked()) {
                        canConstruct1.setReason(radioButton2.getText().toString());
                    } else if (radioButton3.isChecked()) {
                        canConstruct1.setReason(radioButton3.getText().toString());
                    } else if (radioButton4.isChecked()) {
                        canConstruct1.setReason(radioButton4.getText().toString());
                    } else if (radioButton5.isChecked()) {
                        canConstruct1.setReason(radioButton5.getText().toString());
                    } else if (radioButton6.isChecked()) {
                        canConstruct1.setReason(radioButton6.getText().toString());
                    } else if (radioButton7.isChecked()) {
                        canConstruct1.setReason(radioButton7.getText().toString());
                    } else if (radioButton8.isChecked()) {
                        canConstruct1.setReason(radioButton8.getText().toString());
                    } else if (radioButton9.isChecked()) {
                        canConstruct1.setReason(radioButton9.getText().toString());
                    } else if (radioButton0.isChecked()) {
                        canConstruct1.setReason(cantReasonEt.getText().toString());
                    }

                    // Checked only on the not-construct path. Example: with isMustReason true and
                    // box 0 checked but the field empty, reason is "", so the toast shows and the
                    // method returns without dismissing. With no box checked, reason is null and
                    // the same happens.
                    if (isMustReason && TextUtils.isEmpty(canConstruct1.getReason())) {
                        ToastUtils.showToast("无法施工原因必填!");
                        return;
                    }
                }

                // Reached only when validation passed or a reason is not required, so the listener
                // never sees a rejected answer.
                if (onClickEnsureListener != null) {
                    onClickEnsureListener.onClickEnsure(canConstruct1);
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns without touching cons when the result is null or matches neither the success nor the
     * terminate value.
     */
    protected void setCosView(final InstallBase installBase) {
        Integer cos = installBase.getResult();
        if (cos == null)
            return;

        if (cos == TaskResultEnum.Success.getValue()) {
            cons.setText(choose[0]);
        } else if (cos == TaskResultEnum.Terminate.getValue()) {
            cons.setText(choose[1]);
        }
    }

    /**
     * Static, so callers need no dialog instance. It returns "" when the result is null or not the
     * terminate value. Codes 0 and 101 share one text, and 102 to 109 each map to a fixed text.
     * Code 5 returns the stored remarks, and any other code returns "".
     */
    public static String getReasonByValue(InstallBase installBase) {
        String reason = "";
        Integer cos = installBase.getResult();
        if (cos == null)
            return reason;

        if (installBase.getResult() == TaskResultEnum.Terminate.getValue()) {
            int resultValue = installBase.getResultValue();
            if (resultValue == 0 || resultValue == 101) {
                reason = "联系用户无人接听";
            } else if (resultValue == 102) {
                reason = "用户不在家";
            } else if (resultValue == 103) {
                reason = "房屋在修建或者装修中";
            } else if (resultValue == 104) {
                reason = "厨房需整改";
            } else if (resultValue == 105) {
                reason = "电磁阀未采购";
            } else if (resultValue == 106) {
                reason = "用户要求变更方案";
            } else if (resultValue == 107) {
                reason = "用户需与邻居协商";
            } else if (resultValue == 108) {
                reason = "用户要求暂不安装";
            } else if (resultValue == 109) {
                reason = "无主管网";
            } else if (resultValue == 5) {
                reason = installBase.getResultRemarks();
            }
        }
        return reason;
    }

    /**
     * Must be set before done is tapped; a later call replaces the earlier listener.
     */
    public void setOnClickEnsureListener(OnClickEnsureListener onClickEnsureListener) {
        this.onClickEnsureListener = onClickEnsureListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the whole call is measured;
        // the other lifecycle overrides bracket their super calls the same way.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Passes isVisible() so the pause is recorded with the fragment's current visibility.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog2");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog2");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog2");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog2");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is reported to tracing before the superclass records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Inner, non-static class, so each instance holds a reference to the dialog that built it.
     * canConstruct is 0 or 1 as set in onViewClicked; reason is null unless a reason was read.
     */
    public class CanConstruct {
        private int canConstruct;
        private String reason;

        public int getCanConstruct() {
            return canConstruct;
        }

        public void setCanConstruct(int canConstruct) {
            this.canConstruct = canConstruct;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Called with the result after validation and just before the dialog dismisses.
     */
    public interface OnClickEnsureListener {
        void onClickEnsure(CanConstruct canConstruct);
    }
}

/*
 * Shows a bottom sheet where the user marks whether installation work can go ahead and, if not,
 * picks one of nine preset reasons or types a free-text one. When the view is created, init copies
 * the current result, reason code and remarks from the shared InstallBase into the radio groups.
 * It then wires listeners that show or hide the reason block and the text field. Pressing done
 * writes the choices back into that same InstallBase object, refreshes the optional status and
 * reason TextViews given to the constructor, calls the ensure listener and dismisses.
 * getReasonByValue is static, so it turns a stored reason code into display text without needing a
 * dialog instance. The lifecycle overrides place NBS instrumentation session calls around the
 * superclass call.
 */
package com.syrirel.gasmanager.modules.order.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;
import com.syrirel.gasmanager.widget.EmojEditText;

public class ConstructionDialog extends BaseFullBottomSheetFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.can_construct)
    RadioButton canConstruct;
    @BindView(R.id.not_construct)
    RadioButton notConstruct;
    @BindView(R.id.construct_rg)
    RadioGroup constructRg;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.radioButton4)
    RadioButton radioButton4;
    @BindView(R.id.radioButton5)
    RadioButton radioButton5;
    @BindView(R.id.radioButton6)
    RadioButton radioButton6;
    @BindView(R.id.radioButton7)
    RadioButton radioButton7;
    @BindView(R.id.radioButton8)
    RadioButton radioButton8;
    @BindView(R.id.radioButton9)
    RadioButton radioButton9;
    @BindView(R.id.radioButton0)
    RadioButton radioButton0;
    @BindView(R.id.cant_reason_rg)
    RadioGroup cantReasonRg;
    @BindView(R.id.reason_view)
    TextInputLayout reasonView;
    @BindView(R.id.construct_parent)
    RelativeLayout constructParent;
    @BindView(R.id.done_tv)
    TextView doneTv;
    @BindView(R.id.cant_reason_et)
    EmojEditText cantReasonEt;
    @BindView(R.id.reason_parent)
    LinearLayout reasonParent;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two callbacks.
     */
    Unbinder unbinder;
    /**
     * Labels for the status view: setCosView shows index 0 for a Success result and index 1 for a
     * Terminate result.
     */
    protected final String[] choose = {"可以施工", "无法施工"};

    private Context context;
    /**
     * Edited in place: done writes the user's choices into this object, so the caller sees them
     * through its own reference as well as through the listener.
     */
    private InstallBase mInstallBase;
    /**
     * Optional status and reason targets on the caller's screen; when either is null, done skips
     * updating it.
     */
    private TextView cons;
    private TextView reason;

    private OnClickEnsureListener onClickEnsureListener;

    /**
     * Used by the system when it recreates the fragment. No InstallBase is set, so confirm writes
     * nothing.
     */
    public ConstructionDialog() {
    }

    public ConstructionDialog(Context context, InstallBase installBase) {
        this.context = context;
        mInstallBase = installBase;
    }

    /**
     * Use this form when the dialog should also refresh a status TextView and a reason TextView
     * after the user confirms.
     */
    public ConstructionDialog(Context context, InstallBase installBase, TextView cons, TextView reason) {
        this.context = context;
        mInstallBase = installBase;
        this.cons = cons;
        this.reason = reason;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end calls bracket inflation, binding and init, so the instrumentation
        // measures the whole view creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog", container);
        View view = inflater.inflate(R.layout.dialog_construction_reason, container, false);
        // The views must be bound before init runs, since init reads and checks the bound radio
        // buttons.
        unbinder = ButterKnife.bind(this, view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void init() {
        if (mInstallBase != null) {
            // A missing result counts as 0, and any value other than Success or Terminate falls to
            // the last branch, so the dialog opens on the can-construct choice unless the stored
            // result is Terminate.
            Integer result = mInstallBase.getResult() == null ? 0 : mInstallBase.getResult();
            if (result == TaskResultEnum.Success.getValue()) {
                canConstruct.setChecked(true);
                reasonParent.setVisibility(View.GONE);
            } else if (result == TaskResultEnum.Terminate.getValue()) {
                notConstruct.setChecked(true);
                reasonParent.setVisibility(View.VISIBLE);
            } else {
                canConstruct.setChecked(true);
                reasonParent.setVisibility(View.GONE);
            }
            // A code outside 101-109 and 5, including the default 0, checks no reason button and
            // leaves the free-text field at its layout visibility.
            int resultValue = mInstallBase.getResultValue() != null ? mInstallBase.getResultValue() : 0;

            // 101-109 are preset reasons, 5 is a free-text reason
            if (resultValue == 101) {
                radioButton1.setChecked(true);
                reasonView.setVisibility(View.GONE);
            } else if (resultValue == 102) {
                radioButton2.setChecked(true);
                reasonView.setVisibility(View.GONE);
            } else if (resultValue == 103) {
                radioButton3.setChecked(true);
                reasonView.setVisibility(View.GONE);
            } else if (resultValue == 104) {
                radioButton4.setChecked(true);
                reasonView.setVisibility(View.GONE);
            } else if (resultValue == 105) {
                radioButton5.setChecked(true);
                reasonView.setVisibility(View.GONE);
            } else if (resultValue == 106) {
                radioButton6.setChecked(true);
                reasonView.setVisibility(View.GONE);
            } else if (resultValue == 107) {
                radioButton7.setChecked(true);
                reasonView.setVisibility(View.GONE);
            } else if (resultValue == 108) {
                radioButton8.setChecked(true);
                reasonView.setVisibility(View.GONE);
            } else if (resultValue == 109) {
                radioButton9.setChecked(true);
                reasonView.setVisibility(View.GONE);
            } else if (resultValue == 5) {
                radioButton0.setChecked(true);
                reasonView.setVisibility(View.VISIBLE);
                String reasonRemark = mInstallBase.getResultRemarks();
                cantReasonEt.setText(reasonRemark);
            }
        }

        // Listeners are attached only after the stored state is applied, so the setChecked calls
        // above do not fire them; that is why each branch above sets visibility itself.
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
                    default:
                        break;
                }
            }
        });
        // Only the free-text option shows the text field and moves focus to it; a preset option
        // hides the field without clearing text already typed in it.
        cantReasonRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton1:
                    case R.id.radioButton2:
                    case R.id.radioButton3:
                    case R.id.radioButton4:
                    case R.id.radioButton5:
                    case R.id.radioButton6:
                    case R.id.radioButton7:
                    case R.id.radioButton8:
                    case R.id.radioButton9:
                        reasonView.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton0:
                        reasonView.setVisibility(View.VISIBLE);
                        cantReasonEt.setFocusable(true);
                        cantReasonEt.setFocusableInTouchMode(true);
                        cantReasonEt.requestFocus();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * The close icon dismisses without touching the InstallBase; only done writes back.
     */
    @OnClick({R.id.close_img, R.id.done_tv,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                dismiss();
                break;
            case R.id.done_tv:
                // With no InstallBase nothing is written or refreshed, and the listener below
                // receives null.
                if (mInstallBase != null) {
                    if (canConstruct.isChecked()) {
                        // Only the result changes here; the stored reason code and remarks keep
                        // their previous values.
                        mInstallBase.setResult(TaskResultEnum.Success.getValue());
                    } else if (notConstruct.isChecked()) {
                        mInstallBase.setResult(TaskResultEnum.Terminate.getValue());
                        // Remarks are cleared first so that only the free-text option keeps text;
                        // for example, picking the 103 preset after a saved free-text reason
                        // leaves empty remarks. If no reason button is checked, the previous
                        // reason code stays.
                        mInstallBase.setResultRemarks("");
                        if (radioButton1.isChecked()) {
                            mInstallBase.setResultValue(101);
                        } else if (radioButton2.isChecked()) {
                            mInstallBase.setResultValue(102);
                        } else if (radioButton3.isChecked()) {
                            mInstallBase.setResultValue(103);
                        } else if (radioButton4.isChecked()) {
                            mInstallBase.setResultValue(104);
                        } else if (radioButton5.isChecked()) {
                            mInstallBase.setResultValue(105);
                        } else if (radioButton6.isChecked()) {
                            mInstallBase.setResultValue(106);
                        } else if (radioButton7.isChecked()) {
                            mInstallBase.setResultValue(107);
                        } else if (radioButton8.isChecked()) {
                            mInstallBase.setResultValue(108);
                        } else if (radioButton9.isChecked()) {
                            mInstallBase.setResultValue(109);
                        }  else if (radioButton0.isChecked()) {
                            mInstallBase.setResultValue(5);
                            mInstallBase.setResultRemarks(cantReasonEt.getText().toString());
                        }
                    }
                    // The views are refreshed from the object just written, so they show the same
                    // values the listener receives.
                    if (cons != null) {
                        setCosView(mInstallBase);
                    }
                    if (reason != null) {
                        reason.setText(getReasonByValue(mInstallBase));
                    }
                }
                // Called after the optional views are refreshed and before the dialog closes.
                if (onClickEnsureListener != null) {
                    onClickEnsureListener.onClickEnsure(mInstallBase);
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns early on a null result; a result that is neither Success nor Terminate leaves the
     * status text unchanged. It reads the cons field, so callers must check that it is non-null
     * first, as done does.
     */
    protected void setCosView(InstallBase mInstallBase) {
        Integer result = mInstallBase.getResult();
        if (result == null) {
            return;
        }

        if (result == TaskResultEnum.Success.getValue()) {
            cons.setText(choose[0]);
        } else if (result == TaskResultEnum.Terminate.getValue()) {
            cons.setText(choose[1]);
        }
    }

    /**
     * Returns an empty string unless the result is Terminate. A stored code of 0 or null gives the
     * same text as 101, so a terminated task saved without a reason still shows the first preset.
     * Code 5 returns the remarks as stored, which may be null, and any other code gives an empty
     * string.
     */
    public static String getReasonByValue(InstallBase mInstallBase) {
        Integer result = mInstallBase.getResult();
        String reason = "";
        if (result != null) {
            if (mInstallBase.getResult() == TaskResultEnum.Terminate.getValue()) {
                Integer value = mInstallBase.getResultValue();
                int resultValue = value != null ? value : 0;
                if (resultValue == 101 || resultValue == 0) {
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
                }else if (resultValue == 5) {
                    reason = mInstallBase.getResultRemarks();
                }
            }
        }
        return reason;
    }

    /**
     * Optional; without it, done still writes into the InstallBase and dismisses.
     */
    public void setOnClickEnsureListener(OnClickEnsureListener onClickEnsureListener) {
        this.onClickEnsureListener = onClickEnsureListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the superclass onCreate so the whole creation is measured; the
        // overrides below follow the same pattern of instrumentation calls around the superclass
        // call.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is reported with the current visibility before the superclass handles it.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume and start are each bracketed by a begin and an end call so the instrumentation
        // can time the superclass work between them.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.syrirel.gasmanager.modules.order.common.ConstructionDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.order.common.ConstructionDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility changes reach the instrumentation session before the superclass records them.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Receives the same InstallBase passed to the constructor after done has written into it, or
     * null when the dialog was built without one.
     */
    public interface OnClickEnsureListener {
        void onClickEnsure(InstallBase mInstallBase);
    }



}

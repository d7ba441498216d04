/*
 * Shows and edits the result footer of an installation task record. setData keeps the record and
 * fills the operator, time, remarks and construction switch from it. It then locks the controls
 * when the task is processed, already sent, or held by another user. The switch, the four radio
 * buttons, the remarks field and the bottom-sheet reason picker all write their choices straight
 * into that same record object, so the caller that passed it in reads the edits there. Views are
 * bound in onCreateView, so setData and the visibility setters must run only after the view exists
 * and before onDestroyView unbinds it.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.common.ManagerInfo;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.SwitchButton;

public class FooterFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.pass_rb)
    RadioButton mPassRb;
    @BindView(R.id.reject_rb)
    RadioButton mRejectRb;
    @BindView(R.id.reject_step_rg)
    RadioGroup mRejectRg;
    @BindView(R.id.reject_reason_et)
    EditText mRejectEt;
    @BindView(R.id.reject_view)
    View mRejectView;
    @BindView(R.id.operator_tv)
    TextView mOperator;
    @BindView(R.id.operate_time_tv)
    TextView mOperateTime;
    @BindView(R.id.customize_layout)
    LinearLayout customizeLayout;
    @BindView(R.id.yes_rb)
    RadioButton yesRb;
    @BindView(R.id.no_rb)
    RadioButton noRb;
    @BindView(R.id.no_reason_et)
    EditText noReasonEt;
    @BindView(R.id.no_reason_layout)
    TextInputLayout noReasonLayout;

    @BindView(R.id.can_layout)
    View canLayout;


    @BindView(R.id.construct_switch)
    SwitchButton constructSwitch;
    @BindView(R.id.reason_tv)
    TextView reasonTv;
    @BindView(R.id.cant_reason_view)
    RelativeLayout cantReasonView;

    /**
     * Session user read once in initView; it fills the operator name and the last-user stamp, and
     * setFooterView does nothing while it is null.
     */
    private SessionUser user;

    /**
     * The record given to setData, edited in place by every listener here; it stays null until
     * setData runs, which is why several handlers check it first.
     */
    private InstallBase mInstallBase;

    /**
     * Handle from ButterKnife.bind, kept so onDestroyView can clear the bound view fields.
     */
    private Unbinder unbinder;

    /**
     * Each call returns a new fragment, so no two screens share one object or its data.
     */
    public static FooterFragment newInstance() {
        return new FooterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.FooterFragment", container);
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // Binding must come before initView, because initListener sets listeners on the bound
        // buttons and would hit null fields otherwise.
        unbinder = ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.FooterFragment");
        return view;
    }

    private void initView() {
        user = UserManager.getInstance().getCurSessionUser();
        initListener();
    }

    private void initListener() {
        mPassRb.setOnCheckedChangeListener(this);
        mRejectRb.setOnCheckedChangeListener(this);
        yesRb.setOnCheckedChangeListener(this);
        noRb.setOnCheckedChangeListener(this);
        reasonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                showCantDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setData(InstallBase data) {
        this.mInstallBase = data;
        // Read-only when the status is Processed, or when an operate user id is set, is not "0",
        // and differs from the current user's id; for example, id "42" with session user 7 locks
        // the footer, while null or "0" means nobody holds the task yet.
        boolean hasHandled = (data.getStatus() == TaskStatusEnum.Processed.getValue()) || (data.getOperateUserId() != null && !TextUtils.equals(data.getOperateUserId(), "0") && !TextUtils.equals(data.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())));
        Integer taskSendState = data.getSendState();
        // The null check keeps the Integer from being unboxed when no send state is stored.
        boolean isSent = (taskSendState != null && taskSendState == SendStateEnum.SendAlready.getValue());

        setFooterView(data);
        // The footer is filled before locking, so the stored values still show in the disabled
        // controls.
        setHandledView(hasHandled || isSent);
    }

    public void setConstructionParentGone(){
        canLayout.setVisibility(View.GONE);
    }

    /**
     * The reject button and reject panel are hidden on every call. Only when all four flags are
     * false is the customize layout shown and the can layout hidden; otherwise those two keep
     * their visibility.
     */
    public void setUseVisible(boolean yesNoVisible, boolean cantVisible,boolean rejectVisible,boolean customiseVisible){

        mRejectRb.setVisibility(View.GONE);
        mRejectView.setVisibility(View.GONE);
        if(rejectVisible) mRejectRb.setVisibility(View.GONE);

        if(!yesNoVisible&&!cantVisible&&!rejectVisible&&!customiseVisible)
        {
            customizeLayout.setVisibility(View.VISIBLE);
            canLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only disables: passing false changes nothing, so a footer locked by one setData call stays
     * locked after a later call with an unhandled record.
     */
    private void setHandledView(boolean hasHandled) {
        if (hasHandled) {
            mRejectRb.setClickable(false);
            mPassRb.setClickable(false);
            yesRb.setClickable(false);
            noRb.setClickable(false);
            disableRadioGroup(mRejectRg);
            mRejectEt.setEnabled(false);
            reasonTv.setClickable(false);
            constructSwitch.setEnabled(false);
            constructSwitch.setClickable(false);
        }
    }

    private void setFooterView(InstallBase data) {
        // Returns before any listener is attached, so with no record or no session user the switch
        // and remarks field never write back.
        if (data == null || user == null) {
            return;
        }
        Integer result =data.getResult();
        // The result is checked for null before unboxing; a result that is neither Success nor
        // Terminate leaves the switch as it was.
        if(result!=null&&result==TaskResultEnum.Success.getValue()){
            constructSwitch.setChecked(true);
            cantReasonView.setVisibility(View.GONE);
        }else if(result!=null&&result==TaskResultEnum.Terminate.getValue()){
            constructSwitch.setChecked(false);
            cantReasonView.setVisibility(View.VISIBLE);
        }

        int reasonValue = data.getResultValue();
        // The reason label is filled only for Terminate, the state in which cantReasonView is
        // visible.
        if(result!=null&&result==TaskResultEnum.Terminate.getValue()){
            reasonTv.setText(getReasonByValue(reasonValue));
        }

        noReasonEt.setText(data.getResultRemarks());

        // Subscribed after setText, so the first emission carries the loaded remarks; after that
        // every edit is copied into the record's remarks.
        RxTextView.textChanges(noReasonEt).as(this.bindAutoDispose()).subscribe(s -> {
            mInstallBase.setResultRemarks(s.toString());
        });

        ManagerInfo lastUser = data.getLastUser();

        // The stored operator name is shown when present; otherwise the current session user's
        // name is shown.
        String UserName=data.getOperateUserName();

        if (!TextUtils.isEmpty(UserName)){
            mOperator.setText(UserName);
        }else {
            mOperator.setText(user.getName());
        }

        if (lastUser == null) {
            lastUser = new ManagerInfo();
        }
        // The last-user entry is always overwritten with the current session user, reusing the
        // record's object when it has one.
        if (null!=mInstallBase){
            lastUser.setId(user.getId());
            lastUser.setName(user.getName());
            mInstallBase.setLastUser(lastUser);

            if(data.getLastUpdateTime()!=null)
            {
                // A stored update time shows with seconds; with none, only today's date is shown.
                // The operate time saved below is always the current moment either way.
                mOperateTime.setText(DateUtils.formatDate(data.getLastUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
            }else{
                mOperateTime.setText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
            }
            mInstallBase.setOperateTime(System.currentTimeMillis());
        }

        // Writes the switch state back as the result, so a loaded result other than Success or
        // Terminate, or a null one, is replaced by whatever the switch shows.
        if(constructSwitch.isChecked()){
            mInstallBase.setResult(TaskResultEnum.Success.getValue());
            cantReasonView.setVisibility(View.GONE);
        }else{
            mInstallBase.setResult(TaskResultEnum.Terminate.getValue());
            cantReasonView.setVisibility(View.VISIBLE);
        }

        // The listener is attached only after the initial sync above, so that sync runs just once
        // through the code above instead of through this handler.
        constructSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked){
                    mInstallBase.setResult(TaskResultEnum.Success.getValue());
                    cantReasonView.setVisibility(View.GONE);
                }else{
                    mInstallBase.setResult(TaskResultEnum.Terminate.getValue());
                    cantReasonView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Turns a stored reason code into display text. Codes outside 0, 5 and 101–109 give the empty
     * string, and code 5 returns the record's remarks, so it needs mInstallBase to be set.
     */
    private String getReasonByValue(int value){
        String reason="";
        // 101-109 are preset reasons (0 is treated like 101), 5 means a custom reason in the remarks
       if(value==0||value==101){
            reason= "联系用户无人接听";
        }else if(value==102){
            reason="用户不在家";
        }else if(value==103){
            reason="房屋在修建或者装修中";
        }else if(value==104){
            reason="厨房需整改";
        }else if(value==105){
            reason="电磁阀未采购";
        }else if(value==106){
            reason="用户要求变更方案";
        }else if(value==107){
            reason="用户需与邻居协商";
        }else if(value==108){
            reason="用户要求暂不安装";
        }else if(value==109){
            reason="无主管网";
        }
        else if(value==5){
            reason=mInstallBase.getResultRemarks();
        }
        return reason;
    }

    /**
     * Changes only clickability, not the enabled state, of each direct child of the group.
     */
    public void enableRadioGroup(RadioGroup rg) {
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setClickable(true);
        }
    }

    public void disableRadioGroup(RadioGroup rg) {
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setClickable(false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored, so the setChecked(false) calls inside setChecked do no
        // further work here.
        if (isChecked) {
            setChecked(buttonView);
        }
    }

    /**
     * Makes the four buttons act as one exclusive choice: all are cleared, both optional panels
     * are hidden, and then the chosen button is rechecked and its result is written. For example,
     * checking no_rb stores NotEntertained and shows the no-reason input.
     */
    private void setChecked(CompoundButton button) {
        mRejectRb.setChecked(false);
        mPassRb.setChecked(false);
        yesRb.setChecked(false);
        noRb.setChecked(false);

        mRejectView.setVisibility(View.GONE);
        noReasonLayout.setVisibility(View.GONE);
        switch (button.getId()) {
            case R.id.reject_rb:
                mRejectRb.setChecked(true);
                mRejectView.setVisibility(View.VISIBLE);
                if (mInstallBase != null) {
                    mInstallBase.setResult(TaskResultEnum.Back.getValue());
                }
                break;
            case R.id.pass_rb:
                mPassRb.setChecked(true);
                if (mInstallBase != null) {
                    mInstallBase.setResult(TaskResultEnum.Success.getValue());
                }
                break;
            case R.id.yes_rb:
                yesRb.setChecked(true);
                mInstallBase.setResult(TaskResultEnum.Success.getValue());
                break;
            case R.id.no_rb:
                noRb.setChecked(true);
                mInstallBase.setResult(TaskResultEnum.NotEntertained.getValue());
                noReasonLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so setData and the visibility setters must
        // not be called again until the view is recreated.
        unbinder.unbind();
    }

    /**
     * Builds a new bottom sheet on each open. It preselects the record's current reason, and on
     * Done it writes the picked code and the remarks back into the record and refreshes the reason
     * label.
     */
    private void showCantDialog() {

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getContext());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_cant_reason, null);
        View doneView = dialogView.findViewById(R.id.done_tv);
        View closeView = dialogView.findViewById(R.id.close_img);
        RadioGroup reasonRg = dialogView.findViewById(R.id.cant_reason_rg);
        RadioButton mRadio1 = dialogView.findViewById(R.id.radioButton1);
        RadioButton mRadio2 = dialogView.findViewById(R.id.radioButton2);
        RadioButton mRadio3 = dialogView.findViewById(R.id.radioButton3);
        RadioButton mRadio4 = dialogView.findViewById(R.id.radioButton4);
        RadioButton mRadio5 = dialogView.findViewById(R.id.radioButton5);
        RadioButton mRadio6 = dialogView.findViewById(R.id.radioButton6);
        RadioButton mRadio7 = dialogView.findViewById(R.id.radioButton7);
        RadioButton mRadio8 = dialogView.findViewById(R.id.radioButton8);
        RadioButton mRadio9 = dialogView.findViewById(R.id.radioButton9);
        RadioButton mRadio0 = dialogView.findViewById(R.id.radioButton0);
        EditText mCantEt = dialogView.findViewById(R.id.cant_reason_et);
        View reasonEt = dialogView.findViewById(R.id.reason_view);

        mBottomSheetDialog.setContentView(dialogView);
        // Only radioButton0, the custom-reason choice, shows the free-text field and moves focus
        // to it; every other choice hides it.
        reasonRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton1:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton2:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton3:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton4:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton5:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton6:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton7:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton8:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton9:
                        reasonEt.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton0:
                        reasonEt.setVisibility(View.VISIBLE);
                        mCantEt.setFocusable(true);
                        mCantEt.setFocusableInTouchMode(true);
                        mCantEt.requestFocus();
                        break;
                }
            }
        });

        // 确认
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if(mInstallBase!=null){

                    // Remarks are cleared first, so picking a preset reason drops any earlier
                    // custom text; only the custom choice refills them below.
                    mInstallBase.setResultRemarks("");

                    // Each preset button maps to one code: radioButton1 stores 101 and
                    // radioButton9 stores 109. If no button is checked, the code stays unchanged
                    // but the remarks are still cleared.
                    if(mRadio1.isChecked()){
                        mInstallBase.setResultValue(101);
                    }else if(mRadio2.isChecked()){
                        mInstallBase.setResultValue(102);
                    }else if(mRadio3.isChecked()){
                        mInstallBase.setResultValue(103);
                    }else if(mRadio4.isChecked()){
                        mInstallBase.setResultValue(104);
                    }else if(mRadio5.isChecked()){
                        mInstallBase.setResultValue(105);
                    }else if(mRadio6.isChecked()){
                        mInstallBase.setResultValue(106);
                    }else if(mRadio7.isChecked()){
                        mInstallBase.setResultValue(107);
                    }else if(mRadio8.isChecked()){
                        mInstallBase.setResultValue(108);
                    }else if(mRadio9.isChecked()){
                        mInstallBase.setResultValue(109);
                    }
                    else if(mRadio0.isChecked()){
                        // Code 5 marks a custom reason, and its text comes from the dialog's edit
                        // field.
                        mInstallBase.setResultValue(5);
                        mInstallBase.setResultRemarks(mCantEt.getText().toString());
                    }
                }
                reasonTv.setText(getReasonByValue(mInstallBase.getResultValue()));
                mBottomSheetDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 关闭
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mBottomSheetDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Preselection runs after the group listener is attached, so restoring code 5 also shows
        // the custom text field. Code 0, or any unlisted code, leaves no button checked.
        if(mInstallBase!=null){
            int value = mInstallBase.getResultValue();
            if(value==101){
                mRadio1.setChecked(true);
            }else if(value==102){
                mRadio2.setChecked(true);
            }else if(value==103){
                mRadio3.setChecked(true);
            }else if(value==104){
                mRadio4.setChecked(true);
            }else if(value==105){
                mRadio5.setChecked(true);
            }else if(value==106){
                mRadio6.setChecked(true);
            }else if(value==107){
                mRadio7.setChecked(true);
            }else if(value==108){
                mRadio8.setChecked(true);
            }else if(value==109){
                mRadio9.setChecked(true);
            }
            else if(value==5){
                mRadio0.setChecked(true);
                mCantEt.setText(mInstallBase.getResultRemarks());
            }
        }

        mBottomSheetDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's create work falls inside the
        // traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Each NBSFragmentSession hook below brackets the matching super lifecycle call by class
        // name and changes no fragment state.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.FooterFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.FooterFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.FooterFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.FooterFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is reported before super applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Fills the header card of an installation task screen from an InstallBase record and keeps a
 * ChangeUserInfoEntity copy of the customer fields for the edit screen. The host calls initData
 * after onCreateView has bound the views. initData sets the status, project, customer and payment
 * texts, measures the collapsible detail block and decides whether the edit icon shows. Tapping
 * the edit icon opens ChangeUserInfoActivity with that entity, and onActivityResult writes the
 * returned values back to both the views and the entity. The checkbox expands or collapses the
 * detail block by animating its height, and the phone fields open a call dialog.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.change.ChangeUserInfoActivity;
import com.syrirel.gasmanager.modules.installation.change.ChangeUserInfoEntity;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

public class HeadCommonFragment extends Fragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.head_status_tv)
    TextView statusTv;
    @BindView(R.id.applyId_text)
    TextView applyIdText;
    @BindView(R.id.applyId)
    TextView applyId;
    @BindView(R.id.change_user_info)
    ImageView changeUserInfo;
    @BindView(R.id.engineering_type)
    TextView engineeringType;
    @BindView(R.id.user_nature)
    TextView userNature;
    @BindView(R.id.service_type)
    TextView serviceType;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.pay_fee_tv)
    TextView payFeeTv;
    @BindView(R.id.pay_fee_view)
    RelativeLayout payFeeView;
    @BindView(R.id.pay_condition_tv)
    TextView payConditionTv;
    @BindView(R.id.pay_condition_view)
    RelativeLayout payConditionView;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.apply_date)
    TextView applyDate;
    @BindView(R.id.apply_name_tv)
    TextView applyNameTv;
    @BindView(R.id.apply_mobile_tv)
    TextView applyMobileTv;
    @BindView(R.id.more_linear)
    LinearLayout moreLinear;
    @BindView(R.id.more_checkbox)
    CheckBox moreCheckbox;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields can only be used between those two calls.
     */
    private Unbinder unbinder;

    /**
     * Set only when the attached context implements the listener and cleared in onDetach, so
     * onButtonPressed does nothing while the fragment is detached or the host does not listen.
     */
    private OnFragmentInteractionListener mListener;

    public HeadCommonFragment() {
    }

    /**
     * Created once per fragment and overwritten field by field by initData and by each edit
     * result, so it holds the customer data last shown and is the object handed to the edit
     * screen.
     */
    private ChangeUserInfoEntity changeUserInfoEntity=new ChangeUserInfoEntity();

    /**
     * Returns an instance with an empty argument bundle; no data travels through arguments, so the
     * header stays blank until initData runs.
     */
    public static HeadCommonFragment newInstance() {
        HeadCommonFragment fragment = new HeadCommonFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.HeadCommonFragment", container);
        View view = inflater.inflate(R.layout.fragment_head_common, container, false);
        // Binding must come before initEvent, which attaches a listener to the bound checkbox.
        unbinder = ButterKnife.bind(this, view);
        initEvent();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.HeadCommonFragment");
        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    private void initEvent() {
        // Expanding sets the block VISIBLE first so its growth from 0 can be seen. Collapsing
        // animates down to 0 and sets GONE only when the animation ends; otherwise the block would
        // vanish before the animation plays. Both directions use the height measured by the last
        // initData call.
        moreCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    moreLinear.setVisibility(View.VISIBLE);
                    createDropAnimator(moreLinear, 0, height).start();
                }else{
                    ValueAnimator animator = createDropAnimator(moreLinear, height, 0);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            moreLinear.setVisibility(View.GONE);
                        }
                    });
                    animator.start();
                }
            }
        });
    }

    /**
     * Builds an animator but does not start it; the animator writes each interpolated int into the
     * view's layout height. For start 0 and end 240, the view is laid out again with heights
     * rising from 0 to 240.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                // setLayoutParams is what makes the new height trigger a relayout; changing the
                // params object alone would not redraw the view.
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    /**
     * Natural height of the detail block in pixels, measured in initData and used as the expanded
     * end of the drop animation.
     */
    private int height;

    /**
     * Must be called after onCreateView, since it writes to bound views. A null base leaves
     * everything unchanged, and a base without project info sets only the status text.
     */
    public void initData(InstallBase base){

        if(base==null){
            return;
        }

        // A task that has already been sent shows the fixed in-progress text whatever its status;
        // otherwise the status code is mapped through TaskStatusEnum.
        if(base.getSendState()!=null&&base.getSendState()== SendStateEnum.SendAlready.getValue()){
            statusTv.setText("工单处理中");
        }else {
            statusTv.setText(TaskStatusEnum.getCommentByValue(base.getStatus()));
        }

        HeadInfo projectInfo=base.getProjectInfo();
        if(projectInfo==null){
            return;
        }
        applyId.setText(projectInfo.getTaskNo());
        // A missing apply date shows "--" instead of a date formatted as yyyy-MM-dd.
        applyDate.setText(projectInfo.getApplyDate()==null?"--":DateUtils.formatDate(projectInfo.getApplyDate(),"yyyy-MM-dd"));
        userName.setText(projectInfo.getCustomerName());
        // An empty papers number leaves whatever userId already shows rather than clearing it.
        if(!TextUtils.isEmpty(projectInfo.getCustomerPapersNo())){
            userId.setText(projectInfo.getCustomerPapersNo());
        }
        userAddress.setText(projectInfo.getUseGasAddress());
        userPhone.setText(projectInfo.getCustomerMobile());
        engineeringType.setText(ProjectTypeEnum.getType(projectInfo.getProjectType()).getDesc());

        // The fee and payment rows are made visible only for UNSEAL projects; for other types
        // their visibility stays as it was. The null check matters because comparing a null boxed
        // project type with == would unbox it and throw.
        if(projectInfo.getProjectType()!=null&&projectInfo.getProjectType()==ProjectTypeEnum.UNSEAL.getCode()){
            payFeeView.setVisibility(View.VISIBLE);
            payConditionView.setVisibility(View.VISIBLE);
            payFeeTv.setText(projectInfo.getAccountCode());
            // Pay states 0 to 4 each map to a fixed label, and any other value writes an empty
            // string, which clears the row. A null pay state leaves the previous text.
            if(base.getPayState()!=null){
                String comment = "";
                if (base.getPayState() == 0) {
                    comment = "未支付";
                } else if (base.getPayState() == 1) {
                    comment = "支付部分";
                } else if (base.getPayState() == 2) {
                    comment = "已支付";
                } else if (base.getPayState() == 3) {
                    comment = "未知";
                } else if (base.getPayState() == 4) {
                    comment = "超额支付";
                }
                payConditionTv.setText(comment);
            }
        }

        if(base.getAreaType()!=null){
            areaTv.setText(AreaTypeEnum.getAreaType(base.getAreaType()));
        }

        applyNameTv.setText(projectInfo.getApplyUserName());
        applyMobileTv.setText(projectInfo.getApplyUserMobile());
        userNature.setText(UseGasTypeEnum.getType(projectInfo.getUseGasType()).getDesc());

        // The entity gets the raw project values rather than the displayed texts, so it also
        // carries the ids the edit screen needs: the customer id, task id and task detail id.
        changeUserInfoEntity.setAccountCode(projectInfo.getAccountCode());
        changeUserInfoEntity.setName(projectInfo.getCustomerName());
        changeUserInfoEntity.setPapersNo(projectInfo.getCustomerPapersNo());
        changeUserInfoEntity.setMobile(projectInfo.getCustomerMobile());
        changeUserInfoEntity.setCreditCode(projectInfo.getCreditCode());
        changeUserInfoEntity.setUseGasAddress(projectInfo.getUseGasAddress());
        changeUserInfoEntity.setProjectType(projectInfo.getProjectType());
        changeUserInfoEntity.setUseGasType(projectInfo.getUseGasType());
        changeUserInfoEntity.setId(projectInfo.getCustomerId());
        changeUserInfoEntity.setTaskId(base.getTaskId());
        changeUserInfoEntity.setTaskDetailId(base.getTaskDetailId());

        //计算展开折叠view的高度用于动画
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // An UNSPECIFIED spec in both directions lets the block report its full natural size with
        // no parent limit. This gives the height to expand to even while the block is collapsed.
        moreLinear.measure(w, h);
        height = moreLinear.getMeasuredHeight();

        // The host activity must be an InstallBaseActivity, and its current step decides whether
        // the edit icon is shown.
        InstallStepType installStepType = ((InstallBaseActivity) getActivity()).installStepType;
        if(installStepType!=null){
            // Steps before ContractSigning always show the icon. From ContractSigning up to, but
            // not including, AerationApply, only OUTDOOR_RECTIFY projects show it. Later steps
            // change nothing here, so the icon keeps its current visibility; hideChangeIcon is the
            // way to hide it.
            if(installStepType.getCode()<InstallStepType.ContractSigning.getCode()){
                changeUserInfo.setVisibility(View.VISIBLE);
            }else if(installStepType.getCode()>=InstallStepType.ContractSigning.getCode()&&installStepType.getCode()<InstallStepType.AerationApply.getCode()){
                if(projectInfo.getProjectType()!=null&&projectInfo.getProjectType()==ProjectTypeEnum.OUTDOOR_RECTIFY.getCode()){
                    changeUserInfo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes their click listeners; the fields stay null
        // until the next onCreateView, and a second unbind on the same binding throws.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the edit screen is handled. The four returned extras
        // update both the views and the entity, so reopening the editor starts from the edited
        // values. The host activity's result is set to OK even when no data came back.
        if (requestCode== ChangeUserInfoActivity.REQUEST_CODE&&resultCode==Activity.RESULT_OK){
            if(data!=null){
                userName.setText(data.getStringExtra("name"));
                userPhone.setText(data.getStringExtra("mobile"));
                userId.setText(data.getStringExtra("userId"));
                userAddress.setText(data.getStringExtra("address"));

                changeUserInfoEntity.setName(data.getStringExtra("name"));
                changeUserInfoEntity.setMobile(data.getStringExtra("mobile"));
                changeUserInfoEntity.setPapersNo(data.getStringExtra("userId"));
                changeUserInfoEntity.setUseGasAddress(data.getStringExtra("address"));
            }
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @OnClick({R.id.change_user_info, R.id.user_phone,R.id.apply_mobile_tv})
    public void onViewClicked(View view) {
        // The dialogs use the number currently shown, so a number changed through onActivityResult
        // is the one offered.
        switch (view.getId()) {
            case R.id.change_user_info:
                Intent intent = new Intent(getActivity(), ChangeUserInfoActivity.class);
                intent.putExtra(ChangeUserInfoActivity.CHANGE_USER_INFO,changeUserInfoEntity);
                startActivityForResult(intent, ChangeUserInfoActivity.REQUEST_CODE);
                break;
            case R.id.user_phone:
                new CallPhoneDialog(getActivity(), userPhone.getText().toString()).show();
                break;
            case R.id.apply_mobile_tv:
                new CallPhoneDialog(getActivity(), applyMobileTv.getText().toString()).show();
                break;
        }
    }

    /**
     * initData only ever shows the icon and never hides it, so calling this after initData makes
     * the icon hidden in the end.
     */
    public void hideChangeIcon(){
        changeUserInfo.setVisibility(View.GONE);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Shows the same fixed in-progress text that initData uses for sent tasks, without needing a
     * new InstallBase.
     */
    public void setOrderProcessing(){
        statusTv.setText("工单处理中");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    /**
     * Like onStart, this lifecycle override wraps the super call in begin and end calls to the NBS
     * session, so the traced span covers the super call.
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.HeadCommonFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.HeadCommonFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.HeadCommonFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.common.HeadCommonFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

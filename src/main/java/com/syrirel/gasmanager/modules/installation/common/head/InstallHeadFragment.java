/*
 * Shows the header of an installation task (task number, address, project type, area and gas-use
 * type) and builds a ChangeUserInfoEntity from the same data for editing. The host inflates the
 * fragment and then calls initData once the views are bound; initData also decides from the
 * install step whether the change-user-info button appears. The more button opens HeadInfoDialog
 * on the same InstallBase, and the change button starts ChangeUserInfoActivity for a result. A
 * successful result writes the edited values back into the view, the shared entity and the edit
 * copy, and sets the host activity's result to OK.
 */
package com.syrirel.gasmanager.modules.installation.common.head;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.change.ChangeUserInfoActivity;
import com.syrirel.gasmanager.modules.installation.change.ChangeUserInfoEntity;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link InstallHeadFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InstallHeadFragment extends Fragment {
    public NBSTraceUnit _nbs_trace;
    /**
     * Set only when the host context implements OnFragmentInteractionListener, and cleared again
     * in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;
    /**
     * Created eagerly so the change button always sends a non-null object; its fields stay unset
     * until initData fills them.
     */
    private ChangeUserInfoEntity changeUserInfoEntity = new ChangeUserInfoEntity();
    /**
     * The same InstallBase the caller passed to initData, stored without copying, so edits made in
     * onActivityResult also reach the caller and any later HeadInfoDialog.
     */
    private InstallBase entity;
    ///申请编号
    @BindView(R.id.applyId_text)
    TextView applyIdText;
    //申请编号
    @BindView(R.id.applyId)
    TextView applyId;
    @BindView(R.id.user_nature)
    TextView userNature;
    /*用户地址*/
    @BindView(R.id.user_address)
    TextView userAddress;
    /*修改用户信息*/
    @BindView(R.id.change_user_info)
    Button changeUserInfo;
    /*更多*/
    @BindView(R.id.more_checkbox)
    ImageView moreCheckbox;
    /*service_type*/
    @BindView(R.id.service_type)
    TextView serviceType;
    /*地区*/
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.engineering_type)
    TextView engineeringType;

    public InstallHeadFragment() {

    }

    /**
     * @return A new instance of fragment InstallHeadFragment.
     */
    public static InstallHeadFragment newInstance() {
        // The arguments bundle stays empty; all the data arrives later through initData.
        InstallHeadFragment fragment = new InstallHeadFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),"com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_install_head, container, false);
        // The unbinder is kept so onDestroyView can release the bound views; initData,
        // hideChangeIcon and onActivityResult touch views and must run between these two points.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),"com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment");
        return view;
    }

    /**
     * Forwards the uri only when an attached host implements the listener; otherwise the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    /**
     * 属性动画
     *
     * @param target 执行动画的View
     * @param start  动画开始坐标
     * @param end    动画结束坐标
     */
    private ValueAnimator createDropAnimator(final View target, int start, int end) {
        // Interpolates an int from start to end and writes each value into target's layout height,
        // so the view resizes frame by frame; for example, 0 to 200 expands it from collapsed to
        // 200 px. The caller must set a duration and start the animator.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                layoutParams.height = value;
                target.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null, which
        // onButtonPressed tolerates.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    public void initData(InstallBase entity, InstallStepType stepType) {
        if (entity == null) return;
        // The entity is stored before the project-info check, so the more button can still open
        // the dialog when project info is missing; the dialog then fills nothing.
        this.entity = entity;
        HeadInfo info = entity.getProjectInfo();
        if (info == null) return;
        applyId.setText(info.getTaskNo());
        userAddress.setText(info.getUseGasAddress());
        engineeringType.setText(ProjectTypeEnum.getType(info.getProjectType()).getDesc());
        if (entity.getAreaType() != null) {
            areaTv.setText(AreaTypeEnum.getAreaType(entity.getAreaType()));
        }
        userNature.setText(UseGasTypeEnum.getType(info.getUseGasType()).getDesc());

        // These customer and task identifiers are what ChangeUserInfoActivity receives, so they
        // are only meaningful after initData has run.
        changeUserInfoEntity.setAccountCode(info.getAccountCode());
        changeUserInfoEntity.setName(info.getCustomerName());
        changeUserInfoEntity.setPapersNo(info.getCustomerPapersNo());
        changeUserInfoEntity.setMobile(info.getCustomerMobile());
        changeUserInfoEntity.setCreditCode(info.getCreditCode());
        changeUserInfoEntity.setUseGasAddress(info.getUseGasAddress());
        changeUserInfoEntity.setProjectType(info.getProjectType());
        changeUserInfoEntity.setUseGasType(info.getUseGasType());
        changeUserInfoEntity.setId(info.getCustomerId());
        changeUserInfoEntity.setTaskId(entity.getTaskId());
        changeUserInfoEntity.setTaskDetailId(entity.getTaskDetailId());

        // Visibility only ever becomes VISIBLE here; when no branch matches, the button keeps its
        // layout default, the visibility from an earlier call, or GONE from hideChangeIcon. Steps
        // before contract signing always allow editing. Steps from contract signing up to, but not
        // including, aeration apply allow it only for outdoor-rectify projects.
        if (stepType != null) {
            if (stepType.getCode() < InstallStepType.ContractSigning.getCode()) {
                changeUserInfo.setVisibility(View.VISIBLE);
            } else {
//                        修改信息
                if (stepType.getCode() >= InstallStepType.ContractSigning.getCode() && stepType.getCode() < InstallStepType.AerationApply.getCode()) {
                    // The null check guards the unboxing of the boxed project type before it is
                    // compared with the enum code.
                    if (info.getProjectType() != null && info.getProjectType() == ProjectTypeEnum.OUTDOOR_RECTIFY.getCode()) {
                        changeUserInfo.setVisibility(View.VISIBLE);
                    }
                }
            }


        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so onButtonPressed no longer calls a detached activity.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, so any later call that touches those views on this
        // fragment would fail.
        unbinder.unbind();
    }

    @OnClick({R.id.more_checkbox, R.id.change_user_info})
    public void onViewClicked(View view) {
        // more_checkbox opens the detail dialog on the current entity, which is still null if
        // initData has not run. change_user_info launches the edit screen with the prepared
        // entity, and its answer comes back through onActivityResult.
        switch (view.getId()) {
            case R.id.more_checkbox:
                HeadInfoDialog dialog = new HeadInfoDialog(getActivity(), entity);
                dialog.show();
                break;
            case R.id.change_user_info:
                Intent intent = new Intent(getActivity(), ChangeUserInfoActivity.class);
                intent.putExtra(ChangeUserInfoActivity.CHANGE_USER_INFO, changeUserInfoEntity);
                startActivityForResult(intent, ChangeUserInfoActivity.REQUEST_CODE);
                break;
        }
    }

    public void hideChangeIcon() {
        // GONE removes the button from the layout entirely; a later initData call can make it
        // visible again.
        changeUserInfo.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen is handled; a cancelled edit changes
        // nothing and sets no activity result.
        if (requestCode == ChangeUserInfoActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Reads the extras "name", "mobile", "userId" and "address"; a missing extra comes
                // back as null and is written as null.
                userAddress.setText(data.getStringExtra("address"));
                if (entity != null && entity.getProjectInfo() != null) {
                    // Updating the shared project info lets a later HeadInfoDialog show the edited
                    // name, papers number and address.
                    entity.getProjectInfo().setCustomerName(data.getStringExtra("name"));
                    entity.getProjectInfo().setCustomerPhone(data.getStringExtra("mobile"));
                    entity.getProjectInfo().setCustomerPapersNo(data.getStringExtra("userId"));
                    entity.getProjectInfo().setUseGasAddress(data.getStringExtra("address"));
                }
                // The edit copy is updated too, so reopening the edit screen starts from the
                // values just saved.
                changeUserInfoEntity.setName(data.getStringExtra("name"));
                changeUserInfoEntity.setMobile(data.getStringExtra("mobile"));
                changeUserInfoEntity.setPapersNo(data.getStringExtra("userId"));
                changeUserInfoEntity.setUseGasAddress(data.getStringExtra("address"));

            }
            // Runs even when data is null, so the host activity reports RESULT_OK whenever an edit
            // returned successfully.
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Like onStart, onPause and setUserVisibleHint, this wraps the framework callback in NBS
        // session calls keyed by the fragment's class name.
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),"com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),"com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),"com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),"com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment");
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Invoked from onButtonPressed with the uri passed to it.
         */
        void onFragmentInteraction(Uri uri);
    }
}

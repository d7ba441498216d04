/*
 * A details fragment that fetches one design bill from the server and writes its fields into nine
 * TextViews. ButterKnife binds the views in onCreateView and releases them in onDestroy. initData
 * starts the request, and its success callback hands the result to initView on the main thread.
 * Callers must invoke initData only after the view exists, because initView writes straight into
 * the bound fields. Every lifecycle override wraps its super call in tracing-agent calls and
 * changes no fragment behaviour.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.material.common.entity.DesignBill;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.utils.StringFormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @ClassName DesignInfoFragment.java
 * @Description 设计能源详情
 */
public class DesignInfoFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * Set by ButterKnife.bind in onCreateView and used once in onDestroy; a second unbind on the
     * same binding throws IllegalStateException.
     */
    Unbinder unbinder;
    /**
     * This id comes from lc.R while every other id here comes from the app's R class, so both
     * resource classes must name the same view.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.project_num)
    TextView projectNum;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.project_address)
    TextView projectAddress;

    @BindView(R.id.project_type)
    TextView projectType;
    @BindView(R.id.design_num)
    TextView designNum;
    @BindView(R.id.design_man)
    TextView designMan;
    @BindView(R.id.design_date)
    TextView designDate;
    @BindView(R.id.create_name)
    TextView createName;
    @BindView(R.id.create_date)
    TextView createDate;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;

    /**
     * The empty Bundle makes getArguments() non-null in onCreate even though nothing is stored in
     * it.
     */
    public static DesignInfoFragment newInstance() {
        DesignInfoFragment fragment = new DesignInfoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and fragmentOnCreateEnd follows it, so the traced
        // span covers the base-class setup.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.DesignInfoFragment", container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.fragment_design_info, container, false);
        // Binding must follow inflation; until this line the view fields are null and initView
        // would throw.
        unbinder = ButterKnife.bind(this, mView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.DesignInfoFragment");
        return mView;
    }

    //设置详情
    public void initData(MaterialDetailsFilter filters) {
        // observeOn moves onSuccess to the main thread, which the TextView writes in initView
        // require; bindAutoDispose from BaseFragment decides when the subscription is dropped.
        RetrofitService.getInstance(getContext())
                .loadDesignBillDetails(filters)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<DesignBill>() {
                    @Override
                    public void onSuccess(DesignBill data) {
                        // A null body skips initView, so the views keep their layout text.
                        if (null != data) initView(data);
                    }

                    // Failures are swallowed: nothing is shown and the views keep their previous
                    // text.
                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Each getter value goes through nullToStringLine rather than straight to setText, so a
     * missing field shows that helper's output instead of the raw null.
     */
    private void initView(DesignBill data) {
        projectNum.setText(StringFormatUtils.nullToStringLine(data.getProjectNo()));
        projectName.setText(StringFormatUtils.nullToStringLine(data.getProjectName()));
        projectAddress.setText(StringFormatUtils.nullToStringLine(data.getProjectAddress()));
        projectType.setText(StringFormatUtils.nullToStringLine(data.getProjectTypeName()));
        designNum.setText(StringFormatUtils.nullToStringLine(data.getDesignBillNo()));
        designMan.setText(StringFormatUtils.nullToStringLine(data.getDesignerName()));
        designDate.setText(StringFormatUtils.nullToStringLine(data.getDesignTime()));
        createName.setText(StringFormatUtils.nullToStringLine(data.getCreatorName()));
        createDate.setText(StringFormatUtils.nullToStringLine(data.getCreateTime()));


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens here rather than in onDestroyView, so the fields stay bound between
        // the two callbacks; this relies on onCreateView having set unbinder.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // The pause is reported with the current visibility before the base class pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume so the agent can time it.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.DesignInfoFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.DesignInfoFragment");
    }

    @Override
    public void onStart() {
        // As in onResume, the start and end calls bracket the super call.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.DesignInfoFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.DesignInfoFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is recorded before the base class stores it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


}

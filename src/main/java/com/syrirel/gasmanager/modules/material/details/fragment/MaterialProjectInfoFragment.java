/*
 * Fetches one BaseMaterialBill for a MaterialDetailsFilter and writes its project number, name,
 * address and type into text views bound from the fragment_material_project_info layout. The
 * binding made in onCreateView must exist before initData's result arrives, because initView
 * writes straight into those fields. onDestroy releases that binding. Null responses are ignored,
 * and each shown value goes through StringFormatUtils.nullToStringLine first. Lifecycle overrides
 * bracket their super calls with NBSFragmentSession calls.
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
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.utils.StringFormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MaterialProjectInfoFragment extends BaseFragment{

    public NBSTraceUnit _nbs_trace;
    Unbinder unbinder;
    /**
     * Unlike the other fields, this id is taken from the lc R class; the view with that id must
     * still be inside fragment_material_project_info or binding throws.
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
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;


    /**
     * The attached Bundle is empty; the fragment takes its input from the filter passed to
     * initData instead.
     */
    public static MaterialProjectInfoFragment newInstance(){
        MaterialProjectInfoFragment fragment = new MaterialProjectInfoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialProjectInfoFragment", container);
        View view;
        view = inflater.inflate(R.layout.fragment_material_project_info,
                container,false);

        // Binds all seven annotated fields from the inflated view; any id absent from the layout
        // makes this throw, and the returned Unbinder is what onDestroy releases.
        unbinder = ButterKnife.bind(this,view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialProjectInfoFragment");
        return view;

    }

    /**
     * Results arrive on the main thread, and the subscription is scoped by bindAutoDispose; call
     * this only after onCreateView, since initView writes to the bound text views.
     */
    public void initData(MaterialDetailsFilter filter) {
        RetrofitService.getInstance(getContext()).loadBaseMaterialProject(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<BaseMaterialBill>() {
                    @Override
                    public void onSuccess(BaseMaterialBill baseMaterialBill) {
                        // A null body leaves the text views as the layout defines them; only a
                        // non-null bill reaches initView.
                        if (baseMaterialBill != null){
                            initView(baseMaterialBill);
                        }

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Each of the four values is routed through nullToStringLine before setText; titleName,
     * headerIndicator and expansionLayout are bound but not touched here.
     */
    private void initView(BaseMaterialBill baseMaterialBill) {
        projectNum.setText(StringFormatUtils.nullToStringLine(baseMaterialBill.getProjectNo()));
        projectName.setText(StringFormatUtils.nullToStringLine(baseMaterialBill.getProjectName()));
        projectAddress.setText(StringFormatUtils.nullToStringLine(baseMaterialBill.getProjectAddress()));
        projectType.setText(StringFormatUtils.nullToStringLine(baseMaterialBill.getProjectTypeName()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind nulls all seven view fields, so initView must not run after this point.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Visibility is passed along with the pause, so the session knows whether the fragment was
        // on screen.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin and end calls sit on either side of super.onResume, as onStart does with
        // super.onStart.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialProjectInfoFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialProjectInfoFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialProjectInfoFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.MaterialProjectInfoFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The new visibility is reported before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Shows the ReceiveBillRecordVo records loaded for a filter as a vertical list. initData keeps the
 * filter, sends it to RetrofitService.loadReceiveBillCount and passes the result on the main
 * thread to initView. initView renders it with an InstallMaterialReceiveOrderListAdapter plus a
 * "no data" view. recycler exists only between ButterKnife binding in onCreateView and unbinding
 * in onDestroy. The lifecycle overrides surround their super calls with NBSFragmentSession tracing
 * marks.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.installation.workcase.material.adapter.InstallMaterialReceiveOrderListAdapter;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReceiveBillRecordVo;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialListBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 材料管理：领料
 *
 */
public class InstallReceiveOrderFragment extends MaterialListBaseFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Assigned when ButterKnife.bind runs in onCreateView and nulled by unbind; the layout must
     * contain a RecyclerView with this id.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Used by onDestroy to release bindings; a repeated unbind throws IllegalStateException.
     */
    Unbinder unbinder;
    private final int detail_request_code = 100;
    /**
     * Holds the filter from the most recent initData call, replaced on each call.
     */
    private MaterialDetailsFilter filter;


    /**
     * Sets an empty Bundle, so no arguments reach the fragment.
     */
    public static InstallReceiveOrderFragment newInstance() {
        InstallReceiveOrderFragment fragment = new InstallReceiveOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and the end mark follows it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReceiveOrderFragment",
                container);
        // The fragment manager attaches the returned view, hence attachToRoot is false.
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_material_receive_order, container, false);
        // recycler is filled here; initView requires it.
        unbinder =  ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReceiveOrderFragment");
        return view;
    }
    @Override
    public void initData(MaterialDetailsFilter filter) {
        this.filter = filter;
        // The response is observed on the main thread because initView updates views, and
        // bindAutoDispose from the base class is applied before subscribing.
        RetrofitService.getInstance(getContext()).
                loadReceiveBillCount(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ReceiveBillRecordVo>>() {
                    @Override
                    public void onSuccess(List<ReceiveBillRecordVo> vos) {
                        initView(vos);
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }


    private void initView(List<ReceiveBillRecordVo> vo){
        // A new adapter, built on the list as delivered including null, replaces any earlier one
        // on each call.
        InstallMaterialReceiveOrderListAdapter adapter = new InstallMaterialReceiveOrderListAdapter(vo);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(lm);
        recycler.setAdapter(adapter);
        // Nested scrolling is disabled so the list does not take part in nested scrolling with an
        // enclosing scrolling view.
        recycler.setNestedScrollingEnabled(false);
        // Inflated with recycler as parent for layout params only; set as the adapter's empty view
        // with the hint "no data yet" and a blank subtitle.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.syrirel.gasmanager.R.layout.load_frame_error_layout,
                recycler, false);
        TextView tvErrorHint = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_hint);
        TextView tv_error_sub_title = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_sub_title);
        tvErrorHint.setText("暂无数据~");
        tv_error_sub_title.setText("");
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onDestroy() {
        // The superclass is destroyed before bindings are released and recycler is nulled.
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Pause and visibility are reported before the superclass pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin and end marks wrap super.onResume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReceiveOrderFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReceiveOrderFragment");
    }

    @Override
    public void onStart() {
        // The started mark comes before super.onStart and the end mark after.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReceiveOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReceiveOrderFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The tracing session hears of the visibility change before the superclass.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


}

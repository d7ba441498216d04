/*
 * Loads the return bills that match a material filter and shows them as a vertical list. The host
 * calls initData with a MaterialDetailsFilter. That method asks
 * RetrofitService.loadReturnBillCount for the records, moves the result to the main thread and
 * ties the request to the view's lifetime through bindAutoDispose. On success it hands the list to
 * initView, which builds a new adapter and an empty-state view. ButterKnife fills the RecyclerView
 * in onCreateView, so a result can only be shown once that view is bound. Each lifecycle override
 * wraps its super call in NBS session calls keyed by the class name.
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
import com.syrirel.gasmanager.modules.installation.workcase.material.adapter.InstallMaterialReturnOrderListAdapter;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReturnBillRecordVo;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialListBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class InstallReturnOrderFragment extends MaterialListBaseFragment {
    /**
     * Public trace unit for the NBS instrumentation; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind, so it is only
     * usable between those two calls.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Binding returned by ButterKnife.bind; unbinding a second time throws IllegalStateException,
     * because the binding clears its target on the first call.
     */
    Unbinder unbinder;

    /**
     * Keeps the filter from the most recent initData call.
     */
    private MaterialDetailsFilter filter;
    private final int detail_request_code = 100;

    /**
     * Attaches an empty Bundle, so getArguments returns a non-null value even though no keys are
     * set.
     */
    public static InstallReturnOrderFragment newInstance() {
        Bundle args = new Bundle();
        InstallReturnOrderFragment fragment = new InstallReturnOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole create phase falls inside it, and
        // fragmentOnCreateEnd closes it afterwards.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReturnOrderFragment", container);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_material_return_order, container, false);
        // Runs after inflation so that R.id.recycler can be found in the new view; the generated
        // binding throws if the id is missing or is not a RecyclerView.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReturnOrderFragment");
        return view;
    }

    @Override
    public void initData(MaterialDetailsFilter filter) {
        this.filter = filter;
        RetrofitService.getInstance(getContext())
                .loadReturnBillCount(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ReturnBillRecordVo>>() {
                    @Override
                    public void onSuccess(List<ReturnBillRecordVo> entityList) {
                        // Each successful load replaces the whole list rather than appending to
                        // it.
                        initView(entityList);
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    private void initView(List<ReturnBillRecordVo> entityList) {
        // A new adapter is built on every call, so the previous adapter and its list are dropped.
        InstallMaterialReturnOrderListAdapter adapter = new InstallMaterialReturnOrderListAdapter(entityList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(mLayoutManager);
        recycler.setAdapter(adapter);
        // Turns off nested scrolling for this list, so it does not join nested scrolling with a
        // scrolling parent.
        recycler.setNestedScrollingEnabled(false);

        // Inflated with recycler as the parent only to get layout params, and not attached; the
        // adapter shows this view when entityList has no items.
        View defaultErrorView = LayoutInflater.from(getContext())
                .inflate(com.syrirel.gasmanager.R.layout.load_frame_error_layout, recycler, false);
        TextView tvErrorHint = (TextView) defaultErrorView.findViewById(com.syrirel.gasmanager.R.id.tv_error_hint);
        TextView tvErrorSubTitle = (TextView) defaultErrorView.findViewById(com.syrirel.gasmanager.R.id.tv_error_sub_title);
        tvErrorHint.setText("暂无数据~");
        // Clears the subtitle so that only the hint line shows in the empty state.
        tvErrorSubTitle.setText("");
        adapter.setEmptyView(defaultErrorView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; clears recycler through the generated binding.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Reports whether the fragment is still visible when it pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin and end calls bracket super.onResume so the session measures only the framework's
        // resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReturnOrderFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReturnOrderFragment");
    }

    @Override
    public void onStart() {
        // Same begin and end bracketing as onResume, here around super.onStart.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReturnOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallReturnOrderFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is recorded before the framework handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

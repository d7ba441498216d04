/*
 * Shows a vertical list of ReturnBillRecordVo records loaded with loadReturnBillCount, and opens
 * MaterialDetailsActivity for the tapped record. initData receives a MaterialDetailsFilter from
 * the host, keeps it and starts the request. On success, initView attaches a new adapter, an empty
 * view and a click handler to the bound RecyclerView. On a tap, the kept filter receives the
 * record id and form 1 and is sent as the Intent extra. initView uses recycler, so the view must
 * be bound in onCreateView before the result comes back.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.material.common.adapter.MaterialReturnOrderListAdapter;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.material.ReturnBillRecordVo;
import com.syrirel.gasmanager.modules.material.details.MaterialDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 归还物品列表
 */
public class ReturnOrderFragment extends MaterialListBaseFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * List view
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Handle from ButterKnife.bind in onCreateView; onDestroy releases it, and unbinding the same
     * handle twice throws IllegalStateException.
     */
    Unbinder unbinder;

    /**
     * Filter from the latest initData call; the click handler changes this same object and sends
     * it to the detail screen.
     */
    private MaterialDetailsFilter filter;
    /**
     * Request code used with startActivityForResult when a row opens MaterialDetailsActivity.
     */
    private final int detail_request_code = 100;

    /**
     * Builds the fragment with an empty argument Bundle; the filter arrives afterwards through
     * initData, not through arguments.
     */
    public static ReturnOrderFragment newInstance() {
        ReturnOrderFragment fragment = new ReturnOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the create-end marker is recorded after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReturnOrderFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.fragment_material_return_order, container, false);
        // recycler is bound through the lc.R id, while the layout was inflated from
        // com.syrirel.gasmanager.R; a missing or wrongly typed view makes binding throw.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReturnOrderFragment");
        return view;
    }

    @Override
    public void initData(MaterialDetailsFilter filter) {
        // Saved before the request starts, so by the time any row can be tapped the handler has a
        // filter to edit.
        this.filter = filter;
        // Observed on the main thread since onSuccess modifies views; the subscription is passed
        // through bindAutoDispose() from the base class.
        RetrofitService.getInstance(getContext())
                .loadReturnBillCount(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ReturnBillRecordVo>>() {
                    @Override
                    public void onSuccess(List<ReturnBillRecordVo> data) {
                        // Every success installs a new adapter, so repeated initData calls replace
                        // the rows instead of adding to them; a failure leaves the current rows in
                        // place.
                        initView(data);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    private void initView(List<ReturnBillRecordVo> data) {
        // A new adapter for each load, holding the fetched records as its rows.
        MaterialReturnOrderListAdapter adapter = new MaterialReturnOrderListAdapter(data);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);

        recycler.setAdapter(adapter);
        // Nested scrolling is off, so the list does not share scrolling with a nested-scrolling
        // parent.
        recycler.setNestedScrollingEnabled(false);

        // Inflated with recycler as parent only for layout params and not attached; the adapter
        // shows it when there are no rows, with the hint set and the subtitle cleared.
        View error_view = LayoutInflater.from(getContext()).inflate(com.syrirel.gasmanager.R.layout.load_frame_error_layout, recycler, false);
        TextView tv_error_hint = error_view.findViewById(com.syrirel.gasmanager.R.id.tv_error_hint);
        TextView tv_error_sub_title = error_view.findViewById(com.syrirel.gasmanager.R.id.tv_error_sub_title);
        tv_error_hint.setText("暂无数据~");
        tv_error_sub_title.setText("");
        adapter.setEmptyView(error_view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: tapping position 0 puts the first record's id into formId and sets form
                // to 1, where ReceiveOrderFragment sets 0; the cast holds because the adapter was
                // built from ReturnBillRecordVo items.
                filter.setFormId(((ReturnBillRecordVo) adapter.getItem(position)).getId());
                filter.setForm(1);
                Intent intent = new Intent(getContext(), MaterialDetailsActivity.class);
                // Sent as the "detail_id" extra, so MaterialDetailsFilter must be storable in an
                // Intent; the fragment keeps the same filter, and the next tap overwrites formId
                // again.
                intent.putExtra("detail_id", filter);
                startActivityForResult(intent, detail_request_code);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases recycler through the onCreateView handle once the superclass has finished
        // onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Reports the pause and whether the fragment is visible before the superclass pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // super.onResume runs between a begin marker and an end marker; onStart below uses the
        // same bracketing.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReturnOrderFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReturnOrderFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.syrirel.gasmanager.modules.material.details.fragment.ReturnOrderFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.details.fragment.ReturnOrderFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports the visibility change to NBSFragmentSession before the superclass handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Shows a pull-to-refresh list of change records inside a view pager. onCreate builds sample
 * records, and the first view creation starts a refresh. The refresh listener wraps the current
 * list in a ResponsePage and passes it to onRefreshed. The fields total and recordEntities are
 * shared state: total stays -1 until a refresh finishes, and updateLoadMore reads both fields to
 * decide whether the footer offers more. Tapping a row opens the detail screen.
 */
package com.syrirel.gasmanager.modules.changing.records;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.changing.detail.ChangeDetailActivity;
import com.syrirel.gasmanager.widget.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordListFragment extends BaseViewPagerFragment {
    public NBSTraceUnit _nbs_trace;

    Unbinder unbinder;

    @BindView(R.id.recyclerview)
    RecyclerViewForEmpty recyclerView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    private RequestPage requestPage;
    /**
     * -1 means no refresh has finished yet. After a refresh it holds the total that refresh
     * reported, or 0 if it failed.
     */
    private long total = -1L;
    private List<ChangeRecordEntity> recordEntities;
    private ChangeRecordListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);

        // Fill the list with sample records
        if (recordEntities == null) {
            recordEntities = new ArrayList<>(10);
            int count = 10;
            // count-- compares before it decrements, so the body runs ten times with count going
            // from 9 down to 0. The first record gets the number 9 in its name and the last gets
            // 0.
            while (count-- > 0) {
                ChangeRecordEntity entity = new ChangeRecordEntity();
                entity.setAddress("崇州市街边23号");
                entity.setName(String.format("测试名字%s", count));
                entity.setDate(System.currentTimeMillis());
                recordEntities.add(entity);
            }
        }
        requestPage = new RequestPage(0, 20);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.syrirel.gasmanager.modules.changing.records.ChangeRecordListFragment", container);
        View view = inflater.inflate(R.layout.change_record_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Two density-independent pixels, cut down to whole pixels; density 2.75 gives 5. Each
            // row gets this gap below it.
            private int spacing = (int) (2 * getResources().getDisplayMetrics().density);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = spacing;
            }
        });
        // When the view is rebuilt after a refresh has already finished, the empty view is
        // restored at once. Before the first refresh it stays unset, so no empty message shows
        // while loading.
        if (total >= 0) {
            recyclerView.setEmptyView();
        }
        mAdapter = new ChangeRecordListAdapter(recordEntities);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter passed in is the one set below, so the cast holds.
                openDetail(((ChangeRecordListAdapter) adapter).getItem(position));
            }
        });
        recyclerView.setAdapter(mAdapter);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadedMore(null, null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is off during the refresh. updateLoadMore, called from onRefreshed,
                // turns it back on if the list has rows.
                refreshLayout.setEnableLoadMore(false);
                ResponsePage<ChangeRecordEntity> responsePage = new ResponsePage<>();
                responsePage.setData(recordEntities);
                // total is set to the list size, so updateLoadMore will mark this list as having
                // no more data.
                responsePage.setTotal((long) recordEntities.size());
                onRefreshed(responsePage, null);
            }
        });
        // Sets the footer for data that already exists, such as records kept when the view is
        // rebuilt.
        updateLoadMore();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.changing.records.ChangeRecordListFragment");
        return view;
    }

    /**
     * There are three outcomes. No rows turns load-more off. Rows whose count equals total keep
     * load-more on but mark no more data; 10 records with a total of 10 give this case. Any other
     * total leaves more to load.
     */
    private void updateLoadMore() {
        if (recordEntities != null && !recordEntities.isEmpty()) {
            if (total == recordEntities.size()) {
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.setNoMoreData(true);
            } else {
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.setNoMoreData(false);
            }
        } else {
            smartRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first view creation refreshes by itself, because a rebuilt view already has a
        // total of 0 or more from the earlier refresh.
        if (total < 0) {
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references, since the fragment can outlive its view in the
        // pager.
        unbinder.unbind();
    }

    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        super.onFragmentVisibleChanged(visible);

    }

    private void onRefreshed(ResponsePage<ChangeRecordEntity> data, String error) {
        // The first result attaches the empty view that onCreateView skipped while total was still
        // -1.
        if (recyclerView.getEmptyView() == null) {
            recyclerView.setEmptyView();
        }
        // A null page is the failure case: the list is dropped and total becomes 0, so
        // updateLoadMore turns load-more off.
        if (data == null) {
            showToast("加载失败，请稍后重试！");
            recyclerView.setEmptyMsg("加载失败，请稍后重试！");
            total = 0;
            recordEntities = null;
        } else {
            recyclerView.setEmptyMsg("无换表记录");
            total = data.getTotal();
            recordEntities = data.getData();
        }
        // The adapter gets the new list, or null, before the footer and the refresh indicator are
        // updated.
        mAdapter.setNewData(recordEntities);
        updateLoadMore();
        smartRefresh.finishRefresh();
    }

    private void onLoadedMore(ResponsePage<ChangeRecordEntity> data, String error) {
        if (data == null) {
            showToast("加载失败，请稍后重试！");
            requestPage.setPage(requestPage.getPageSize() - 1);
        } else {
            // A page with null or empty data changes no rows, but the footer is still updated and
            // closed below.
            if (data.getData() != null && !data.getData().isEmpty()) {
                recordEntities.addAll(data.getData());
                mAdapter.notifyDataSetChanged();
            }
        }
        updateLoadMore();
        // Both branches reach this call, so the footer's loading state always ends.
        smartRefresh.finishLoadMore();
    }

    private void openDetail(ChangeRecordEntity entity) {
        startActivity(new Intent(getContext(), ChangeDetailActivity.class));
    }

    @Override
    public void onPause() {
        // Each lifecycle override here wraps its super call with the trace library's session
        // calls, keyed by the class name. Begin calls come before super and end calls after it.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.syrirel.gasmanager.modules.changing.records.ChangeRecordListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.changing.records.ChangeRecordListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.syrirel.gasmanager.modules.changing.records.ChangeRecordListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.changing.records.ChangeRecordListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

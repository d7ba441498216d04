/*
 * Shows one account status's compensation records in a pull-to-refresh list and loads further
 * pages on demand. A pull-to-refresh takes the filter from the host activity, resets it to page 1
 * and sends it through the presenter. Responses return on the main thread into onRefreshed, which
 * replaces the rows, or onLoadMore, which appends them and rolls the page back on failure. The
 * callbacks share listItems, enableLoadMore, noMoreData and isLoaded, and onCreateView reapplies
 * them when the view is rebuilt. The first load waits until the fragment becomes visible.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.customermanagement.business.AccountStatus;
import com.syrirel.gasmanager.modules.customermanagement.business.records.list.adapter.CompensateRecordListAdapter;

import java.util.List;

public class CompensateRecordListFragment extends BaseViewPagerFragment implements CompensateRecordListContract.View {

    public static final String DETAIL_ID = "detail_id";
    public NBSTraceUnit _nbs_trace;
    /**
     * Argument key under which newInstance stores the AccountStatus and onCreate reads it back.
     */
    private final String Key_State = "STATE_KEY";
    /**
     * Request code for the detail screen; a RESULT_OK reply carrying it triggers a reload in
     * onActivityResult.
     */
    private final int detail_request_code = 100;

    @BindView(R.id.order_recycle_view)
    RecyclerView orderRecycleView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;

    /**
     * Current request filter; its page number is the cursor that loadMore advances and onLoadMore
     * steps back on failure.
     */
    private CompensateRecordFilter listReqO;
    /**
     * Cached footer state, written after every response and applied to smartRefresh both then and
     * in onCreateView when the view is rebuilt.
     */
    private boolean enableLoadMore;
    private boolean noMoreData;
    private String emptyTip = "当前数据为空";
    private CompensateRecordListContract.Presenter mPresenter;
    private CompensateRecordListAdapter orderAdapter;
    /**
     * Rows for the adapter; a refresh replaces the whole list, while a load-more appends to it in
     * place.
     */
    private List<CompensateRecord> listItems;
    /**
     * Page size applied to every filter, including one taken from the activity on refresh.
     */
    private final int pageSize = 15;
    /**
     * False until the first refresh response arrives. While it is false the empty view stays
     * hidden, and the fragment refreshes when it becomes visible. Resetting it to false schedules
     * a reload for the next time the page is shown.
     */
    private boolean isLoaded;
    private AccountStatus status;
    String total = "--";

    /**
     * Builds a fragment for one account status; the status travels in the arguments Bundle, which
     * survives fragment recreation.
     */
    public static CompensateRecordListFragment newInstance(AccountStatus status) {
        CompensateRecordListFragment fragment = new CompensateRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(fragment.Key_State, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A default filter with the page size exists from creation, so loadMore has one even
        // before any refresh has run.
        listReqO = new CompensateRecordFilter();
        listReqO.setPageSize(pageSize);
        // The fragment must be created through newInstance; without arguments, getArguments
        // returns null and this line throws.
        status = (AccountStatus) getArguments().getSerializable(Key_State);
        mPresenter = new CompensateRecordListPresenter(getContext(), this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListFragment",
                container);
        android.view.View view = inflater.inflate(R.layout.compensate_record_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecycleView.setLayoutManager(manager);
        // On first creation listItems is still null; after a view rebuild it holds the rows
        // already loaded.
        orderAdapter = new CompensateRecordListAdapter(listItems);
        orderAdapter.bindToRecyclerView(orderRecycleView);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
            }
        });
        android.view.View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, orderRecycleView, false);
        TextView errorTv = emptyView.findViewById(R.id.tv_error_hint);
        TextView subTv = emptyView.findViewById(R.id.tv_error_sub_title);
        errorTv.setText("暂无数据~");
        subTv.setText("");
        orderAdapter.setEmptyView(emptyView);
        // Before the first response, the empty view stays hidden so the no-data layout doesn't
        // show during the initial load.
        if (!isLoaded) {
            orderAdapter.isUseEmpty(false);
        }

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        // Restores the footer state from the last response; on first creation both flags are
        // false, so load-more stays off until a refresh returns rows.
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListFragment");
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the detail screen reports success, reload now if this page is showing; otherwise
        // clear isLoaded so onFragmentVisibleChanged reloads when the page is next shown.
        if (requestCode == detail_request_code && resultCode == Activity.RESULT_OK) {
            if (isVisible() && getUserVisibleHint()) {
                smartRefresh.autoRefresh();
            } else {
                isLoaded = false;
            }
        }
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisibleToUser) {
        super.onFragmentVisibleChanged(isVisibleToUser);
        // autoRefresh starts the refresh animation and calls the listener's onRefresh, which runs
        // refreshData.
        if (isVisibleToUser && !isLoaded) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * Lets the host request a reload, with the same rule as onActivityResult: reload now if
     * showing, else defer until visible.
     */
    public void autoRefresh() {
        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    private void refreshData() {
        // The host activity must be a CompensateRecordListActivity, or this cast throws.
        listReqO = ((CompensateRecordListActivity) getActivity()).getFilter();
        if (listReqO == null) {
            listReqO = new CompensateRecordFilter();
        }
        // Every refresh restarts at page 1, so the next loadMore asks for page 2.
        listReqO.setPage(1);
        listReqO.setPageSize(pageSize);
        refresh();
    }

    private void refresh() {
        // Hides the empty view while the request is in flight, so an earlier no-data layout
        // doesn't stay on screen.
        if (orderAdapter.getEmptyViewCount() == 1) {
            orderAdapter.isUseEmpty(false);
        }
        mPresenter.refresh(listReqO, new ApiResultSubscriber<ResponsePage<CompensateRecord>>() {
            @Override
            public void onSignOut() {
                super.onSignOut();
            }

            @Override
            public void onNext(ApiResult<ResponsePage<CompensateRecord>> result) {
                super.onNext(result);
                // Result handling happens here in onNext; the onSuccess override below does
                // nothing.
                onRefreshed(true, null, result);
            }

            @Override
            public void onFailed(String reason) {
                onRefreshed(false, reason, null);
            }

            @Override
            public void onSuccess(ResponsePage<CompensateRecord> responseApage) {

            }
        });
    }

    @Override
    public void onRefreshed(boolean success, String errMsg, ApiResult<ResponsePage<CompensateRecord>> result) {
        // Set on both success and failure, so a failed first load is not retried automatically
        // when the page becomes visible again.
        isLoaded = true;
        if (!success) {
            enableLoadMore = false;
            noMoreData = true;
            emptyTip = "加载失败，请重试。";
        } else {
            // A null result or null data is treated like an empty page and takes the same branch
            // as an empty list.
            listItems = result == null || result.data == null ? null : result.data.getData();
            if (listItems == null || listItems.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "当前数据为空";
            } else {
                enableLoadMore = true;
                long total = (result == null || result.data == null) ? 0L : result.data.getTotal();
                // Paging stays open while fewer rows are held than the server total; for example,
                // 15 rows of a total of 40 leaves load-more on, while 15 of 15 turns it off.
                noMoreData = listItems.size() >= total;
            }
        }
        // The state fields above are updated even after the view is gone, since smartRefresh is
        // null after unbind and onCreateView reapplies that state on rebuild.
        if (smartRefresh != null) {
            if (!success) {
                showToast(errMsg);
            }
            // The empty view is enabled only now, after a response, so an empty or failed result
            // shows the no-data layout.
            orderAdapter.isUseEmpty(true);
            orderAdapter.setNewData(listItems);
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            // The success flag passed to finishRefresh is true exactly when a result object
            // arrived; failures pass null, so it matches success here.
            smartRefresh.finishRefresh(result != null);
        }
    }

    private void loadMore() {
        // With no filter, paging starts at page -1 so that the increment below requests page 0.
        if (listReqO == null) {
            listReqO = new CompensateRecordFilter();
            listReqO.setPage(-1);
            listReqO.setPageSize(pageSize);
        }
        // The page number advances before the request, and onLoadMore steps it back on failure so
        // that a retry asks for the same page. For example, after a refresh at page 1 this
        // requests page 2, and a failure returns the number to 1.
        listReqO.setPage(listReqO.getPage() + 1);

        mPresenter.loadMore(listReqO, new ApiResultSubscriber<ResponsePage<CompensateRecord>>() {
            @Override
            public void onSignOut() {
                // Unlike refresh, which defers to the base onSignOut, a sign-out here is reported
                // as a failure with a not-logged-in message, so the page number is also rolled
                // back.
                onFailed("未登录");
            }

            @Override
            public void onNext(ApiResult<ResponsePage<CompensateRecord>> result) {
                super.onNext(result);
                onLoadMore(true, null, result);
            }

            @Override
            public void onFailed(String reason) {
                onLoadMore(false, reason, null);
            }

            @Override
            public void onSuccess(ResponsePage<CompensateRecord> responseApage) {

            }
        });
    }

    @Override
    public void onLoadMore(boolean success, String errMsg, ApiResult<ResponsePage<CompensateRecord>> result) {
        // On failure, finishing the footer is delayed by 1000 ms and noMoreData stays false, so
        // the user can pull again to retry.
        int delayed = 0;
        if (!success) {
            listReqO.setPage(listReqO.getPage() - 1);
            noMoreData = false;
            delayed = 1000;
        } else {
            List<CompensateRecord> listItems = result == null || result.data == null ? null : result.data.getData();
            // A missing page is treated as the end of the data.
            if (listItems == null) {
                noMoreData = true;
            } else {
                // Appends to the fragment's row list, the one last handed to the adapter by
                // setNewData, before notifyDataSetChanged redraws.
                this.listItems.addAll(listItems);
                long total = (result == null || result.data == null) ? 0L : result.data.getTotal();
                // For example, 15 rows held plus 15 appended, against a total of 30, closes
                // paging.
                noMoreData = this.listItems.size() >= total;
            }
        }
        if (smartRefresh != null) {
            if (!success) {
                showToast(errMsg);
            }
            orderAdapter.notifyDataSetChanged();
            // finishLoadMore receives the delay, the success flag, and whether the footer should
            // switch to its no-more-data state.
            smartRefresh.finishLoadMore(delayed, success, noMoreData);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; smartRefresh becomes null, and the response callbacks check for
        // that before touching the UI.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // The tracing session is paused before super runs, so the recorded span includes the
        // framework's own pause handling.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        // Recorded for tracing before super updates the hint that autoRefresh and onActivityResult
        // read through getUserVisibleHint.
        super.setUserVisibleHint(isVisibleToUser);
    }
}

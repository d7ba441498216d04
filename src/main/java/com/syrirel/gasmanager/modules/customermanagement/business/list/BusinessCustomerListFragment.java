/*
 * Shows one tab of the business-handling list: a paged RecyclerView inside a pull-to-refresh
 * layout, filtered by the account status passed in its arguments. A pull or autoRefresh builds a
 * page-1 filter from the host activity's filter, and the presenter runs the request. Its
 * subscriber then hands the result to onRefreshed, which replaces the list. Reaching the end calls
 * loadMore, which raises the page, and onLoadMore appends the new items. isLoaded, enableLoadMore
 * and noMoreData live in fields, so a recreated view restores the last state, and a tab shown
 * while unloaded refreshes itself.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.syrirel.gasmanager.modules.customermanagement.business.list.adapter.BusinessCustomerListAdapter;
import com.syrirel.gasmanager.modules.customermanagement.business.records.details.CustomerBusinessDetails;

import java.util.List;

public class BusinessCustomerListFragment extends BaseViewPagerFragment implements BusinessCustomerListContract.View {

    /**
     * Factory whose arguments are read back in onCreate. The fragment must be created this way,
     * because onCreate reads getArguments without a null check.
     */
    public static BusinessCustomerListFragment newInstance(AccountStatus status, boolean isBuqi) {
        BusinessCustomerListFragment fragment = new BusinessCustomerListFragment();
        // Key_State is an instance field, reached here through the new fragment, and holds the
        // same key onCreate reads.
        Bundle bundle = new Bundle();
        // 状态
        bundle.putSerializable(fragment.Key_State, status);
        bundle.putBoolean("isBuqi", isBuqi);
        fragment.setArguments(bundle);

        return fragment;
    }

    private final String Key_State = "STATE_KEY";
    /**
     * Marks the detail screen's result so onActivityResult reacts only to it.
     */
    private final int detail_request_code = 100;
    public static final String DETAIL_ID = "detail_id";
    private String emptyTip = "当前数据为空";

    private BusinessCustomerListContract.Presenter mPresenter;
    Unbinder unbinder;
    /**
     * True once any refresh has finished, failed or not. Cleared when a reload is deferred, so the
     * next visibility change reloads.
     */
    private boolean isLoaded;
    /**
     * Replaced by each refresh with the returned items, and appended to by each successful
     * load-more.
     */
    private List<BussinessHandle> listItems;
    private BusinessCustomerListAdapter orderAdapter;
    private Boolean isBuqi;
    /**
     * Fixed page size, reapplied on every refresh and used for the fallback filter in loadMore.
     */
    private final int pageSize = 15;
    @BindView(R.id.order_recycle_view)
    RecyclerView orderRecycleView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Filter whose page field holds the last page requested. refreshData replaces it with the
     * activity's filter, and loadMore increments its page.
     */
    private BussinessHandleFilter listReqO;
    private AccountStatus status;
    /**
     * Kept so onCreateView can restore the load-more state on a recreated view. Before any load
     * both are false.
     */
    private boolean enableLoadMore, noMoreData;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Gives listReqO a non-null default before any request is made.
        listReqO = new BussinessHandleFilter();

        listReqO.setPageSize(pageSize);
        Bundle bundle = getArguments();
        status = (AccountStatus) bundle.getSerializable(Key_State);
        // 补气
        isBuqi = bundle.getBoolean("isBuqi", false);
        // The presenter holds this fragment as its view, but requests are started here with the
        // fragment's own subscribers.
        mPresenter = new BusinessCustomerListPresenter(getContext(), this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListFragment", container);
        View view = inflater.inflate(R.layout.business_coustomer_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecycleView.setLayoutManager(linearLayoutManager);
        // listItems is null on first creation. After a view is recreated, it holds the last loaded
        // items.
        orderAdapter = new BusinessCustomerListAdapter(listItems, isBuqi);
        orderAdapter.bindToRecyclerView(orderRecycleView);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens the detail screen with only the item's id and waits for its result.
                // RESULT_OK leads to a reload in onActivityResult.
                Intent intent = new Intent(getContext(), CustomerBusinessDetails.class);
                BussinessHandle bussinessHandle = (BussinessHandle) adapter.getItem(position);
                intent.putExtra("entity", bussinessHandle.getId());
                startActivityForResult(intent, detail_request_code);

            }
        });
        // Builds the empty-state view with a fixed hint and a blank subtitle. It is inflated
        // against the RecyclerView for layout params but not attached.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, orderRecycleView, false);
        TextView hintText = inflate.findViewById(R.id.tv_error_hint);
        TextView tvErrorSubTitle = inflate.findViewById(R.id.tv_error_sub_title);
        hintText.setText("暂无数据~");
        tvErrorSubTitle.setText("");
        orderAdapter.setEmptyView(inflate);
        // Before the first load the empty view stays hidden, so no hint flashes while data is on
        // its way. onRefreshed turns it back on.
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
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListFragment");
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for the detail screen's OK result. If the tab is off screen, clearing
        // isLoaded defers the reload until onFragmentVisibleChanged sees the tab visible.
        if (requestCode == detail_request_code && resultCode == Activity.RESULT_OK) {
            //数据刷新
            if (isVisible() && getUserVisibleHint()) {
                smartRefresh.autoRefresh();
            } else {
                isLoaded = false;
            }

        }
    }

    /**
     * Last total from a successful refresh, shown in the host activity whenever this tab becomes
     * visible. It stays "--" until a refresh succeeds, and becomes empty if the response has no
     * data.
     */
    String total = "--";

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
        // Becoming visible while unloaded, first time or after a deferred reload, calls
        // autoRefresh, which reaches refreshData through the refresh listener.
        if (isVisible && !isLoaded) {
            smartRefresh.autoRefresh();
        }
        // Each tab pushes its own total on becoming visible, so the activity shows the count of
        // the tab on screen.
        if (isVisible) {
            ((BusinessCustomerListActivity) getActivity()).setTotalNum("全部用户总数 " + total);
        }
    }

    /**
     * Public reload entry, with the same rule as onActivityResult: refresh now if on screen,
     * otherwise defer.
     */
    public void autoRefresh() {
        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    private void refreshData() {
        // Uses the host activity's current filter, so search terms set there apply to every tab. A
        // null filter falls back to a blank one.
        listReqO = ((BusinessCustomerListActivity) getActivity()).getFilter();
        if (listReqO == null) {
            listReqO = new BussinessHandleFilter();
        }
        // Each tab writes its own status into the filter. A tab built without a status sends null.
        if (status != null) {
            listReqO.setAccountStatus(status.getValue());
        } else {
            listReqO.setAccountStatus(null);
        }
        // A refresh always restarts at page 1 with the fixed size, whatever page the filter was
        // on.
        listReqO.setPage(1);
        listReqO.setPageSize(pageSize);
        refresh();
    }

    private void refresh() {
        // If the empty view is showing, it is hidden while the request runs. onRefreshed enables
        // it again.
        if (orderAdapter.getEmptyViewCount() == 1) {
            orderAdapter.isUseEmpty(false);
        }
        mPresenter.refresh(listReqO, new ApiResultSubscriber<ResponsePage<BussinessHandle>>() {
            @Override
            public void onSuccess(ResponsePage<BussinessHandle> result) {

            }

            // The result is handled in onNext, after the base handling, so onRefreshed receives
            // the whole ApiResult.
            @Override
            public void onNext(ApiResult<ResponsePage<BussinessHandle>> result) {
                super.onNext(result);
                onRefreshed(true, null, result);
            }

            @Override
            public void onFailed(String msg) {
                onRefreshed(false, msg, null);

            }

            @Override
            public void onSignOut() {
                super.onSignOut();
            }
        });
    }

    @Override
    public void onRefreshed(boolean isSuccess, String errorMsg, ApiResult<ResponsePage<BussinessHandle>> result) {
        // Set even on failure, so a failed load is not retried by visibility changes. Only a pull
        // or autoRefresh retries it.
        isLoaded = true;
        if (!isSuccess) {
            // On failure load-more is switched off, and listItems keeps whatever it held before.
            enableLoadMore = false;
            noMoreData = true;
            emptyTip = "加载失败，请重试。";
        } else {
            total = result == null ? "" : (result.data == null ? "" : result.data.getTotal() + "");
            ((BusinessCustomerListActivity) getActivity()).setTotalNum("全部用户总数 " + total);
            listItems = result == null ? null : (result.data == null ? null : result.data.getData());
            if (listItems == null || listItems.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "当前数据为空";
            } else {
                enableLoadMore = true;
                // More pages remain while fewer items are held than the total. For example, 15
                // items with a total of 40 leaves noMoreData false, while 15 with a total of 15
                // sets it true.
                noMoreData = listItems.size() >= (result == null ? 0 : (result.data == null ? 0 : result.data.getTotal()));
            }
        }

        // smartRefresh is null after onDestroyView unbinds. A late response then only updates the
        // fields, which onCreateView restores.
        if (smartRefresh != null) {

            if (!isSuccess) {
                showToast(errorMsg);
            }
            // The empty view is enabled before setNewData, so an empty result shows the hint.
            orderAdapter.isUseEmpty(true);
            orderAdapter.setNewData(listItems);

            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            // Reports success to the layout only when a result object arrived. The failure path
            // passes null, so it reports false.
            smartRefresh.finishRefresh(result != null);
        }
    }


    private void loadMore() {
        // Fallback when no filter exists: page -1 becomes 0 after the increment below.
        if (listReqO == null) {
            listReqO = new BussinessHandleFilter();
            listReqO.setPage(-1);
            listReqO.setPageSize(pageSize);
        }
        // Asks for the page after the last one: with page 1 loaded, this requests page 2.
        // onLoadMore rolls this back on failure, so a retry asks for the same page again.
        listReqO.setPage(listReqO.getPage() + 1);
        mPresenter.loadMore(listReqO, new ApiResultSubscriber<ResponsePage<BussinessHandle>>() {
            @Override
            public void onSuccess(ResponsePage<BussinessHandle> result) {
            }

            @Override
            public void onSignOut() {
                // Sign-out is treated as a load failure with a fixed message, so it also rolls the
                // page back.
                onFailed("未登录");
            }


            @Override
            public void onNext(ApiResult<ResponsePage<BussinessHandle>> result) {
                super.onNext(result);
                onLoadMore(true, null, result);
            }

            @Override
            public void onFailed(String msg) {
                onLoadMore(false, msg, null);
            }


        });
    }

    @Override
    public void onLoadMore(boolean isSuccess, String errorMsg, ApiResult<ResponsePage<BussinessHandle>> result) {
        // On failure the finish call is delayed one second and reports failure, with noMoreData
        // false so load-more stays available.
        int delay = 0;
        boolean success = true;
        if (!isSuccess) {
            // roll the page back so the same page is requested again
            listReqO.setPage(listReqO.getPage() - 1);
            success = false;
            noMoreData = false;
            delay = 1 * 1000;
        } else {
            List<BussinessHandle> items = result == null ? null : (result.data == null ? null : result.data.getData());
            // A success that carries no item list is taken as the end of the data.
            if (items == null) {
                noMoreData = true;
            } else {
                listItems.addAll(items);
                // Same end test as in onRefreshed, over all items held so far. For example, pages
                // of 15 and 15 against a total of 40 give 30 < 40, which keeps load-more open.
                noMoreData = listItems.size() >= (result == null ? 0 : (result.data == null ? 0 : result.data.getTotal()));
            }
        }

        if (smartRefresh != null) {
            if (!isSuccess) {
                showToast(errorMsg);
            }
            // Redraws the whole list after appending.
            orderAdapter.notifyDataSetChanged();
            // Passes the delay, the outcome and the end flag, which decide whether the footer
            // still offers more.
            smartRefresh.finishLoadMore(delay, success, noMoreData);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls orderRecycleView and smartRefresh, which the smartRefresh checks in
        // onRefreshed and onLoadMore detect.
        unbinder.unbind();
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {

        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {

        // The begin and end calls bracket the base class's resume for the session instrumentation.
        // onStart brackets its super call the same way.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListFragment");
    }


    @Override
    public void onStart() {

        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListFragment");
    }
}

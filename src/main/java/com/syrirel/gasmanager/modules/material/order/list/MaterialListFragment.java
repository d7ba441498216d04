/*
 * Shows one paged list of material bills inside a tab, loads it through the presenter and opens a
 * details screen when a row is tapped. refreshData copies the host activity's keyword into a new
 * filter at page 1 and calls refresh. The presenter's subscriber hands the reply to onRefreshed,
 * which replaces the adapter data and sets the load-more and no-more-data flags. loadMore moves
 * the same filter to the next page, and onLoadMore appends the new rows to the shared list. The
 * isLoaded flag ties this to the lifecycle: while it is false, resuming or becoming visible starts
 * a pull-to-refresh.
 */
package com.syrirel.gasmanager.modules.material.order.list;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.material.MaterialType;
import com.syrirel.gasmanager.modules.material.common.adapter.MaterialListAdapter;
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;
import com.syrirel.gasmanager.modules.material.details.DesignMaterialDetailsActivity;
import com.syrirel.gasmanager.modules.material.details.MaterialDetailsActivity;

import java.util.List;

public class MaterialListFragment extends BaseViewPagerFragment implements MaterialOrderListContract.View {

    public NBSTraceUnit _nbs_trace;

    private MaterialOrderListContract.Presenter mPresenter;
    @BindView(R.id.order_recycle_view)
    RecyclerView orderRecycleView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    Unbinder unbinder;

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private final String Key_State = "STATE_KEY";
    private final String Key_Type = "STATE_TYPE";
    public static final String DETAIL_ID = "detail_id";

    /**
     * Request code for the details screens; onActivityResult reloads only for this code.
     */
    private final int detail_request_code = 100;

    /**
     * These footer flags live outside the view so onCreateView can restore them when the view is
     * rebuilt.
     */
    private boolean noMoreData;
    private boolean enableLoadMore;
    private String emptyTip = "当前数据为空";
    /**
     * False until the first reply arrives. It is also reset when a reload is requested while the
     * tab is hidden, so the tab refreshes itself the next time it shows.
     */
    private boolean isLoaded;


    private MaterialListAdapter orderAdapter;
    /**
     * Current rows. The adapter is given this list, onRefreshed replaces it, and onLoadMore
     * appends to it in place before notifying the adapter.
     */
    private List<BaseMaterialBill> listItems;
    private final int pageSize = 15;
    /**
     * Request filter reused across pages: refreshData replaces it, and loadMore only changes its
     * page number.
     */
    private MaterialFilter listReqO;
    private MaterialType materialType;
    /**
     * Status filter taken from the arguments; it may be null, which is what the host passes for
     * the design tab.
     */
    private Integer status;

    public MaterialListFragment() {
    }


    /**
     * Stores status and type as serializable arguments so a fragment recreated by the system can
     * read them again in onCreate.
     */
    public static MaterialListFragment newInstance(Integer status, MaterialType type) {
        MaterialListFragment fragment = new MaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(fragment.Key_State, status);
        bundle.putSerializable(fragment.Key_Type, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // A default filter with the page size exists before any refresh; refreshData later
        // replaces it.
        listReqO = new MaterialFilter();
        listReqO.setSize((long) pageSize);

        Bundle bundle = getArguments();
        materialType = (MaterialType) bundle.getSerializable(Key_Type);
        status = (Integer) bundle.getSerializable(Key_State);

        mPresenter = new MaterialOrderListPresenter(getContext(), this);

        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.MaterialListFragment", container);
        View view = inflater.inflate(R.layout.material_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        orderRecycleView.setLayoutManager(linearLayoutManager);


        // On the first view listItems is still null; when the view is rebuilt, the adapter starts
        // with the rows already loaded.
        orderAdapter = new MaterialListAdapter(listItems, materialType);
        orderAdapter.bindToRecyclerView(orderRecycleView);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 详情
                Intent intent = null;
                // The details screen receives the row's task detail id, base bill id and own id in
                // one filter, all taken from the tapped item.
                MaterialDetailsFilter detailsFilter = new MaterialDetailsFilter();
                //设置taskDetailId
                detailsFilter.setTaskDetailId(((BaseMaterialBill) adapter.getItem(position)).getTaskDetailId());
                //设置原单id
                detailsFilter.setBaseBillId(((BaseMaterialBill) adapter.getItem(position)).getBaseBillId());
                detailsFilter.setFormId(((BaseMaterialBill) adapter.getItem(position)).getId());
                if (materialType == MaterialType.DESIGN_BILL) {
                    intent = new Intent(getContext(), DesignMaterialDetailsActivity.class);
                    intent.putExtra(DETAIL_ID, detailsFilter);
                } else if (materialType == MaterialType.RECEIVE_BILL) {
                    // Receive bills open the shared details screen with form 0, and the branch
                    // below uses form 1; the design type has its own screen and sets no form.
                    detailsFilter.setForm(0);
                    intent = new Intent(getContext(), MaterialDetailsActivity.class);
                    intent.putExtra(DETAIL_ID, detailsFilter);
                } else if (MaterialType.RETURN_BILL == MaterialType.RETURN_BILL) {
                    detailsFilter.setForm(1);
                    intent = new Intent(getContext(), MaterialDetailsActivity.class);
                    intent.putExtra(DETAIL_ID, detailsFilter);
                }

                // Started for a result so that an OK reply from the details screen can trigger a
                // reload in onActivityResult.
                startActivityForResult(intent, detail_request_code);

            }
        });


        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, orderRecycleView, false);
        TextView tv_hint = emptyView.findViewById(R.id.tv_error_hint);
        TextView tv_sub_title = emptyView.findViewById(R.id.tv_error_sub_title);
        tv_hint.setText("暂无数据~");
        tv_sub_title.setText("");
        orderAdapter.setEmptyView(emptyView);

        // Before the first reply the empty view stays off, so the blank list shown during the
        // first load does not display the no-data hint.
        if (!isLoaded) {
            orderAdapter.isUseEmpty(false);
        }

        // Pulling down goes to refreshData, and pulling up goes to loadMore.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // Restores the footer state saved from the last reply; on the very first view both flags
        // are false.
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.MaterialListFragment");
        return view;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.MaterialListFragment");
        super.onResume();
        // The first display starts the pull-to-refresh animation, whose listener calls
        // refreshData.
        if (!isLoaded) {
            smartRefresh.autoRefresh();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.MaterialListFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A visible tab reloads at once; a hidden tab is marked stale
        // and reloads when onFragmentVisibleChanged or onResume next sees it.
        if (requestCode == detail_request_code && resultCode == -1) {
            if (isVisible() && getUserVisibleHint()) {
                smartRefresh.autoRefresh();
            }else {
                isLoaded = false;
            }
        }
    }

    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        super.onFragmentVisibleChanged(visible);
        if (visible && !isLoaded) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * Called by the host after a new keyword is confirmed; it follows the same visible-or-stale
     * rule as onActivityResult.
     */
    public void autoRefresh() {
        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        }else {
            isLoaded = false;
        }
    }

    /**
     * Builds this tab's own filter: the keyword of the activity's filter (none while no search has
     * been confirmed yet), then this tab's status, type and paging.
     */
    public void refreshData() {
        // The cast requires the host to be MaterialOrderListActivity; under any other activity it
        // throws a ClassCastException.
        MaterialFilter filter = ((MaterialOrderListActivity) getActivity()).getFilter();
        listReqO = new MaterialFilter();
        if (filter != null) {
            listReqO.setKeyword(filter.getKeyword());
        }
        // A null status is set as it is; the type is sent as its value, or as null when there is
        // no type.
        listReqO.setStatus(status);
        if (materialType != null) {
            listReqO.setLocalType(materialType.getValue());
        }else {
            listReqO.setLocalType(null);
        }
        // Every refresh restarts at page 1 with 15 rows, and loadMore counts on from here.
        listReqO.setCurrent(1L);
        listReqO.setSize((long) pageSize);
        refresh();
    }

    private void refresh() {
        // If the empty view is currently showing, it is hidden while the request runs; onRefreshed
        // turns it back on.
        if (orderAdapter.getEmptyViewCount() == 1) {
            orderAdapter.isUseEmpty(false);
        }
        mPresenter.refresh(listReqO, new ApiResultSubscriber<ResponsePage<BaseMaterialBill>>() {
            @Override
            public void onNext(ApiResult<ResponsePage<BaseMaterialBill>> responsePageApiResult) {
                super.onNext(responsePageApiResult);
                // The whole ApiResult is handled here, which is why onSuccess stays empty.
                onRefreshed(true, null, responsePageApiResult);
            }

            @Override
            public void onSuccess(ResponsePage<BaseMaterialBill> materialResponsePageApiResult) {
            }


            @Override
            public void onSignOut() {
                super.onSignOut();
            }

            @Override
            public void onFailed(String errorMessage) {
                // A failure passes a null result, so finishRefresh below reports failure.
                onRefreshed(false, errorMessage, (ApiResult<ResponsePage<BaseMaterialBill>>) null);
            }
        });
    }

    @Override
    public void onRefreshed(boolean isSuccess, String errorMessage, ApiResult<ResponsePage<BaseMaterialBill>> result) {
        // Set on failure too, so a failed load is not retried on the next resume; the user has to
        // pull to retry.
        isLoaded = true;
        if (isSuccess) {
            listItems = (result == null || result.data == null ? null : result.data.getData());
            if (listItems == null || listItems.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "当前数据为空";
            } else {
                enableLoadMore = true;
                // With 15 rows and a total of 40, 15 < 40, so more pages remain; with 10 rows and
                // a total of 10, the end is reached. A missing total becomes -1, so no further
                // pages are offered.
                noMoreData = !(listItems.size() < ((result.data.getTotal() == null) ? -1 : result.data.getTotal()));
            }
        } else {
            enableLoadMore = false;
            noMoreData = true;
            emptyTip = "加载失败，请重试。";
        }
        // The view may already be gone when the reply arrives; the flags set above are still kept
        // for onCreateView.
        if (smartRefresh != null) {
            if (!isSuccess) {
                showToast(errorMessage);
            }
            // From here on, an empty list shows the no-data view.
            orderAdapter.isUseEmpty(true);
            orderAdapter.setNewData(listItems);
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            // Success is reported only when a result object came back.
            smartRefresh.finishRefresh(result != null);
        }
    }

    private void loadMore() {
        if (listReqO == null) {
            listReqO = new MaterialFilter();
            listReqO.setCurrent(-1L);
            listReqO.setSize((long) pageSize);
        }
        // After refreshData sets page 1, the first pull-up requests page 2 and the next one page
        // 3.
        listReqO.setCurrent(listReqO.getCurrent() + 1);
        mPresenter.loadMore(listReqO, new ApiResultSubscriber<ResponsePage<BaseMaterialBill>>() {
            @Override
            public void onSuccess(ResponsePage<BaseMaterialBill> materialResponsePageApiResult) {
            }

            @Override
            public void onNext(ApiResult<ResponsePage<BaseMaterialBill>> responsePageApiResult) {
                super.onNext(responsePageApiResult);
                onLoadMore(true, null, responsePageApiResult);
            }

            @Override
            public void onSignOut() {
                // Sign-out is treated as a failure so that onLoadMore rolls the page number back.
                onFailed("未登录");
            }

            @Override
            public void onFailed(String errorMessage) {
                onLoadMore(false, errorMessage, (ApiResult<ResponsePage<BaseMaterialBill>>) null);
            }
        });

    }

    @Override
    public void onLoadMore(boolean isSuccess, String errorMessage, ApiResult<ResponsePage<BaseMaterialBill>> result) {
        int delay = 0;
        if (!isSuccess) {
            // Rolls back the page that loadMore advanced, so the next pull-up requests the same
            // page again, and keeps load-more open; the footer closes after one second.
            listReqO.setCurrent(listReqO.getCurrent() - 1);
            delay = 1000;
            noMoreData = false;
        } else {
            if (result.data == null) {
                noMoreData = true;
            } else {
                List<BaseMaterialBill> items = result.data.getData();
                if (items == null) {
                    noMoreData = true;
                } else {
                    // Appends in place to the list the adapter already holds, so
                    // notifyDataSetChanged below is enough.
                    listItems.addAll(items);
                    // With 30 rows and a total of 40, more remain; at 40 of 40 the footer shows no
                    // more data. A missing total counts as -1, which ends paging.
                    noMoreData = listItems.size() >= ((result.data.getTotal() == null) ? -1 : result.data.getTotal());
                }
            }
        }
        if (smartRefresh != null) {
            if (!isSuccess) {
                showToast(errorMessage);
            }
            orderAdapter.notifyDataSetChanged();
            // The delay is 0 on success and 1000 ms after a failure.
            smartRefresh.finishLoadMore(delay, isSuccess, noMoreData);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, smartRefresh is null, which onRefreshed and onLoadMore check before touching
        // the views.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.MaterialListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.order.list.MaterialListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

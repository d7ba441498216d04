/*
 * Shows one tab of material bills as a paged, pull-to-refresh list. newInstance stores a status
 * and a MaterialType, and each refresh combines them with the host activity's keyword, page 1 and
 * a page size of 15. The presenter sends that filter, and anonymous subscribers pass the results
 * to onRefreshed or onLoadMore. Those two methods update listItems and the paging flags first and
 * touch views only while the views are bound, so the state survives a rebuilt view. A load starts
 * when the tab becomes visible with nothing loaded, or after a detail screen returns RESULT_OK.
 */
package com.syrirel.gasmanager.modules.material.myorder.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.syrirel.gasmanager.modules.material.MaterialType;
import com.syrirel.gasmanager.modules.material.common.adapter.MaterialListAdapter;
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;
import com.syrirel.gasmanager.modules.material.details.DesignMaterialDetailsActivity;
import com.syrirel.gasmanager.modules.material.details.MyMaterialDetailsActivity;

import java.util.List;

public class MyMaterialListFragment extends BaseViewPagerFragment implements
        MyMaterialOrderListContract.View {

    /**
     * The clicked bill's MaterialDetailsFilter is passed to the details screen under this extra
     * key.
     */
    public static final String DETAIL_ID = "detail_id";

    /**
     * onActivityResult reacts only to this request code combined with RESULT_OK.
     */
    private final int detail_request_code = 100;

    public static final String Key_State = "STATE_KEY";

    public static String Key_Type = "STATE_TYPE";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.order_recycle_view)
    RecyclerView orderRecycleView;

    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private List<BaseMaterialBill> listItems;

    private MyMaterialOrderListContract.Presenter mPresenter;

    /**
     * The status to filter by, read from the arguments; it is null if newInstance was given null.
     */
    private Integer status;

    private MaterialListAdapter orderAdapter;

    /**
     * The current request filter; refreshData replaces it and loadMore advances its page number in
     * place.
     */
    private MaterialFilter listReqO;

    /**
     * enableLoadMore and noMoreData outlive the views, so onCreateView can restore the footer
     * state after the view is rebuilt.
     */
    private boolean enableLoadMore;

    private boolean noMoreData;

    private String emptyTip = "当前数据为空";

    private final int pageSize = 15;

    /**
     * This stays false until the first result arrives, and becomes false again after a detail
     * screen changes data while this tab is hidden; a visible tab that is not loaded refreshes
     * automatically.
     */
    private boolean isLoaded = false;

    private MaterialType materialType;

    Unbinder unbinder;

    /**
     * onCreate reads these arguments back, so a fragment created any other way has no arguments
     * and fails in onCreate.
     */
    public static MyMaterialListFragment newInstance(Integer state, MaterialType materialType) {
        MyMaterialListFragment fragment = new MyMaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Key_State, state);
        bundle.putSerializable(Key_Type, materialType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // This starting filter holds only the page size; refreshData replaces it before the first
        // real request.
        listReqO = new MaterialFilter();
        listReqO.setSize((long)pageSize); // 默认
        Bundle arguments = getArguments();
        materialType = (MaterialType) arguments.getSerializable(Key_Type);
        status = (Integer) arguments.getSerializable(Key_State);
        mPresenter = new MyMaterialOrderListPresenter(getContext(), this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialListFragment", container);
        View rootView = inflater.inflate(R.layout.material_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecycleView.setLayoutManager(layoutManager);
        // A new adapter is built for each view from whatever listItems holds at that moment, so
        // rows loaded earlier are reused after a view rebuild.
        orderAdapter = new MaterialListAdapter(listItems, materialType);
        orderAdapter.bindToRecyclerView(orderRecycleView);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The details filter carries the clicked bill's task detail id, base bill id and
                // form id, with resources set to 1.
                MaterialDetailsFilter materialDetailsFilter = new MaterialDetailsFilter();
                materialDetailsFilter.setTaskDetailId(((BaseMaterialBill) adapter.getItem(position)).getTaskDetailId());
                materialDetailsFilter.setBaseBillId(((BaseMaterialBill) adapter.getItem(position)).getBaseBillId());
                materialDetailsFilter.setFormId(((BaseMaterialBill) adapter.getItem(position)).getId());
                materialDetailsFilter.setResources(1);
                Intent intent = null;
                // Design bills open their own details screen, while receive and return bills share
                // MyMaterialDetailsActivity and are told apart by form 0 or 1.
                if (materialType == MaterialType.DESIGN_BILL) {
                    intent = new Intent(getContext(), DesignMaterialDetailsActivity.class);
                    intent.putExtra(DETAIL_ID, materialDetailsFilter);
                } else if (materialType == MaterialType.RECEIVE_BILL) {
                    materialDetailsFilter.setForm(0);
                    intent = new Intent(getContext(), MyMaterialDetailsActivity.class);
                    intent.putExtra(DETAIL_ID, materialDetailsFilter);
                }else if (MaterialType.RETURN_BILL == MaterialType.RETURN_BILL){
                    materialDetailsFilter.setForm(1);
                    intent = new Intent(getContext(), MyMaterialDetailsActivity.class);
                    intent.putExtra(DETAIL_ID, materialDetailsFilter);
                }
                startActivityForResult(intent, detail_request_code);
            }
        });
        View emptyView = LayoutInflater.from(getContext())
                .inflate(R.layout.load_frame_error_layout, orderRecycleView, false);
        TextView hintText = emptyView.findViewById(R.id.tv_error_hint);
        TextView subText = emptyView.findViewById(R.id.tv_error_sub_title);
        hintText.setText("暂无数据~");
        subText.setText("");
        orderAdapter.setEmptyView(emptyView);
        // Before the first result the empty view stays hidden, so the placeholder does not show
        // while the list is still loading.
        if (!isLoaded) {
            orderAdapter.isUseEmpty(false);
        }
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
        // These fields are restored here because onRefreshed and onLoadMore keep them current even
        // while no view exists.
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialListFragment");
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from a detail screen means data may have changed: reload now if this tab is on
        // screen, otherwise clear isLoaded so that onFragmentVisibleChanged reloads it later.
        if (requestCode == detail_request_code && resultCode == Activity.RESULT_OK) {
            if (isVisible() && getUserVisibleHint()) {
                // 自动刷新
                smartRefresh.autoRefresh();
            } else {
                isLoaded = false;
            }
        }

    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
        if (isVisible && !isLoaded) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * This applies the same reload-now-or-defer rule as onActivityResult, for callers outside the
     * fragment.
     */
    public void autoRefresh() {
        if (isVisible() && getUserVisibleHint()) {
            // 自动刷新
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // The host must be MyMaterialOrderListActivity, or this cast throws. This tab's own filter
        // takes the host's keyword, then this tab's status, type, page 1 and size.
        MaterialFilter filter=((MyMaterialOrderListActivity)getActivity()).getFilter();
        // A fresh filter drops any page number left by loadMore, and a null host filter means no
        // keyword; for example, after pages 1 to 3 have loaded, a refresh asks for page 1 with
        // size 15 again.
        listReqO = new MaterialFilter();
        if (filter!=null) {
            listReqO.setKeyword(filter.getKeyword());
        }
        listReqO.setStatus(status);
        if (materialType!= null )
            listReqO.setLocalType(materialType.getValue());
        else
            listReqO.setLocalType(null);
        listReqO.setCurrent(1L);
        listReqO.setSize((long)pageSize);
        refresh();
    }

    private void refresh() {
        // While the request runs, an empty view that is already showing is hidden; onRefreshed
        // turns it back on with the result.
        if (orderAdapter.getEmptyViewCount() == 1) {
            orderAdapter.isUseEmpty(false);
        }
        mPresenter.refresh(listReqO, new ApiResultSubscriber<ResponsePage<BaseMaterialBill>>(){

            @Override
            public void onSignOut() {
                super.onSignOut();
            }

            @Override
            public void onSuccess(ResponsePage<BaseMaterialBill> object) {

            }

            // Results are handled in onNext after the superclass call, with onSuccess left empty,
            // so onRefreshed receives the whole ApiResult.
            @Override
            public void onNext(ApiResult<ResponsePage<BaseMaterialBill>> apiResult) {
                super.onNext(apiResult);
                onRefreshed(true, null, apiResult);
            }

            @Override
            public void onFailed(String message) {
                // A failure passes no result, which also makes finishRefresh report failure.
                onRefreshed(false, message, (ApiResult<ResponsePage<BaseMaterialBill>>)null);
            }
        });
    }


    @Override
    public void onRefreshed(boolean success, String message, ApiResult<ResponsePage<BaseMaterialBill>> apiResult) {
        // Every outcome, failure included, counts as loaded, so a visibility change does not retry
        // automatically.
        isLoaded = true;
        if (!success) {
            enableLoadMore = false;
            noMoreData = true;
            emptyTip = "加载失败，请重试。";
        } else {
            listItems = apiResult != null && apiResult.data != null ? apiResult.data.getData() : null;
            if (listItems == null || listItems.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "当前数据为空";
            } else {
                enableLoadMore = true;
                // noMoreData becomes true once the rows reach the reported total, and a missing
                // total becomes -1, which any size meets; for example, 15 rows of 40 keeps paging
                // on, while 15 of 15 ends it.
                noMoreData = listItems.size() >= (apiResult.data.getTotal() == null ? -1 : apiResult.data.getTotal());
            }
        }
        // After onDestroyView the bound views are null, but the fields above are already updated,
        // so the next onCreateView shows this result.
        if (smartRefresh == null) {
            return;
        }
        if (!success) {
            showToast(message);
        }
        orderAdapter.isUseEmpty(true);
        orderAdapter.setNewData(listItems);
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);
        // The refresh counts as successful whenever a result object arrived.
        smartRefresh.finishRefresh(apiResult != null);
    }

    /**
     * If no filter exists, a new one starts at page -1, so the increment below asks for page 0.
     */
    private void loadMore() {
        if (listReqO == null) {
            listReqO = new MaterialFilter();
            listReqO.setCurrent(-1L);
            listReqO.setSize((long)pageSize);
        }
        // The page number is advanced before the request, and onLoadMore steps it back on failure
        // so a retry asks for the same page; for example, with page 2 loaded this asks for page 3,
        // and a failure returns the filter to 2.
        listReqO.setCurrent(listReqO.getCurrent() + 1);
        mPresenter.loadMore(listReqO, new ApiResultSubscriber<ResponsePage<BaseMaterialBill>>(){

            @Override
            public void onSignOut() {
                // Being signed out is treated as a failed load, and its message is shown as a
                // toast.
                onFailed("未登录");
            }

            @Override
            public void onSuccess(ResponsePage<BaseMaterialBill> object) {
            }

            @Override
            public void onNext(ApiResult<ResponsePage<BaseMaterialBill>> apiResult) {
                super.onNext(apiResult);
                onLoadMore(true, null, apiResult);
            }

            @Override
            public void onFailed(String message) {
                onLoadMore(false, message, null);
            }
        });
    }

    @Override
    public void onLoadMore(boolean success, String message, ApiResult<ResponsePage<BaseMaterialBill>> apiResult) {
        // This local status shadows the status field; it is the delay passed to finishLoadMore,
        // 1000 ms after a failure and 0 otherwise.
        int status = 0;
        if (!success) {
            listReqO.setCurrent(listReqO.getCurrent() - 1);
            // After a failure paging stays open, so the user can pull again.
            noMoreData = false;
            status = 1000;
        } else {
            //判断接口返回结果
            if (apiResult.data == null) {
                //无更多数据
                noMoreData = true;
            } else {
                List<BaseMaterialBill> resultList = apiResult.data.getData();
                if (resultList == null) {
                    //无更多数据
                    noMoreData = true;
                } else {
                    // New rows are appended to listItems and the total check applies to the
                    // combined count; for example, 15 rows plus 15 more against a total of 40
                    // gives 30, so paging continues.
                    listItems.addAll(resultList);
                    noMoreData = listItems.size() >= (apiResult.data.getTotal() == null ? -1 : apiResult.data.getTotal());
                }
            }
        }
        if (smartRefresh == null) {
            return;
        }
        if (!success) {
            showToast(message);
        }
        // 刷新数据
        orderAdapter.notifyDataSetChanged();
        smartRefresh.finishLoadMore(status, success, noMoreData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls smartRefresh and orderRecycleView, which is why the result callbacks check
        // smartRefresh before touching any view.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // This and the remaining overrides report fragment session events to the NBS tracing
        // engine around the superclass calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Shows a paged, pull-to-refresh list of the current worker's orders and opens the matching detail
 * screen when an order is tapped. Filters set from outside (mission types, order states, urgency
 * levels, sort rule, and a customer filter item kept in the arguments) are copied onto one shared
 * request on each refresh, which also resets it to page 1. Load-more bumps the page on that same
 * request and rolls it back on failure. A filter change while the page is hidden clears isLoaded,
 * so onFragmentVisibleChanged refreshes on the next show. In selection mode a tap toggles a check
 * box instead, and the selected count is reported to a listener.
 */
package com.syrirel.gasmanager.modules.order.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.syrirel.gasmanager.api.bean.order.list.OrderListReqO;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspO;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspOItem;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.installation.workorder.MissionOrderStateEnum;
import com.syrirel.gasmanager.modules.order.MissionTypeEnum;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.SystemSourceEnum;
import com.syrirel.gasmanager.modules.order.business.OrderBusinessActivity;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;
import com.syrirel.gasmanager.modules.order.install_indoor.OrderIndoorActivity;
import com.syrirel.gasmanager.modules.order.install_survey.OrderSurveyActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.OrderWorkCaseActivity;
import com.syrirel.gasmanager.modules.order.order_heating.OrderHeatingActivity;
import com.syrirel.gasmanager.modules.order.order_repairs.OrderRepairsActivity;
import com.syrirel.gasmanager.modules.order.order_safecheck.OrderNewSafeCheckActivity;
import com.syrirel.gasmanager.modules.order.shopping.OrderShoppingActivity;
import com.syrirel.gasmanager.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseViewPagerFragment implements OrderListContract.View, OrderListActionInterface {
    public NBSTraceUnit _nbs_trace;
    private final String Key_State = "STATE_KEY";
    /**
     * Argument keys: IS_SELECTING stores the mode set by switchSelect, and INSTALL_FILTER holds
     * the item written by filter and read by refresh.
     */
    private final String IS_SELECTING = "IS_SELECTING";
    private final String INSTALL_FILTER = "INSTALL_FILTER";
    /**
     * Passed to startActivityForResult for every detail screen; onActivityResult acts only on
     * results carrying this code.
     */
    private final int detail_request_code = 100;
    @BindView(R.id.order_recycle_view)
    RecyclerView orderRecycleView;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    Unbinder unbinder;
    /**
     * Set true when a refresh response arrives. The filter setters clear it while the page is
     * hidden so the next visibility change reloads; while false, onCreateView keeps the empty view
     * off.
     */
    private boolean isLoaded;
    private List<Long> missions;

    private List<Integer> urgentLevels;

    /**
     * Footer flags are cached here rather than only on the view, so a recreated view in
     * onCreateView starts from the last response's state.
     */
    private boolean enableLoadMore;
    private boolean noMoreData;
    /**
     * Empty-view text: replaced by a failure message on a failed refresh and restored on an empty
     * successful one.
     */
    private String emptyTip = "当前数据为空";
    private boolean isSelecting;
    private OnSelectedListener listener;
    /**
     * 0 means no sort rule, and refresh then sends null.
     */
    private int sortRule;

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    /**
     * Shared by refresh and loadMore, so the page number and filters carry over from one call to
     * the next.
     */
    private OrderListReqO listReqO;
    private final int pageSize = 15;
    private OrderListAdapter orderAdapter;
    /**
     * Rows of the current result. loadMore appends to this list and onActivityResult removes from
     * it, each followed by notifyDataSetChanged.
     */
    private List<OrderListRspOItem> orderListItems;
    private OrderListContract.Presenter mPresenter;
    /**
     * True from the moment a request is sent until its callback runs; switchSelect skips its
     * adapter update while it is true.
     */
    private boolean isLoading = false;
    /**
     * Orders checked in selection mode; emptied on every refresh and on every mode switch, and
     * null until the first of those or the first selection.
     */
    private List<OrderListRspOItem> selectedItems;
    /**
     * Order whose detail screen was opened last; it is removed from the list when that screen
     * returns RESULT_OK.
     */
    private OrderListRspOItem recordEntity;

    /**
     * Starts as an empty list, not null, and is sent as the state filter until
     * filterOrderStatusType replaces it.
     */
    private List<Integer> orderStatus = new ArrayList<Integer>() {
        {

        }
    };

    /**
     * Creates the request, with its page size, and the presenter before any view exists, so the
     * refresh started from onCreateView finds both ready. The tracing calls bracket
     * super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        listReqO = new OrderListReqO();
        listReqO.setPageSize(pageSize);
        mPresenter = new OrderListPresenter(this.getContext(), this);

        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.syrirel.gasmanager.modules.order.list.OrderListFragment", container);
        View view = inflater.inflate(R.layout.order_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecycleView.setLayoutManager(linearLayoutManager);
        // orderListItems is null on first creation; when the view is recreated it still holds the
        // last loaded rows.
        orderAdapter = new OrderListAdapter(orderListItems);

        orderAdapter.bindToRecyclerView(orderRecycleView);
        orderAdapter.setEmptyView(R.layout.no_data_layout);
        TextView emptyView = orderAdapter.getEmptyView().findViewById(R.id.tips);
        emptyView.setText(emptyTip);
        //加载前不显示空页面
        if (!isLoaded) {
            orderAdapter.isUseEmpty(false);
        }

        //点击事件
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSelecting) {
                    OrderListRspOItem item = (OrderListRspOItem) adapter.getItem(position);
                    // A null state also counts as not in progress, so such an order can't be
                    // selected.
                    if (item.getOrderState() == null || item.getOrderState() != MissionOrderStateEnum.UnderWorking.getValue()) {
                        ToastUtils.showToast("处理中的工单才能流转!");
                        return;
                    }
                    if (selectedItems == null) {
                        selectedItems = new ArrayList<>();
                    }
                    // The check box decides the toggle: checked means uncheck and remove,
                    // unchecked means check and add. After either, the listener receives the new
                    // count, e.g. 2 after a second item is checked.
                    CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position, R.id.check_box);
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        selectedItems.remove(adapter.getItem(position));
                    } else {
                        checkBox.setChecked(true);
                        selectedItems.add((OrderListRspOItem) adapter.getItem(position));
                    }
                    if (listener != null) {
                        listener.onSelected(selectedItems.size());
                    }
                } else {
                    // Outside selection mode a tap opens the detail screen for the tapped order.
                    openOrderDetail((OrderListRspOItem) adapter.getItem(position));
                }
            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Restores the footer state from the last response, so a recreated view matches it until
        // the new refresh finishes.
        smartRefresh.setEnableLoadMore(enableLoadMore);
        smartRefresh.setNoMoreData(noMoreData);
        // Shows the header and fires onRefresh, which runs refresh().
        smartRefresh.autoRefresh();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.order.list.OrderListFragment");
        return view;
    }

    /**
     * When a detail screen returns RESULT_OK, the opened order leaves the list and the host, cast
     * to OrderListActivity, re-queries its counts. Other request codes and result codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == detail_request_code) {
            if (resultCode == Activity.RESULT_OK) {
                //从列表中移除已处理的工单
                if (recordEntity != null && orderListItems != null && !orderListItems.isEmpty()) {
                    orderListItems.remove(recordEntity);
                    orderAdapter.notifyDataSetChanged();
                }
                OrderListActivity activity = (OrderListActivity) getActivity();
                if (activity != null) {
                    activity.queryNum();
                }
            }
        }
    }

    /**
     * viewpage中fragment可见时的判断
     */
    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        // Loads only while isLoaded is false, that is on first show or after a hidden filter
        // change; later shows keep the list already loaded.
        super.onFragmentVisibleChanged(isVisible);
        if (!isLoaded) {
            if (isVisible) {
                smartRefresh.autoRefresh();
            }
        }
    }


    /**
     * Resets the request to page 1 and copies every current filter onto it, so a later loadMore
     * keeps the same filters. Selections are cleared because the rows are about to be replaced.
     */
    private void refresh() {
        isLoading = true;
        clearSelectedItems();
        // Hides the empty view during the reload so the previous result's tip isn't shown while
        // loading; onRefreshed turns it back on.
        if (orderAdapter.getEmptyViewCount() == 1) {
            orderAdapter.isUseEmpty(false);
        }
        // onCreate normally sets the request; this only rebuilds it if it is null.
        if (listReqO == null) {
            listReqO = new OrderListReqO();
            listReqO.setPageSize(pageSize);
        }
        listReqO.setPage(1);
        listReqO.setMissionTypes(missions);
        listReqO.setOrderStates(orderStatus);
        listReqO.setUrgentLevels(urgentLevels);
        // The filter() item narrows the list by its customer, phone, address and account; without
        // an item they are cleared.
        OrderListRspOItem filterItem = getArguments() == null ? null
                : (OrderListRspOItem) getArguments().getSerializable(INSTALL_FILTER);
        listReqO.setCustomerName(filterItem == null ? null : filterItem.getCustomerName());
        listReqO.setCustomerPhone(filterItem == null ? null : filterItem.getCustomerPhone());
        listReqO.setAddress(filterItem == null ? null : filterItem.getAddress());
        listReqO.setAccountCode(filterItem == null ? null : filterItem.getAccountCode());
        // E.g. a sortRule of 0 sends null, and a sortRule of 2 sends 2.
        if(sortRule!=0){
            listReqO.setSortRule(sortRule);
        }else{
            listReqO.setSortRule(null);
        }
        // The presenter adds the worker id and sends the request. Success and failure both end in
        // onRefreshed on the main thread; sign-out only goes to the base handler here and doesn't
        // reach onRefreshed.
        mPresenter.refresh(listReqO, new ApiResultSubscriber<OrderListRspO>() {
            @Override
            public void onSignOut() {
                super.onSignOut();
            }

            @Override
            public void onSuccess(OrderListRspO response) {
                onRefreshed(true, null, response);
            }

            @Override
            public void onFailed(String message) {
                onRefreshed(false, message, null);
            }
        });
    }

    /**
     * Cached fields are updated first. Views are touched only while smartRefresh is bound, because
     * unbind sets it to null, so a response after onDestroyView only updates state. E.g. 15 rows
     * with a total of 40 enable load-more with more data left, while 15 rows with a total of 15
     * set noMoreData.
     */
    @Override
    public void onRefreshed(boolean success, String message, OrderListRspO response) {
        isLoading = false;
        isLoaded = true;
        //加载失败
        if (!success) {
            // A failed refresh leaves nothing to page through, so load-more is switched off.
            enableLoadMore = false;
            noMoreData = true;
            emptyTip = "加载失败，请重试。";
        } else {
            //加载成功
            orderListItems = response == null ? null : response.getData();
            if (orderListItems != null && !orderListItems.isEmpty()) {
                enableLoadMore = true;
                noMoreData = orderListItems.size() >= response.getTotal();
            } else {
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "当前数据为空";
            }
        }
        if (smartRefresh != null) {
            if (!success) {
                showToast(message);
            }
            TextView emptyView = orderAdapter.getEmptyView().findViewById(R.id.tips);
            emptyView.setText(emptyTip);
            // The empty view is re-enabled here, so it appears only when the new data is empty.
            orderAdapter.isUseEmpty(true);
            orderAdapter.setNewData(orderListItems);
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            // Refresh is reported as successful only when a response object came back.
            smartRefresh.finishRefresh(response != null);
        }
    }

    /**
     * Advances the shared request by one page, e.g. from 1 to 2. If the request is null it is
     * rebuilt at page -1, so the first request here asks for page 0.
     */
    private void loadMore() {
        isLoading = true;
        if (listReqO == null) {
            listReqO = new OrderListReqO();
            listReqO.setPage(-1);
            listReqO.setPageSize(pageSize);
        }
        listReqO.setPage(listReqO.getPage() + 1);
        mPresenter.loadMore(listReqO, new ApiResultSubscriber<OrderListRspO>() {
            @Override
            public void onSignOut() {
                // Sign-out is handled as a failure with a message, so the page is rolled back and
                // a toast is shown.
                onFailed("未登录");
            }

            @Override
            public void onSuccess(OrderListRspO response) {
                onLoadMore(true, null, response);
            }

            @Override
            public void onFailed(String message) {
                onLoadMore(false, message, null);
            }
        });
    }

    /**
     * On failure the page goes back by one so a retry asks for the same page, noMoreData stays
     * false, and the footer closes after 1000 ms. On success the rows are appended and compared
     * with the total, e.g. 15 + 15 = 30 of 40 leaves more to load, while a null data list ends
     * paging.
     */
    @Override
    public void onLoadMore(boolean success, String message, OrderListRspO response) {
        isLoading = false;
        int delay = 0;
        //加载失败
        if (!success) {
            listReqO.setPage(listReqO.getPage() - 1);
            delay = 1000;
            noMoreData = false;
        } else {
            List<OrderListRspOItem> list = response.getData();
            if (list == null) {
                noMoreData = true;
            } else {
                orderListItems.addAll(list);
                noMoreData = orderListItems.size() >= response.getTotal();
            }
        }
        if (smartRefresh != null) {
            if (!success) {
                showToast(message);
            }
            orderAdapter.notifyDataSetChanged();
            // Closes the footer after delay ms, marking success or failure and whether the end of
            // the data was reached.
            smartRefresh.finishLoadMore(delay, success, noMoreData);
        }
    }

    /**
     * 打开工单
     */
    private void openOrderDetail(OrderListRspOItem recordEntity) {
        // Stored so onActivityResult knows which row to remove after the detail screen finishes.
        if (recordEntity == null) {
            return;
        }
        this.recordEntity = recordEntity;
        Intent intent;
        //判断工单来源，商城工单单独打开
        if (recordEntity.getSystemSource() != null && recordEntity.getSystemSource() == SystemSourceEnum.BUSINESS.getValue()) {
            intent = new Intent(getContext(), OrderShoppingActivity.class);
        } else {
            //根据工单编号界面分类
            MissionTypeEnum type = MissionTypeEnum.getType(recordEntity.getMissionTypeCode());
            // The mission type code picks the screen. The three survey codes share one screen and
            // the three construction codes share another; any other type opens the business
            // detail.
            switch (type) {
                case BX:
                    //	报修单
                    intent = new Intent(getContext(), OrderRepairsActivity.class);
                    break;
                case CNRZ:
                    //	采暖
                    intent = new Intent(getContext(), OrderHeatingActivity.class);
                    break;
                case QFTQ:
                    //	气源通气
                    intent = new Intent(getContext(), OrderConnectGasActivity.class);
                    break;
                case BGXK:
                case XZXK:
                case ZGXK:
                    //	现场勘查
                    intent = new Intent(getContext(), OrderSurveyActivity.class);
                    break;
                case SNAZ:
                    //	室内安装
                    intent = new Intent(getContext(), OrderIndoorActivity.class);
                    break;
                case AJ:
                    //	安全检查
                    intent = new Intent(getContext(), OrderNewSafeCheckActivity.class);
                    break;
                case BGSG:
                case XZSG:
                case ZGSG:
                    //	施工
                    intent = new Intent(getContext(), OrderWorkCaseActivity.class);
                    break;
                default:
                    //默认是业务单的详情
                    intent = new Intent(getContext(), OrderBusinessActivity.class);
                    // The missionTypeCode extra is a boolean: whether the mission type's string
                    // form equals the fixed id in this line.
                    intent.putExtra("missionTypeCode", recordEntity.getMissionType().toString().equals("1022689256763000014"));
                    break;
            }
        }
        // Every detail screen receives the task-detail id and order id in one extra, plus
        // isMyOrder set to true.
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setTaskDetailId(recordEntity.getTaskDetailId());
        goblin.setOrderId(recordEntity.getOrderId());
        intent.putExtra("EXTRA_GOBLIN", goblin);
        intent.putExtra("isMyOrder", true);
        startActivityForResult(intent, detail_request_code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; callbacks that arrive later see smartRefresh as null and
        // skip view work.
        unbinder.unbind();
    }


    @Override
    public void filter(OrderListRspOItem entity) {
        // Saves the filter and reloads at once if the page is shown to the user; otherwise it only
        // clears isLoaded, so the next visibility change reloads. The other filter setters below
        // use the same rule.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The filter entity is kept in the arguments under INSTALL_FILTER, where refresh reads it.
        bundle.putSerializable(INSTALL_FILTER, entity);
        setArguments(bundle);
        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    @Override
    public void switchSelect(boolean isSelect, OnSelectedListener listener1) {
        // The mode is stored both in the arguments and in the field. clearSelectedItems runs after
        // isSelecting is updated, so entering selection mode reports 0 to the new listener and
        // leaving it reports nothing.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean(IS_SELECTING, isSelect);
        setArguments(bundle);
        isSelecting = isSelect;
        this.listener = listener1;
        clearSelectedItems();
        // Ensures a list exists before it is handed to the adapter.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        // The adapter isn't switched while a request is in flight.
        if (!isLoading) {
            if (orderAdapter != null) {
                orderAdapter.setSelecting(isSelect);
                orderAdapter.setSelectedItems(selectedItems);
                orderAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 处理过滤events
     */
    public void filterMissionType(List<Long> types) {
        // Used as the mission-type filter on the next refresh; a null list is passed on as is.
        missions = types;
        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    /**
     * 处理工单状态过滤events
     */
    public void filterOrderStatusType(List<Integer> status) {
        // Replaces the state filter that refresh copies onto the request.
        orderStatus = status;
        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    /**
     * 处理工单紧急程度
     */
    public void filterOrderUrgentLevelsType(List<Integer> status) {
        // Replaces the urgency filter that refresh copies onto the request.
        urgentLevels = status;
        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    @Override
    public List<OrderListRspOItem> getSelectedItems() {
        // Returns the live list, not a copy; it is null until selection starts.
        return selectedItems;
    }


    @Override
    public void refreshList() {
        // Reloads directly, without the header animation and whatever the visibility.
        this.refresh();
    }

    public void refreshListByArray(int sortRule){
        // The rule is applied at the next refresh; 0 clears it.
        this.sortRule=sortRule;
        if (isVisible() && getUserVisibleHint()) {
            smartRefresh.autoRefresh();
        } else {
            isLoaded = false;
        }
    };

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    private void clearSelectedItems() {
        if (selectedItems != null) {
            selectedItems.clear();
        }
        // Listeners hear about the reset only in selection mode.
        if (isSelecting && listener != null) {
            listener.onSelected(0);
        }
    }

    /**
     * Each lifecycle hook below reports to the tracing session around its super call.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.syrirel.gasmanager.modules.order.list.OrderListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.order.list.OrderListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.syrirel.gasmanager.modules.order.list.OrderListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.order.list.OrderListFragment");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

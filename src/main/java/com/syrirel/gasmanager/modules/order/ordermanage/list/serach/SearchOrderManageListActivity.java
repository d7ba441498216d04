/*
 * Lets the user search managed work orders by free text and open the matching order's processing
 * screen. Typed text reaches the OrderManageFilterEntity only through searchFun, which runs on
 * pull-down refresh or on the keyboard search action. The presenter's refresh and loadMore
 * requests report back through onRefreshed and onLoadMore, which share orderListItems, the page
 * counter and the SmartRefreshLayout state. A tapped item with a viewable state is routed to a
 * detail activity class by its system source and mission type. Its order ids are then fetched, and
 * one is chosen, directly or through a dialog, before that activity starts.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list.serach;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.order.list.OrderIdEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.order.MissionTypeInternalCodeEnum;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.OrderManageStateEnum;
import com.syrirel.gasmanager.modules.order.SystemSourceEnum;
import com.syrirel.gasmanager.modules.order.business.OrderBusinessActivity;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;
import com.syrirel.gasmanager.modules.order.install_indoor.OrderIndoorActivity;
import com.syrirel.gasmanager.modules.order.install_survey.OrderSurveyActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.OrderWorkCaseActivity;
import com.syrirel.gasmanager.modules.order.order_heating.OrderHeatingActivity;
import com.syrirel.gasmanager.modules.order.order_repairs.OrderRepairsActivity;
import com.syrirel.gasmanager.modules.order.order_safecheck.OrderNewSafeCheckActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageListContract;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageListPresenter;
import com.syrirel.gasmanager.modules.order.ordermanage.list.adapter.OrderManageListAdapter;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.OrderManageBean;
import com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterEntity;
import com.syrirel.gasmanager.modules.order.shopping.OrderShoppingActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.EmojEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the list view contract so that first-page and next-page results can be handed back;
 * page and filter.page are set equal before every request.
 */
public class SearchOrderManageListActivity extends InstallActivityBase implements OrderManageListContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(com.syrirel.gasmanager.lc.R.id.search_con)
    EmojEditText search;
    @BindView(com.syrirel.gasmanager.lc.R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.customer_recycler)
    RecyclerView customerRecycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private OrderManageFilterEntity filter;
    private OrderManageListContract.Presenter mPresenter;
    private OrderManageListAdapter mAdapter;
    private List<OrderManageBean> orderListItems;
    /**
     * enableLoadMore and noMoreData are recomputed by each result callback and then pushed to
     * smartRefresh.
     */
    private boolean enableLoadMore;
    private boolean noMoreData;
    /**
     * Checked in onActivityResult, where a matching RESULT_OK triggers a fresh pull-down refresh.
     */
    private final int detail_request_code = 100;
    /**
     * One-based page number; loadMore increments it before requesting and a failed load-more
     * decrements it back, e.g. 2 back to 1.
     */
    private int page = 1;
    /**
     * Rows requested per page, written into the filter once in initViews.
     */
    private int pageSize = 15;
    private String emptyTip = "当前数据为空";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after initViews, so the measured span
        // covers binding and view setup.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order_manage);
        // Keeps the keyboard hidden when the window opens; initViews later shows it explicitly
        // once the field has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binding must come before initViews, which dereferences every bound view.
        ButterKnife.bind(this);
        initViews();


        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        // Results reach the screen through the subscribers passed to refresh and loadMore, which
        // forward to onRefreshed and onLoadMore.
        mPresenter = new OrderManageListPresenter(getContext(), this);
        filter = new OrderManageFilterEntity();
        // With no session user the org id stays null instead of throwing.
        filter.setOrgId(UserManager.getInstance().getCurSessionUser() == null ? null : UserManager.getInstance().getCurSessionUser().getOrgId());
        filter.setPageSize(pageSize);
        orderListItems = new ArrayList<>();
        // The adapter starts on this empty list, but onRefreshed later replaces both this field
        // and the adapter data with the page returned by the server.
        mAdapter = new OrderManageListAdapter(orderListItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        customerRecycler.setLayoutManager(layoutManager);
        customerRecycler.setAdapter(mAdapter);

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        // Pull-down runs searchFun, which copies the current text and restarts at page 1; pull-up
        // appends the next page.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchFun();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        setEdTextChanges(search);

        // The touch listener clears the text only when the tap lands on the right-hand close icon,
        // and it never consumes the event, so normal editing still works.
        search.setOnTouchListener(onTouchListener);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key goes through autoRefresh, so the refresh header shows and
                // onRefresh runs searchFun rather than it being called directly.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    smartRefresh.autoRefresh();
                    KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderManageBean item = ((OrderManageListAdapter) adapter).getItem(position);
                // Items whose state maps to NULL or Waite have no detail to show; every other
                // state fetches order ids and navigates.
                if (OrderManageStateEnum.getType(item.getMissionState()) == OrderManageStateEnum.NULL) {
                    showToast("暂无详情!");
                } else if (OrderManageStateEnum.getType(item.getMissionState()) == OrderManageStateEnum.Waite) {
                    showToast("暂无详情!");
                } else {
                    getOrderId(item);
                }
            }
        });

        // The empty view is built and attached once, but isUseEmpty(false) keeps it hidden until
        // the first response, so the list does not look empty while the first query is loading.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, customerRecycler, false);
        ImageView iv_error = inflate.findViewById(R.id.iv_error);
        iv_error.setImageResource(R.drawable.none_data);
        TextView tv_error_hint = inflate.findViewById(R.id.tv_error_hint);
        TextView tv_error_sub_title = inflate.findViewById(R.id.tv_error_sub_title);
        tv_error_hint.setText("暂无数据~");
        tv_error_sub_title.setText("");
        mAdapter.setEmptyView(inflate);
        mAdapter.isUseEmpty(false);

        // Requests focus now and opens the keyboard 200 ms later, overriding the always-hidden
        // soft input mode set in onCreate.
        search.requestFocus();
        search.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(SearchOrderManageListActivity.this, search);
            }
        }, 200);

    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());

        super.onResume();
        // Every resume reloads the list from the first page with the current filter, including
        // the return from a detail screen.
        page = 1;
        // Unlike searchFun this keeps the filter text already stored, so the last submitted search
        // is reloaded, not the text currently typed.
        filter.setPage(page);
        refresh();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    /***************************************************************************************************
     * Describe: 点击搜索框右侧的清除图标时清空输入内容
     ***************************************************************************************************/
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            EditText editText = (EditText) v;
            // Index 2 of getCompoundDrawables is the right-hand drawable, which setEdTextChanges
            // sets to the close icon only when the field has text.
            Drawable drawable = editText.getCompoundDrawables()[2];
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (drawable == null) {
                        return false;
                    }
                    // Only ACTION_UP is checked, so clearing happens on release; e.g. with width
                    // 600, right padding 20 and a 40 px icon, a release at x greater than 540
                    // clears the text.
                    if (event.getX() > v.getWidth() - v.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        editText.setText("");
                    }
            }
            return false;
        }
    };

    /***************************************************************************************************
     * Describe: 当搜索内容改变时调用
     ***************************************************************************************************/
    private void setEdTextChanges(EditText e) {
        // textChanges emits the current text on subscribe and on each edit, and each emission
        // swaps the right-hand drawable between none and the close icon while keeping the search
        // icon on the left; the subscription passes through bindAutoDispose.
        RxTextView.textChanges(e).observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.search_gray);
                // setCompoundDrawables uses the bounds already on each drawable, so bounds are set
                // to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (!TextUtils.isEmpty(charSequence)) {
                    Drawable drawable2 = getContext().getResources().getDrawable(R.drawable.search_icon_close2);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    e.setCompoundDrawables(drawable, null, drawable2, null);
                } else {
                    e.setCompoundDrawables(drawable, null, null, null);
                }
            }
        });
    }

    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the typed text into the filter and restarts at page 1 before querying.
     */
    private void searchFun() {
        filter.setFilterField(search.getText().toString());
        page = 1;
        filter.setPage(page);
        refresh();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_OK with no data; the keyboard is then hidden for the search field.
        setResult(RESULT_OK, null);
        super.onBackPressed();
        KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
    }

    /**
     * Requests filter.page, which both callers have just set to 1, and sends both outcomes to
     * onRefreshed.
     */
    private void refresh() {
        // 刷新功能 ； 下拉刷新
        mPresenter.refresh(filter, new ApiResultSubscriber<ResponsePage<OrderManageBean>>() {
            @Override
            public void onSignOut() {
                super.onSignOut();
            }

            @Override
            public void onSuccess(ResponsePage<OrderManageBean> date) {
                onRefreshed(true, null, date);
            }

            @Override
            public void onFailed(String msg) {
                onRefreshed(false, msg, null);
            }
        });
    }

    /**
     * Replaces the whole list with the first page; on failure orderListItems is left as it was, so
     * setNewData re-applies the list shown before and load-more is turned off.
     */
    @Override
    public void onRefreshed(boolean succeed, String msg, ResponsePage<OrderManageBean> data) {
        if (!succeed) {
            enableLoadMore = false;
            noMoreData = true;
            emptyTip = "加载失败，请重试。";
        } else {
            orderListItems = (data != null ? data.getData() : null);
            if (orderListItems == null || orderListItems.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "当前数据为空";
            } else {
                enableLoadMore = true;
                // E.g. a total of 40 with 15 rows returned leaves noMoreData false, while a total
                // of 12 with 12 rows sets it true.
                noMoreData = orderListItems.size() >= data.getTotal();
            }
        }

        // smartRefresh is null after the binding's unbind, so a late response does not touch the
        // views.
        if (smartRefresh != null) {
            if (!succeed) {
                showToast(msg);
            }
            // Turning the empty view on here means it only ever appears after a response has
            // arrived.
            mAdapter.isUseEmpty(true);
            mAdapter.setNewData(orderListItems);
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);

            // The refresh header finishes as failed whenever no page object arrived.
            smartRefresh.finishRefresh(data != null);
        }
    }

    /**
     * Advances the page before requesting, so filter.page matches the page being loaded; sign-out
     * is reported as a failure so the counter is rolled back.
     */
    private void loadMore() {
        // 加载更多
        filter.setPage(++page);
        mPresenter.loadMore(filter, new ApiResultSubscriber<ResponsePage<OrderManageBean>>() {
            @Override
            public void onSuccess(ResponsePage<OrderManageBean> date) {
                onLoadMore(true, null, date);
            }

            @Override
            public void onFailed(String msg) {
                onLoadMore(false, msg, null);
            }

            @Override
            public void onSignOut() {
                onFailed("未登录");
            }
        });
    }

    @Override
    public void onLoadMore(boolean succeed, String msg, ResponsePage<OrderManageBean> data) {
        int loadDelay = 0;
        final List<OrderManageBean> nextPageItemList;

        if (!succeed) {
            // Rolls the page back so the next pull-up retries the same page, e.g. a failed page 3
            // returns the counter to 2.
            filter.setPage(--page);
            noMoreData = false;
            // A failure delays closing the footer by 1000 ms and leaves more data possible.
            loadDelay = 1000;
        } else {
            nextPageItemList = data.getData();
            if (null == nextPageItemList) {
                noMoreData = true;
            } else {
                orderListItems.addAll(nextPageItemList);
                // Appends to orderListItems, the list last passed to setNewData; e.g. with a total
                // of 40 and pages of 15, 15 and 10, the count reaches 40 and noMoreData becomes
                // true.
                noMoreData = !(orderListItems.size() < data.getTotal());
            }
        }

        if (smartRefresh != null) {
            if (!succeed) {
                showToast(msg);
            }
            mAdapter.notifyDataSetChanged();

            // Ends the footer animation with the success flag and records whether further pull-ups
            // are allowed.
            smartRefresh.finishLoadMore(loadDelay, succeed, noMoreData);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail request code combined with RESULT_OK reloads the list, through the
        // pull-down path.
        if (requestCode == detail_request_code && resultCode == RESULT_OK) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * 通过切换跳转 工单处理
     */

    protected void getOrderId(OrderManageBean orderManageBean) {
        // Orders whose system source equals BUSINESS go to the shopping screen; otherwise the
        // mission type picks the screen, with the three survey types and the three construction
        // types grouped, and any unlisted type going to OrderBusinessActivity.
        Class<?> targetCls = null;
        //判断工单类型，如果{ 系统来源 } 是 { 业务系统 } 设置跳转
        if (orderManageBean.getSystemSource() != null && orderManageBean.getSystemSource() == SystemSourceEnum.BUSINESS.getValue()) {
            targetCls = OrderShoppingActivity.class;
        } else {

            switch (MissionTypeInternalCodeEnum.getType(orderManageBean.getMissionType())) {
                case XZXK:
                case BGXK:
                case ZGXK:
                    targetCls = OrderSurveyActivity.class;
                    break;
                case XZSG:
                case BGSG:
                case ZGSG:
                    targetCls = OrderWorkCaseActivity.class;
                    break;
                case QFTQ:
                    targetCls = OrderConnectGasActivity.class;
                    break;
                case SNAZ:
                    targetCls = OrderIndoorActivity.class;
                    break;
                case AJ:
                    targetCls = OrderNewSafeCheckActivity.class;
                    break;
                case BX:
                    targetCls = OrderRepairsActivity.class;
                    break;
                case CNRZ:
                    targetCls = OrderHeatingActivity.class;
                    break;
                default:
                    targetCls = OrderBusinessActivity.class;
            }
        }
        ((BaseActivity) mContext).showLoadingDialog();
        // Copied to a final local so the anonymous subscriber can read it.
        final Class<?> finalCls = targetCls;
        // The loading dialog is dismissed on both success and failure, but only success continues
        // to lookOrderDetail; a failure shows nothing further here.
        RetrofitService.getInstance(mContext).queryIdByInstall(orderManageBean.getId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<List<OrderIdEntity>>() {
            @Override
            public void onSuccess(List<OrderIdEntity> orderIdEntities) {
                ((BaseActivity) mContext).dismissLoadingDialog();
                lookOrderDetail(orderIdEntities, finalCls);
            }

            @Override
            public void onFailed(String msg) {
                ((BaseActivity) mContext).dismissLoadingDialog();
            }
        });
    }

    /**
     * Starts the chosen class with the FROM marker and an OrderExtraGoblin carrying one order id.
     */
    protected void lookOrderDetail(final List<OrderIdEntity> orderIdEntities, Class<?> c) {
        // A null or empty id list means there is no processing record, so a toast is shown and
        // nothing opens.
        if (orderIdEntities == null || orderIdEntities.size() < 1) {
            ((BaseActivity) mContext).showToast("无工单处理记录");
            return;
        }
        final Intent it;
        it = new Intent(mContext, c);
        it.putExtra("FROM", OrderActivityBase.FROM_VALUE);
        final OrderExtraGoblin orderExtraGoblin = new OrderExtraGoblin();
        // A single id opens the screen directly.
        if (orderIdEntities.size() == 1) {
            orderExtraGoblin.setOrderId(orderIdEntities.get(0).getId());
            it.putExtra("EXTRA_GOBLIN", orderExtraGoblin);
            mContext.startActivity(it);
        } else {
            // With several ids, each worker name is listed, the leader marked with a suffix, and
            // the picked index selects the id at the same position.
            String[] workerNames = new String[orderIdEntities.size()];
            for (int n = 0; n < orderIdEntities.size(); n++) {
                if (orderIdEntities.get(n).isLeader())
                    workerNames[n] = orderIdEntities.get(n).getWorkerName() + "(负责人)";
                else
                    workerNames[n] = orderIdEntities.get(n).getWorkerName();
            }
            // No item is preselected (-1); picking one starts the screen at once and cancels the
            // dialog, reusing the same Intent and extra object.
            new androidx.appcompat.app.AlertDialog.Builder(mContext)
                    .setTitle("选择要查看的工单人员")
                    .setSingleChoiceItems(workerNames, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            orderExtraGoblin.setOrderId(orderIdEntities.get(which).getId());
                            it.putExtra("EXTRA_GOBLIN", orderExtraGoblin);
                            mContext.startActivity(it);
                            dialog.cancel();
                        }
                    }).show();
        }
    }

    /**
     * This override and the lifecycle overrides below only report events to the tracing library
     * around the default behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());

        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();
    }
}

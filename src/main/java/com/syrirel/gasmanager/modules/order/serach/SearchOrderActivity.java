/*
 * Lets a worker search their own orders by one chosen field and then open a matching order's
 * detail screen. A pull gesture or the keyboard's search key starts the refresh layout's refresh.
 * The refresh and load-more callbacks both call searchFun, which builds an OrderListReqO from the
 * trimmed text and searchType, loads a page of 30 and fills OrderListAdapter. The page field is
 * shared by these paths: refresh resets it to 1, and load more asks for the next page but advances
 * page only when that page returns rows. Tapping a row opens a detail activity chosen by mission
 * type, and an OK result from it reloads the first page.
 */
package com.syrirel.gasmanager.modules.order.serach;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.order.list.OrderListReqO;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspO;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspOItem;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarBlackActivity;
import com.syrirel.gasmanager.modules.order.MissionTypeEnum;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.order.business.OrderBusinessActivity;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;
import com.syrirel.gasmanager.modules.order.install_indoor.OrderIndoorActivity;
import com.syrirel.gasmanager.modules.order.install_survey.OrderSurveyActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.OrderWorkCaseActivity;
import com.syrirel.gasmanager.modules.order.list.OrderListAdapter;
import com.syrirel.gasmanager.modules.order.order_heating.OrderHeatingActivity;
import com.syrirel.gasmanager.modules.order.order_repairs.OrderRepairsActivity;
import com.syrirel.gasmanager.modules.order.order_safecheck.OrderNewSafeCheckActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.RecyclerViewForEmpty;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderActivity extends BaseToolBarBlackActivity {

    public NBSTraceUnit _nbs_trace;
    @BindView(com.syrirel.gasmanager.lc.R.id.search_con)
    EditText searchCon;
    @BindView(R.id.search_content_recycler)
    RecyclerView searchContentRecycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.searchChoice)
    TextView searchChoice;
    private OrderListAdapter orderAdapter;
    /**
     * Request code shared by openOrderDetail and onActivityResult, so only results from the order
     * detail screens trigger a reload.
     */
    private final int detail_request_code = 100;
    /**
     * Selects which request field the input fills in searchFun. The value 1 matches the first
     * check item and the initial name hint, and onChoiceSelected replaces it with the parsed id of
     * the picked item.
     */
    private int searchType = 1;

    /**
     * Choices offered by the search-field dialog. Each id string is parsed into searchType, so ids
     * 1 to 6 map in order to the name, phone, address, papers number, account code and third-party
     * account number setters in searchFun.
     */
    @NonNull
    List<CheckItem> checkItems = new ArrayList<CheckItem>() {
        {
            add(new CheckItem("1", "姓名"));
            add(new CheckItem("2", "电话"));
            add(new CheckItem("3", "地址"));
            add(new CheckItem("4", "证件号码"));
            add(new CheckItem("5", "缴费号"));
            add(new CheckItem("6", "三方缴费号"));
        }
    };
    /**
     * Last item picked in the dialog; it is null until the first pick and is handed to the dialog
     * each time it opens.
     */
    CheckItem record;

    /**
     * setContentView must run before ButterKnife.bind, and bind before initViews, because
     * initViews uses the bound views; the NBS calls wrap creation for tracing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * A detail screen that finishes with RESULT_OK causes the first page to be fetched again with
     * the current text, and the OK result is passed on to whichever screen started this search.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == detail_request_code && resultCode == RESULT_OK) {
            page = 1;
            searchFun(true);
            setResult(RESULT_OK);
        }
    }

    /**
     * Sets up the list, input and refresh wiring once after binding. Nothing here queries the
     * server; searches start only from refresh, load more or the keyboard search action.
     */
    private void initViews() {
        orderAdapter = new OrderListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchContentRecycler.setLayoutManager(layoutManager);
        searchContentRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gives each row 2 dp above and 1 dp below, so adjacent rows sit 3 dp apart.
                outRect.set(0, ConvertUtils.dp2px(SearchOrderActivity.this, 2), 0, ConvertUtils.dp2px(SearchOrderActivity.this, 1));
            }
        });
        searchContentRecycler.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are cast to OrderListRspOItem, and openOrderDetail returns early on a null
                // item.
                openOrderDetail((OrderListRspOItem) adapter.getItem(position));
            }
        });

        searchCon.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key calls autoRefresh, which reaches onRefresh below, so a
                // typed search starts the same way as a pull gesture. Other actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    smartRefresh.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        searchCon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Index 2 is the right-hand drawable. The clear icon is added only when text
                // appears and removed only when the box empties, so it is not rebuilt on every
                // keystroke.
                Drawable drawableRight = searchCon.getCompoundDrawables()[2];
                if (s.length() > 0) {
                    if (drawableRight == null) {
                        Drawable searchIconClose;
                        // The two-argument getDrawable taking a theme exists from Lollipop on;
                        // older versions use the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            searchIconClose = getResources().getDrawable(R.drawable.search_icon_close2, null);
                        } else {
                            searchIconClose = getResources().getDrawable(R.drawable.search_icon_close2);
                        }
                        // Bounds must be set because setCompoundDrawablesRelative draws drawables
                        // at their existing bounds, here a 16 dp square.
                        searchIconClose.setBounds(0, 0, ConvertUtils.dp2px(SearchOrderActivity.this, 16), ConvertUtils.dp2px(SearchOrderActivity.this, 16));
                        searchCon.setCompoundDrawablesRelative(null, null, searchIconClose, null);
                    }
                } else {
                    if (drawableRight != null) {
                        searchCon.setCompoundDrawablesRelative(null, null, null, null);
                    }
                }
            }
        });
        searchCon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EditText editText = (EditText) v;
                Drawable drawable = editText.getCompoundDrawablesRelative()[2];
                // A touch on the trailing clear icon empties the input
                if (drawable != null && event.getX() > (v.getWidth() - v.getPaddingEnd() - drawable.getIntrinsicWidth() - editText.getCompoundDrawablePadding())) {
                    editText.setText("");
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });

        // The hint and the default searchType of 1 both refer to the name field until the user
        // picks another.
        searchCon.setHint("搜索用户姓名");
        searchCon.requestFocus();
        // The keyboard is requested 100 ms after focus, from a task posted to the input view.
        searchCon.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(SearchOrderActivity.this, searchCon);
            }
        }, 100);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        // Refresh restarts from page 1 and clears the list; load more keeps page and asks for the
        // one after it.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                searchFun(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                searchFun(false);
            }
        });
    }

    /**
     * Picks the detail activity from the item's mission type code. Several codes share a screen:
     * for example, BGXK, ZGXK and XZXK all open OrderSurveyActivity, and any unlisted code opens
     * OrderBusinessActivity. Only the task detail id and order id travel in the OrderExtraGoblin
     * extra, together with isMyOrder, and the request code lets onActivityResult react.
     */
    private void openOrderDetail(OrderListRspOItem item) {
        if (item == null) {
            return;
        }
        Intent intent;
        MissionTypeEnum missionTypeEnum = MissionTypeEnum.getType(item.getMissionTypeCode());
        switch (missionTypeEnum) {
            case BGXK:
            case ZGXK:
            case XZXK:
                intent = new Intent(SearchOrderActivity.this, OrderSurveyActivity.class);   //  踏勘
                break;
            case BGSG:
            case ZGSG:
            case XZSG:
                intent = new Intent(SearchOrderActivity.this, OrderWorkCaseActivity.class); //  施工
                break;
            case CNRZ:
                intent = new Intent(getContext(), OrderHeatingActivity.class);  // 采暖
                break;
            case BX:
                intent = new Intent(SearchOrderActivity.this, OrderRepairsActivity.class); //  报修
                break;
            case AJ:
                intent = new Intent(SearchOrderActivity.this, OrderNewSafeCheckActivity.class); //  安检
                break;
            case SNAZ:
                intent = new Intent(SearchOrderActivity.this, OrderIndoorActivity.class);   //  室内安装
                break;
            case QFTQ:
                intent = new Intent(SearchOrderActivity.this, OrderConnectGasActivity.class);   //  通气
                break;
            default:
                intent = new Intent(SearchOrderActivity.this, OrderBusinessActivity.class);     //  其他
                break;
        }
        OrderExtraGoblin carrier = new OrderExtraGoblin();
        carrier.setTaskDetailId(item.getTaskDetailId());
        carrier.setOrderId(item.getOrderId());
        intent.putExtra("EXTRA_GOBLIN", carrier);
        intent.putExtra("isMyOrder", true);
        startActivityForResult(intent, detail_request_code);
    }

    /**
     * Both ids share one handler. A dialog selection only changes which field the next search
     * fills; it does not search by itself.
     */
    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn, R.id.searchChoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                onBackPressed();
                KeyboardUtils.hideSoftInput(this, searchCon);
                break;
            case R.id.searchChoice:
                KeyboardUtils.hideSoftInput(this, searchCon);
                SearchChoiceCheckItemDialog choiceCheckListDialog = new SearchChoiceCheckItemDialog(this, checkItems, record, "指定搜索内容");
                choiceCheckListDialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, CheckItem item) {
                        SearchOrderActivity.this.record = item;
                        // The item id string becomes the switch key in searchFun: for example,
                        // picking id "3" makes the next search fill the address.
                        searchType = Integer.parseInt(item.getId());
                        searchCon.setHint("搜索" + item.getName());
                        searchChoice.setText(item.getName());
                    }
                });
                choiceCheckListDialog.show();
                break;
        }
    }

    private int page = 1;

    /**
     * Builds and sends one page request. With refresh true it requests page, which both callers
     * have just reset to 1, and clears the adapter first. With refresh false it requests page + 1,
     * for example page 2 after a first page. Empty trimmed input ends both refresh states and
     * shows a toast without sending a request.
     */
    private void searchFun(boolean refresh) {
        OrderListReqO orderListReqO = new OrderListReqO();
        orderListReqO.setPageSize(30);
        if (refresh) {
            orderListReqO.setPage(page);
            orderAdapter.setNewData(new ArrayList<>());
            orderAdapter.notifyDataSetChanged();
        } else {
            orderListReqO.setPage(page + 1);
        }
        String trim = searchCon.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            // Both finish calls are made because the caller may be either a refresh or a load
            // more.
            smartRefresh.finishRefresh(true);
            smartRefresh.finishLoadMore(true);
            showToast("搜索内容不能为空");
            return;
        }
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this, searchCon);
        }
        // Results are limited to the current user's id as worker.
        orderListReqO.setWorkerId(UserManager.getInstance().getCurUser().getId());
        // Only one request field receives the text, chosen by searchType.
        switch (searchType) {
            case 1:
                orderListReqO.setCustomerName(trim);
                break;
            case 2:
                orderListReqO.setCustomerPhone(trim);
                break;
            case 3:
                orderListReqO.setAddress(trim);
                break;
            case 4:
                orderListReqO.setCustomerPapersNo(trim);
                break;
            case 5:
                orderListReqO.setAccountCode(trim);
                break;
            case 6:
                orderListReqO.setThirdPartyAccountNo(trim);
                break;
        }

        // The response is handled on the main thread, and the subscription is tied to this
        // screen's lifecycle through bindAutoDispose.
        RetrofitService.getInstance(this)
                .loadOrderList(orderListReqO)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<ApiResult<OrderListRspO>>() {
                    @Override
                    public void accept(ApiResult<OrderListRspO> result) throws Exception {
                        // The empty view is attached lazily on the first response, so an empty
                        // list shows its message only after a search has run.
                        if (((RecyclerViewForEmpty) searchContentRecycler).getEmptyView() == null) {
                            ((RecyclerViewForEmpty) searchContentRecycler).setEmptyView();
                            ((RecyclerViewForEmpty) searchContentRecycler).setEmptyMsg("未找到指定数据");
                        }
                        OrderListRspO orderListRspO = result.data;
                        // A page above 1 means a load more. An empty page ends loading with no
                        // more data. A full page is appended, and only then does page advance, so
                        // an empty or failed load asks for the same page next time.
                        if (orderListReqO.getPage() > 1) {
                            if (orderListRspO == null || orderListRspO.getData() == null || orderListRspO.getData().isEmpty()) {
                                smartRefresh.finishLoadMore(1000, true, true);
                            } else {
                                page = orderListReqO.getPage();
                                orderAdapter.getData().addAll(orderListRspO.getData());
                                orderAdapter.notifyDataSetChanged();
                                searchCon.clearFocus();
                                smartRefresh.finishLoadMore(1000, true, false);
                            }
                        } else {
                            // For the first page, no rows turns off load more and marks no more
                            // data. Rows replace the list and re-enable load more, undoing that
                            // state from an earlier empty search.
                            if (orderListRspO == null || orderListRspO.getData() == null || orderListRspO.getData().isEmpty()) {
                                smartRefresh.setEnableLoadMore(false);
                                smartRefresh.setNoMoreData(true);
                                smartRefresh.finishRefresh(true);
                            } else {
                                orderAdapter.setNewData(orderListRspO.getData());
                                orderAdapter.notifyDataSetChanged();
                                searchCon.clearFocus();
                                smartRefresh.setEnableLoadMore(true);
                                smartRefresh.setNoMoreData(false);
                                smartRefresh.finishRefresh(true);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures show a toast and end any running refresh or load more.
                        showToast("加载失败,请重试!");
                        smartRefresh.finishRefresh(false);
                        smartRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * The remaining overrides only add NBS tracing calls around the framework lifecycle and key
     * handling; the super calls keep the normal behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

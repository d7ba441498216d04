/*
 * Runs a customer search screen: the search box text is the query, results arrive in pages, and
 * tapping a customer hands it back. The initial autoRefresh and the keyboard's search action both
 * lead to refreshData, which asks the presenter for page 1; onRefreshed replaces the list and sets
 * the load-more flags from the reported total. Reaching the list end calls loadMore, which moves
 * the shared filter listReqO to the next page; onLoadMore appends the results to listItems. A
 * customer whose meter model type is 1 is posted on EventBus and the screen closes.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.dispatch.search;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListContract;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListPresenter;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BussinessHandle;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BussinessHandleFilter;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.EmojEditText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchUserListActivity extends InstallActivityBase implements BusinessCustomerListContract.View {

    public NBSTraceUnit _nbs_trace;

    //input edittext for search
    @BindView(com.syrirel.gasmanager.lc.R.id.search_con)
    EmojEditText search;

    //ui part
    @BindView(R.id.customer_recycler)
    RecyclerView mRecycleView;

    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    //toggle load state
    private boolean enableLoadMore;
    /**
     * Both flags start false, so load-more stays off until onRefreshed recomputes them from a
     * successful result; onLoadMore updates noMoreData after each further page.
     */
    private boolean noMoreData;

    //request handle
    private BusinessCustomerListPresenter mPresenter;

    //recycler adapter
    private SearchUserListAdapter mSearcmShUserListAdapter;

    //request para
    private BussinessHandleFilter listReqO;

    private int page = 1;
    /**
     * Page size sent with every request; it also fixes how many rows one load-more step can add.
     */
    private int pageSize = 15;

    /**
     * Rows from the latest refresh; loadMore appends to this same list instead of replacing it.
     */
    private List<BussinessHandle> listItems;
    private boolean isLoaded;
    private String emptyTip = "当前数据为空";
    private boolean isRefresh = true;
    private int formValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order_manage_customer);
        // Keeps the keyboard hidden on entry so the list is visible while the first load runs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binding must come before initViews, which reads search, mRecycleView and mSmartRefresh
        // at once.
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick(com.syrirel.gasmanager.lc.R.id.back_btn)
    public void onViewClicked(View view) {
        if (view.getId() == com.syrirel.gasmanager.lc.R.id.back_btn) {
            onBackPressed();
        }
    }

    /**
     * Wires input, paging listeners, the list and its empty view, then starts the first load;
     * autoRefresh runs last so everything it triggers is already set up.
     */
    private void initViews() {
        listReqO = new BussinessHandleFilter();
        listReqO.setPageSize(pageSize);

        search.setOnTouchListener(onTouchListener);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a query; returning true consumes it, while other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSmartRefresh.autoRefresh();
                    KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
                    return true;
                }
                return false;
            }
        });
        mPresenter = new BusinessCustomerListPresenter(getContext(), this);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        // Pushes the initial false flags, so the footer cannot trigger loadMore before any data
        // exists.
        mSmartRefresh.setEnableLoadMore(enableLoadMore);
        mSmartRefresh.setNoMoreData(noMoreData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        // The adapter starts without data; rows come only from setNewData in onRefreshed.
        mSearcmShUserListAdapter = new SearchUserListAdapter(null);
        mSearcmShUserListAdapter.bindToRecyclerView(mRecycleView);
        // The placeholder is inflated without attaching it to the list, and the adapter shows it
        // when there are no rows; its text is fixed here and is not changed by emptyTip.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, mRecycleView, false);
        TextView tv_error_hint = emptyView.findViewById(R.id.tv_error_hint);
        TextView tv_error_sub_title = emptyView.findViewById(R.id.tv_error_sub_title);
        tv_error_hint.setText("暂无数据~");
        tv_error_sub_title.setText("");
        mSearcmShUserListAdapter.setEmptyView(emptyView);

        mSearcmShUserListAdapter.setOnItemClickListener((adapter, view, position) -> {
            BussinessHandle item = (BussinessHandle) adapter.getItem(position);
            // Only customers with meter model type 1 may be chosen; any other tap shows a toast
            // and leaves the screen open.
            if (item.getMeterModelType() == 1) {
                EventBus.getDefault().post(item);
                finish();
            } else {
                showToast("仅支持物联网表");
            }


        });

        // First load with the box still empty, so the query field is sent as an empty string.
        mSmartRefresh.autoRefresh();
    }

    //刷新请求数据
    private void refreshData() {
        // A new filter drops the page number that load-more reached, so every refresh restarts at
        // page 1 with the current box text.
        listReqO = new BussinessHandleFilter();
        if (listReqO == null) {
            listReqO = new BussinessHandleFilter();
        }
        listReqO.setQueryField(search.getText().toString());
        // 设置刷新为刷新参数
        listReqO.setPage(1);
        listReqO.setPageSize(pageSize);
        refresh();
    }


    //下拉刷新请求
    private void refresh() {
        //没有数据的view
        if (mSearcmShUserListAdapter.getEmptyViewCount() == 1) {
            // Hides the empty placeholder while the request is in flight so it doesn't flash
            // before results arrive; onRefreshed turns it back on.
            mSearcmShUserListAdapter.isUseEmpty(false);
        }
        // Results are handled in onNext rather than onSuccess: success goes to onRefreshed with
        // the result, failure goes there with the message and no result.
        mPresenter.refresh(listReqO, new ApiResultSubscriber<ResponsePage<BussinessHandle>>() {
            @Override
            public void onSignOut() {
                super.onSignOut();
            }

            @Override
            public void onNext(ApiResult<ResponsePage<BussinessHandle>> responsePageApiResult) {
                super.onNext(responsePageApiResult);
                onRefreshed(true, null, responsePageApiResult);
            }

            @Override
            public void onFailed(String message) {
                onRefreshed(false, message, null);
            }

            @Override
            public void onSuccess(ResponsePage<BussinessHandle> listResponsePage) {
            }
        });
    }

    private void loadMore() {
        if (listReqO == null) {
            listReqO = new BussinessHandleFilter();
            listReqO.setPage(-1);
            listReqO.setPageSize(pageSize);
        }
        // The page advances before the request: after a refresh at page 1 this asks for page 2,
        // and onLoadMore steps back on failure so a retry asks for page 2 again. The box text is
        // reread, so text edited since the last search is used for later pages.
        listReqO.setPage(listReqO.getPage() + 1);
        listReqO.setQueryField(search.getText().toString());
        mPresenter.loadMore(listReqO, new ApiResultSubscriber<ResponsePage<BussinessHandle>>() {
            @Override
            public void onSignOut() {
                // Being signed out is reported as an ordinary load-more failure, which shows the
                // toast and rolls the page back.
                onFailed("未登录");
            }

            @Override
            public void onNext(ApiResult<ResponsePage<BussinessHandle>> responsePageApiResult) {
                super.onNext(responsePageApiResult);
                onLoadMore(true, null, responsePageApiResult);
            }

            @Override
            public void onFailed(String message) {
                onLoadMore(false, message, null);
            }

            @Override
            public void onSuccess(ResponsePage<BussinessHandle> listResponsePage) {
            }
        });
    }

    /**
     * Binds one customer row of item_search_user; labels are prefixed to each value.
     */
    public class SearchUserListAdapter extends BaseQuickAdapter<BussinessHandle, BaseViewHolder> {

        public SearchUserListAdapter(List<BussinessHandle> data) {
            super(R.layout.item_search_user, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, BussinessHandle item) {
            // A null or empty account number shows the placeholder 暂无 instead of a blank; the
            // third-party number gets the same treatment.
            String payNo = item.getAccountNo() == null || item.getAccountNo().equals("") ? "暂无" : item.getAccountNo();
            String payNoThree = item.getThirdPartyAccountNo() == null || item.getThirdPartyAccountNo().equals("") ?
                    "暂无" : item.getThirdPartyAccountNo();
            helper.setText(R.id.tv_name, item.getCustomerName())
                    .setText(R.id.tvPhone, item.getMobilePhone())
                    .setText(R.id.tvArea, item.getAddress())
                    .setText(R.id.tvGaugeType, "表具类型 " + item.getMeterClass())
                    .setText(R.id.tvWatchBrand, "表具品牌 " + item.getMeterBrand())
                    .setText(R.id.tvPaymentNo, "缴费号 " + payNo + " ｜ 三方缴费号  " + payNoThree)
                    .setText(R.id.tvTableNo, "表号 " + item.getMeterNo());
        }
    }

    @Override
    public void onBackPressed() {
        // No data intent goes back with the result; the chosen customer travels only through
        // EventBus.
        setResult(RESULT_OK, null);
        super.onBackPressed();
        // Hides the keyboard after the base back handling has run.
        KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
    }


    /**
     * Sets the paging flags from the first page. Example: 15 rows with total 40 gives
     * enableLoadMore true and noMoreData false (15 < 40); 10 rows with total 10 gives noMoreData
     * true.
     */
    @Override
    public void onRefreshed(boolean isSuccess, String error,
                            ApiResult<ResponsePage<BussinessHandle>> result) {
        // 加载成功需要判断加载数量是否已完成
        isLoaded = true;
        // On failure, load-more is switched off and nothing more is expected until the user
        // refreshes again.
        if (!isSuccess) {
            enableLoadMore = false;
            noMoreData = true;
            emptyTip = "加载失败，请重试。";
        } else {
            listItems = result == null || result.data == null ? null : result.data.getData();
            if (listItems == null || listItems.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
                emptyTip = "当前数据为空";
            } else {
                enableLoadMore = true;
                noMoreData = listItems.size() >= (result == null || result.data == null ? 0 : result.data.getTotal());
            }
        }
        // Touches the views only while the binding is still in place; unbind sets mSmartRefresh to
        // null.
        if (null != mSmartRefresh) {
            if (!isSuccess) showToast(error);

            // 使用当前加载的数据进行更新操作。
            mSearcmShUserListAdapter.isUseEmpty(true);
            // Replaces all rows with this page; a null list leaves the re-enabled empty
            // placeholder showing.
            mSearcmShUserListAdapter.setNewData(this.listItems);
            mSmartRefresh.setEnableLoadMore(enableLoadMore);
            mSmartRefresh.setNoMoreData(noMoreData);
            // The refresh is marked successful only when a result object arrived, which on this
            // path means onNext ran.
            mSmartRefresh.finishRefresh(result == null ? false : true);
        }
    }

    /**
     * Ends a load-more step; on failure the page is rolled back and noMoreData is cleared so the
     * footer can be pulled again, and the footer closes after a 1000 ms delay.
     */
    @Override
    public void onLoadMore(boolean isSuccess, String error,
                           ApiResult<ResponsePage<BussinessHandle>> result) {
        int delayed = 0;
        // 加载成功需要判断加载数量是否已完成
        if (!isSuccess) {
            listReqO.setPage(listReqO.getPage() - 1);
            noMoreData = false;
            delayed = 1000;
        } else {
            List<BussinessHandle> items = result == null || result.data == null ? null : result.data.getData();
            // A page with no data list is taken as the end of the results.
            if (items == null) {

                noMoreData = true;
            } else {
                // Example with total 40: after refresh 15 rows, page 2 brings 30 (30 < 40, more to
                // come), page 3 brings 40 (40 ≥ 40, no more data).
                this.listItems.addAll(items);
                // 用合计总量判断当前加载数量是否是最后一页
                noMoreData = listItems.size() >= (result == null || result.data == null ? 0 : result.data.getTotal());
            }

        }
        if (null != mSmartRefresh) {
            if (!isSuccess) showToast(error);
            // The new rows show only because the adapter was given listItems itself in setNewData,
            // so appending plus this notify is enough.
            mSearcmShUserListAdapter.notifyDataSetChanged();
            // Passes the delay, the success state and whether more pages remain to the footer.
            mSmartRefresh.finishLoadMore(delayed, isSuccess, noMoreData);
        }

    }

    /**
     * Each lifecycle override below reports to the NBS agent around the base call, with begin
     * hooks before super and end hooks after it.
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


    // clears the search text when the right-hand drawable is tapped
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            EditText et = (EditText) view;

            // Index 2 of the compound drawables is the right-hand one, in left, top, right, bottom
            // order.
            final Drawable drawable = et.getCompoundDrawables()[2];

            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            if (drawable == null) {
                return false;
            }
            // Hit test for the right-hand icon. Example: width 600, right padding 20 and icon
            // width 40 clear the text only when x > 540.
            if (motionEvent.getX() > view.getWidth() - view.getPaddingRight() - drawable.getIntrinsicWidth()) {
                et.setText("");
            }
            // Always returns false so the EditText still handles the touch itself, for focus and
            // cursor placement.
            return false;
        }
    };

}

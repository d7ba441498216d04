/*
 * Searches charge approvals by a typed keyword and shows the results in a paged list with
 * pull-to-refresh. The activity owns one ApproveFilter, limited to pending, approved and rejected
 * statuses. searchFun resets that filter to page 1 and asks the presenter to refresh, and
 * loadMoreData moves it to the next page and asks for more. The presenter answers through
 * onRefreshed and onLoadMore, which replace or extend searchItem, decide whether more pages exist
 * and finish the refresh layout's animation. Tapping a row opens the charge details screen for
 * that approval, and the search box shows a clear icon while it holds text.
 */
package com.syrirel.gasmanager.modules.approve.charge.search;

import android.content.Intent;
import android.graphics.Color;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.charge.details.ChargeDetailsActivity;
import com.syrirel.gasmanager.modules.approve.charge.list.ChargeListContract;
import com.syrirel.gasmanager.modules.approve.charge.list.ChargeListPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ListChargeApprove;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.RecycleViewDivider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 收费审批搜索页面
 */
public class ChargeSearchActivity extends InstallActivityBase implements ChargeListContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(com.syrirel.gasmanager.lc.R.id.search_con)
    EmojEditText search;
    @BindView(com.syrirel.gasmanager.lc.R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.customer_recycler)
    RecyclerView customerRecycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Rows currently shown; each refresh replaces this list and each load-more appends to it.
     */
    private List<ListChargeApprove> searchItem;
    private ChargeListContract.Presenter mPresenter;
    /**
     * Shared query state; searchFun and loadMoreData set its keyword and page before each
     * presenter call.
     */
    private ApproveFilter filter;
    /**
     * Request code passed when the details screen is started.
     */
    private final int detail_request_code = 100;

    private SearchAdapter mAdapter;
    /**
     * Page of the last request, starting at 1; a failed load-more steps it back so the next
     * pull-up asks for the same page again.
     */
    private int page = 1;
    /**
     * Rows per request, copied into the filter once in initViews.
     */
    private int pageSize = 15;
    /**
     * Both flags are worked out in the presenter callbacks and then pushed to the refresh layout,
     * which shows the end-of-list state and allows or blocks pull-up.
     */
    private boolean noMoreData;
    private boolean enableLoadMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_approve);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Must run before initViews, which uses every bound view.
        ButterKnife.bind(this);
        // The presenter gets this activity as its view, so its results come back through
        // onRefreshed and onLoadMore.
        mPresenter = new ChargeListPresenter(this.mContext, this);

        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        filter = new ApproveFilter();
        // Only these three statuses are queried; the adapter hides the status label for any other
        // value.
        Integer[] statuses = new Integer[]{ApproveStatusEnum.APPROVE.getValue(), ApproveStatusEnum.APPROVE_YES.getValue(), ApproveStatusEnum.APPROVE_REJECT.getValue()};
        filter.setApproveStatus(statuses);
        filter.setPageSize(pageSize);
        // Starts empty, so the list shows nothing until the first search returns.
        searchItem = new ArrayList<>();
        mAdapter = new SearchAdapter(searchItem);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        customerRecycler.setLayoutManager(manager);
        // Puts 10dp light grey gaps between rows.
        customerRecycler.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                ConvertUtils.dp2px(mContext, 10), Color.parseColor("#f0f1f2")));
        customerRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // openOrderMeterDetail returns early when the item is null.
                ListChargeApprove workOrder = (ListChargeApprove) adapter.getItem(position);
                openOrderMeterDetail(workOrder);
            }
        });

        // Pull-down reruns the current keyword from page 1, and pull-up fetches the next page.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchFun();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMoreData();
            }
        });
        setEdTextChanges(search);
        // onTouchListener is a field set at construction, so it already exists when this line
        // runs.
        search.setOnTouchListener(onTouchListener);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action shows the loading dialog; both presenter
                // callbacks dismiss it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showLoadingDialog();
                    searchFun();
                    KeyboardUtils.hideSoftInput(KeyboardUtils.scanForActivity(getContext()), search);
                    return true;
                }
                return false;
            }
        });

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, customerRecycler, false);
        ImageView ivError = (ImageView) emptyView.findViewById(R.id.iv_error);
        ivError.setImageResource(R.drawable.none_apprval);
        TextView tvErrorHint = (TextView) emptyView.findViewById(R.id.tv_error_hint);
        TextView tvErrorSubTitle = (TextView) emptyView.findViewById(R.id.tv_error_sub_title);
        tvErrorHint.setText("未查到相关审批业务~");
        tvErrorSubTitle.setText("");
        mAdapter.setEmptyView(emptyView);
        // The "nothing found" placeholder stays hidden until the first refresh result arrives, so
        // a fresh screen does not claim there are no matches.
        mAdapter.isUseEmpty(false);
    }

    private void setEdTextChanges(final EditText editText) {
        RxTextView.textChanges(editText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // setCompoundDrawables draws nothing without explicit bounds, so the
                        // search icon is sized to its minimum width and height on every text
                        // change.
                        Drawable left = getContext().getResources().getDrawable(R.drawable.search_gray);
                        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                        // Non-empty text adds the delete icon on the right, which onTouchListener
                        // finds at index 2 of the compound drawables.
                        if (!TextUtils.isEmpty(charSequence)) {
                            Drawable right = getContext().getResources().getDrawable(R.drawable.ic_delete);
                            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                            editText.setCompoundDrawables(left, null, right, null);
                        } else {
                            editText.setCompoundDrawables(left, null, null, null);
                        }
                    }
                });
    }

    @OnClick(com.syrirel.gasmanager.lc.R.id.back_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                onBackPressed();
                break;
        }
    }

    /**
     * 搜索
     */
    private void searchFun() {
        // The keyword is trimmed, and an empty keyword is still sent.
        filter.setQueryField(search.getText().toString().trim());
        // Each new search restarts at page 1 so that rows from an earlier keyword are not appended
        // to.
        page = 1;
        filter.setPage(page);
        mPresenter.refresh(filter);
    }

    @Override
    public void onBackPressed() {
        // Every back press, including the back button, reports RESULT_OK with no data to the
        // caller.
        setResult(RESULT_OK, null);
        super.onBackPressed();
    }

    private void loadMoreData() {
        // The page advances before the request; onLoadMore undoes the step if it fails.
        page += 1;
        filter.setPage(page);
        mPresenter.loadMore(filter);
    }

    @Override
    public void onRefreshed(boolean isSuccess, String msg, ResponsePage<ListChargeApprove> responsePage) {
        // From the first result on, an empty list shows the placeholder.
        mAdapter.isUseEmpty(true);
        dismissLoadingDialog();
        // On failure searchItem keeps its previous rows, so they are shown again below.
        if (!isSuccess) {
            enableLoadMore = false;
            noMoreData = true;
        } else {
            searchItem = responsePage.getData();
            if (searchItem == null || searchItem.isEmpty()) {
                enableLoadMore = false;
                noMoreData = true;
            } else {
                enableLoadMore = true;
                // For example, 15 rows against a total of 40 leaves noMoreData false. If the total
                // is 12 and all 12 arrive, it becomes true.
                noMoreData = searchItem.size() >= responsePage.getTotal();
            }
        }

        // smartRefresh becomes null once the view bindings are cleared, so a callback that arrives
        // after that changes nothing.
        if (smartRefresh != null) {
            mAdapter.isUseEmpty(true);
            mAdapter.setNewData(searchItem);
            smartRefresh.setEnableLoadMore(enableLoadMore);
            smartRefresh.setNoMoreData(noMoreData);
            // The refresh animation counts as successful only when a page object came back.
            smartRefresh.finishRefresh(responsePage != null);
        }
    }

    @Override
    public void onLoadMore(boolean isSuccess, String msg, ResponsePage<ListChargeApprove> responsePage) {
        dismissLoadingDialog();
        int delay = 0;
        // On failure, pull-up stays open, the page steps back for a retry, and the footer finishes
        // after a 1000 ms delay.
        if (!isSuccess) {
            noMoreData = false;
            delay = 1000;
            page -= 1;
        } else {
            List<ListChargeApprove> orders = responsePage.getData();
            // A page with no data list is treated as the end of the results.
            if (orders == null) {
                noMoreData = true;
            } else {
                searchItem.addAll(orders);
                // For example, two pages of 15 against a total of 30 give 30 >= 30, which ends
                // paging.
                noMoreData = searchItem.size() >= responsePage.getTotal();
            }
        }

        if (smartRefresh != null) {
            mAdapter.notifyDataSetChanged();
            // Ends the pull-up animation with its delay and success flag, and tells the layout
            // whether the list has ended.
            smartRefresh.finishLoadMore(delay, isSuccess, noMoreData);
        }
    }

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        // 点击右侧删除图标时清空输入内容
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            EditText editText = (EditText) v;
            // Index 2 is the right-hand drawable, which is null while the box is empty.
            Drawable drawable = editText.getCompoundDrawables()[2];
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (drawable == null) {
                    return false;
                }
                // A release within the icon's width of the right padding edge counts as a tap on
                // it; for example, a 300px box with 20px right padding and a 40px icon clears on x
                // > 240.
                if (event.getX() > v.getWidth() - v.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    editText.setText("");
                }
            }
            // Returns false so the EditText still handles the touch for focus and cursor
            // placement.
            return false;
        }
    };

    private void openOrderMeterDetail(ListChargeApprove orderMeter) {
        if (orderMeter == null) {
            return;
        }
        Intent intent = new Intent(mContext, ChargeDetailsActivity.class);
        // Passes the approval id, plus an APPROVE_FROM value of 999, for the details screen to
        // read.
        intent.putExtra("APPROVE", orderMeter.getApproveId());
        intent.putExtra("APPROVE_FROM", 999);
        startActivityForResult(intent, detail_request_code);
    }

    private class SearchAdapter extends BaseQuickAdapter<ListChargeApprove, BaseViewHolder> {
        public SearchAdapter(@Nullable List<ListChargeApprove> data) {
            // Every row is inflated from approve_list_item.
            super(R.layout.approve_list_item, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, ListChargeApprove item) {
            TextView name = (TextView) helper.getView(R.id.number);
            name.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
            // The amount is formatted by NumberUtils.longToStringLine, and the other fields are
            // shown as they are.
            helper.setText(R.id.number, "收费金额¥" + NumberUtils.longToStringLine(item.getPayMoney()))
                    .setText(R.id.name, item.getCustomerName())
                    .setText(R.id.address, item.getUseGasAddress())
                    .setText(R.id.time, item.getChargeDay());
            TextView statusTv = helper.getView(R.id.status);
            // A null or unknown status hides the label, so a recycled row never keeps a stale
            // status.
            if (item.getApproveStatus() != null) {
                statusTv.setVisibility(View.VISIBLE);
                if (item.getApproveStatus().intValue() == ApproveStatusEnum.APPROVE.getValue()) {
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
                    statusTv.setText("待审批");
                } else if (item.getApproveStatus().intValue() == ApproveStatusEnum.APPROVE_YES.getValue()) {
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.green_color));
                    statusTv.setText("已通过");
                } else if (item.getApproveStatus().intValue() == ApproveStatusEnum.APPROVE_REJECT.getValue()) {
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.red_color));
                    statusTv.setText("已驳回");
                } else {
                    statusTv.setVisibility(View.GONE);
                }
            } else {
                statusTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This hook and the lifecycle overrides below wrap the superclass call in tracing calls,
        // with the begin call before super and the end call after it.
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
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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

/*
 * Shows the signed-in staff member's meter-reading statistics as a pull-to-refresh list under a
 * summary header. initView connects the refresh layout to refresh and loadMore, then starts an
 * automatic refresh. refresh builds the shared ReadListReqO once and resets it to page 1, while
 * loadMore advances its page; both send queryStatistics and handle the result on the main thread
 * in onRefreshed or onLoadedMore. Those handlers fill the header from the first returned entry,
 * replace or append the adapter data, and decide whether more pages may be loaded. Load-more is
 * enabled only after a non-empty refresh, so loadMore is reached only once reqO and mAdapter
 * exist.
 */
package com.syrirel.gasmanager.modules.reading.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.reading.ReadActivityBase;
import com.syrirel.gasmanager.modules.reading.entities.ReadListReqO;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的抄表
 */
public class MyReadingActivity extends ReadActivityBase {

    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.header_container)
    View headerContainer;
    @BindView(R.id.cur_read_count)
    TextView curReadCountTv;
    @BindView(R.id.average_read_count)
    TextView averageReadCountTv;
    @BindView(R.id.record_recyclerview)
    RecyclerView recordRecyclerview;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created on the first successful refresh with data and reused afterwards; later refreshes
     * swap its list through setNewData.
     */
    private MyAdapter mAdapter;
    /**
     * Built on the first refresh and shared by refresh and loadMore, so its page always holds the
     * page last requested.
     */
    private ReadListReqO reqO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_mine_layout);
        // Binding must follow setContentView so the views exist; the annotated fields stay null
        // until this call, and initView depends on them.
        ButterKnife.bind(this);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "我的抄表");
        // The header stays hidden until a successful, non-empty refresh fills in its totals.
        headerContainer.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recordRecyclerview.setLayoutManager(linearLayoutManager);

        // Load-more starts disabled because loadMore relies on reqO and mAdapter, which only the
        // refresh path creates.
        smartRefresh.setEnableLoadMore(false);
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
        // autoRefresh shows the refresh indicator and fires onRefresh, so the first data load goes
        // through refresh().
        smartRefresh.autoRefresh();
    }

    @Override
    protected void onPressedRetry() {
        // The dialog shown here is dismissed in onRefreshed on every outcome.
        showLoadingDialog();
        refresh();
    }

    private void refresh() {
        // The staff id and page size of 100 are set only once; later refreshes keep them and
        // change only the page.
        if (reqO == null) {
            reqO = new ReadListReqO();
            reqO.setStaffId(UserManager.getInstance().getCurUser().getId());
            reqO.setPageSize(100);
        }
        // Resetting to page 1 discards any load-more position, so a refresh replaces the list
        // instead of appending to it.
        reqO.setPage(1);
        RetrofitService.getInstance(this)
                .queryStatistics(reqO)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ReadStatisticalEntity>>() {

                    @Override
                    public void onSuccess(List<ReadStatisticalEntity> o) {
                        onRefreshed(true, null, o);
                    }

                    @Override
                    public void onFailed(String msg) {
                        onRefreshed(false, msg, null);
                    }
                });
    }

    /**
     * Handles both outcomes of refresh; every path dismisses the loading dialog and ends in
     * finishRefresh, so the indicator stops even on failure or empty data.
     */
    private void onRefreshed(boolean success, String msg,
                             List<ReadStatisticalEntity> o) {
        dismissLoadingDialog();
        if (!success) {
            smartRefresh.setEnableLoadMore(false);
            onBaseLoadFailure(msg);
        } else {
            if (o == null || o.isEmpty()) {
                smartRefresh.setEnableLoadMore(false);
                // An empty result goes through the same failure path as a failed request, with a
                // fixed message, and load-more stays off.
                onBaseLoadFailure("无抄表记录");
            } else {
                onBaseLoadSuccess();
                headerContainer.setVisibility(View.VISIBLE);
                // The header totals come from the first entry of the page only, not from a sum
                // over the list.
                ReadStatisticalEntity entity = o.get(0);
                curReadCountTv.setText(String.valueOf(entity.getReadTotal()));
                averageReadCountTv.setText(
                        String.valueOf(entity.getAvgTotal()));

                if (mAdapter == null) {
                    mAdapter = new MyAdapter(o);
                    recordRecyclerview.setAdapter(mAdapter);
                } else {
                    mAdapter.setNewData(o);
                }

                smartRefresh.setEnableLoadMore(true);
                // A short page means the server has nothing more: with a page size of 100, 37 rows
                // mark no more data, while exactly 100 rows allow another load, which may return
                // empty.
                if (reqO.getPageSize() > o.size()) {
                    smartRefresh.setNoMoreData(true);
                }else {
                    smartRefresh.setNoMoreData(false);
                }
            }
        }

        smartRefresh.finishRefresh();
    }

    /**
     * Requests the next page with the same staff id and page size and hands the result to
     * onLoadedMore.
     */
    private void loadMore() {
        // The page number is advanced before the request is sent and is stepped back if it fails.
        reqO.setPage(reqO.getPage() + 1);
        RetrofitService.getInstance(this)
                .queryStatistics(reqO)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ReadStatisticalEntity>>() {

                    @Override
                    public void onSuccess(List<ReadStatisticalEntity> o) {
                        onLoadedMore(true, null, o);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Stepping the page back makes the next load-more retry the same page
                        // instead of skipping it.
                        reqO.setPage(reqO.getPage() - 1);
                        onLoadedMore(false, msg, null);
                    }
                });
    }

    /**
     * noMoreData starts true and is cleared only when a full page arrives or the request failed,
     * so a failure leaves load-more available for a retry; 100 rows keep it open, while 0 or 37
     * rows close it.
     */
    private void onLoadedMore(boolean success, String msg,
                              List<ReadStatisticalEntity> o) {
        boolean noMoreData = true;
        if (success) {
            if (o != null && !o.isEmpty()) {
                mAdapter.addData(o);
                if (reqO.getPageSize() <= o.size()){
                    noMoreData = false;
                }
            }
        } else {
            noMoreData = false;
        }
        smartRefresh.finishLoadMore(0, success, noMoreData);
    }

    /**
     * This and the following lifecycle overrides only wrap the superclass call with tracing hooks
     * and add no screen behaviour.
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

    // 我的抄表
    class MyAdapter extends BaseQuickAdapter<ReadStatisticalEntity, BaseViewHolder> {

        /**
         * periodFormat parses the numeric period, for example 202403, and monthFormat renders it
         * as 2024-03; each adapter owns its own pair.
         */
        private final SimpleDateFormat monthFormat =
                new SimpleDateFormat("yyyy-MM", Locale.US);
        private final SimpleDateFormat periodFormat =
                new SimpleDateFormat("yyyyMM", Locale.US);

        public MyAdapter(List<ReadStatisticalEntity> data) {
            super(R.layout.read_mine_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReadStatisticalEntity item) {
            // An unparseable period leaves date null, so the row shows a fixed placeholder instead
            // of failing.
            Date date = null;
            try {
                date = periodFormat.parse(String.valueOf(item.getPeriods()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.cycle_tv, date == null ? "未知" : monthFormat.format(date));
            // Null counts are shown as 0, which also keeps the rate calculation below free of
            // unboxing errors.
            long total = item.getCustomerTotal() == null ? 0
                    : item.getCustomerTotal();
            helper.setText(R.id.total_count_tv, String.format("%1$s", total));
            long readTotal = item.getReadTotal() == null ? 0
                    : item.getReadTotal();
            helper.setText(R.id.read_count_tv, String.format("%1$s", readTotal));

            // The percentage uses truncating integer math: 90 read of 120 gives 9000 / 120 = 75,
            // shown as "75%", and 2 of 3 gives 66%; a zero total shows "0" without a sign and
            // avoids division by zero.
            String rate = total == 0 ? "0" : ((readTotal * 100) / total) + "%";
            helper.setText(R.id.rate_tv, rate);
        }
    }
}

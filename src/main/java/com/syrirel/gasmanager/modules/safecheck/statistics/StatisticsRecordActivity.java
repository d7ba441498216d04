/*
 * Shows the current user's check records as a paged list with pull-to-refresh and load-more.
 * initViews reads a filter entity from the "FILTER" extra, sets up the list and refresh listeners,
 * and starts an automatic refresh. Each refresh or load-more sets page and isRefresh and then
 * calls loadData, which writes the user id and paging into the filter and hands it to the
 * presenter. The presenter answers through onLoadDone, which either passes the rows to setData to
 * replace or append them, or rolls back the page after a failure. Tapping a row opens the detail
 * screen for that record.
 */
package com.syrirel.gasmanager.modules.safecheck.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.MyCheckListBean;
import com.syrirel.gasmanager.modules.safecheck.mine.contract.OnlineRecordContract;
import com.syrirel.gasmanager.modules.safecheck.mine.contract.OnlineRecordPresenter;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.MyCheckAdapter;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.MyCheckDetailActivity;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 安检记录界面
 */
public class StatisticsRecordActivity extends BaseCheckActivity implements OnlineRecordContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView checkRecycler;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A new presenter is created on every loadData call, replacing the previous one.
     */
    private OnlineRecordPresenter mPresenter;
    private MyCheckAdapter mAdapter;//数据适配器
    private List<MyCheckListBean> myCheckList;
    private LoadCheckAndProblemEntity filterEntity;
    /**
     * Page numbers start at 1. page is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Used both as the requested page size and as the end-of-data test: a page with fewer rows
     * than this means there is nothing left to load.
     */
    private int pageSize = 30;
    /**
     * Tells onLoadDone and setData whether the last request was a refresh, which replaces the
     * list, or a load-more, which appends to it.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_statistics_record);
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        initToolBar(toolbar, "我的安检记录");
        myCheckList = new ArrayList<>();
        // Without a filter the method returns early, leaving no adapter, no listeners and no auto
        // refresh, so the screen stays empty.
        filterEntity = (LoadCheckAndProblemEntity) getIntent().getSerializableExtra("FILTER");
        if (filterEntity == null) {
            return;
        }
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and marks the result to replace the whole
                // list.
                isRefresh = true;
                page = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page is raised before the request. If page 3 fails, onLoadDone lowers it
                // back to 2, so the next load-more asks for page 3 again.
                page++;
                loadData();
            }
        });
        //分割线
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, com.syrirel.gasmanager.R.drawable.shape_check_divider_new));
        mAdapter = new MyCheckAdapter(com.syrirel.gasmanager.R.layout.item_my_check_list, myCheckList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        checkRecycler.setLayoutManager(linearLayoutManager);
        checkRecycler.addItemDecoration(decoration);
        mAdapter.bindToRecyclerView(checkRecycler);
        // The empty view is set here but turned off until the first successful load, so the
        // no-data layout does not appear before any data arrives.
        mAdapter.setEmptyView(com.syrirel.gasmanager.R.layout.no_data_layout);
        mAdapter.isUseEmpty(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCheckListBean item = (MyCheckListBean) adapter.getItem(position);
                Long checkResultId = item.getCheckResultId();
                Intent intent = new Intent(mContext, MyCheckDetailActivity.class);
                // Passes the record's check result id as a Long under the key "CHECK_RESULT_ID".
                intent.putExtra("CHECK_RESULT_ID", checkResultId);
                startActivity(intent);
            }
        });
        // autoRefresh fires the refresh listener above, which makes the first request for page 1.
        refreshLayout.autoRefresh();
    }

    //加载数据
    private void loadData() {
        mPresenter = new OnlineRecordPresenter(this, this);
        // Assumes a session user exists; its id limits the query to that user's records.
        SessionUser curSessionUser = UserManager.getInstance().getCurSessionUser();
        // The same filter object is changed in place on every call, so only the user id, page and
        // pageSize change between requests.
        filterEntity.setCheckUserId(curSessionUser.getId());
        filterEntity.setPage(page);
        filterEntity.setPageSize(pageSize);
        mPresenter.loadData(filterEntity);
    }

    @Override
    public void onLoadDone(boolean isSuccess, String msg, List<MyCheckListBean> dataList) {
        // The loading dialog is dismissed whether the request succeeded or failed.
        dismissLoadingDialog();
        if (isSuccess) {
            // The empty view is turned on only after a success, so a successful empty result shows
            // no_data_layout.
            mAdapter.isUseEmpty(true);
            setData(dataList);
        } else {
            showToast(msg);
            if (isRefresh) {
                refreshLayout.finishRefresh(false);
            } else {
                // Undoes the page increment from onLoadMore so a retry asks for the same page
                // again.
                page--;
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void setData(List<MyCheckListBean> data) {
        boolean noMoreData;
        // A null list counts as zero rows.
        int size = data == null ? 0 : data.size();
        // With pageSize 30, a page of 12 rows sets noMoreData to true. A page of exactly 30 rows
        // leaves it false, so the next load-more may return 0 rows and end in the branch below.
        if (size < pageSize) {
            noMoreData = true;
        } else {
            noMoreData = false;
        }
        if (isRefresh) {
            mAdapter.setNewData(data);
            refreshLayout.finishRefresh(true);
            // Set after each refresh so that a full first page turns load-more back on after an
            // earlier end-of-data state.
            refreshLayout.setNoMoreData(noMoreData);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
                // Finishes the load with no delay, marks it successful, and turns off further
                // loading when this page was short.
                refreshLayout.finishLoadMore(0, true, noMoreData);
            } else {
                // An empty load-more page ends paging without changing the list.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the instrumentation, then leaves handling to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override wraps the superclass call with the matching instrumentation
        // begin and end calls, keeping super in between.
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

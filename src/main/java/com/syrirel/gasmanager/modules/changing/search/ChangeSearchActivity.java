/*
 * Provides a screen for searching change records, where the user types a query, presses the
 * keyboard's search action and sees the results in a list that pages in more entries on pull-up.
 * search() checks the text, resets the page to 0, hides the keyboard and passes a page result to
 * onSearched(), which replaces the list contents and the empty-view message. loadMore() advances
 * the page and passes its result to onLoadedMore(), which appends records. Both paths end in
 * updateLoadMore(), which sets the load-more state from total and the list size, so requestPage,
 * total and recordEntities are the paging state they share.
 */
package com.syrirel.gasmanager.modules.changing.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.changing.ChangeActivityBase;
import com.syrirel.gasmanager.modules.changing.detail.ChangeDetailActivity;
import com.syrirel.gasmanager.modules.changing.records.ChangeRecordEntity;
import com.syrirel.gasmanager.modules.changing.records.ChangeRecordListAdapter;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.RecyclerViewForEmpty;

import java.util.List;

public class ChangeSearchActivity extends ChangeActivityBase {

    @BindView(R.id.search_view)
    EmojEditText searchView;
    @BindView(R.id.search_recycler)
    RecyclerViewForEmpty searchRecycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    private ChangeRecordListAdapter mAdapter;

    /**
     * Holds the current page index, which each search resets to 0 and which loadMore and
     * onLoadedMore move forward and back.
     */
    private RequestPage requestPage = new RequestPage(0, 20);
    /**
     * Stays -1 until the first search result arrives, then holds the total reported by the result
     * page, or 0 after a failure.
     */
    private long total = -1;
    /**
     * Holds the records shown, or null after a failed search; this is the list given to the
     * adapter in onSearched, and onLoadedMore appends to it before notifying the adapter.
     */
    private List<ChangeRecordEntity> recordEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_search_layout);

        ButterKnife.bind(this);

        //  搜索框焦点变化
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    smartRefresh.setVisibility(View.GONE);
                }
            }
        });

        //  键盘搜索
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        searchRecycler.setLayoutManager(layoutManager);

        // The adapter starts with no data, and onSearched supplies the list later.
        mAdapter = new ChangeRecordListAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDetail(((ChangeRecordListAdapter) adapter).getItem(position));
            }
        });
        searchRecycler.setAdapter(mAdapter);

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // Pull-to-refresh stays off for this screen; load-more starts off and only updateLoadMore
        // turns it on, once records are present.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);

        // Taking focus at start runs the focus listener, so the results area stays hidden until
        // the first search completes.
        searchView.requestFocus();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick(R.id.cancel_btn)
    public void onViewClicked() {
        onBackPressed();
    }

    private void search() {
        //  输入框内容
        Editable editable = searchView.getText();
        // Null text is treated as an empty string, so the empty check below rejects both null and
        // blank input.
        String content = "";
        if (editable != null) {
            content = editable.toString();
        }
        content = content.trim();

        //  验证输入内容
        if (TextUtils.isEmpty(content)) {
            showToast("搜索内容不能为空");
            return;
        }

        // Every new search restarts paging from page 0.
        requestPage.setPage(0);

        KeyboardUtils.hideSoftInput(this, searchView);

        // Clearing focus does not hide the results, because the focus listener only acts when
        // focus is gained.
        searchView.clearFocus();
        showLoadingDialog();

        onSearched(null);
    }

    /**
     * Applies a first-page result, where null means failure: the list becomes null, total becomes
     * 0 and the failure message is used as the empty text; otherwise the list and total come from
     * the page. The empty view is created only on first use.
     */
    private void onSearched(ResponsePage<ChangeRecordEntity> page) {
        //  空视图
        if (searchRecycler.getEmptyView() == null) {
            searchRecycler.setEmptyView();
        }

        if (page == null) {
            //  错误信息
            searchRecycler.setEmptyMsg("加载失败，请稍后重试！");
            recordEntities = null;
            total = 0;
        } else {
            //  空信息
            searchRecycler.setEmptyMsg("未找到换表记录！");
            recordEntities = page.getData();
            total = page.getTotal();
        }


        // With a null or empty list, updateLoadMore below turns load-more off, so the footer
        // cannot request further pages.
        mAdapter.setNewData(recordEntities);
        updateLoadMore();

        // Shows the results area again after the search box hid it on gaining focus.
        smartRefresh.setVisibility(View.VISIBLE);
        dismissLoadingDialog();


    }


    private void loadMore() {
        // The page moves forward before the request so the result belongs to the next page;
        // onLoadedMore steps it back on failure.
        requestPage.setPage(requestPage.getPage() + 1);

        onLoadedMore(null);
    }

    /**
     * On failure the page is rolled back, for example page 2, then loadMore sets 3, then a null
     * result restores 2, so the next pull asks for page 3 again. finishLoadMore ends the footer's
     * loading state in every case.
     */
    private void onLoadedMore(ResponsePage<ChangeRecordEntity> data) {

        if (data == null) {
            showToast("加载失败，请稍后重试！");
            requestPage.setPage(requestPage.getPage() - 1);
        } else {
            if (data.getData() == null || data.getData().isEmpty()) {
            } else {
                // recordEntities is non-null here because load-more is only enabled when the list
                // holds records.
                recordEntities.addAll(data.getData());
                mAdapter.notifyDataSetChanged();
            }
        }

        updateLoadMore();
        smartRefresh.finishLoadMore();
    }

    /**
     * Keeps load-more off for a null or empty list; otherwise it is on, and no-more-data is set
     * when the loaded count equals total. For example, with total 45, after 20 records more can
     * load, and after 45 the footer reports no more.
     */
    private void updateLoadMore() {
        if (recordEntities == null || recordEntities.isEmpty()) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            if (total == recordEntities.size()) {
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.setNoMoreData(true);
            } else {
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.setNoMoreData(false);
            }
        }
    }

    private void openDetail(ChangeRecordEntity recordEntity) {
        startActivity(new Intent(this, ChangeDetailActivity.class));
    }

    /**
     * These lifecycle and key overrides call the superclass method between tracing hooks that
     * report the activity's create, start, resume, restart, stop and key-press events.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    public NBSTraceUnit _nbs_trace;
}

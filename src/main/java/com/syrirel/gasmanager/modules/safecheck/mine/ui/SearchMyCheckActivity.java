/*
 * Lets the signed-in user search their own check records by a typed condition and shows the
 * matches in a paged list, 30 rows per request. A search action on the keyboard resets to page
 * one, clears the list and calls loadData. loadData fills the shared request entity with the user
 * id, page, page size and condition, then hands it to the presenter. The presenter answers through
 * onLoadDone, which either appends rows through setData or steps the page back. Scrolling to the
 * bottom raises the page and repeats the same request, and tapping a row opens the detail screen
 * for that row's check result id.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.MyCheckListBean;
import com.syrirel.gasmanager.modules.safecheck.mine.contract.OnlineRecordContract;
import com.syrirel.gasmanager.modules.safecheck.mine.contract.OnlineRecordPresenter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchMyCheckActivity extends BaseCheckActivity implements OnlineRecordContract.View {
    public NBSTraceUnit _nbs_trace;

    /**
     * Holds the search condition; it is read again on every page request and for the no-results
     * message.
     */
    @BindView(com.syrirel.gasmanager.R.id.search_view)
    EditText searchView;
    @BindView(R.id.recycler)
    RecyclerView checkRecycler;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyCheckAdapter mAdapter;

    private OnlineRecordPresenter mPresenter;

    private TextView mResultTv;

    /**
     * One-based number of the page to request next. It is raised before a load-more request and
     * lowered again when that request fails.
     */
    private int page = 1;
    /**
     * A response shorter than this many rows is taken as the last page. For example, 12 rows ends
     * loading, while 30 rows leaves load-more on.
     */
    private int pageSize = 30;
    /**
     * One entity is reused for every request, and loadData overwrites its fields each time rather
     * than building a new one.
     */
    private LoadCheckAndProblemEntity entity = new LoadCheckAndProblemEntity();

    /**
     * Passed to the adapter as its data. Item clicks index this list by position, so it has to
     * stay the list the adapter shows.
     */
    private List<MyCheckListBean> myCheckList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace starts before super.onCreate and ends after initView, so it covers the whole
        // screen setup.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_search_my_check);
        // Binding has to run before initView, which uses the bound searchView, checkRecycler and
        // refreshLayout.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Pull-to-refresh is off; new data comes only from a search or from load-more at the
        // bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, onLoadDone lowers
                // it again, so the same page is asked for on the next scroll.
                page++;

                loadData();
            }
        });
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, com.syrirel.gasmanager.R.drawable.shape_check_divider));
        // The empty view is inflated without a parent because the adapter attaches it. setData
        // fills its result text when a search comes back empty.
        View areaEmpty = LayoutInflater.from(this).inflate(com.syrirel.gasmanager.R.layout.search_empty_view, null, false);
        this.mResultTv = areaEmpty.findViewById(com.syrirel.gasmanager.R.id.result_tv);
        this.mAdapter = new MyCheckAdapter(com.syrirel.gasmanager.R.layout.item_problem_list, myCheckList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        checkRecycler.setLayoutManager(layoutManager);
        checkRecycler.addItemDecoration(itemDecoration);
        this.mAdapter.bindToRecyclerView(this.checkRecycler);
        this.mAdapter.setEmptyView(areaEmpty);
        // The empty view stays hidden until the first successful response, so the blank screen
        // before any search does not read as "no results".
        this.mAdapter.isUseEmpty(false);
        this.mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Long detailId = myCheckList.get(position).getCheckResultId();
                Intent intent = new Intent(SearchMyCheckActivity.this, MyCheckDetailActivity.class);
                intent.putExtra("CHECK_RESULT_ID", detailId);
                startActivity(intent);
            }
        });
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled. Returning false for other actions leaves them
                // to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // a new search starts again from the first page
                    page = 1;
                    // The old rows are cleared and redrawn before the new request.
                    // setNoMoreData(false) turns load-more back on in case a previous search
                    // reached its end.
                    myCheckList.clear();
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.setNoMoreData(false);
                    loadData();
                    return true;
                }
                return false;
            }
        });
    }

    private void loadData() {
        // With no text, only a toast asking for a search condition is shown and no request is
        // sent.
        if (searchView.getText() == null || TextUtils.isEmpty(searchView.getText())) {
            showToast("请输入搜索条件！");
        } else {
            showLoadingDialog();
            this.mPresenter = new OnlineRecordPresenter(this, this);
            // A current session user must exist here, since its id is read on the next line.
            final SessionUser user = UserManager.getInstance().getCurSessionUser();
            entity.setCheckUserId(user.getId());
            entity.setPage(page);
            entity.setPageSize(pageSize);
            entity.setCondition(searchView.getText().toString());
            this.mPresenter.loadData(entity);
        }
    }

    /**
     * The soft keyboard is hidden before finishing so it does not stay up over the previous
     * screen.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        searchView.clearFocus();
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this, searchView);
        }
        finish();
    }

    @Override
    public void onLoadDone(boolean result, String msg, List<MyCheckListBean> myCheckList) {
        dismissLoadingDialog();
        if (result) {
            this.mAdapter.isUseEmpty(true);
            setData(myCheckList);
        } else {
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore(false);
            showToast(msg);
        }
    }

    /**
     * A null list counts as zero rows. Any rows are appended, and the end of data is flagged when
     * there are fewer than pageSize. Zero rows finishes with no more data and writes the condition
     * into the empty view's text, which shows only while the list has no rows.
     */
    private void setData(List<MyCheckListBean> beans) {
        final int size = null == beans ? 0 : beans.size();
        boolean noMoreData = size < pageSize;
        if (size > 0) {
            mAdapter.addData(beans);
            refreshLayout.finishLoadMore(0, true, noMoreData);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            mResultTv.setText(getString(com.syrirel.gasmanager.R.string.search_empty_select, searchView.getText().toString()));
        }
    }

    /**
     * The key press is recorded for tracing and then handled as usual.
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
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The tracing hooks in these lifecycle methods run around the superclass call and do not
     * change the screen's behaviour.
     */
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

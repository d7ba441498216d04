/*
 * Search screen for problem records: the user types a condition, presses the keyboard search
 * action, and matches are fetched page by page into a list with load-more paging. Two tabs switch
 * between unhandled and handled records by setting state, and a tab change re-runs the search when
 * there is text. Every fetch goes through loadData, which fills the shared request entity and
 * calls the presenter. The presenter answers in onLoadDone, which either appends through setData
 * or undoes the page step. page, state and mProblemList are shared by all these paths, so a new
 * search resets page to 1 and clears the list before loading.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.TabEntity;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.problem.adapter.ProblemListAdapter;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemHandleBean;
import com.syrirel.gasmanager.modules.safecheck.problem.details.ProblemDetailActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchProblemActivity extends BaseCheckActivity implements ProblemListContract.View{

    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    private ProblemListAdapter mAdapter;
    private TextView mResultTv;

    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.problem_recycler)
    RecyclerView problemRecycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * One-based page number sent with each request; load-more raises it before fetching and a
     * failed fetch lowers it again.
     */
    private int page = 1;
    /**
     * Also the end-of-results threshold: a page with fewer items than this marks that there is no
     * more data.
     */
    private int pageSize= 30;
    /**
     * Tab labels in display order; onTabSelect maps index 0 to state 2 and index 1 to state 1.
     */
    private String[] mTabs = {"未处理", "已处理"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    // 2 = unhandled problems, 1 = handled problems
    private int state = 2;
    /**
     * One request entity is reused for every fetch; loadData rewrites its user, state, page, page
     * size and condition each time.
     */
    private LoadCheckAndProblemEntity entity = new LoadCheckAndProblemEntity();
    /**
     * Backing list handed to the adapter: searches clear it, successful pages append to it, and
     * item clicks index into it by position.
     */
    private List<ProblemHandleBean> mProblemList = new ArrayList<>();
    private ProblemListPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that layout inflation and binding fall inside
        // the span closed by activityCreateEndIns.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_problem);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar,"");
        for (int i = 0; i< mTabs.length; i++){
            mTabEntities.add(new TabEntity(mTabs[i]));
        }

        tabLayout.setTabData(mTabEntities);
        tabLayout.setIndicatorWidth(ConvertUtils.dp2px(this,12));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0){
                    state = 2;
                }else if (position == 1){
                    state = 1;
                }
                // Without search text the tab only records the new state for the next explicit
                // search; with text, paging restarts at page 1 and the old tab's results are
                // dropped so the two lists are not mixed.
                if (searchView.getText() != null && !TextUtils.isEmpty(searchView.getText().toString())){
                    page = 1;
                    // This re-enables load-more after an earlier short page had switched it off.
                    refreshLayout.setNoMoreData(false);
                    mProblemList.clear();
                    loadData();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Pull-to-refresh is off; the only gesture used is loading further pages from the bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request, and onLoadDone reverts it on failure,
                // so the next load-more asks for the same page again.
                page++;
                loadData();
            }
        });
        DividerItemDecoration decoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this,R.drawable.shape_check_divider);
        decoration.setDrawable(drawable);

        // Inflated without a parent because the adapter hosts it; mResultTv is kept so that
        // setData can write the no-match text.
        View emptyView = LayoutInflater.from(SearchProblemActivity.this).inflate(R.layout.search_empty_view,null,false);
        mResultTv = emptyView.findViewById(R.id.result_tv);
        mAdapter = new ProblemListAdapter(R.layout.item_problem_list, mProblemList);;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        problemRecycler.setLayoutManager(linearLayoutManager);
        problemRecycler.addItemDecoration(decoration);
        mAdapter.bindToRecyclerView(problemRecycler);
        mAdapter.setEmptyView(emptyView);
        // The empty view stays hidden until the first successful search, so the screen starts
        // blank instead of with a no-results message.
        mAdapter.isUseEmpty(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mProblemList directly, the same list the adapter was built
                // on.
                ProblemHandleBean bean = mProblemList.get(position);
                Intent intent = new Intent(SearchProblemActivity.this, ProblemDetailActivity.class);
                intent.putExtra("PROBLEM_RECORD_ID",bean.getId());
                intent.putExtra("STATE",bean.getState());
                startActivity(intent);
            }
        });

        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a fresh search, and returning true
                // consumes it; other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    refreshLayout.setNoMoreData(false);
                    mProblemList.clear();
                    loadData();
                    return true;
                }
                return false;
            }
        });
    }

    private void loadData(){
        // Empty search text stops here with a toast, and no request is sent.
        if (searchView.getText() == null || TextUtils.isEmpty(searchView.getText())){
            showToast("请输入搜索条件！");
            return;
        }
        showLoadingDialog();
        mPresenter = new ProblemListPresenter(this,this);
        // The session user is dereferenced without a check, so a signed-in user is required at
        // this point.
        SessionUser user = UserManager.getInstance().getCurSessionUser();
        entity.setCheckUserId(user.getId());
        entity.setState(state);
        entity.setPage(page);
        entity.setPageSize(pageSize);
        // The condition is read from the search box at request time, so a later load-more uses
        // whatever text is present then.
        entity.setCondition(searchView.getText().toString());
        mPresenter.loadData(entity);
    }


    @Override
    public void onLoadDone(boolean success, String message, List<ProblemHandleBean> list) {
        dismissLoadingDialog();
        if (success){
            // Enabling the empty view here lets a response with zero results show the no-match
            // message.
            mAdapter.isUseEmpty(true);
            setData(list);
        }else {
            // Undoes the load-more increment so that the failed page is retried; page never drops
            // below 1. Example: page 3 fails, page returns to 2, and the next load-more requests 3
            // again.
            if (page > 1){
                page--;
            }
            // Ends the footer's loading state as failed so that the user can trigger load-more
            // again.
            refreshLayout.finishLoadMore(false);
            showToast(message);
        }
    }

    private void setData(List<ProblemHandleBean> list){
        int count = 0;
        // A null list counts as zero items.
        if (list == null){
            count = 0;
        }else {
            count = list.size();
        }
        boolean noMoreData = false;
        // With pageSize 30, a page of 30 leaves load-more open, a page of 12 marks the end, and a
        // page of 0 takes the else branch below.
        if (count < pageSize){
            noMoreData = true;
        }else {
            noMoreData = false;
        }
        if (count > 0 ){
            mProblemList.addAll(list);
            // Arguments: no delay, success, and noMoreData to close the footer after a short page.
            refreshLayout.finishLoadMore(0,true,noMoreData);
        }else {
            // An empty page ends paging and fills the no-match text with the current search
            // condition.
            refreshLayout.finishLoadMoreWithNoMoreData();
            mResultTv.setText(getString(R.string.search_empty_select,searchView.getText().toString()));
        }
        // A full refresh is needed because mProblemList was changed directly, not through adapter
        // methods.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These lifecycle and key overrides only wrap the superclass call with the tracing hooks; the
     * super call must stay between the begin and end hooks.
     */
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

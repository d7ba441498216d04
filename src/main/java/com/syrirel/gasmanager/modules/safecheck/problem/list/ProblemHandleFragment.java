/*
 * Shows one paged list of problem records for a single state inside a view pager, loaded through
 * ProblemListPresenter with pull-to-refresh and load-more. The state arrives in the arguments set
 * by newInstance, while the filter condition and date range are read from the hosting
 * ProblemListActivity on every load. The refresh and load-more listeners set page and isRefresh
 * and then call loadData. The presenter answers through onLoadDone, which replaces the list,
 * appends to it, or rolls back the page. Loading starts when the page first becomes visible, or
 * through refreshData while it is shown, and tapping a row opens ProblemDispatchListActivity for a
 * result.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.problem.adapter.ProblemListAdapter;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemHandleBean;
import com.syrirel.gasmanager.modules.safecheck.problem.dispatchlist.ProblemDispatchListActivity;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ProblemHandleFragment extends BaseViewPagerFragment implements ProblemListContract.View {

    private static final String TAG = "ProblemHandleFragment";

    private Integer state;

    /**
     * The state is stored under the TAG key, and initView reads it back with the same key.
     */
    public static ProblemHandleFragment newInstance(Integer state) {
        Bundle args = new Bundle();
        args.putInt(TAG, state);
        ProblemHandleFragment fragment = new ProblemHandleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.problem.list.ProblemHandleFragment", container);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_problem_handle, container, false);
        // Binding must happen before initView, because initView uses refreshLayout and
        // problemRecycler.
        ButterKnife.bind(this, rootView);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.problem.list.ProblemHandleFragment");
        return rootView;
    }

    private ProblemListActivity activity;

    private void initView() {
        // The cast requires the host to be ProblemListActivity, since loadData reads the filter
        // entity from it.
        activity = (ProblemListActivity) getActivity();
        Bundle arguments = getArguments();
        // Without arguments the method returns before any listener or adapter is set up.
        if (arguments == null) {
            return;
        }
        // If the bundle lacks the key, getInt yields 0.
        this.state = arguments.getInt(TAG);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and marks the result to replace the list instead of
                // being appended.
                isRefresh = true;
                page = 1;
                loadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onLoadDone steps it back on
                // failure, so page matches the last page actually loaded.
                isRefresh = false;
                page++;
                loadData();
            }
        });

        // The adapter is built over mProblemList itself, so changes to that list followed by a
        // notify update the rows.
        mAdapter = new ProblemListAdapter(R.layout.item_problem_list, mProblemList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        problemRecycler.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(problemRecycler);
        mAdapter.setEmptyView(R.layout.no_data_layout);
        // The empty view is registered but disabled until the first successful load, so it does
        // not flash before any data arrives.
        mAdapter.isUseEmpty(false);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mProblemList directly, which holds because the adapter
                // shares this list and no header is added here.
                ProblemHandleBean bean = mProblemList.get(position);
                Intent intent = new Intent(getContext(), ProblemDispatchListActivity.class);
                intent.putExtra("PROBLEM_RECORD_ID", bean.getId());
                intent.putExtra("PROBLEM_RESULT_ID", bean.getCheckResultId());
                intent.putExtra("STATE", state);
                intent.putExtra("USE_GAS_TYPE", bean.getUseGasType());
                // The activity is started from the host activity, so the result arrives in the
                // host's onActivityResult with GET_PROBLEM_DETAIL_REQUEST.
                getActivity().startActivityForResult(intent, GET_PROBLEM_DETAIL_REQUEST);
            }
        });
    }

    public static final int GET_PROBLEM_DETAIL_REQUEST = 1;

    @BindView(R.id.problem_recycler)
    RecyclerView problemRecycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ProblemListPresenter mPresenter;
    private ProblemListAdapter mAdapter;

    /**
     * page is 1-based. pageSize also serves as the threshold that setData uses to detect the last
     * page.
     */
    private int page = 1;
    private int pageSize = 30;
    private boolean isRefresh = true;
    /**
     * A single request entity is reused, and its fields are overwritten on every load.
     */
    private LoadCheckAndProblemEntity entity = new LoadCheckAndProblemEntity();

    private List<ProblemHandleBean> mProblemList = new ArrayList<>();

    /**
     * Set after any response, success or failure. refreshData clears it so the page reloads the
     * next time it becomes visible.
     */
    private boolean isLoaded = false;

    private void loadData() {
        mPresenter = new ProblemListPresenter(getContext(), this);
        SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
        entity.setCheckUserId(sessionUser.getId());
        entity.setState(state);
        // The filters are copied from the activity at each load, so a refresh picks up any changes
        // made there.
        LoadCheckAndProblemEntity activityEntity = activity.getEntity();
        entity.setCondition(activityEntity.getCondition());
        entity.setMinDateTime(activityEntity.getMinDateTime());
        entity.setMaxDateTime(activityEntity.getMaxDateTime());
        entity.setPage(page);
        entity.setPageSize(pageSize);
        mPresenter.loadData(entity);
    }

    @Override
    public void onLoadDone(boolean isSuccess, String message, List<ProblemHandleBean> mDataList) {
        isLoaded = true;
        if (isSuccess) {
            mAdapter.isUseEmpty(true);
            setData(mDataList);
        } else {
            // On failure the refresh indicator stops as failed. For a load-more, the increment is
            // also undone: if page 3 fails, page goes back to 2 and the next load-more asks for 3
            // again.
            showToast(message);
            refreshLayout.finishRefresh(false);
            if (!isRefresh) {
                page--;
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void setData(List<ProblemHandleBean> mDataList) {
        int size = mDataList == null ? 0 : mDataList.size();
        // A short page means there are no further pages. With pageSize 30, a page of 30 rows keeps
        // load-more enabled, while a page of 12 turns it off.
        boolean noMoreData = size < pageSize;
        if (isRefresh) {
            // The list is cleared before adding so old rows do not remain. A null or empty result
            // leaves the list empty, which shows the now-enabled empty view.
            mProblemList.clear();
            refreshLayout.finishRefresh(true);
            refreshLayout.setNoMoreData(noMoreData);
            if (size > 0) {
                mProblemList.addAll(0, mDataList);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (size > 0) {
                // addData appends to the shared list and notifies the adapter. An empty page ends
                // load-more immediately.
                mAdapter.addData(mDataList);
                refreshLayout.finishLoadMore(0, true, noMoreData);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
        // Loads only the first time the page becomes visible. autoRefresh triggers onRefresh,
        // which calls loadData.
        if (isVisible && !isLoaded) {
            refreshLayout.autoRefresh();
        }
    }

    public void refreshData() {
        // When the page is not on screen, the reload is deferred by clearing isLoaded, so
        // onFragmentVisibleChanged refreshes it when the page next appears.
        if (isVisible() && getUserVisibleHint()) {
            refreshLayout.autoRefresh();
        } else {
            isLoaded = false;
        }
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lifecycle overrides below only bracket the superclass call with NBSFragmentSession
        // or NBSTraceEngine calls.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.problem.list.ProblemHandleFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.problem.list.ProblemHandleFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.problem.list.ProblemHandleFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.problem.list.ProblemHandleFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

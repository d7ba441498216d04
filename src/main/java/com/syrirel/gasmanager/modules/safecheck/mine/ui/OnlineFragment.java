/*
 * Shows the signed-in user's own safety-check records as a paged list with pull-to-refresh and
 * load-more, hosted in MySafeCheckActivity. A refresh or load-more gesture sets page and
 * isRefresh. loadData then writes the user id and paging onto the shared query entity and hands it
 * to a new OnlineRecordPresenter. The presenter answers through onLoadDone, which either replaces
 * the rows or appends to them in setData. Filters chosen in the activity are copied into that same
 * entity and start a fresh refresh, while two permission flags can hide the list or block opening
 * a record's detail screen.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.MyCheckListBean;
import com.syrirel.gasmanager.modules.safecheck.mine.contract.OnlineRecordContract;
import com.syrirel.gasmanager.modules.safecheck.mine.contract.OnlineRecordPresenter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OnlineFragment extends BaseFragment implements OnlineRecordContract.View {


    /**
     * Read by initPermissions; when false the list is hidden, but loading still runs.
     */
    boolean RECORD_SEELIST;
    /**
     * Read on each item click; when false a toast is shown instead of opening the detail screen.
     */
    boolean ECORD_SEEDETAIL;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.recycler)
    RecyclerView checkRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<MyCheckListBean> myCheckList;
    private MyCheckAdapter mAdapter;
    /**
     * Page number sent with each request, starting at 1. It is reset to 1 on refresh, raised on
     * load-more, and lowered again if a load-more fails.
     */
    private int page = 1;
    /**
     * Also the threshold for the end of paging: any page shorter than this marks that there is no
     * more data.
     */
    private int pageSize = 30;
    /**
     * Tells onLoadDone and setData whether the pending response replaces the list (true) or
     * extends it (false).
     */
    private boolean isRefresh = true;

    /**
     * One query object reused for every request, so filter values persist across pages and
     * refreshes until a new filter arrives.
     */
    private LoadCheckAndProblemEntity entity;

    private OnlineRecordPresenter mPresenter;
    private MySafeCheckActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.mine.ui.OnlineFragment", container);
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.listview, container, false);
        // Runs before initView and initPermissions, which read the two permission flags.
        UserPermissions.bind(this);

        // Views must be bound before initView, which uses checkRecycler and refreshLayout right
        // away.
        ButterKnife.bind(this, view);
        initView();
        initPermissions();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.mine.ui.OnlineFragment");
        return view;
    }


    private void initPermissions() {
        // 看自己的检查记录
        if (!RECORD_SEELIST) {
            // INVISIBLE keeps the list's space in the layout instead of collapsing it.
            checkRecycler.setVisibility(View.INVISIBLE);
        }

    }

    private void initView() {
        // The cast requires the host to be MySafeCheckActivity, which provides the filter hook,
        // the loading dialog and the tab labels used later.
        activity = (MySafeCheckActivity) getActivity();
        setHasOptionsMenu(true);

        entity = new LoadCheckAndProblemEntity();

        myCheckList = new ArrayList<MyCheckListBean>();
        // 设置为支持上下拉刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and marks the response as a replacement.
                isRefresh = true;
                page = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is made; onLoadDone undoes this if the
                // request fails.
                isRefresh = false;
                page++;
                loadData();
            }
        });

        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, com.syrirel.gasmanager.R.drawable.shape_check_divider_new));
        mAdapter = new MyCheckAdapter(com.syrirel.gasmanager.R.layout.item_my_check_list, myCheckList);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        checkRecycler.setLayoutManager(layoutManager);
        checkRecycler.addItemDecoration(divider);
        mAdapter.bindToRecyclerView(checkRecycler);
        mAdapter.setEmptyView(com.syrirel.gasmanager.R.layout.no_data_layout);
        // The empty view stays off until the first successful response, so it does not show while
        // the first load is still running.
        mAdapter.isUseEmpty(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!ECORD_SEEDETAIL) {
                    showToast("没有查看权限");
                    return;
                }


                // The item is cast to MyCheckListBean, and the detail screen receives its check
                // result id under "CHECK_RESULT_ID".
                Long id = ((MyCheckListBean) adapter.getItem(position)).getCheckResultId();
                Intent intent = new Intent(activity, MyCheckDetailActivity.class);
                intent.putExtra("CHECK_RESULT_ID", id);
                startActivity(intent);
            }
        });
        // Fires the refresh listener, so the first load takes the same path as a pull-down: page 1
        // with isRefresh true.
        refreshLayout.autoRefresh();
        setOnChoseFilterListener();

    }

    public void setOnChoseFilterListener() {
        // Does nothing when there is no host activity.
        if (activity != null) {
            activity.setOnChoseFilterListener(new MySafeCheckActivity.OnChoseFilterListener() {
                @Override
                public void onChoseFilter(LoadCheckAndProblemEntity entity) {
                    // The passed entity is not kept; only these six filter fields are copied onto
                    // this fragment's own query object.
                    OnlineFragment.this.entity.setCondition(entity.getCondition());
                    OnlineFragment.this.entity.setMinDateTime(entity.getMinDateTime());
                    OnlineFragment.this.entity.setMaxDateTime(entity.getMaxDateTime());
                    OnlineFragment.this.entity.setCheckResults(entity.getCheckResults());
                    OnlineFragment.this.entity.setVillageIds(entity.getVillageIds());
                    OnlineFragment.this.entity.setChecklistIds(entity.getChecklistIds());
                    // Starts over from page 1 with the new filter.
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    private void loadData() {
        // A new presenter is created for every request.
        mPresenter = new OnlineRecordPresenter(activity, this);
        SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();


        // Needs a current session user; its id limits the results to that user's own checks.
        entity.setCheckUserId(sessionUser.getId());
        entity.setPage(page);
        entity.setPageSize(pageSize);

        mPresenter.loadData(entity);
    }

    @Override
    public void onLoadDone(boolean success, String msg, List<MyCheckListBean> data) {
        // The loading dialog is dismissed on success and on failure alike.
        activity.dismissLoadingDialog();
        if (success) {
            mAdapter.isUseEmpty(true);

            setData(data, msg);
        } else {
            showToast(msg);
            // Called for any failure, including a failed load-more.
            refreshLayout.finishRefresh(false);
            if (!isRefresh) {
                // Undoes the increment from onLoadMore so that the next load-more asks for the
                // same page. For example, if page 3 fails, page goes back to 2 and the next
                // gesture requests 3 again.
                page--;
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void setData(List<MyCheckListBean> data, String msg) {
        // A null list counts as zero rows.
        int n = data == null ? 0 : data.size();
        // With pageSize 30, a page of 30 rows leaves load-more enabled, while a page of 12 or 0
        // rows marks the end.
        boolean noMore = n < pageSize;
        if (isRefresh) {
            // Replaces the whole list; because the empty view is now on, an empty result shows it.
            mAdapter.setNewData(data);
            refreshLayout.finishRefresh(true);
            refreshLayout.setNoMoreData(noMore);
            if (activity != null) {
                // Passes the presenter's message to tab 0 of the activity.
                activity.setTabLayoutData(0, msg);
            }
        } else {
            if (n > 0) {
                mAdapter.addData(data);
                // Appends the rows and finishes the load as a success, flagging no more data when
                // the page was short.
                refreshLayout.finishLoadMore(0, true, noMore);
            } else {
                // An empty page ends loading and turns off further load-more.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Returns the Monday of the current week, keeping the current time of day. Calendar numbers
     * the days Sunday 1 through Saturday 7, and this code treats Sunday as the last day of the
     * week.
     */
    public Date getFirstDayOfThisWeek() {

        Calendar calendar = Calendar.getInstance();

        int diff;

        // Sunday (1) steps back six days to the Monday before it. Other days use 2 minus the
        // weekday, so Wednesday (4) gives -2.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            diff = -6;
        } else {
            diff = 2 - calendar.get(Calendar.DAY_OF_WEEK);
        }

        //获得本周第一天
        calendar.add(Calendar.DAY_OF_WEEK, diff);

        return calendar.getTime();
    }

    /**
     * Returns the Sunday that ends the current Monday-start week, keeping the time of day. It
     * finds Monday the same way getFirstDayOfThisWeek does and then adds six days; on a Sunday it
     * steps back six and forward six, landing on the same day.
     */
    public Date getLastDayOfThisWeek() {

        Calendar calendar = Calendar.getInstance();

        int diff;

        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            diff = -6;
        } else {
            diff = 2 - calendar.get(Calendar.DAY_OF_WEEK);
        }

        //获得本周第一天
        calendar.add(Calendar.DAY_OF_WEEK, diff);
        //获得自然周中最后一天
        calendar.add(Calendar.DAY_OF_WEEK, 6);

        return calendar.getTime();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base class's creation is covered. The
        // other lifecycle overrides bracket their super calls with instrumentation calls in the
        // same way.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.mine.ui.OnlineFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.mine.ui.OnlineFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.mine.ui.OnlineFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.syrirel.gasmanager.modules.safecheck.mine.ui.OnlineFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Shows one tab of online meter-reading records as a paged list, limited to the customer status
 * given at creation. Pull-to-refresh resets to page 1, copies the host activity's current search
 * and filter choices into one shared request object, and asks the presenter to reload. Pull-up
 * moves to the next page and asks for it with the same request. The presenter answers through
 * onRefreshed and onLoadedMore, which replace or append adapter data and work out from page,
 * pageSize and total whether more pages remain. Tapping a row opens the detail screen for that
 * record.
 */
package com.syrirel.gasmanager.modules.reading.record.list.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadListRspO;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordListReqO;
import com.syrirel.gasmanager.modules.reading.list.ReadListAdapter;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterItemEntity;
import com.syrirel.gasmanager.modules.reading.record.list.RecordListActivity;
import com.syrirel.gasmanager.modules.reading.record.list.online.details.ReadOnlineActivity;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ReadOnlineListFragment extends BaseViewPagerFragment implements RecordOnlineListContract.View {
    public NBSTraceUnit _nbs_trace;
    RecordOnlineListContract.Presenter mPresenter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page of the latest request. It is raised before a load-more and lowered again if
     * that load fails.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Initial list handed to the adapter; onRefreshed points this field at each new response list.
     */
    private List<CustomerReadListEntity> listBeans = new ArrayList<>();
    private ReadListAdapter mAdapter;
    /**
     * One request object reused for every call. Refresh and load-more both mutate its page (and
     * refresh its filters) before passing it to the presenter.
     */
    ReadRecordListReqO recordListReqO;
    private boolean mFlag;
    /**
     * Set once a refresh result arrives; refresh() clears it while the page is hidden so the next
     * time the page becomes visible it reloads.
     */
    private boolean isRefresh;

    /**
     * Create instances only through here: initView reads the status back under "type" and fails if
     * the arguments are missing.
     */
    public static ReadOnlineListFragment getInstance(CustomerStatus customerStatus) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type",customerStatus);
        ReadOnlineListFragment fragment = new ReadOnlineListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineListFragment", container);
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.recycler_list_layout, container, false);
        ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineListFragment");
        return view;
    }

    private void initView() {
        mPresenter = new RecordOnlineListPresenter(getContext(), this);
        recordListReqO = new ReadRecordListReqO();
        // Unless mFlag is set, the request is limited to the logged-in user's records.
        if(!mFlag) {
            recordListReqO.setStaffId(UserManager.getInstance().getCurUser().getId());
        }
        CustomerStatus customerStatus = (CustomerStatus) getArguments().getSerializable("type");
        // For ALL the customer status stays unset, so the request carries no status filter.
        if(customerStatus != CustomerStatus.ALL){
            recordListReqO.setCustomerStatus(customerStatus.getValue());
        }
        recordListReqO.setPageSize(pageSize);
	    refreshLayout.setEnableRefresh(true);
	    refreshLayout.setEnableLoadMore(true);
	    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
	        @Override
	        public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
	            // Refresh always restarts at page 1 and re-reads the filters through getRequest.
	            // Load-more skips getRequest, so later pages use the filters captured at the last
	            // refresh.
	            page = 1;
		        recordListReqO.setPage(page);
		        getRequest();
		        mPresenter.refresh(recordListReqO);
	        }
	    });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onLoadedMore lowers it on failure so the
                // next pull asks for the same page again.
                page++;
                recordListReqO.setPage(page);
                mPresenter.loadMore(recordListReqO);
            }
        });
	    LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);

        mAdapter = new ReadListAdapter(getContext(),listBeans,customerStatus);
	    manager = new LinearLayoutManager(getContext());
	    manager.setOrientation(LinearLayoutManager.VERTICAL);
	    recycler.setLayoutManager(manager);
        mAdapter.bindToRecyclerView(recycler);
        View emptyView = LayoutInflater.from(getContext()).inflate(com.syrirel.gasmanager.R.layout.load_frame_error_layout,recycler,false);
        ImageView imageView = emptyView.findViewById(com.syrirel.gasmanager.R.id.iv_error);
        imageView.setImageResource(com.syrirel.gasmanager.R.drawable.none_gasmeter);
        TextView errorHint = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_hint);
        TextView errorSub = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_sub_title);
        errorHint.setText("暂时没有抄表记录");
        mAdapter.setEmptyView(emptyView);
        // The empty view stays off until the first successful refresh, so the "no records" hint is
        // not shown while the first load is still pending.
        mAdapter.isUseEmpty(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
                // Hands the tapped record to the detail screen under ReadOnlineActivity.DATA.
                Intent intent = new Intent(getContext(), ReadOnlineActivity.class);
                intent.putExtra(ReadOnlineActivity.DATA,(CustomerReadListEntity)adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChanged(boolean visible) {
        super.onFragmentVisibleChanged(visible);
        // Loads on first show and again after refresh() marked the list stale. Once a result has
        // arrived, switching back to this tab does not reload.
        if(visible && !isRefresh){
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Reloads at once if this page is on screen; otherwise clears isRefresh so that
     * onFragmentVisibleChanged reloads when the page is next shown.
     */
    public void refresh(){
        if(isVisible() && getUserVisibleHint()){
            refreshLayout.autoRefresh();
        } else {
            isRefresh = false;
        }
    }
	
	private void getRequest() {
		// The host must be a RecordListActivity, or this cast throws. With no filter the request
		// is left unchanged. Book and village id lists are replaced only when the filter has them,
		// so a null list keeps the ids from the previous refresh. Each item value must be a Long,
		// or the cast in the loops throws.
		FilterEntity onLineFilter = ((RecordListActivity) getContext()).getOnLineFilter();
		if(recordListReqO != null && onLineFilter != null) {
			recordListReqO.setWhereKey(onLineFilter.getSearchCon());
			if(onLineFilter.getBookFilters() != null) {
				List<Long> bookFilterList = new ArrayList<>();
				for(FilterItemEntity bookFilter : onLineFilter.getBookFilters()) {
					bookFilterList.add((Long) bookFilter.getValue());
				}
				recordListReqO.setBookIds(bookFilterList);
			}
			if(onLineFilter.getVillageFilters() != null) {
				List<Long> villageFilterList = new ArrayList<>();
				for(FilterItemEntity bookFilter : onLineFilter.getVillageFilters()) {
					villageFilterList.add((Long) bookFilter.getValue());
				}
				recordListReqO.setVillageIds(villageFilterList);
			}
			recordListReqO.setPeriodss(onLineFilter.getPeriodss());
		}
	}
	
	@Override
    public void onRefreshed(boolean success, String msg, ReadListRspO response) {
		// Set even when the load fails, so a failed load is not retried on its own when the tab is
		// revisited.
		isRefresh = true;
        if(success) {
            mAdapter.isUseEmpty(true);
            listBeans = response.getQueryList();
	        mAdapter.setNewData(listBeans);
            if (listBeans == null || listBeans.isEmpty()) {
                refreshLayout.setEnableLoadMore(false);
            } else {
	            refreshLayout.setEnableLoadMore(true);
	            // More pages remain while pageSize × page is below total. Example: pageSize 30,
	            // page 1, total 45 gives 30 < 45, so load-more stays available; after page 2, 60 ≥
	            // 45 switches it to no more data.
	            if (recordListReqO.getPageSize() * recordListReqO.getPage() < response.getTotal()) {
		            refreshLayout.setNoMoreData(false);
	            } else {
		            refreshLayout.setNoMoreData(true);
	            }
            }
        } else {
	        // On failure the list is cleared and load-more is turned off. The empty view shows
	        // only if an earlier refresh succeeded and turned it on.
	        mAdapter.setNewData(null);
	        refreshLayout.setEnableLoadMore(false);
            showToast(msg);
        }
	    refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadedMore(boolean success, String msg, ReadListRspO response) {
    	boolean isNoMoreData = false;
        if(success) {
            // A successful call with a null response or a null list counts as no more data.
            List<CustomerReadListEntity> beans = response == null ? null : response.getQueryList();
            isNoMoreData = true;
            if (beans != null) {
                mAdapter.addData(beans);
	            if (recordListReqO.getPageSize() * recordListReqO.getPage() < response.getTotal()) {
		            isNoMoreData = false;
	            } else {
		            isNoMoreData = true;
	            }
            }
        } else {
            page--;
            showToast(msg);
        }
	   // Ends the load-more with no delay. It passes whether the call succeeded and whether the
	   // footer should switch to its no-more-data state.
	   refreshLayout.finishLoadMore(0,success,isNoMoreData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // NBS tracing calls surround the super call in each lifecycle override here.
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.online.ReadOnlineListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

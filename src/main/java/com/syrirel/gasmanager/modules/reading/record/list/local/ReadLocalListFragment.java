/*
 * Shows a paged list of meter-reading records stored on the device, limited to the upload state
 * passed in the fragment arguments. Pull-to-refresh resets to page 1, copies search and filter
 * criteria from the host RecordListActivity into the shared filterEntity, and calls the presenter.
 * Load-more moves to the next page instead. The presenter answers through onRefreshed and
 * onLoadedMore, which update the adapter and the no-more-data state and report the item count to
 * an optional listener. requestPage and filterEntity are created once and changed in place for
 * every request, and the NBS calls wrap the lifecycle methods for tracing.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadUploadEnum;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.record.list.RecordListActivity;
import com.syrirel.gasmanager.modules.reading.record.list.local.details.ReadLocalActivity;

import java.util.ArrayList;
import java.util.List;

public class ReadLocalListFragment extends BaseViewPagerFragment implements ReadLocalListContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ReadLocalListContract.Presenter mPresenter;
    private ReadLocalListAdapter mAdapter;
    private int page = 1;
    private int pageSize = 30;
    private List<ReadRecordEntity> listBeans = new ArrayList<>();
    /**
     * True once a refresh has started or finished, which stops onFragmentVisibleChanged from
     * starting another; refresh() clears it so the next time the fragment becomes visible it
     * reloads.
     */
    private boolean isRefresh;
    RequestPage requestPage;
    FilterEntity filterEntity;
    ReadUploadEnum readUploadEnum;

    /**
     * initView reads the enum back under the key "type" and calls getValue on it, so the fragment
     * needs that argument and should be built through this factory.
     */
    public static ReadLocalListFragment getInstance(ReadUploadEnum readUploadEnum) {
        Bundle args = new Bundle();
        args.putSerializable("type", readUploadEnum);
        ReadLocalListFragment fragment = new ReadLocalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalListFragment", container);
        View view = inflater.inflate(com.syrirel.gasmanager.R.layout.recycler_list_layout, container, false);
        // Binding must happen before initView, because initView uses recycler and refreshLayout
        // straight away.
        ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalListFragment");
        return view;
    }

    private void initView() {
        // requestPage starts at page 1 with 30 rows, and filterEntity carries the upload flag;
        // every later request reuses and changes these same two objects.
        readUploadEnum = (ReadUploadEnum) getArguments().getSerializable("type");
        requestPage = new RequestPage();
        requestPage.setPage(page);
        requestPage.setPageSize(pageSize);
        filterEntity = new FilterEntity();
        filterEntity.setIsUpload(readUploadEnum.getValue());
        mPresenter = new ReadLocalListPresenter(getContext(), this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marks a refresh as in progress, returns to page 1 and copies the activity's
                // current filters before querying.
                isRefresh = true;
                page = 1;
                requestPage.setPage(page);
                getRequest();
                mPresenter.refresh(requestPage, filterEntity);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page is advanced before the request, and onLoadedMore moves it back if
                // loading fails.
                page += 1;
                requestPage.setPage(page);
                mPresenter.loadMore(requestPage, filterEntity);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        //设置adapter
        mAdapter = new ReadLocalListAdapter(getContext(), listBeans);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        // Attaches the adapter to the list.
        mAdapter.bindToRecyclerView(recycler);
        View emptyView = LayoutInflater.from(getContext())
                .inflate(com.syrirel.gasmanager.R.layout.load_frame_error_layout, recycler, false);
        ImageView mIvError = emptyView.findViewById(com.syrirel.gasmanager.R.id.iv_error);
        mIvError.setImageResource(com.syrirel.gasmanager.R.drawable.none_gasmeter);
        TextView mTvErrorHint = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_hint);
        TextView mTvErrorSubTitle = emptyView.findViewById(com.syrirel.gasmanager.R.id.tv_error_sub_title);
        mTvErrorHint.setText("暂时没有抄表记录");
        mAdapter.setEmptyView(emptyView);
        // Keeps the "no records" view hidden until the first successful refresh turns it on, so it
        // does not show before any data has loaded.
        mAdapter.isUseEmpty(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ReadLocalActivity.class);
                ReadRecordEntity item = (ReadRecordEntity) adapter.getItem(position);
                // The detail activity receives only the record's key id, not the whole entity.
                intent.putExtra(ReadLocalActivity.DATA, item.getKeyId());
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
        // Auto-refreshes when the fragment becomes visible, but only if no refresh has run since
        // isRefresh was last cleared.
        if (isVisible && !isRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefreshed(boolean success, String message, ResponsePage<ReadRecordEntity> respOrder) {
        isRefresh = true;
        if (success) {
            mAdapter.isUseEmpty(true);
            // listBeans is replaced by the response list, and setLoadData later reports its size.
            listBeans = respOrder.getData();
            mAdapter.setNewData(listBeans);
            if (listBeans == null || listBeans.isEmpty()) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
                // Rows covered so far equal page size times page number: for page 1 with 30 rows
                // and a total of 45, 30 < 45, so more data remains; with a total of 30, there is
                // none.
                int pageSize = requestPage.getPageSize() * requestPage.getPage();
                if (pageSize < respOrder.getTotal()) {
                    refreshLayout.setNoMoreData(false);
                } else {
                    refreshLayout.setNoMoreData(true);
                }
            }
        } else {
            // On failure the list is cleared, load-more is turned off and the message is shown.
            mAdapter.setNewData(null);
            refreshLayout.setEnableLoadMore(false);
            showToast(message);
        }
        refreshLayout.finishRefresh();
        // Reports the item count to the listener after every refresh outcome.
        setLoadData();
    }

    @Override
    public void onLoadedMore(boolean success, String message, ResponsePage<ReadRecordEntity> respOrder) {
        boolean noMoreData = false;
        if (success) {
            List<ReadRecordEntity> addData = respOrder == null ? null : respOrder.getData();
            // On success it assumes the end was reached unless the total is larger: for page 2
            // with 30 rows and a total of 75, 60 < 75, so more remain.
            noMoreData = true;
            if (addData != null) {
                mAdapter.addData(addData);
                int pageSize = requestPage.getPageSize() * requestPage.getPage();
                if (pageSize < respOrder.getTotal()) {
                    noMoreData = false;
                }
            }
        } else {
            // Moves the page back so the next load-more asks for the same page again.
            page -= 1;
            requestPage.setPage(page);
            showToast(message);
        }
        // Ends the load-more animation with no delay, passing both the success flag and the
        // no-more-data state.
        refreshLayout.finishLoadMore(0, success, noMoreData);
        setLoadData();
    }

    public void refresh() {
        // When the fragment cannot be seen, it only clears isRefresh, which defers the reload
        // until onFragmentVisibleChanged reports it visible.
        if (isVisible() && getUserVisibleHint()) {
            refreshLayout.autoRefresh();
        } else {
            isRefresh = false;
        }
    }

    /**
     * 请求参数处理
     */
    private void getRequest() {
        // Casts the context to RecordListActivity, so the fragment has to be hosted there. If
        // either filter is missing, it returns early and the earlier criteria stay in effect.
        FilterEntity localFilter = ((RecordListActivity) getContext()).getLocalFilter();
        if (filterEntity == null || localFilter == null) return;
        filterEntity.setSearchCon(localFilter.getSearchCon());
        filterEntity.setStatusFilters(localFilter.getStatusFilters());
        filterEntity.setBookFilters(localFilter.getBookFilters());
        filterEntity.setVillageFilters(localFilter.getVillageFilters());
    }

    /**
     * Optional callback that receives the number of loaded records after each refresh and
     * load-more.
     */
    OnLoadDataListener onLoadDataListener;

    public void setOnLoadDataListener(OnLoadDataListener onLoadDataListener) {
        this.onLoadDataListener = onLoadDataListener;
    }

    private void setLoadData() {
        if (onLoadDataListener != null) {
            // Reports 0 when the list is null or empty.
            if (listBeans != null && !listBeans.isEmpty()) {
                onLoadDataListener.loadData(listBeans.size());
            } else {
                onLoadDataListener.loadData(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls super between NBS tracing begin and end hooks.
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
                "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.reading.record.list.local.ReadLocalListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Shows one status tab of meter replacement records as a paged list with pull-to-refresh and
 * pull-up loading. A refresh takes the filter from the host activity, sets this tab's status and
 * page 1, and asks the presenter. Results come back on the main thread through onRefreshed or
 * onLoadMore, which update listItems, the load-more flags and the refresh layout. isLoaded marks
 * whether this tab holds a finished load. Becoming visible while it is false starts a refresh, and
 * a detail result or an autoRefresh call that arrives while the tab is hidden clears it so the
 * reload waits until the tab is shown. Tapping a row opens the detail screen for a result.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.ChangeMeterStatus;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.details.ReplaceRecordActivity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordListFilter;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.adapter.ReplaceRecordListAdapter;

import java.util.List;

public class ReplaceRecordListFragment extends BaseViewPagerFragment implements ReplaceRecordListContract.View {

  public NBSTraceUnit _nbs_trace;
  /**
   * Argument bundle key; newInstance reads it through the new instance because it is an instance
   * field.
   */
  private final String Key_State = "STATE_KEY";
  @BindView(R.id.order_recycle_view)
  RecyclerView orderRecycleView;
  @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
  SmartRefreshLayout smartRefresh;
  Unbinder unbinder;
  private ReplaceRecordListAdapter orderAdapter;
  private List<ReplaceRecordEntity> listItems;
  private ReplaceRecordListFilter listReqO;
  private ChangeMeterStatus changeMeterStatus;
  private ReplaceRecordListContract.Presenter mPresenter;
  /**
   * The load-more flags are kept in fields so a recreated view restores the footer state in
   * onCreateView.
   */
  private boolean enableLoadMore;
  private boolean noMoreData;

  /**
   * Set by onRefreshed on success or failure; false means the next visible change triggers a
   * refresh.
   */
  private boolean isLoaded;

  public static final String DETAIL_ID = "detail_id";

  private final int detail_request_code = 100;

  private String emptyTip = "当前数据为空";
  /**
   * Rows requested per page; paging compares the loaded count with the server's total.
   */
  private final int pageSize = 15;

  /**
   * The status may be null, in which case refreshData sends a null status filter.
   */
  public static ReplaceRecordListFragment newInstance(ChangeMeterStatus changeMeterStatus) {
    ReplaceRecordListFragment fragment = new ReplaceRecordListFragment();
    Bundle args = new Bundle();
    args.putSerializable(fragment.Key_State, changeMeterStatus);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracingInFragment(this.getClass().getName());
    super.onCreate(savedInstanceState);
    listReqO = new ReplaceRecordListFilter();
    listReqO.setPageSize(pageSize);
    // Requires arguments set by newInstance; a fragment built without them has no bundle here.
    changeMeterStatus = (ChangeMeterStatus) getArguments().getSerializable(Key_State);
    mPresenter = new ReplaceRecordListPresenter(this.getContext(), this);
    NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListFragment",container);
    View view = inflater.inflate(R.layout.replace_record_list_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    orderRecycleView.setLayoutManager(layoutManager);
    // On the first creation listItems is still null; on view recreation it passes the rows already
    // loaded, so they reappear without a request.
    orderAdapter = new ReplaceRecordListAdapter(listItems);
    orderAdapter.bindToRecyclerView(orderRecycleView);
    orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), ReplaceRecordActivity.class);
        // The detail screen receives the clicked record's id under DETAIL_ID.
        intent.putExtra(DETAIL_ID, ((ReplaceRecordEntity) adapter.getItem(position)).getId());
        startActivityForResult(intent, detail_request_code);
      }
    });
    View view1 = LayoutInflater.from(getContext())
        .inflate(R.layout.load_frame_error_layout, orderRecycleView, false);
    TextView tvErrorHint = (TextView) view1.findViewById(R.id.tv_error_hint);
    TextView tvErrorSubTitle = (TextView) view1.findViewById(R.id.tv_error_sub_title);
    tvErrorHint.setText("暂无数据~");
    tvErrorSubTitle.setText("");
    orderAdapter.setEmptyView(view1);
    // The empty view stays hidden until a first response arrives, so "no data" is not shown before
    // any request has run.
    if (!isLoaded) {
      orderAdapter.isUseEmpty(false);
    }
    smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        loadMore();
      }

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
      }
    });
    smartRefresh.setEnableLoadMore(enableLoadMore);
    smartRefresh.setNoMoreData(noMoreData);
    NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListFragment");
    return view;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK from the detail screen opened above reloads the list.
    if (requestCode == detail_request_code && resultCode == Activity.RESULT_OK) {
      // Refresh now if the tab is on screen; otherwise mark it stale so onFragmentVisibleChanged
      // reloads it when shown.
      if (isVisible() && getUserVisibleHint()) {
        smartRefresh.autoRefresh();
      } else {
        isLoaded = false;
      }
    }
  }

  @Override
  protected void onFragmentVisibleChanged(boolean visible) {
    super.onFragmentVisibleChanged(visible);
    // Lazy load: data is fetched the first time the tab is shown, or again after it was marked
    // stale.
    if (visible && !isLoaded) {
      smartRefresh.autoRefresh();
    }
  }

  /**
   * Lets the host ask for a reload; it runs at once only when this tab is visible, otherwise it
   * waits for the next visible change.
   */
  public void autoRefresh() {
    if (this.isVisible() && this.getUserVisibleHint()) {
      smartRefresh.autoRefresh();
    } else {
      isLoaded = false;
    }
  }

  //下拉刷新
  private void refreshData() {
    // Requires the host to be ReplaceRecordListActivity; the filter it returns is then changed in
    // place with this tab's status and page.
    listReqO = ((ReplaceRecordListActivity) getActivity()).getFilter();
    if (listReqO == null) {
      listReqO = new ReplaceRecordListFilter();
    }
    if (changeMeterStatus != null) {
      listReqO.setStatus(changeMeterStatus.getValue());
    } else {
      listReqO.setStatus(null);
    }
    // Paging restarts at 1; each later load more adds one, so the first pull-up asks for page 2.
    listReqO.setPage(1);
    listReqO.setPageSize(pageSize);
    refresh();
  }

  private void refresh() {
    // Hides an empty view that is showing while the refresh runs; onRefreshed turns it back on.
    if (orderAdapter.getEmptyViewCount() == 1) {
      orderAdapter.isUseEmpty(false);
    }
    mPresenter.refresh(listReqO, new ApiResultSubscriber<List<ReplaceRecordEntity>>() {
      @Override
      public void onSuccess(List<ReplaceRecordEntity> replaceRecordEntities) {
      }

      @Override
      public void onNext(ApiResult<List<ReplaceRecordEntity>> listApiResult) {
        super.onNext(listApiResult);
        // The whole ApiResult is passed on, not only the list, because onRefreshed needs its
        // total.
        onRefreshed(true, null, listApiResult);
      }

      @Override
      public void onSignOut() {
        super.onSignOut();
      }

      @Override
      public void onFailed(String msg) {
        onRefreshed(false, msg, null);
      }
    });
  }

  @Override
  public void onRefreshed(boolean success, String errMsg, ApiResult<List<ReplaceRecordEntity>> data) {
    // Set even on failure, so a failed load is not retried on every visible change; the user pulls
    // to retry.
    isLoaded = true;
    if (!success) {
      enableLoadMore = false;
      noMoreData = true;
      emptyTip = "加载失败，请重试。";
    } else {
      listItems = (data == null) ? null : data.data;
      if (listItems == null || listItems.isEmpty()) {
        enableLoadMore = false;
        noMoreData = true;
        emptyTip = "当前数据为空";
      } else {
        enableLoadMore = true;
        // Example: 15 rows of a total of 40 leaves load more open; 15 of 15 closes it.
        noMoreData = (listItems.size() >= data.total);
      }
    }
    // smartRefresh is null after onDestroyView; a late response then only updates the fields, and
    // onCreateView applies them to the new view.
    if (smartRefresh != null) {
      if (!success) {
        showToast(errMsg);
      }
      orderAdapter.isUseEmpty(true);
      orderAdapter.setNewData(listItems);
      smartRefresh.setEnableLoadMore(enableLoadMore);
      smartRefresh.setNoMoreData(noMoreData);
      // The refresh is reported as successful only when a response object exists; the failure path
      // passes null.
      smartRefresh.finishRefresh(data != null);
    }
  }

  //上拉加载
  private void loadMore() {
    // Fallback when there is no filter yet: page starts at -1, so the increment below requests
    // page 0.
    if (listReqO == null) {
      listReqO = new ReplaceRecordListFilter();
      listReqO.setPage(-1);
      listReqO.setPageSize(pageSize);
    }
    // The page is advanced before the request and rolled back in onLoadMore on failure; if page 3
    // fails, the page returns to 2 and the next pull asks for 3 again.
    listReqO.setPage(listReqO.getPage() + 1);
    mPresenter.loadMore(listReqO, new ApiResultSubscriber<List<ReplaceRecordEntity>>() {
      @Override
      public void onSuccess(List<ReplaceRecordEntity> replaceRecordEntities) {
      }

      @Override
      public void onNext(ApiResult<List<ReplaceRecordEntity>> listApiResult) {
        super.onNext(listApiResult);
        onLoadMore(true, null, listApiResult);
      }

      @Override
      public void onSignOut() {
        // Signing out is handled as a failed load, so the page is rolled back and the footer is
        // closed.
        onFailed("未登录");
      }

      @Override
      public void onFailed(String msg) {
        onLoadMore(false, msg, null);
      }
    });
  }

  @Override
  public void onLoadMore(boolean success, String errMsg,
      ApiResult<List<ReplaceRecordEntity>> data) {
    int delayMillis = 0;
    if (!success) {
      // Rolls back the increment made in loadMore.
      listReqO.setPage(listReqO.getPage() - 1);
      // Load more stays open after a failure so the user can pull again; the 1000 ms delay keeps
      // the footer visible before it closes.
      noMoreData = false;
      delayMillis = 1000;
    } else {
      List<ReplaceRecordEntity> items = data.data;
      if (items == null) {
        noMoreData = true;
      } else {
        // Appends to listItems, the list last handed to the adapter with setNewData, then notifies
        // the adapter instead of replacing its data.
        listItems.addAll(items);
        noMoreData = (listItems.size() >= data.total);
      }
    }
    if (smartRefresh != null) {
      if (!success) {
        showToast(errMsg);
      }
      orderAdapter.notifyDataSetChanged();
      // Closes the footer after the delay, reporting success and whether more pages remain.
      smartRefresh.finishLoadMore(delayMillis, success, noMoreData);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding sets both bound views to null, which the smartRefresh null checks in the callbacks
    // depend on.
    unbinder.unbind();
  }

  @Override
  public void onPause() {
    // Session tracing calls bracket each lifecycle callback: begin calls come before super and end
    // calls after it.
    NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
    super.onPause();
  }

  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListFragment");
  }

  @Override
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListFragment");
    super.onStart();
    NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListFragment");
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }
}

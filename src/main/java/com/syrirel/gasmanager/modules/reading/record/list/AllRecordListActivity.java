/*
 * Shows one account's meter-reading records as a paged list, 20 per page, with pull-to-refresh and
 * load-more. onCreate binds the views and calls initData, which builds the adapter and row clicks,
 * reads the account code from the launching Intent and requests page 1. onRefresh resets mPage to
 * 1 and onLoadMore raises it. Both then call getListAccountRecord, which writes mPage into the
 * shared mParams and, on the main thread, replaces or appends rows and ends the refresh-layout
 * states. The other lifecycle overrides wrap the superclass calls in tracing hooks.
 */
package com.syrirel.gasmanager.modules.reading.record.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.CustomerStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadListReqO;
import com.syrirel.gasmanager.modules.reading.entities.ReadListRspO;
import com.syrirel.gasmanager.modules.reading.list.ReadListAdapter;
import com.syrirel.gasmanager.modules.reading.record.list.online.details.ReadOnlineActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AllRecordListActivity extends BaseToolBarActivity implements OnRefreshLoadMoreListener {

  public NBSTraceUnit _nbs_trace;

  @BindView(com.luck.picture.lib.R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.order_recycle_view) RecyclerView recycler;
  @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh) SmartRefreshLayout smartRefresh;

  private ReadListAdapter mAdapter;
  /**
   * Page of the most recent request. It starts at 1. onLoadMore raises it before requesting, and
   * onFailed lowers it again, so it does not drop below 1 on that path.
   */
  private Integer mPage = 1;
  /**
   * One request object reused for every call: accountNo and pageSize are set once in initData, and
   * page is overwritten before each request.
   */
  private ReadListReqO mParams;

  @Override protected void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_all_record);
    // Must follow setContentView so the bound ids exist, and precede initData, which uses toolbar,
    // recycler and smartRefresh.
    ButterKnife.bind(this);
    initData();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  private void initData() {

    // Dismissed in both onSuccess and onFailed, so each request path closes it.
    showLoadingDialog();
    mParams = new ReadListReqO();
    initToolBar(toolbar, "抄表记录", "");
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(OrientationHelper.VERTICAL);
    recycler.setLayoutManager(layoutManager);

    // Starts with no data; rows arrive with the first response.
    mAdapter = new ReadListAdapter(getContext(), null, CustomerStatus.ALL);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
    recycler.setLayoutManager(linearLayoutManager);

    mAdapter.bindToRecyclerView(recycler);

    View view = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, recycler, false);
    ImageView iv = (ImageView) view.findViewById(R.id.iv_error);
    iv.setImageResource(R.drawable.none_gasmeter);
    TextView tvHint = (TextView) view.findViewById(R.id.tv_error_hint);
    TextView tvSubTitle = (TextView) view.findViewById(R.id.tv_error_sub_title);

    tvHint.setText("暂时没有抄表记录");
    mAdapter.setEmptyView(view);
    mAdapter.isUseEmpty(false);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), ReadOnlineActivity.class);
        // The tapped row's entity travels under ReadOnlineActivity.DATA; the putExtra overload
        // used requires it to be Serializable or Parcelable.
        intent.putExtra(ReadOnlineActivity.DATA, (CustomerReadListEntity) adapter.getItem(position));
        startActivity(intent);
      }
    });

    // Null if the launching Intent carries no "accountCode" extra; it is sent as-is in every
    // request.
    mParams.setAccountNo(getIntent().getStringExtra("accountCode"));
    mParams.setPageSize(20);
    // The first page loads right away, before the refresh listener is registered on the next line.
    getListAccountRecord();
    smartRefresh.setOnRefreshLoadMoreListener(this);
  }

  private void getListAccountRecord() {
    // The page is copied into the shared params just before sending, so the current mPage value is
    // what the server sees.
    mParams.setPage(mPage);
    // observeOn moves the callbacks to the main thread, where the adapter and refresh layout must
    // be touched.
    RetrofitService.getInstance(this).getListAccountRecord(mParams).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<ReadListRspO>() {
      @Override public void onSuccess(ReadListRspO response) {
        // A short page marks the end. For example, if page 3 returns 7 rows, load-more switches to
        // the no-more-data state. Exactly 20 rows keeps load-more enabled, even if the next page
        // turns out empty.
        if (response.getQueryList() != null && response.getQueryList().size() < 20) {
          smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Up to 20 items replace the list on page 1 and are appended on later pages. One over 20
        // items always takes the append path; a null list appends nothing.
        if (response.getQueryList() != null && response.getQueryList().size() <= 20) {
          if (mPage == 1) {
            // Replacing rather than appending makes a refresh discard earlier pages.
            mAdapter.setNewData(response.getQueryList());
            smartRefresh.finishRefresh();
          }
          else {
            mAdapter.addData(response.getQueryList());
            smartRefresh.finishLoadMore();
          }
        }
        else {
          // This path is not tied to a gesture, so it ends both the refresh and load-more states.
          smartRefresh.finishRefresh();
          smartRefresh.finishLoadMore();

          if (response.getQueryList() != null) {
            mAdapter.addData(response.getQueryList());
          }
        }
        dismissLoadingDialog();
      }

      @Override public void onFailed(String errorMessage) {
        showToast(errorMessage);
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Stepping back means the next load-more asks for the same failed page again. A failed
        // page 1 stays at 1.
        if (mPage > 1) {
          mPage -= 1;
        }
        dismissLoadingDialog();
      }
    });
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    // Raised before the request; onFailed undoes it if the request fails.
    mPage += 1;
    getListAccountRecord();
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    // Resetting to 1 makes a successful response replace the list instead of extending it.
    mPage = 1;
    getListAccountRecord();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  @Override protected void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  /**
   * Reports the stop before calling super, mirroring onStart, which reports before super.onStart.
   */
  @Override protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
}

/*
 * Entry screen of the meter-reading feature, showing a two-column grid with a reading-task tile
 * and a reading-record tile. Each tile appears only when its permission flag is set. onCreate
 * binds permissions, sets the layout and binds views before initView, because initView reads both
 * flags and the bound views. Tapping a tile plays a short press animation and opens the task list
 * or the record list. The remaining lifecycle overrides only wrap the superclass calls in
 * monitoring hooks.
 */
package com.syrirel.gasmanager.modules.reading;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.syrirel.gasmanager.commonconfig.ReadConfig;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.common.MainAdapter;
import com.syrirel.gasmanager.modules.common.MainEntity;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.record.list.RecordListActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

import java.util.ArrayList;
import java.util.List;

public class ReadMainActivity extends ReadBaseActivity {

  public NBSTraceUnit _nbs_trace;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_sub_title)
  TextView tvSubTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.recycler)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  /**
   * Tile data backing the grid, filled only in initView.
   */
  private List<MainEntity> items;
  private MainAdapter mAdapter;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    UserPermissions.bind(this);
    setContentView(R.layout.read_main_layout);
    ButterKnife.bind(this);
    initView();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Package-visible so ReadMainActivity_PermissionBinding can assign them. They decide which tiles
   * exist and how a tapped position maps to a screen.
   */
  boolean haveRead;
  boolean haveRecord;

  private void initView() {
    initToolBar(toolbar, "抄表", null);
    // Load-more is disabled because the tile list is fixed.
    refreshLayout.setEnableLoadMore(false);
    items = new ArrayList<>();

    if (haveRead) {
      items.add(new MainEntity("抄表任务", R.drawable.read_task));
    }
    if (haveRecord) {
      items.add(new MainEntity("抄表记录", R.drawable.read_record));
    }
    mAdapter = new MainAdapter(R.layout.item_check_home, items);
    GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
        // Press feedback: the tile scales from 95% back to full size on both axes over 300 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.95F, 1F);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, "scaleY", 0.95F, 1F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator, objectAnimator1);
        animatorSet.setDuration(300);
        animatorSet.start();
        // Positions shift with permissions. With both tiles, 0 opens tasks and 1 opens records.
        // With only records, that tile sits at 0, which is why the records position is computed as
        // haveRead ? 1 : 0.
        if (haveRead && position == 0) {
          //抄表
          reading();
        } else if (position == (haveRead ? 1 : 0)) {
          //抄表记录
          mine();
        }
      }
    });
    // Configuration loads run once per creation, after the grid is set up.
    getConfig();

  }

  /**
   * 抄表任务
   */
  private void reading() {
    startActivity(new Intent(this, ReadListActivity.class));
  }

  /**
   * 抄表记录
   */
  private void mine() {
    startActivity(new Intent(this, RecordListActivity.class));
  }

  /**
   * 获取配置参数
   */
  private void getConfig() {
    ReadConfig.getReadSignConfig(mContext);
    ReadConfig.getReadWarningConfig(mContext);
  }

  /**
   * This override and the lifecycle overrides below it only add monitoring calls around the
   * superclass behaviour.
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

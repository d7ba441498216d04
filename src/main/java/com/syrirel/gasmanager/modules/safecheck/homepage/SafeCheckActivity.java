/*
 * Builds the safety-check home screen: a two-column grid of tiles, one for each feature whose
 * permission flag is set, each opening its own screen when tapped. onCreate sets the layout, calls
 * UserPermissions.bind and ButterKnife.bind, then runs initView, which reads the flags and bound
 * views, builds the tile list, wires the grid and its click handler, and starts
 * ModifyCheckStateService. The tile labels are the shared key between list building and click
 * dispatch. The other lifecycle overrides only wrap their superclass calls in tracing hooks.
 */
package com.syrirel.gasmanager.modules.safecheck.homepage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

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
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.common.MainAdapter;
import com.syrirel.gasmanager.modules.common.MainEntity;
import com.syrirel.gasmanager.modules.safecheck.appointment.CheckAppointmentActivity;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.camera.SafeCheckCameraActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.CheckListActivity;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.MySafeCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.printer.PrinterManageActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.list.ProblemListActivity;
import com.syrirel.gasmanager.modules.safecheck.statistics.CheckStatisticsActivity;
import com.syrirel.gasmanager.modules.safecheck.tempexecute.TempCheckListActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

import java.util.ArrayList;
import java.util.List;

public class SafeCheckActivity extends BaseCheckActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView checkRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tiles in display order, built once in initView and handed to the adapter.
     */
    private List<MainEntity> items;
    private MainAdapter mAdapter;

    //=================================权限配置 start
    boolean execute;
    /**
     * These flags each gate one tile and default to false, so a flag not set before initView hides
     * its tile; they are package-private so the permission binding in this package can assign
     * them.
     */
    boolean record;
    boolean appointment;
    boolean statistics;
    boolean problem;
    boolean printer;
    boolean photo;
    boolean executeTemp;


    //=================================权限配置 end

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and activityCreateEndIns runs last, so the traced
        // span covers the whole creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because the view binding searches
        // the window's decor view for the three views.
        setContentView(com.syrirel.gasmanager.R.layout.activity_safe_check);
        // initView reads the permission flags, so they must be set before it runs; left unset,
        // they all stay false and the grid is empty.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "安检");
        // Turns off load-more, so pulling up never asks for further tiles.
        refreshLayout.setEnableLoadMore(false);
        items = new ArrayList<>();
        // The order of these checks is the grid order, filled left to right, two per row: with
        // execute, record and photo set, row one holds the execute and record tiles and row two
        // the photo tile alone. Each label must match its string in the click handler exactly, or
        // that tile does nothing when tapped.
        if (execute)
            items.add(new MainEntity("安检执行", com.syrirel.gasmanager.R.drawable.implement));
        if (problem)
            items.add(new MainEntity("问题处理", com.syrirel.gasmanager.R.drawable.question));
        if (executeTemp)
            items.add(new MainEntity("临时安检任务", com.syrirel.gasmanager.R.drawable.temporary));
        if (record)
            items.add(new MainEntity("我的安检记录", com.syrirel.gasmanager.R.drawable.my_security_check));
        if (appointment)
            items.add(new MainEntity("预约管理", com.syrirel.gasmanager.R.drawable.appointment));
        if (statistics)
            items.add(new MainEntity("我的安检统计", com.syrirel.gasmanager.R.drawable.statistics));
        if (printer)
            items.add(new MainEntity("打印设备管理", com.syrirel.gasmanager.R.drawable.device_icon));
        if (photo)
            items.add(new MainEntity("安检相机", com.syrirel.gasmanager.R.drawable.camera_main));

        mAdapter = new MainAdapter(com.syrirel.gasmanager.R.layout.item_check_home, items);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        checkRecycler.setLayoutManager(manager);
        checkRecycler.setAdapter(mAdapter);


        // A child-click listener fires only for child views the adapter registers for clicks, not
        // for a tap on the item as a whole.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Scales the tapped view from 95% back to full size over 300 ms as press feedback,
                // while the next screen starts.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1f);
                AnimatorSet animSet = new AnimatorSet();
                animSet.playTogether(scaleX, scaleY);
                animSet.setDuration(300);
                animSet.start();
                // The tile is looked up by position and dispatched by its label; a label that
                // matches no branch starts nothing.
                MainEntity item = (MainEntity) adapter.getItem(position);
                if (item.getName().equals("安检执行")) {
                    Intent intent = new Intent(SafeCheckActivity.this, CheckListActivity.class);
                    startActivity(intent);
                } else if (item.getName().equals("问题处理")) {
                    Intent intent = new Intent(SafeCheckActivity.this, ProblemListActivity.class);
                    startActivity(intent);
                } else if (item.getName().equals("临时安检任务")) {
                    Intent intent = new Intent(SafeCheckActivity.this, TempCheckListActivity.class);
                    startActivity(intent);
                } else if (item.getName().equals("我的安检记录")) {
                    Intent intent = new Intent(SafeCheckActivity.this, MySafeCheckActivity.class);
                    startActivity(intent);
                } else if (item.getName().equals("预约管理")) {
                    Intent intent = new Intent(SafeCheckActivity.this, CheckAppointmentActivity.class);
                    startActivity(intent);
                } else if (item.getName().equals("我的安检统计")) {
                    Intent intent = new Intent(SafeCheckActivity.this, CheckStatisticsActivity.class);
                    startActivity(intent);
                } else if (item.getName().equals("打印设备管理")) {
                    Intent intent = new Intent(SafeCheckActivity.this, PrinterManageActivity.class);
                    startActivity(intent);
                } else if (item.getName().equals("安检相机")) {
                    Intent intent = new Intent(SafeCheckActivity.this, SafeCheckCameraActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Runs on each creation of this screen, including a recreation; if the service is already
        // running, Android delivers the request to its onStartCommand again rather than creating a
        // second instance.
        startService(new Intent(SafeCheckActivity.this, ModifyCheckStateService.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin hooks run before the superclass call and end hooks after it, so each traced span
        // covers the superclass work.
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
        // The state monitor hears of a start before super.onStart and of a stop before
        // super.onStop.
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

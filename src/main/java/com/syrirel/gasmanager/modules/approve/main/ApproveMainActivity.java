/*
 * Shows the approval home screen as a two-column grid of tiles, one per approval area the user is
 * allowed to use, and opens that area's list screen when a tile is tapped. The tile list is built
 * once in onCreate from the haveProject and haveFinance flags, so UserPermissions.bind must run
 * before that list is filled. The flags default to false otherwise. A tap plays a short scale
 * animation and then chooses the next screen from the tile's indexId, not its position. The
 * lifecycle and key overrides only wrap the superclass calls with NBS tracing and state-monitor
 * calls.
 */
package com.syrirel.gasmanager.modules.approve.main;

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
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.approve.charge.list.ChargeListActivity;
import com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.common.MainAdapter;
import com.syrirel.gasmanager.modules.common.MainEntity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

import java.util.ArrayList;
import java.util.List;

public class ApproveMainActivity extends BaseToolBarActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(com.syrirel.gasmanager.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.syrirel.gasmanager.R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // set by ApproveMainActivity_PermissionBinding
    boolean haveProject;
    /**
     * Package-private like haveProject so the permission binding class in this package can assign
     * it; with neither flag true no tile is added and the grid is empty.
     */
    boolean haveFinance;

    private MainAdapter mAdapter;
    private List<MainEntity> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because view lookup searches the
        // window's decor view and every bound view is required.
        setContentView(com.syrirel.gasmanager.R.layout.activity_approve_main);
        UserPermissions.bind(this);
        ButterKnife.bind(this);

        initToolBar(toolbar, "审批", null);

        refreshLayout.setEnableLoadMore(false);

        // Tiles are appended in a fixed order, engineering then finance; with both flags true they
        // fill one row of the grid at positions 0 and 1.
        items = new ArrayList<>();
        if (haveProject)
            items.add(new MainEntity(1, "工程审批", com.syrirel.gasmanager.R.drawable.engineering));
        if (haveFinance)
            items.add(new MainEntity(2, "财务审批", com.syrirel.gasmanager.R.drawable.finance));
        mAdapter = new MainAdapter(com.syrirel.gasmanager.R.layout.item_check_home, items);
        // A span count of 2 puts two tiles per row; a third tile would start a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(mAdapter);
        // Uses BaseQuickAdapter's item-child listener, so it fires for child views the adapter
        // registers as clickable, not for a plain click on the whole item.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both axes run together from 95 percent back to full size over 300 ms, so the
                // tapped view snaps slightly smaller and springs back.
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1f);
                ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1f);
                AnimatorSet animSet = new AnimatorSet();
                animSet.playTogether(oa1, oa2);
                animSet.setDuration(300);
                animSet.start();

                // Dispatch uses the entity's indexId, so a missing tile does not shift the
                // mapping: with only the finance permission, the finance tile sits at position 0
                // yet still carries indexId 2 and opens ChargeListActivity.
                int indexId = ((MainEntity) adapter.getItem(position)).getIndexId();
                // Any indexId other than 1 or 2 falls through the switch and the tap only plays
                // the animation.
                switch (indexId) {
                    case 1:
                        startActivity(new Intent(ApproveMainActivity.this, EngineeringListActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(ApproveMainActivity.this, ChargeListActivity.class));
                        break;
                }
            }
        });
        // Marks the end of activity creation for the tracing agent, after all views and listeners
        // are set up.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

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

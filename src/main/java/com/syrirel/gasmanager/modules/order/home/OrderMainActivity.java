/*
 * Shows the work-order home screen as a two-column grid of at most two tiles, each added only when
 * its permission flag is true. Tapping a tile plays a short scale animation and opens either the
 * business-order list or the user's own order list. onCreate sets the layout, fills the flags and
 * the view fields, then calls initView, which builds the tile list, adapter and grid and starts
 * ModifyCheckStateService. The key and lifecycle overrides add no behavior of their own: each
 * passes through to the superclass with NBS hooks placed before or around the call.
 */
package com.syrirel.gasmanager.modules.order.home;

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
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.common.MainAdapter;
import com.syrirel.gasmanager.modules.common.MainEntity;
import com.syrirel.gasmanager.modules.order.list.OrderListActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageActivity;
import com.syrirel.gasmanager.modules.safecheck.homepage.ModifyCheckStateService;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

import java.util.ArrayList;
import java.util.List;

public class OrderMainActivity extends BaseToolBarActivity {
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
    private MainAdapter mAdapter;
    private List<MainEntity> items;

    /**
     * Both flags have package access so the permission binding class in this package can assign
     * them; they start false, and a false flag leaves its tile out of the grid.
     */
    boolean manage_order;//业务工单
    boolean my_order;//我的工单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and ends at activityCreateEndIns, so the measured
        // span covers all of creation, including initView.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_order_main);
        // initView reads manage_order, my_order, toolbar, refreshLayout and recycler, so the flags
        // and views must be filled before it runs; ButterKnife.bind also needs setContentView
        // first, because it finds the views in the inflated layout.
        UserPermissions.bind(this);
        ButterKnife.bind(this);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "工单", null);
        refreshLayout.setEnableLoadMore(false);
        items = new ArrayList<>();
        // With both flags false the list stays empty and the grid shows nothing; with only one
        // true, that tile sits alone in the first column.
        if (manage_order) {
            items.add(new MainEntity("业务工单", com.syrirel.gasmanager.R.drawable.business_order));
        }
        if (my_order) {
            items.add(new MainEntity("我的工单", com.syrirel.gasmanager.R.drawable.my_order));
        }

        mAdapter = new MainAdapter(com.syrirel.gasmanager.R.layout.item_check_home, items);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                // Scales the tapped tile from 95% back to full size on both axes over 300 ms as
                // press feedback; the animation starts asynchronously, so it runs alongside the
                // navigation below rather than before it.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1f);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1f);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animator1, animator2);
                set.setDuration(300);
                set.start();
                MainEntity item = (MainEntity) adapter.getItem(position);
                // Dispatch matches on the tile label, so these strings must stay identical to
                // those passed to MainEntity in initView; a label that matches neither opens
                // nothing.
                if (item.getName().equals("业务工单")) {
                    Intent intent = new Intent(OrderMainActivity.this, OrderManageActivity.class);
                    startActivity(intent);
                } else if (item.getName().equals("我的工单")) {
                    Intent intent = new Intent(OrderMainActivity.this, OrderListActivity.class);
                    startActivity(intent);
                }


            }
        });
        // The service is started on every creation of this activity, whichever tiles are shown.
        Intent intent = new Intent(OrderMainActivity.this, ModifyCheckStateService.class);
        startService(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Reports the key code to NBS, then returns the superclass result unchanged, so key
        // handling, including back, stays the default.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Like onResume, onStart and onStop below, this only brackets or precedes the superclass call
     * with NBS hooks.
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

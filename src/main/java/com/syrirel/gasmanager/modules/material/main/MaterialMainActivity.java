/*
 * Shows the material module's start screen: a toolbar, a two-column grid of two labelled tiles,
 * and a refresh layout with load-more turned off. onCreate sets the layout, binds the permission
 * flags and the views, then builds the grid. Tapping a tile plays a short scale pulse and starts
 * either the order list or the personal material list activity, chosen by the tile's label. The
 * lifecycle overrides only wrap the superclass calls with NBS tracing calls.
 */
package com.syrirel.gasmanager.modules.material.main;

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
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.common.MainAdapter;
import com.syrirel.gasmanager.modules.common.MainEntity;
import com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialOrderListActivity;
import com.syrirel.gasmanager.modules.material.order.list.MaterialOrderListActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

import java.util.ArrayList;
import java.util.List;

public class MaterialMainActivity extends BaseToolBarActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * The toolbar id comes from the picture library's R class, which is also where the view
     * binding looks it up.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler)
    RecyclerView checkRecycler;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MainAdapter mAdapter;

    private List<MainEntity> items;

    /**
     * order and material are package-private so the generated permission binding can set them;
     * each holds whether one permission code is enabled.
     */
    boolean order;

    boolean material;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_main_material);
        UserPermissions.bind(this);
        // setContentView has to run first because ButterKnife.bind searches the inflated layout,
        // and initView uses the bound toolbar, recycler and refresh layout, so it must come after
        // both binds.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "物料", null);
        // The tile list is fixed in code, so paging is switched off.
        refreshLayout.setEnableLoadMore(false);
        items = new ArrayList<>();
        items.add(new MainEntity("物料订单", com.syrirel.gasmanager.R.drawable.my_material_order));
        items.add(new MainEntity("我的物料单", com.syrirel.gasmanager.R.drawable.my_material));
        mAdapter = new MainAdapter(com.syrirel.gasmanager.R.layout.item_check_home, items);
        // Span count 2 puts the two tiles side by side in one row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        checkRecycler.setLayoutManager(manager);
        checkRecycler.setAdapter(mAdapter);
        // A child-click listener fires only for child views that the adapter registers for clicks,
        // not for a tap anywhere on the row.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    /*
                   设置启始大小为0.95，结束大小为1
                     */

                ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1f);
                AnimatorSet animSet = new AnimatorSet();
                // Both axes animate together, so the tile shrinks evenly and grows back to full
                // size over 300 ms; the activity starts at once and does not wait for the
                // animation.
                animSet.playTogether(scaleX, scaleY);
                animSet.setDuration(300);
                animSet.start();

                MainEntity mainEntity = (MainEntity) adapter.getItem(position);
                // Navigation matches on the label text, which must equal the strings added in
                // initView exactly; a tile with any other name only animates.
                if (mainEntity.getName().equals("物料订单")) {
                    Intent intent = new Intent(
                            MaterialMainActivity.this,
                            MaterialOrderListActivity.class);
                    startActivity(intent);
                } else if (mainEntity.getName().equals("我的物料单")) {
                    Intent intent = new Intent(
                            MaterialMainActivity.this,
                            MyMaterialOrderListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each lifecycle override reports to the NBS tracing engine around the superclass call and
        // otherwise keeps the default behaviour.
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

/*
 * Shows the customer-management home screen as a two-column grid of entry tiles and opens the
 * matching screen when a tile is tapped. Which tiles exist is decided once, at creation, from
 * three permission flags. Those flags must be set before initView reads them, and the views must
 * be bound before initView uses them. Each lifecycle override calls the matching instrumentation
 * hooks around the base-class call.
 */
package com.syrirel.gasmanager.modules.customermanagement.main;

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
import com.syrirel.gasmanager.modules.customermanagement.accountlist.AccountListActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.list.BusinessCustomerListActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

import java.util.ArrayList;
import java.util.List;

public class CustomerMainActivity extends BaseToolBarActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * View fields are package-private so the binding class in the same package can assign them;
     * they stay null until ButterKnife.bind runs.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView checkRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // Filled in by CustomerMainActivity_PermissionBinding
    boolean customer;
    boolean business;
    boolean records;

    /**
     * Holds only the tiles the user is permitted to see, in fixed order; if all three flags are
     * false it stays empty and the grid shows nothing.
     */
    private List<MainEntity> items ;
    private MainAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_main_customer);
        // The permission flags default to false, so this must run before initView or no tiles
        // would be added.
        UserPermissions.bind(this);
        // initView touches toolbar, checkRecycler and refreshLayout, so the views must be bound
        // first.
        ButterKnife.bind(this);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        super.initToolBar(toolbar, "客户管理", null);

        // The tile list is fixed, so paging is switched off.
        refreshLayout.setEnableLoadMore(false);
        // Example: customer true, business false, records true gives items [id 1, id 3], so the
        // tile at position 1 carries id 3.
        items = new ArrayList<>();
        if(customer){
            items.add(new MainEntity(1, "客户列表", com.syrirel.gasmanager.R.drawable.kehuliebiao));
        }
        if(business){
            items.add(new MainEntity(2, "业务办理", com.syrirel.gasmanager.R.drawable.yewubanli));
        }
        if(records){
            items.add(new MainEntity(3, "补气记录", com.syrirel.gasmanager.R.drawable.buqijilu));
        }

        mAdapter = new MainAdapter(com.syrirel.gasmanager.R.layout.item_check_home, items);
        // Two spans per row, so three tiles fill one full row and put the third on a second row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        checkRecycler.setLayoutManager(manager);
        checkRecycler.setAdapter(mAdapter);

        //点击不同入口，跳转不同页面
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //启动缩放动画
                ObjectAnimator scaleAnimatorx = ObjectAnimator.ofFloat(view, "scaleX",0.95f,1f);
                ObjectAnimator scaleAnimatory = ObjectAnimator.ofFloat(view, "scaleY",0.95f,1f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleAnimatorx,scaleAnimatory);
                animatorSet.setDuration(300);
                animatorSet.start();
                // Positions shift with the permission flags, so the target screen is chosen by the
                // entity's index id, not by position.
                MainEntity entity = (MainEntity) adapter.getItem(position);
                switch (entity.getIndexId()) {
                    case 1:
                        Intent intent1 = new Intent(getContext(), AccountListActivity.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getContext(), BusinessCustomerListActivity.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getContext(), CompensateRecordListActivity.class);
                        startActivity(intent3);
                        break;
                    // Only ids 1 to 3 are ever added, so this branch does nothing.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported before the base class handles it; the base result is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end hooks bracket super.onRestart so the instrumentation can time it.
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
        // The state monitor is told the activity is starting before the base call; the end hook
        // runs after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before the base class stops the activity.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

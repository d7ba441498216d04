/*
 * Builds the installation home screen as a two-column grid of tiles, one for each entry the
 * current user is permitted to open. UserPermissions.bind fills the permission flags before the
 * tile list is built. An organisation setting fetched over the network may then insert one extra
 * tile right after the application tiles. Tapping a tile plays a short scale animation and starts
 * the matching screen, which is chosen by the tile's id and not by its position. The lifecycle
 * overrides only wrap the superclass calls in instrumentation hooks.
 */
package com.syrirel.gasmanager.modules.installation.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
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
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.common.MainAdapter;
import com.syrirel.gasmanager.modules.common.MainEntity;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity;
import com.syrirel.gasmanager.modules.installation.apply.step.serviceconfig.ServiceTypeConfig;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.list.InstallListActivity;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringListActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.modules.user.permission.annotation.UserPermission;

import java.util.ArrayList;
import java.util.List;

public class InstallMainActivity extends InstallActivityBase {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syrirel.gasmanager.lc.R.id.recycler)
    RecyclerView recycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<MainEntity> items;

    /**
     * Each flag is true when the permission handler enables its annotated code, and all of them
     * stay false until UserPermissions.bind runs.
     */
    @UserPermission("A10005")
    boolean isCallInstallApplicationApply;

    @UserPermission("A10006")
    boolean isCallInstallApplicationGasChange;

    @UserPermission("A10007")
    boolean isCallInstallApplicationOutdoorRectify;

    @UserPermission("A10008")
    boolean isCallInstallApplicationConnectGas;

    @UserPermission("A10010")
    boolean isCallInstallCollectiveLinPan;

    @UserPermission("A10011")
    boolean isCallInstallCollectiveBuilding;

    // 业务列表
    @UserPermission("A10113")
    boolean isCallInstallBusinessList;

    // 业务监控
    @UserPermission("A10114")
    boolean isMonitoring;

    /**
     * Shared with the network callback, which notifies it after inserting a tile.
     */
    private MainAdapter mAdapter;

    /**
     * Insert position for the optional old-plot tile: the number of application tiles (ids 1 to 6)
     * that passed their permission check.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so all of creation up to activityCreateEndIns
        // falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_main);
        // The permission flags must be set before the tile checks below read them, and the views
        // must be bound before toolbar and refreshLayout are used.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initToolBar(toolbar, "报装", null);
        // The request goes out before items exists, but its result is posted through the
        // main-thread scheduler and runs after onCreate returns, by which time items, index and
        // mAdapter are set.
        getServiceTypeConfig(mContext);
        // Pull-up loading is turned off, so the grid behaves as a fixed menu.
        refreshLayout.setEnableLoadMore(false);
        items = new ArrayList<>();
        if (isCallInstallApplicationApply) {
            items.add(new MainEntity(1, "个户新装", R.drawable.personal_user));
        }
        if (isCallInstallApplicationGasChange) {
            items.add(new MainEntity(2, "用气变更", R.drawable.gas_change));
        }
        if (isCallInstallApplicationOutdoorRectify) {
            items.add(new MainEntity(3, "室外整改", R.drawable.outdoor_rectification));
        }
        if (isCallInstallApplicationConnectGas) {
            items.add(new MainEntity(4, "启封通气", R.drawable.open_gas));
        }
        if (isCallInstallCollectiveLinPan) {
            items.add(new MainEntity(5, "林盘新装", R.drawable.forest));
        }
        if (isCallInstallCollectiveBuilding) {
            items.add(new MainEntity(6, "楼盘新装", R.drawable.building));
        }
        // 老小区
        index = items.size();

        // Tiles 7 and 8 come after index. For example, if only ids 1, 2 and 5 are granted, index
        // is 3, and an insert gives the order 1, 2, 5, 9, 7, 8.
        if(isCallInstallBusinessList){
            items.add(new MainEntity(7, "业务列表", R.drawable.list));
        }

        if(isMonitoring){
            items.add(new MainEntity(8, "业务监控", R.drawable.monitor));
        }

        mAdapter = new MainAdapter(R.layout.item_check_home, items);
        // Two columns, filled row by row in list order.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击动画
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1f);
                // Both axes grow together from 95% to full size over 300 ms, giving brief press
                // feedback while the next screen launches.
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorX, animatorY);
                animatorSet.setDuration(300);
                animatorSet.start();
                // 点击后的事件
                MainEntity mainEntity = (MainEntity) adapter.getItem(position);
                // Routing uses the tile id and not the position, so inserting tile 9 does not
                // change which screen each tile opens; an id with no case does nothing.
                switch (mainEntity.getIndexId()) {
                    case 1:
                        // Ids 1, 2, 3, 5, 6 and 9 all open UserApplyActivity and differ only in
                        // the Index_Record extra they pass.
                        Intent intent1 = new Intent(InstallMainActivity.this, com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity.class);
                        intent1.putExtra(UserApplyActivity.Index_Record, UserApplyActivity.Index_A);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(InstallMainActivity.this, com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity.class);
                        intent2.putExtra(UserApplyActivity.Index_Record, UserApplyActivity.Index_B);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(InstallMainActivity.this, com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity.class);
                        intent3.putExtra(UserApplyActivity.Index_Record, UserApplyActivity.Index_C);
                        startActivity(intent3);
                        break;
                    case 4:
                        // Id 4 opens a separate screen and passes no extra.
                        Intent intent4 = new Intent(InstallMainActivity.this, com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity.class);
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(InstallMainActivity.this, com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity.class);
                        intent5.putExtra(UserApplyActivity.Index_Record, UserApplyActivity.Index_D);
                        startActivity(intent5);
                        break;
                    case 6:
                        Intent intent6 = new Intent(InstallMainActivity.this, com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity.class);
                        intent6.putExtra(UserApplyActivity.Index_Record, UserApplyActivity.Index_E);
                        startActivity(intent6);
                        break;
                    case 7:
                        Intent lisIntent = new Intent(InstallMainActivity.this, InstallListActivity.class);
                        // If the list screen is already in the task, the activities above it are
                        // closed, so the back stack never holds two copies of it.
                        lisIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(lisIntent);
                        break;
                    case 8:
                        Intent monitorIntent = new Intent(InstallMainActivity.this, MonitoringListActivity.class);
                        monitorIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(monitorIntent);
                        break;
                    case 9:
                        Intent intent9 = new Intent(InstallMainActivity.this, com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity.class);
                        intent9.putExtra(UserApplyActivity.Index_Record, UserApplyActivity.Index_F);
                        startActivity(intent9);
                        break;
                }

            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 获取当前机构用户类型配置
     */
    private void getServiceTypeConfig(Context mContext) {
        // Asks for the apply-service-type setting of the session user's organisation; if there is
        // no session user, the org id is sent as null.
        OrgSystemConfigEntity systemConfigEntity = new OrgSystemConfigEntity();
        systemConfigEntity.setOrgId(UserManager.getInstance().getCurSessionUser() == null ? null : UserManager.getInstance().getCurSessionUser().getOrgId());
        systemConfigEntity.setSystemConfigCode(String.valueOf(SystemConfigEnum.APPLY_SERVICE_TYPE.getValue()));
        // Only delivery is moved to the main thread, because the callback changes items and the
        // adapter.
        RetrofitService.getInstance(mContext).getServiceTypeConfig(systemConfigEntity)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<ServiceTypeConfig>>() {
                    @Override
                    public void onSuccess(List<ServiceTypeConfig> data) {
                        // Null or empty data leaves the grid as it was built.
                        if (data != null && !data.isEmpty()) {
                            for (ServiceTypeConfig serviceTypeConfig : data) {
                                try {
                                    // An entry adds the old-plot tile only when its service type
                                    // matches the OLD_PLOT code and its status equals 1; if either
                                    // field is null, the entry throws inside the try and is
                                    // skipped.
                                    if (serviceTypeConfig.getServiceType().equals(ServiceTypeEnum.OLD_PLOT.getCode()) && serviceTypeConfig.getStatus().equals(1)) {
                                        items.add(index, new MainEntity(9, "老小区新装", R.drawable.old_polt));
                                        // Redraws the whole grid after the insert.
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }

                    // A failed request leaves the grid without the old-plot tile.
                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press first; the superclass handling then decides the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle hook places instrumentation calls before and after the superclass call,
        // except onStop, which reports only before it.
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

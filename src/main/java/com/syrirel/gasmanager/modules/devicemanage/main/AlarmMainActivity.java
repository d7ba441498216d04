/*
 * Shows a two-column grid of device-management tiles and starts the matching screen when a tile is
 * tapped. onCreate binds the permission flags and the views before initView, which builds the tile
 * list from the flags change, change_record and change_balance; a false flag leaves its tile out.
 * Each MainEntity carries an index id that the click listener switches on, so the screen that
 * opens does not depend on grid position. The lifecycle overrides only wrap the base calls with
 * NBS tracing hooks.
 */
package com.syrirel.gasmanager.modules.devicemanage.main;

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
import com.syrirel.gasmanager.commonconfig.ReadConfig;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.common.MainAdapter;
import com.syrirel.gasmanager.modules.common.MainEntity;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeWatchActivity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.EquipmentSwitchingActivity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

import java.util.ArrayList;
import java.util.List;

public class AlarmMainActivity extends BaseToolBarActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * The toolbar id comes from the picture library's R class; the view binding looks it up with
     * the same id.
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
     * Permission flags are package-private so the permission binding can assign them, and they
     * stay false until it does.
     */
    boolean alarm;
    boolean change;
    boolean change_record;
    boolean change_balance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_device_main);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // initView must follow both binds, because it reads the permission flags and uses the
        // bound toolbar and recycler.
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initView() {
        initToolBar(toolbar, "设备",null);
        // Only load-more is turned off on the refresh layout; the grid is a fixed list with no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        items = new ArrayList<>();
        // Tiles are appended in a fixed order, so with change and change_balance true and
        // change_record false the list is [2, 4] and both tiles sit in one row.
        if(change){
            items.add(new MainEntity(2,"快捷换表", com.syrirel.gasmanager.R.drawable.change_watch));
        }
        if (change_record){
            items.add(new MainEntity(3,"换表记录", com.syrirel.gasmanager.R.drawable.replace_record));
        }
        if (change_balance){
            items.add(new MainEntity(4,"设备开关阀", com.syrirel.gasmanager.R.drawable.replace_record));
        }
        mAdapter = new MainAdapter(com.syrirel.gasmanager.R.layout.item_check_home,items);
        // With two columns, three enabled tiles fill one row and half of the next.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        checkRecycler.setLayoutManager(manager);
        checkRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // As tap feedback, the tapped child view grows from 95% to full size on both axes
                // over 300 ms, while the navigation below starts at once.
                ObjectAnimator animatorscalex = ObjectAnimator.ofFloat(view, "scaleX", 0.95f,1f);
                ObjectAnimator animatorscaley =ObjectAnimator.ofFloat(view, "scaleY", 0.95f,1f);
                AnimatorSet animatorSet = new AnimatorSet();  //组合动画
                animatorSet.playTogether(animatorscalex,animatorscaley); //设置动画
                animatorSet.setDuration(300);
                animatorSet.start(); //启动
                // The switch uses the item's index id, not the position, because leaving tiles out
                // shifts positions; in the [2, 4] example position 1 holds id 4 and opens
                // EquipmentSwitchingActivity.
                MainEntity item = (MainEntity) adapter.getItem(position);
                switch (item.getIndexId()){
                    case 1:
                        showToast("敬请期待");
                        break;
                    case 2:
                        Intent intent = new Intent(AlarmMainActivity.this,ChangeWatchActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        Intent recordListIntent = new Intent(AlarmMainActivity.this,ReplaceRecordListActivity.class);
                        startActivity(recordListIntent);
                        break;
                    case 4:
                        startActivity(new Intent(AlarmMainActivity.this, EquipmentSwitchingActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
        ReadConfig.getReadWarningConfig(mContext);

    }

    /**
     * The key press goes to the NBS action hook before normal key handling, and the base class's
     * result is returned unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The restart, resume and start overrides put NBS begin and end hooks around the base call;
     * onStop only reports the stop before calling super.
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

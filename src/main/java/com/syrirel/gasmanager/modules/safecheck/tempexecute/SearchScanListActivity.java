/*
 * Shows a fixed list of check records handed over in the launching intent and opens the check
 * execution screen for the record the user taps. onCreate sets the layout, then binds views and
 * permission flags, then calls initViews, which needs the bound toolbar, refresh layout and list.
 * A tap goes ahead when the checkOffline flag is set or the network is up; it marks the record as
 * a temporary execution, starts ExecuteCheckActivity and closes this screen. The other lifecycle
 * and key overrides wrap the matching superclass calls with NBS instrumentation calls.
 */
package com.syrirel.gasmanager.modules.safecheck.tempexecute;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.CheckListAdapter;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.ExecuteCheckActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.net.NetUtil;

import java.util.List;

public class SearchScanListActivity extends BaseCheckActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.syrirel.gasmanager.lc.R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private CheckListAdapter mCheckListAdapter;
    @BindView(R.id.customer_recycler)
    RecyclerView mRecycleView;
    /**
     * Set from permission "A10270" by SearchScanListActivity_PermissionBinding; when true, taps on
     * a record skip the network availability check.
     */
    boolean checkOffline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after initViews, so the timed span covers
        // the whole setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        // Both bindings must run before initViews, which dereferences toolbar, mSmartRefresh and
        // mRecycleView and whose click handler reads checkOffline.
        ButterKnife.bind(this);
        UserPermissions.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        initToolBar(toolbar, "扫描结果");
        // Pull-to-refresh and load-more are both off because the whole list arrives in the intent
        // and nothing here reloads or pages it.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setEnableLoadMore(false);
        // The caller must put a List of CheckUserTable under the "tables" key; the cast is
        // unchecked, so a wrong element type shows up only when a row is read.
        List<CheckUserTable> listData = (List<CheckUserTable>) getIntent().getSerializableExtra("tables");
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_check_divider_new));
        mCheckListAdapter = new CheckListAdapter(R.layout.item_check_list_new, listData);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.addItemDecoration(itemDecoration);
        mCheckListAdapter.bindToRecyclerView(mRecycleView);
        mCheckListAdapter.setEmptyView(R.layout.no_data_layout);
        // The no-data layout is registered but switched off, so an empty list shows as a blank
        // area rather than the placeholder.
        mCheckListAdapter.isUseEmpty(false);
        mCheckListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With checkOffline true the short-circuit skips the network query entirely;
                // without it, a missing connection blocks the tap.
                if (checkOffline || NetUtil.isNetworkAvailable(SearchScanListActivity.this)) {
                    Intent intent = new Intent(SearchScanListActivity.this, ExecuteCheckActivity.class);
                    // The row is read from the adapter's own data at the tapped position, so it is
                    // the same object that was shown.
                    CheckUserTable checkUserTable = mCheckListAdapter.getData().get(position);
                    // The record's check type is overwritten with the temporary-execution value
                    // before it is passed on, whatever type it arrived with.
                    checkUserTable.setCheckType(CheckTypeEnum.TEMP_EXECUTE.getValue());
                    intent.putExtra("CHECK_USER", checkUserTable);
                    SearchScanListActivity.this.startActivityForResult(intent, 10004);
                    // Closing this screen right after the launch means backing out of the
                    // execution screen does not return to the scan results.
                    finish();
                } else {
                    // Reached only when checkOffline is false and no network is available.
                    showToast("网络异常");
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to instrumentation, and the superclass still decides whether
        // it is consumed.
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
        // The NBS state monitor is told before super.onStart, and told of onStop the same way, so
        // its started and stopped calls stay paired.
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

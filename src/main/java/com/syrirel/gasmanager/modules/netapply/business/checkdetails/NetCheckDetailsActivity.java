/*
 * Shows a read-only list of processing records handed in through the intent extra "record".
 * onCreate inflates the layout, binds the views, reads the list in initData and only then builds
 * the adapter in initViews, because the adapter is constructed with that list. The inner adapter
 * fills one row per BeforeDealRecord with time, operator, result and remarks. The remaining
 * lifecycle overrides only wrap the superclass calls with NBS tracing hooks and change no
 * behaviour.
 */
package com.syrirel.gasmanager.modules.netapply.business.checkdetails;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.netapply.business.checkdetails.entity.BeforeDealRecord;
import com.syrirel.gasmanager.modules.netapply.common.NetActivityBase;
import com.syrirel.gasmanager.utils.ShowUtils;

import java.util.List;

public class NetCheckDetailsActivity extends NetActivityBase {
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    /**
     * Text placed in the empty view's tips field, shown when the list has no rows.
     */
    private String emptyTip = "当前数据为空";
    /**
     * Set once from the intent and null when the extra is absent; this same reference is passed to
     * the adapter.
     */
    private List<BeforeDealRecord> listItems;
    private NetCheckListAdapter netCheckListAdapter;
    @BindView(com.syrirel.gasmanager.R.id.net_check_recycle_view)
    RecyclerView netCheckRecycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(com.syrirel.gasmanager.R.id.title)
    LinearLayout title;
    @BindView(R.id.title_name)
    TextView titleName;
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the whole creation, including layout inflation,
        // is timed up to activityCreateEndIns.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        setContentView(com.syrirel.gasmanager.R.layout.activity_net_check_details);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        this.titleName.setText("审核详情");
        initData();
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        // The raw cast is not checked here; a list holding other element types would only fail
        // with a ClassCastException when a row is converted.
        this.listItems = (List) getIntent().getSerializableExtra("record");
    }

    private void initViews() {
        // Pull-to-refresh and load-more are both off because the rows come entirely from the
        // intent and nothing is fetched.
        this.smartRefresh.setEnableRefresh(false);
        this.smartRefresh.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.netCheckRecycleView.setLayoutManager(linearLayoutManager);
        this.netCheckListAdapter = new NetCheckListAdapter(this.listItems);
        // Binding to the RecyclerView must come before setEmptyView(int), which inflates the empty
        // layout against the bound RecyclerView.
        this.netCheckListAdapter.bindToRecyclerView(this.netCheckRecycleView);
        this.netCheckListAdapter.setEmptyView(com.syrirel.gasmanager.R.layout.no_data_layout);
        ((TextView) this.netCheckListAdapter.getEmptyView().findViewById(com.syrirel.gasmanager.R.id.tips)).setText(this.emptyTip);
    }

    @OnClick({R.id.back_btn})
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then defers to super so back-key handling is unchanged.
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
        // The stop is reported before super.onStop, mirroring onStart, where the start is reported
        // before super.onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    private class NetCheckListAdapter extends BaseQuickAdapter<BeforeDealRecord, BaseViewHolder> {
        public NetCheckListAdapter(List<BeforeDealRecord> list) {
            super(com.syrirel.gasmanager.R.layout.net_check_list_item, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BeforeDealRecord beforeDealRecord) {
            // operateUserId is not displayed; each shown value passes through
            // ShowUtils.showNullString, since any of these fields may be null.
            baseViewHolder.setText(com.syrirel.gasmanager.R.id.dispose_time_tv, ShowUtils.showNullString(beforeDealRecord.getOperateTimes())).setText(com.syrirel.gasmanager.R.id.name_tv, ShowUtils.showNullString(beforeDealRecord.getOperateUser())).setText(com.syrirel.gasmanager.R.id.status_tv, ShowUtils.showNullString(beforeDealRecord.getResult())).setText(com.syrirel.gasmanager.R.id.reason_tv, ShowUtils.showNullString(beforeDealRecord.getResultRemarks()));
        }
    }
}

/*
 * Shows the operation log for one installation task. It reads the task detail id from the
 * launching intent and asks the monitoring presenter for that task's process records. It then
 * renders them in a vertical list, in the reverse of the order received. The LoadingFrame shows a
 * loading state until the presenter calls onQueryProcess, and its retry listener repeats the same
 * query with the same id. The user-info and fee callbacks of the shared monitoring contract do
 * nothing here. The lifecycle and key overrides only wrap the superclass calls with tracing calls.
 */
package com.syrirel.gasmanager.modules.installation.record;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.monitoring.details.MonitoringContract;
import com.syrirel.gasmanager.modules.installation.monitoring.details.MonitoringPresenter;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.MonitoringUserInfoEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.QueryEntity;
import com.syrirel.gasmanager.widget.LoadingFrame;

import java.util.Collections;
import java.util.List;

/**
 * Implements the monitoring view contract so the presenter can deliver query results back through
 * onQueryProcess.
 */
public class InstallRecordActivity extends InstallActivityBase implements MonitoringContract.View {

    public NBSTraceUnit _nbs_trace;

     @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    /**
     * Task detail id from the intent, or -1 when the extra is absent; it is passed unchanged into
     * every QueryEntity.
     */
    private Long id;
    private MonitoringContract.Presenter mPresenter;

    /**
     * Holds the most recent result list, which initViewData reverses in place before handing it to
     * the adapter.
     */
    private List<ProcessEntity> entity;

    private RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_record);
        ButterKnife.bind(this);
        initToolBar(toolbar, "操作日志", null);
        // The presenter must exist before the retry listener can fire and before the initial query
        // below.
        mPresenter = new MonitoringPresenter(this,this);

        // A missing "taskDetailId" extra yields -1, and the query is still sent with that value.
        id  = getIntent().getLongExtra("taskDetailId",-1L);
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                QueryEntity queryEntity = new QueryEntity(id);
                mPresenter.queryProcess(queryEntity);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Loading starts before the query so the frame covers the list until onQueryProcess
        // reports success.
        loadingFrame.startLoading();
        QueryEntity queryEntity = new QueryEntity(id);
        mPresenter.queryProcess(queryEntity);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onQueryUserInfo(MonitoringUserInfoEntity entity) {

    }

    @Override
    public void onQueryProcess(List<ProcessEntity> entity) {
        // The frame is marked successful for any delivered list, including an empty one, whose
        // rows are replaced by the empty view.
        loadingFrame.onLoadSuccess();
        this.entity = entity;
        // Each result rebuilds the layout manager and adapter rather than updating an existing
        // adapter.
        initViewData();
    }

    private void initViewData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Collections.reverse mutates the presenter's list itself; for example [A, B, C] is shown
        // as C, B, A, so the first row is the last record received.
        if(entity != null){
            Collections.reverse(entity);
        }
        adapter = new RecordAdapter(mContext, entity);
        recyclerView.setAdapter(adapter);

        // Inflated with the RecyclerView as parent only to resolve layout params; attach is false,
        // so the adapter decides when to show it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, recyclerView, false);
        ImageView iconView = (ImageView) emptyView.findViewById(R.id.iv_error);
        TextView msgView = (TextView) emptyView.findViewById(R.id.tv_error_hint);
        TextView subTitleView = (TextView) emptyView.findViewById(R.id.tv_error_sub_title);
        msgView.setText("暂无数据");
        // The subtitle is blanked so only the "no data" message appears under the icon.
        subTitleView.setText("");
        adapter.setEmptyView(emptyView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is reported to tracing before the default handling, whose result is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onQueryFee(List<Fee> list) {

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

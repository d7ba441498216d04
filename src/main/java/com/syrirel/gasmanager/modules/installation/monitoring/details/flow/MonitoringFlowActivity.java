/*
 * Shows the progress timeline of one installation task as a vertical list. onCreate inflates the
 * layout, binds the toolbar and list through ButterKnife, then reads the step list and the id and
 * hostId extras from the launching Intent. It hands all three to MonitoringFlowAdapter, which
 * draws the rows and opens each step's screen. The other lifecycle overrides only wrap the
 * superclass calls with NBS instrumentation hooks.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.flow;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;

import java.util.List;

public class MonitoringFlowActivity extends BaseToolBarActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Created once in initViews. It holds the two ids so that every row's details link can pass
     * them on.
     */
    MonitoringFlowAdapter mAdapter;

    private List<ProcessEntity> process;

    private Long id;

    private Long hostId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after initViews, so the whole creation,
        // view setup included, falls inside the measured span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_monitoring_flow);
        // Binding must follow setContentView so that the views exist, and must come before
        // initViews, which uses toolbar and recyclerView.
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {

        initToolBar(toolbar, "工程进度", "");
        // This is an unchecked cast of the serialized step list. The adapter draws entry 0 as the
        // current step and every later entry as history, so the order of this list decides which
        // step is shown as current.
        process = (List<ProcessEntity>) getIntent().getSerializableExtra("list");
        // Both ids default to 0 when the extra is absent, and they are boxed into the Long fields.
        id = getIntent().getLongExtra("id", 0);
        hostId = getIntent().getLongExtra("hostId", 0);
        mAdapter = new MonitoringFlowAdapter(id, hostId, process);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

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

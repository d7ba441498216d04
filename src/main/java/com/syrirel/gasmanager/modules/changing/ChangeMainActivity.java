/*
 * Entry screen of the change module: it shows a toolbar titled for one-click change and two
 * buttons, one opening ChangeActivity and one opening ChangeRecordsActivity to list past records.
 * Click wiring comes from ChangeMainActivity_ViewBinding through ButterKnife, and each lifecycle
 * override wraps its super call in the monitoring agent's tracing calls.
 */
package com.syrirel.gasmanager.modules.changing;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.modules.changing.change.ChangeActivity;
import com.syrirel.gasmanager.modules.changing.records.ChangeRecordsActivity;

public class ChangeMainActivity extends ChangeActivityBase {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so all of creation, including layout inflation and
        // binding, falls inside the trace that activityCreateEndIns closes.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.change_main_layout);
        // Must run after setContentView, because binding looks up the toolbar and buttons in the
        // inflated layout and fails if they are missing.
        ButterKnife.bind(this);
        initToolBar(toolbar, "一键换表");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick({com.syrirel.gasmanager.R.id.change_btn, com.syrirel.gasmanager.R.id.record_btn})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the view id picks the target screen; any other id is
        // ignored.
        switch (view.getId()) {
            case com.syrirel.gasmanager.R.id.change_btn:
                change();
                break;
            case com.syrirel.gasmanager.R.id.record_btn:
                record();
                break;
            default:
                break;
        }
    }

    private void change() {
        startActivity(new Intent(this, ChangeActivity.class));
    }

    private void record() {
        startActivity(new Intent(this, ChangeRecordsActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The state monitor is told about the start before super runs, as it is in onStop, while
        // onStart also closes its timing with activityStartEndIns after super.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

/*
 * Shows a contract attachment in an embedded web view. onCreate reads the "docUrl" extra,
 * URL-encodes it and loads it through an online Office document viewer. The page is placed in the
 * layout's LinearLayout under a toolbar titled for file preview. The remaining lifecycle overrides
 * only wrap the superclass calls with tracing hooks.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.NestedScrollAgentWebView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;

/**
 * 合同查看
 */
public class PdfViewActivity extends BaseToolBarActivity {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        // The toolbar id comes from another library's R class, while the layout and container ids
        // come from this app's R.
        Toolbar toolbar = findViewById(com.luck.picture.lib.R.id.toolbar);
        //须在onCreate中调用bind
        ButterKnife.bind(this);
        initToolBar(toolbar, "文件预览", null);

        // This web view is handed to AgentWeb through setWebView, which then uses it instead of
        // creating its own.
        NestedScrollAgentWebView mAgentWeb = new NestedScrollAgentWebView(this);
        // The LayoutParams values of -1 are MATCH_PARENT, so the web view fills the container in
        // both width and height.
        AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.linearLayout), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebView(mAgentWeb)
                .createAgentWeb()
                .ready()
                .go("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(getIntent().getStringExtra("docUrl")));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Records the key event with the tracer, then keeps the superclass result.
     */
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

    /**
     * The stop is reported to the state monitor before the superclass runs.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

/*
 * Shows a screen with two cards that open NetListActivity and SelfReadListActivity, hiding each
 * card whose permission flag is false. onCreate sets the layout, has UserPermissions fill the
 * flags, binds the views through ButterKnife and only then runs initView, which reads both. The
 * other lifecycle overrides wrap the superclass calls with NBS tracing and state calls.
 */
package com.syrirel.gasmanager.modules.netapply.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.netapply.business.list.NetListActivity;
import com.syrirel.gasmanager.modules.netapply.common.NetActivityBase;
import com.syrirel.gasmanager.modules.netapply.selfread.list.SelfReadListActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

public class NetApplyMainActivity extends NetActivityBase {

    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.business_btn)
    CardView businessBtn;
    @BindView(R.id.self_help_btn)
    CardView selfHelpBtn;

    // set by NetApplyMainActivity_PermissionBinding
    boolean haveBusinessApproval;
    /**
     * Both flags start false, so a card stays hidden unless the permission binding turns its flag
     * on.
     */
    boolean haveMeterApproval;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.netapply_main_layout);
        // Must run before initView, since the flags it fills decide which cards stay visible.
        UserPermissions.bind(this);
        // Fills the toolbar and card fields; initView dereferences businessBtn and selfHelpBtn, so
        // running it before this call would throw NullPointerException.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "网约申请");

        if (!haveBusinessApproval) {
            // GONE rather than INVISIBLE, so the hidden card also gives up its space in the
            // layout.
            businessBtn.setVisibility(View.GONE);
        }
        if (!haveMeterApproval) {
            selfHelpBtn.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.business_btn, R.id.self_help_btn})
    public void onViewClicked(View view) {
        // Only the two bound cards route clicks here; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.business_btn:
                business();
                break;
            case R.id.self_help_btn:
                selfHelp();
                break;
        }
    }

    /**
     * 办件网约申请
     */
    private void business() {
        startActivity(new Intent(this, NetListActivity.class));
    }

    /**
     * 自助网约申请
     */
    private void selfHelp() {
        startActivity(new Intent(this, SelfReadListActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key event first; the result is whatever the superclass returns.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end calls bracket super.onRestart so that the restart is measured around
        // it.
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
        // The start is reported to the state monitor before the superclass runs, and the end mark
        // comes after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before the superclass handles it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

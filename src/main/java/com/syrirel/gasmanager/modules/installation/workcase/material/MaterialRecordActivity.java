/*
 * Shows a screen titled 领料记录 whose body is a bottom fragment declared in the
 * activity_material_record layout, and hands that fragment a filter taken from the launching
 * intent. onCreate inflates the layout and binds views. initView then finds the fragment, and
 * initData sets the toolbar and forwards the filter, so the fragment must already exist when
 * initData runs. Each lifecycle override wraps its super call with tracing calls that mark the
 * start and end of that step.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarBlackActivity;
import com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialBottomFragment;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;

public class MaterialRecordActivity extends BaseToolBarBlackActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(com.syrirel.gasmanager.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.syrirel.gasmanager.R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private InstallMaterialBottomFragment installMaterialOrderFragment;
    /**
     * Filter read from the "detail_id" extra; stays null when the intent carries no such extra.
     */
    MaterialDetailsFilter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after initView, so the traced span covers
        // layout inflation, binding and the filter hand-off.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_material_record);
        ButterKnife.bind(this);

        initView();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // The fragment lives in the content layout, so it can only be found after setContentView;
        // a different fragment type under this id would make the cast throw ClassCastException.
        installMaterialOrderFragment = (InstallMaterialBottomFragment) getSupportFragmentManager().findFragmentById(com.syrirel.gasmanager.R.id.material_info_fragment);

        initData();
    }

    private void initData() {
        initToolBar(toolbar, "领料记录", null);

        // getSerializableExtra yields null when the extra is missing, and the null check then
        // skips the hand-off, leaving both record pages without a filter.
        filter = (MaterialDetailsFilter) getIntent().getSerializableExtra("detail_id");
        if (filter != null) installMaterialOrderFragment.initDate(filter);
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

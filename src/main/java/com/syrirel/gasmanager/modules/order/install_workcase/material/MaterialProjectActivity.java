/*
 * Shows a project's material information in two layout fragments and offers two buttons that open
 * MaterialApplyActivity. The MaterialDetailsFilter read from the intent is given to both
 * fragments. Each button sets the filter's form to 0 (left) or 1 (right) and passes the filter on
 * with request code REQUEST_ID. When that screen returns RESULT_OK, initData runs again so the
 * fragments reload from the filter. The other lifecycle overrides only add NBS instrumentation
 * around super.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarBlackActivity;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialBottomFragment;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialProjectInfoFragment;


public class MaterialProjectActivity extends BaseToolBarBlackActivity {

    /**
     * Extra key for the filter, used both to read this screen's input and to send it on to
     * MaterialApplyActivity.
     */
    public static final String DETAIL_ID = "detail_id";
    /**
     * Request code matched in onActivityResult to trigger the reload.
     */
    public static final int REQUEST_ID = 333;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.left_btn)
    TextView leftBtn;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    MaterialDetailsFilter filter;
    private MaterialProjectInfoFragment installMaterialOrderFragment;
    private MaterialBottomFragment materialBottomFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_project);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Both fragments come from the activity layout. If either id is absent, the field is null
        // and initData fails when a filter exists.
        installMaterialOrderFragment = (MaterialProjectInfoFragment) fragmentManager.findFragmentById(R.id.project_info_fragment);
        materialBottomFragment = (MaterialBottomFragment) fragmentManager.findFragmentById(R.id.material_bottom_fragment);
        initData();
    }

    private void initData() {
        initToolBar(toolbar, "工程材料", null);
        // On a reload this reads the same intent extra again rather than any data returned by
        // MaterialApplyActivity, and the toolbar is set up again too.
        filter = (MaterialDetailsFilter) getIntent().getSerializableExtra(DETAIL_ID);
        if (filter != null) {
            installMaterialOrderFragment.initData(filter);
            materialBottomFragment.initDate(filter);
        }

    }

    @OnClick({R.id.left_btn, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                // Without a filter the buttons do nothing.
                if (filter != null) {
                    // The form is set on the shared filter before putExtra, so the chosen value (0
                    // here, 1 for the right button) goes with the extra. The field keeps the last
                    // value afterwards.
                    filter.setForm(0);
                    Intent intent = new Intent(getContext(), MaterialApplyActivity.class);
                    intent.putExtra(MaterialProjectActivity.DETAIL_ID, filter);
                    startActivityForResult(intent, REQUEST_ID);
                }
                break;
            case R.id.right_btn:
                if (filter != null) {
                    filter.setForm(1);
                    Intent intent = new Intent(getContext(), MaterialApplyActivity.class);
                    intent.putExtra(MaterialProjectActivity.DETAIL_ID, filter);
                    startActivityForResult(intent, REQUEST_ID);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return reloads; a cancel or any other result leaves the fragments as
        // they were.
        if (requestCode == REQUEST_ID && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key and lifecycle hooks report to NBS instrumentation, with super called between the
        // begin and end hooks.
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

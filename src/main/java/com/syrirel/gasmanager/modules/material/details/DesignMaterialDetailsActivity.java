/*
 * Shows a design bill as two fragments declared in the layout, an info section and a bottom
 * material section, both fed the same filter read from the launching intent. onCreate inflates the
 * layout, binds views and sets the toolbar title, and only then looks up the fragments and hands
 * them the filter. The remaining lifecycle overrides only wrap the superclass calls with NBS
 * tracing calls.
 */
package com.syrirel.gasmanager.modules.material.details;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.details.fragment.DesignInfoFragment;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialBottomFragment;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class DesignMaterialDetailsActivity extends BaseToolBarActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;

    private DesignInfoFragment designInfoFragment;
    private MaterialBottomFragment materialBottomFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation, layout and fragment setup
        // included, falls inside it; activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_design_material_details);
        // Binding must follow setContentView, since the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initToolBar(toolbar, "设计单", null);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragments come from the inflated layout by id. If the layout lacks one, the cast
        // yields null and initData would fail whenever a filter is present.
        designInfoFragment = (DesignInfoFragment) fragmentManager.findFragmentById(R.id.design_info_fragment);

        materialBottomFragment = (MaterialBottomFragment) fragmentManager.findFragmentById(R.id.material_bottom_fragment);

        initData();
    }

    private void initData() {
        // 获取传递过来的筛选条件
        MaterialDetailsFilter filter = (MaterialDetailsFilter) getIntent().getSerializableExtra("detail_id");
        // The filter arrives under the key "detail_id", the same key
        // MaterialDetailsActivity.DETAIL_ID holds. Without it, neither fragment receives any data.
        if (filter != null) {
            designInfoFragment.initData(filter);
            materialBottomFragment.initDate(filter);

        }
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

/*
 * Shows the material list for one work case and links to its record screen. onCreate sets the
 * layout, binds views, finds the order fragment and reads a MaterialDetailsFilter from the intent.
 * When a filter is present, it goes to the fragment, and a tap on the right button opens
 * MaterialRecordActivity with the same filter. Lifecycle callbacks report to a monitoring library
 * around the super calls.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialOrderFragment;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;

public class MaterialOrdersActivity extends BaseToolBarBlackActivity {


    /**
     * Extra key for the filter. It is used both when this screen is launched and when this screen
     * launches MaterialRecordActivity.
     */
    public static final String DETAIL_ID = "detail_id";

    public NBSTraceUnit _nbs_trace;


    private InstallMaterialOrderFragment installMaterialOrderFragment;

    /**
     * Kept after initData so the click handler can forward it. It is null when the launching
     * intent lacked the extra.
     */
    MaterialDetailsFilter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_order);
        // Binding must follow setContentView and precede initView, because initData passes the
        // bound toolbar to initToolBar.
        ButterKnife.bind(this);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {


        FragmentManager fragmentManager = getSupportFragmentManager();

        // The fragment is declared in the layout under material_info_fragment, so it is available
        // right after setContentView.
        installMaterialOrderFragment =
                (InstallMaterialOrderFragment) fragmentManager.findFragmentById(R.id.material_info_fragment);


        initData();
    }


    private void initData() {

        initToolBar(toolbar, "工程材料", null);

        filter = (MaterialDetailsFilter) getIntent().getSerializableExtra(DETAIL_ID);

        if (filter != null) {
            installMaterialOrderFragment.initData(filter);
        }
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    /**
     * With no filter the tap does nothing. Otherwise the same filter object is passed on under the
     * same DETAIL_ID key.
     */
    @OnClick(R.id.right_btn)
    public void onViewClicked() {

        if (filter != null) {
            Intent intent = new Intent(getContext(),MaterialRecordActivity.class);
            intent.putExtra(DETAIL_ID,filter);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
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

    /**
     * Calls the monitoring library before and after super. onStop, by contrast, only notifies the
     * state monitor before super.
     */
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

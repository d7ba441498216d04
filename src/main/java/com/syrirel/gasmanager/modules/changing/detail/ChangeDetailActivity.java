/*
 * Shows the detail screen for a meter change. onCreate sets the layout, binds the views and titles
 * the toolbar. A tap on the signature image requests a signature and loads the returned data into
 * that image. Each lifecycle override brackets the superclass call with instrumentation hooks that
 * report the activity by its class name.
 */
package com.syrirel.gasmanager.modules.changing.detail;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.changing.ChangeActivityBase;

public class ChangeDetailActivity extends ChangeActivityBase {

    public NBSTraceUnit _nbs_trace;
    /**
     * Passed as the request code to requestSignature when the signature image is tapped.
     */
    private final int REQUEST_CODE_SIGNATURE = 98;
    /**
     * These fields are filled in by ButterKnife.bind in onCreate, stay null until then, and are
     * set back to null by the binding's unbind.
     */
    @BindView(R.id.tv_change_name)
    TextView tvChangeName;
    @BindView(R.id.tv_change_contact)
    TextView tvChangeContact;
    @BindView(R.id.tv_change_id)
    TextView tvChangeId;
    @BindView(R.id.tv_change_address)
    TextView tvChangeAddress;
    @BindView(R.id.tv_change_gas_type)
    TextView tvChangeGasType;
    @BindView(R.id.tv_change_old_meter)
    TextView tvChangeOldMeter;
    @BindView(R.id.tv_change_old_pay)
    TextView tvChangeOldPay;
    @BindView(R.id.tv_change_old_meter_gas)
    TextView tvChangeOldMeterGas;
    @BindView(R.id.tv_change_new_meter)
    TextView tvChangeNewMeter;
    @BindView(R.id.tv_change_new_pay)
    TextView tvChangeNewPay;
    @BindView(R.id.tv_change_ladder)
    TextView tvChangeLadder;
    @BindView(R.id.tv_change_status)
    TextView tvChangeStatus;
    @BindView(R.id.tv_change_status_hint)
    TextView tvChangeStatusHint;
    @BindView(R.id.tv_change_remark)
    TextView tvChangeRemark;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns at the end,
        // so the traced span covers layout inflation and binding.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_detail_layout);
        // Binding has to follow setContentView, because the binding looks up required views under
        // the window and fails if any is absent.
        ButterKnife.bind(this);
        initToolBar(toolbar, "一键换表");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick({R.id.submit_btn, R.id.iv_signature})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id selects the action.
        switch (view.getId()) {
            case R.id.submit_btn:
                break;
            case R.id.iv_signature:
                requestSignature(REQUEST_CODE_SIGNATURE, new SignatureCallback() {
                    @Override
                    public void callback(int index, String data) {
                        // Memory and disk caches are both bypassed, so each load reads the given
                        // data string afresh and shows its current content rather than a cached
                        // copy of an earlier image.
                        Glide.with(ChangeDetailActivity.this)
                                .load(data)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivSignature);
                    }
                });
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to instrumentation before normal handling, and returns the
        // superclass result unchanged.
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
        // Start and stop are reported to the application state monitor, and the stop is reported
        // before super.onStop runs.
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

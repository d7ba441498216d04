/*
 * Shows a change-result screen with text fields, a signature image and a submit button. onCreate
 * inflates the layout, binds the views and sets the toolbar title. A tap on the signature image
 * asks the base class for a signature through requestSignature, and the file path it returns is
 * loaded into the image view. The remaining lifecycle overrides only add NBS tracing calls around
 * the super calls.
 */
package com.syrirel.gasmanager.modules.changing.result;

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

public class ChangeResultActivity extends ChangeActivityBase {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id._change_search)
    TextView ChangeSearch;
    @BindView(R.id.tv_change_name)
    TextView tvChangeName;
    @BindView(R.id.et_change_id)
    TextView etChangeId;
    @BindView(R.id.et_change_contact)
    TextView etChangeContact;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;
    /**
     * Holds 98, the same request code that the signature tap passes to requestSignature.
     */
    private final int REQUEST_CODE_SIGNATURE = 98;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, which fills the @BindView fields from
        // the inflated content and throws if a required view is absent.
        setContentView(R.layout.change_result_layout);
        ButterKnife.bind(this);
        initToolBar(toolbar, "一键换表");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick({R.id.iv_signature, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_signature:
                requestSignature(98, new SignatureCallback() {
                    @Override
                    public void callback(int requestCode, String path) {
                        // Memory and disk caching are both skipped, so a new signature saved under
                        // a path that was already loaded is read from the file again and not from
                        // a cached copy.
                        Glide.with(ChangeResultActivity.this).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivSignature);
                    }
                });
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is recorded for tracing before normal handling; the super result is
        // returned unchanged.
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
        // Start and stop are reported to the application state monitor before the super calls.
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

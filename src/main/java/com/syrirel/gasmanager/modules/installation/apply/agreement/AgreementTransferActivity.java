/*
 * Shows the gas account transfer agreement screen. onCreate inflates the layout, binds views with
 * ButterKnife, sets the title and hides the menu button. It then reads a serialized TransferInfo
 * from the intent extra "transferInfo" and, when one is present, renders it as styled agreement
 * text. Each lifecycle and key override wraps its super call with tracing start and end calls, and
 * the back button closes the screen.
 */
package com.syrirel.gasmanager.modules.installation.apply.agreement;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;

public class AgreementTransferActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(com.syrirel.gasmanager.lc.R.id.back_btn)
    ImageButton backBtn;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.dispatching_btn)
    Button dispatchingBtn;
    @BindView(R.id.reject_btn)
    Button rejectBtn;
    @BindView(R.id.menu_btn)
    ImageView menuBtn;
    @BindView(R.id.agreement_text)
    TextView agreementText;
    @BindView(R.id.done_tv)
    TextView doneTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after the views are filled, so the whole
        // creation is timed.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_transfer);
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is inflated.
        ButterKnife.bind(this);
        titleName.setText("过户协议");
        menuBtn.setVisibility(View.GONE);
        TransferInfo ti = (TransferInfo) getIntent().getSerializableExtra("transferInfo");
        // Without the extra, the agreement view keeps whatever text the layout gives it.
        if (ti != null) {
            setTransfer(agreementText,ti);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void setTransfer(TextView tv, TransferInfo ti) {
        String html = "　　原户主\u00a0<font color=\"#5ca3df\"><u>" + ti.getOldHost()+"</u></font>\u00a0自愿将\u00a0" +
                "<font color=\"#5ca3df\"><u>" + ti.getAddress()+"</u></font>\u00a0处(\u00a0" +
                "<font color=\"#5ca3df\"><u>" + ti.getNature()+"</u></font>\u00a0)天然气户头转让给现户主\u00a0" +
                "<font color=\"#5ca3df\"><u>" + ti.getNewHost()+"</u></font>\u00a0(现户主身份证号:\u00a0" +
                "<font color=\"#5ca3df\"><u>" + ti.getId()+"</u></font>\u00a0,社会信用代码:\u00a0" +
                "<font color=\"#5ca3df\"><u>" + ti.getCode()+"</u></font>\u00a0,联系电话:\u00a0" +
                "<font color=\"#5ca3df\"><u>" + ti.getPhone()+"</u></font>\u00a0),"+
                "现户主已知晓并同意承担原户主签署并向贵公司提交的全部协议和文件下的权利和义务,"+
                "以后本户头产生的安全及费用问题均由现户主承担。如因户头转让与原户主产生纠纷，一切后果由现户主承担。";

        // Html.fromHtml turns the font and u tags into colour and underline spans before the text
        // is shown.
        tv.setText(Html.fromHtml(html));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event is recorded before default handling, and super's result is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(com.syrirel.gasmanager.lc.R.id.back_btn)
    public void onViewClicked() {
        // Closing the activity returns the user to the previous screen.
        finish();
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
        // The start is reported before super.onStart, and instrumentation for it ends afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before super.onStop, and nothing follows it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

/*
 * Shows the details of one self-reading application and lets the user pass or reject it. onCreate
 * reads a NetExtraGoblin from the intent, asks the presenter to load details by its id and sets up
 * the views. The presenter answers through onLoadDone, which fills the views in initData. The
 * audit buttons write a result and status into the shared beforeApproval and submit it through
 * postData. onUploadDone then reports the outcome and, on success, finishes with RESULT_OK. The
 * NBS calls bracket lifecycle and key events for tracing.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.netapply.BeforeApplyTypeEnum;
import com.syrirel.gasmanager.modules.netapply.BeforeResultEnum;
import com.syrirel.gasmanager.modules.netapply.BeforeStateEnum;
import com.syrirel.gasmanager.modules.netapply.NetExtraGoblin;
import com.syrirel.gasmanager.modules.netapply.business.checkdetails.NetCheckDetailsActivity;
import com.syrirel.gasmanager.modules.netapply.business.checkdetails.entity.BeforeDealRecord;
import com.syrirel.gasmanager.modules.netapply.common.NetActivityBase;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeDetails;
import com.syrirel.gasmanager.modules.netapply.common.entity.NetPost;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.ShowUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelfReadDetailsActivity extends NetActivityBase implements SelfReadDetailsContract.View {
    public NBSTraceUnit _nbs_trace;

    @BindView(com.syrirel.gasmanager.lc.R.id.back_btn)
    ImageButton backBtn;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.payNo_tv)
    TextView payNoTv;
    @BindView(R.id.business_tv)
    TextView businessTv;
    @BindView(R.id.totalGas_tv)
    TextView totalGasTv;
    @BindView(R.id.useGas_tv)
    TextView useGasTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.customer_data)
    LinearLayout customerData;
    @BindView(R.id.customer_file)
    LinearLayout customerFile;
    @BindView(R.id.more_btn)
    TextView moreBtn;
    @BindView(R.id.operation_tv)
    TextView operationTv;
    @BindView(R.id.task_state_tv)
    TextView taskStateTv;
    @BindView(R.id.reason_tv)
    TextView reasonTv;
    @BindView(R.id.operation_time_tv)
    TextView operationTimeTv;
    @BindView(R.id.check_record)
    LinearLayout checkRecord;
    @BindView(R.id.audit_parent)
    LinearLayout auditParent;
    @BindView(R.id.device_photo)
    ExpandedGridView devicePhoto;
    private SelfReadDetailsPresenter mPresenter;
    /**
     * A single approval object is reused for every submit. Its apply id is set once in onCreate,
     * and each audit click overwrites the result and status before posting, so a failed submit can
     * be retried with another button.
     */
    private BeforeApproval beforeApproval = new BeforeApproval();
    private NetExtraGoblin extraGoblin;
    /**
     * Stays null until onLoadDone succeeds, which is why the more_btn branch checks it before
     * reading records.
     */
    private BeforeDetails beforeDetails;
    private FileAdapter deviceAdapter;
    /**
     * This list is shared with deviceAdapter. initData appends to it and then notifies the
     * adapter, so the adapter must already exist (initView builds it in onCreate).
     */
    private List<InstallFile> devicePhotos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens the trace that activityCreateEndIns closes at the end of this method.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_self_read_details);
        // Binding must follow setContentView, otherwise the required views are missing and binding
        // throws.
        ButterKnife.bind(this);
        mPresenter = new SelfReadDetailsPresenter(this, this);
        // The key must match the one the launching screen uses; a different key yields null and
        // the screen closes.
        extraGoblin = (NetExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        // Without the extra there is no id to load, so the activity finishes. onCreate still runs
        // to the end, hence the second null check below.
        if (null != extraGoblin) {
            showLoadingDialog();
            // The request carries only the application id taken from the extra.
            NetPost post = new NetPost(extraGoblin.getId());
            mPresenter.loadData(post);
            beforeApproval.setBeforeApplyId(extraGoblin.getId());
        } else {
            finish();
        }
        // Guards initView, which dereferences extraGoblin and would throw after the finish()
        // branch.
        if (null != extraGoblin) {
            initView();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Only a type equal to Waiting gives the audit layout with the record panel hidden. A null
        // type, or any other value, hides the audit buttons and shows the record layout instead.
        if (null != extraGoblin.getType()) {
            if (extraGoblin.getType() == BeforeStateEnum.Waiting.getValue()) {
                checkRecord.setVisibility(View.GONE);
                titleName.setText("审核");
            } else {
                auditParent.setVisibility(View.GONE);
                titleName.setText("审核记录");
            }
        } else {
            auditParent.setVisibility(View.GONE);
            titleName.setText("审核记录");
        }
        // The adapter wraps devicePhotos directly, so later additions to that list appear after
        // notifyDataSetChanged.
        deviceAdapter = new FileAdapter(mContext, devicePhotos);
        deviceAdapter.setIsHandled(true);
        devicePhoto.setAdapter(deviceAdapter);
    }

    /**
     * Requires beforeDetails to be non-null and deviceAdapter to exist; onLoadDone guarantees the
     * first and initView the second.
     */
    private void initData() {
        nameTv.setText(ShowUtils.showNullString(beforeDetails.getCustomerName()));
        phoneTv.setText(ShowUtils.showNullString(beforeDetails.getCustomerMobile()));
        addressTv.setText(ShowUtils.showNullString(beforeDetails.getUseGasAddress()));
        payNoTv.setText(ShowUtils.showNullString(beforeDetails.getAccountCode()));
        businessTv.setText(BeforeApplyTypeEnum.getType(beforeDetails.getBeforeApplyType()).getComment());
        totalGasTv.setText(NumberUtils.longToString(beforeDetails.getTotalGas()));
        // The used-gas figure gets a cubic-metre suffix; the total-gas figure is shown without a
        // unit.
        useGasTv.setText(NumberUtils.longToString(beforeDetails.getGas()) + "m³");
        // Formats the apply time to minute precision with the pattern year-month-day hour:minute.
        timeTv.setText(DateUtils.formatDate(beforeDetails.getApplyTime(), "yyyy-MM-dd HH:mm"));
        // Attachments are appended rather than replaced; this is safe here because details load
        // once per onCreate.
        if (beforeDetails.getAttachment() != null && beforeDetails.getAttachment().size() > 0) {
            devicePhotos.addAll(beforeDetails.getAttachment());
            deviceAdapter.notifyDataSetChanged();
        }
        List<BeforeDealRecord> dealRecords = beforeDetails.getDealRecords();
        // Only the first record fills the summary row. With two or more records the rest are
        // reached through more_btn.
        if (null != dealRecords && dealRecords.size() > 0) {
            BeforeDealRecord dealRecord = dealRecords.get(0);
            operationTv.setText(ShowUtils.showNullString(dealRecord.getOperateUser()));
            taskStateTv.setText(ShowUtils.showNullString(dealRecord.getResult()));
            operationTimeTv.setText(ShowUtils.showNullString(dealRecord.getOperateTimes()));
        }
    }

    /**
     * The binding class attaches one listener per id, and every one of them forwards here.
     * yes_btn1, yes_btn2 and no_btn have no fields and exist only as click targets.
     */
    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn, R.id.more_btn, R.id.yes_btn1, R.id.yes_btn2, R.id.no_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                finish();
                break;
            case R.id.more_btn:
                // The record list opens only when there are at least two records; with zero or one
                // (for example a single record already shown in the summary) a toast appears
                // instead. The cast requires the list to be Serializable at runtime to go into the
                // intent.
                List<BeforeDealRecord> dealRecords = null != beforeDetails ? beforeDetails.getDealRecords() : null;
                if (dealRecords != null && dealRecords.size() > 1) {
                    Intent intent = new Intent(SelfReadDetailsActivity.this, NetCheckDetailsActivity.class);
                    intent.putExtra("record", (Serializable) dealRecords);
                    startActivity(intent);
                } else {
                    showToast("没有更多");
                }
                break;
            // The three audit buttons differ only in what they write: yes_btn1 gives Pass with
            // status 1, yes_btn2 gives Pass with status 2, and no_btn gives NotPass with status 3.
            case R.id.yes_btn1:
                beforeApproval.setResult(BeforeResultEnum.Pass.getValue());
                beforeApproval.setReadingSelfAuditStatus(1);
                postData();
                break;
            case R.id.yes_btn2:
                beforeApproval.setResult(BeforeResultEnum.Pass.getValue());
                beforeApproval.setReadingSelfAuditStatus(2);
                postData();
                break;
            case R.id.no_btn:
                beforeApproval.setResult(BeforeResultEnum.NotPass.getValue());
                beforeApproval.setReadingSelfAuditStatus(3);
                postData();
                break;
        }
    }

    @Override
    public void onLoadDone(boolean success, String msg, BeforeDetails beforeDetails) {
        dismissLoadingDialog();
        if (null != beforeDetails && success) {
            this.beforeDetails = beforeDetails;
            initData();
            onBaseLoadSuccess();
        } else {
            onBaseLoadFailure(msg);
        }
    }

    /**
     * The dialog shown here is dismissed in onUploadDone on both outcomes.
     */
    private void postData() {
        showLoadingDialog();
        mPresenter.upLoadData(beforeApproval);
    }

    @Override
    public void onUploadDone(boolean success, String msg) {
        dismissLoadingDialog();
        if (success) {
            showToast(msg, Gravity.CENTER);
            setResult(RESULT_OK);
            finish();
        } else {
            showToast(msg, Gravity.CENTER);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for tracing before normal handling.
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
        // Start and stop are reported to the NBS state monitor, which brackets the activity's
        // visible period.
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

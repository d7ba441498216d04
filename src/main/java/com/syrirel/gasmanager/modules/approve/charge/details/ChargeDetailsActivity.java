/*
 * Shows one finance (charge) approval and lets the user pass or refuse it. onCreate reads the
 * approval id from the "APPROVE" extra and asks ApproveDetailPresenter to load it. The presenter
 * answers through onLoadApproveDone, which fills the screen via initData, and through
 * doApproveDone after pass_btn or refuse_btn has posted an ApprovePost. A loading frame covers the
 * page until the load succeeds or fails, and a loading dialog covers the upload. The lifecycle
 * overrides only wrap the base calls with NBS instrumentation events.
 */
package com.syrirel.gasmanager.modules.approve.charge.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.dialog.ChargeRejectDialog;
import com.syrirel.gasmanager.modules.approve.entity.ApproveChargeInfo;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.entity.ApproveInfo;
import com.syrirel.gasmanager.modules.approve.entity.ApprovePost;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class ChargeDetailsActivity extends BaseToolBarActivity implements ApproveDetailContract.View {

    /**
     * Trace unit field kept for the NBS instrumentation.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.apply_number)
    TextView applyNumber;
    @BindView(R.id.contract_number)
    TextView contractNumber;
    @BindView(R.id.project_info)
    TextView projectInfo;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.budget_money)
    TextView budgetMoney;
    @BindView(R.id.contract_money)
    TextView contractMoney;
    @BindView(R.id.fee)
    TextView fee;
    @BindView(R.id.final_money)
    TextView finalMoney;
    @BindView(R.id.residue_money)
    TextView residueMoney;
    @BindView(R.id.return_money)
    TextView returnMoney;
    @BindView(R.id.charge_time)
    TextView chargeTime;
    @BindView(R.id.charge_money)
    TextView chargeMoney;
    @BindView(R.id.charge_ways)
    TextView chargeWays;
    @BindView(R.id.charge_name)
    TextView chargeName;
    @BindView(R.id.payment_name)
    TextView paymentName;
    @BindView(R.id.bill_number)
    TextView billNumber;
    @BindView(R.id.pass_parent)
    RelativeLayout passParent;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;
    @BindView(R.id.pay_ways_rv)
    RecyclerView payWaysRv;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;

    /**
     * Id of the approval that is shown and acted on; 0 means the extra was absent, and then no
     * load is made.
     */
    private long approveId;

    /**
     * Created in onCreate from this activity; it reports back through onLoadApproveDone and
     * doApproveDone.
     */
    ApproveDetailContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured, and
        // activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_details);
        // Views must be bound before initToolBar and the loading frame are used, because both rely
        // on bound fields.
        ButterKnife.bind(this);
        initToolBar(toolbar, "财务审批", null);

        mPresenter = new ApproveDetailPresenter(this, this);
        final Intent intent = getIntent();
        // A missing extra yields 0L, which is handled below.
        approveId = intent.getLongExtra("APPROVE", 0L);

        // The frame shows loading first; without an id it switches straight to its error state and
        // no request is sent.
        loadingFrame.startLoading();
        if (approveId != 0L) {
            mPresenter.loadDate(approveId);
        } else {
            loadingFrame.onLoadError();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Fills the views from a loaded entity; it is called only after a successful load.
     */
    private void initData(ApproveEntity entity) {
        ApproveInfo approveInfo = entity.getApproveInfo();
        //如果不是待审批状态，隐藏通过拒绝的布局
        if (approveInfo != null && approveInfo.getApproveStatus() != null && approveInfo.getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {
            passRefuseParent.setVisibility(View.GONE);
        }

        ApproveChargeInfo chargeInfo = entity.getChargeInfo();
        if (chargeInfo != null) {
            applyNumber.setText(chargeInfo.getTaskNo());
            String contracts = "";
            // Joins the contract numbers with commas and skips empty entries; e.g. ["A", "", "C"]
            // gives "A,C".
            if (chargeInfo.getContractNos() != null && chargeInfo.getContractNos().size() > 0) {
                for (int i = 0; i < chargeInfo.getContractNos().size(); i++) {
                    if (!TextUtils.isEmpty(chargeInfo.getContractNos().get(i))) {
                        if (i == 0) {
                            contracts += chargeInfo.getContractNos().get(i);
                        } else {
                            contracts += "," + chargeInfo.getContractNos().get(i);
                        }
                    }
                }
            }
            contractNumber.setText(contracts == null ? "--" : contracts);
            projectInfo.setText(chargeInfo.getProjectInfo());
            userName.setText(chargeInfo.getCustomerName());
            userPhone.setText(chargeInfo.getCustomerMobile());
            userAddress.setText(chargeInfo.getUseGasAddress());
            // Each amount is formatted from its long value by NumberUtils.longToStringLine and
            // shown after a "¥" sign.
            budgetMoney.setText("¥" + NumberUtils.longToStringLine(chargeInfo.getBudgetMoney()));
            contractMoney.setText("¥" + NumberUtils.longToStringLine(chargeInfo.getContractMoney()));
            fee.setText("¥" + NumberUtils.longToStringLine(chargeInfo.getTotalPay()));
            finalMoney.setText("¥" + NumberUtils.longToStringLine(chargeInfo.getFinalMoney()));
            residueMoney.setText("¥" + NumberUtils.longToStringLine(chargeInfo.getLeftUnpay()));
            returnMoney.setText("¥" + NumberUtils.longToStringLine(chargeInfo.getFinalBalance()));
            chargeTime.setText(chargeInfo.getPayDayTime());
            chargeMoney.setText("¥" + NumberUtils.longToStringLine(chargeInfo.getPayMoney()));
            chargeWays.setText(chargeInfo.getPayModelText());
            chargeName.setText(chargeInfo.getChargeUserName());
            paymentName.setText(chargeInfo.getPayCustomerName());
            billNumber.setText(chargeInfo.getInvoiceNo());
        }

        // The payment stages list is attached only when stages exist; otherwise the RecyclerView
        // keeps no adapter.
        if (entity.getFeeVo() != null && entity.getFeeVo().getStages() != null) {
            PayWaysAdapter adapter = new PayWaysAdapter(entity.getFeeVo().getStages());
            payWaysRv.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            payWaysRv.setLayoutManager(layoutManager);
        }
    }

    /**
     * Both buttons send an ApprovePost for this approveId; the outcome comes back in
     * doApproveDone.
     */
    @OnClick({R.id.pass_btn, R.id.refuse_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pass_btn:
                // This dialog is dismissed in doApproveDone whether or not the upload succeeded.
                showLoadingDialog();
                ApprovePost post = new ApprovePost();
                post.setApproveId(approveId);
                // A pass sends operate 2 (APPROVE_YES) with result 1.
                post.setOperate(ApproveStatusEnum.APPROVE_YES.getValue());
                post.setResult(1);//审核通过

                mPresenter.upload(post);
                break;
            case R.id.refuse_btn:
                // A refusal first asks for a remark in ChargeRejectDialog, and the post is sent
                // only from its sure callback.
                new ChargeRejectDialog(mContext).setOnSureListener(new ChargeRejectDialog.OnSureListener() {
                    @Override
                    public void onSureClick(String remark) {
                        showLoadingDialog();
                        ApprovePost post = new ApprovePost();
                        post.setApproveId(approveId);
                        // The refusal also sends operate 2; it differs from a pass only by result
                        // 3 (APPROVE_NO) and the remark.
                        post.setOperate(ApproveStatusEnum.APPROVE_YES.getValue());
                        post.setResult(ApproveStatusEnum.APPROVE_NO.getValue());//审核拒绝
                        post.setResultRemark(remark);

                        mPresenter.upload(post);
                    }
                }).show();

                break;
        }
    }

    //////////////////////////////////////渲染操作回调////////////////////////////////////

    @Override
    public void onLoadApproveDone(boolean result, String msg, ApproveEntity entity) {
        // Both a true result and a non-null entity are needed; otherwise the frame shows its error
        // state and msg is not displayed.
        if (result && entity != null) {
            loadingFrame.onLoadSuccess();
            initData(entity);
        } else {
            loadingFrame.onLoadError();
        }
    }

    @Override
    public void doApproveDone(boolean result, String msg) {
        // The message is toasted in both cases. On success RESULT_OK goes back to an opener that
        // started this screen for a result, and the screen closes; on failure it stays open with
        // the buttons still available.
        dismissLoadingDialog();
        showToast(msg);
        if (result) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to NBS before the normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override brackets the base call with NBS begin and end events so the
        // instrumentation can time it.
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
        // Start and stop are reported to the NBS application state monitor before the base call.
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

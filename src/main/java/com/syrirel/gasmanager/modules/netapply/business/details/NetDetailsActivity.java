/*
 * Shows the details of one pre-application so that an auditor can pass or reject it. onCreate
 * reads a NetExtraGoblin extra, asks NetDetailsPresenter for the details and sets up the grids.
 * onLoadDone then fills the screen through initData. The no/yes buttons fill the shared
 * beforeApproval object through dialogs and send it with postData; onUploadDone closes the screen
 * with RESULT_OK when the upload succeeds. Lifecycle overrides wrap each super call with NBS
 * instrumentation begin/end calls.
 */
package com.syrirel.gasmanager.modules.netapply.business.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.IdCardAdapter;
import com.syrirel.gasmanager.modules.netapply.BeforeApplyTypeEnum;
import com.syrirel.gasmanager.modules.netapply.BeforeResultEnum;
import com.syrirel.gasmanager.modules.netapply.BeforeStateEnum;
import com.syrirel.gasmanager.modules.netapply.NetExtraGoblin;
import com.syrirel.gasmanager.modules.netapply.business.checkdetails.NetCheckDetailsActivity;
import com.syrirel.gasmanager.modules.netapply.business.checkdetails.entity.BeforeDealRecord;
import com.syrirel.gasmanager.modules.netapply.common.NetActivityBase;
import com.syrirel.gasmanager.modules.netapply.common.dialog.EditDialog;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeDetails;
import com.syrirel.gasmanager.modules.netapply.common.entity.NetPost;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.ShowUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 联网审核  详情
 */
public class NetDetailsActivity extends NetActivityBase implements NetDetailsContract.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.apply_type_iv)
    ImageView applyTypeIv;
    @BindView(R.id.apply_type_tv)
    TextView applyTypeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.idCard_tv)
    TextView idCardTv;
    @BindView(R.id.payNo_tv)
    TextView payNoTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    /**
     * Grid of ID-document images, backed by idAdapter over idPhotos.
     */
    @BindView(R.id.idCare_photo)
    ExpandedGridView idCarePhoto;
    /**
     * Grid of attachment files, backed by fileAdapter over filesList.
     */
    @BindView(R.id.file_data)
    ExpandedGridView fileData;

    @BindView(R.id.operation_tv)
    TextView operationTv;
    @BindView(R.id.task_state_tv)
    TextView taskStateTv;
    @BindView(R.id.reason_tv)
    TextView reasonTv;
    @BindView(R.id.operation_time_tv)
    TextView operationTimeTv;
    @BindView(R.id.apply_state_tv)
    TextView applyStateTv;
    @BindView(R.id.expire_tv)
    TextView expireTv;
    /**
     * Opens the full list of handling records, but only when there is more than one.
     */
    @BindView(R.id.more_btn)
    TextView moreBtn;
    /**
     * Holds expireTv. It is hidden when the type is Waiting, UnderBussiness or Finish, so it shows
     * only for other non-null types.
     */
    @BindView(R.id.expire_parent)
    RelativeLayout expireParent;

    @BindView(R.id.no_btn)
    Button noBtn;
    @BindView(R.id.yes_btn)
    Button yesBtn;
    /**
     * Holds the yes/no audit buttons. initView leaves it visible only when the extra's type is
     * Waiting; every other branch, including a null type, hides it.
     */
    @BindView(R.id.audit_parent)
    LinearLayout auditParent;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.customer_data)
    LinearLayout customerData;
    @BindView(R.id.customer_file)
    LinearLayout customerFile;
    /**
     * Summary of the latest handling record. It is hidden only for the Waiting type.
     */
    @BindView(R.id.check_record)
    LinearLayout checkRecord;
    @BindView(com.syrirel.gasmanager.lc.R.id.back_btn)
    ImageButton backBtn;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;

    private NetDetailsPresenter mPresenter;
    /**
     * Stays null until onLoadDone receives data. Click handlers that read it check for null first,
     * because the buttons can be tapped before loading finishes.
     */
    private BeforeDetails beforeDetails;
    /**
     * One instance for the whole screen. onCreate sets the apply id, and each dialog choice
     * overwrites the result fields before posting. A repeated post after a failed upload therefore
     * resends any fields the new choice does not set. For example, a rejection after a failed pass
     * still carries the earlier isSubmitApply value.
     */
    private BeforeApproval beforeApproval = new BeforeApproval();
    private NetExtraGoblin extraGoblin;
    private IdCardAdapter idAdapter;
    private FileAdapter fileAdapter;
    /**
     * The adapters hold these same list objects, so initData only appends to them and calls
     * notifyDataSetChanged.
     */
    private List<InstallFile> idPhotos = new ArrayList<>();
    private List<InstallFile> filesList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured. Both exit paths
        // call activityCreateEndIns.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_details);
        ButterKnife.bind(this);
        titleName.setText("业务审核");

        mPresenter = new NetDetailsPresenter(this, this);
        // The key "EXTRA_GOBLIN" must match the one the launching screen used. Without this extra
        // there is nothing to load.
        extraGoblin = (NetExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        if (extraGoblin != null) {
            // The loading dialog is shown before the request and dismissed in onLoadDone, on both
            // success and failure.
            showLoadingDialog();
            NetPost param = new NetPost(extraGoblin.getId());
            mPresenter.loadData(param);
            // The apply id goes into the approval now, so postData does not need the extra again
            // later.
            beforeApproval.setBeforeApplyId(extraGoblin.getId());
        } else {
            // Returning here skips initView, which dereferences extraGoblin and would fail on
            // null.
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // initView creates the adapters that initData, reached from onLoadDone, later notifies.
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 初始化
     */
    private void initView() {
        // A null type hides the audit buttons and keeps both the expiry row and the record summary
        // visible.
        if (extraGoblin.getType() != null) {
            // Waiting: the task can still be audited, so the buttons stay visible while expiry and
            // record history are hidden.
            if (extraGoblin.getType() == BeforeStateEnum.Waiting.getValue()) {
                expireParent.setVisibility(View.GONE);
                checkRecord.setVisibility(View.GONE);
            } else if (extraGoblin.getType() == BeforeStateEnum.UnderBussiness.getValue() ||
                    extraGoblin.getType() == BeforeStateEnum.Finish.getValue()) {
                expireParent.setVisibility(View.GONE);
                auditParent.setVisibility(View.GONE);
                applyStateTv.setVisibility(View.VISIBLE);
            } else {
                auditParent.setVisibility(View.GONE);
            }
        } else {
            auditParent.setVisibility(View.GONE);
        }

        idAdapter = new IdCardAdapter(mContext, idPhotos);
        idAdapter.setIsHandled(true);
        fileAdapter = new FileAdapter(mContext, filesList);
        fileAdapter.setIsHandled(true);
        idCarePhoto.setAdapter(idAdapter);
        fileData.setAdapter(fileAdapter);
    }


    /**
     * Copies beforeDetails into the views. It appends to the shared lists, so it expects to run
     * once per screen; a second successful load would duplicate the images and files.
     */
    private void initData() {
        int type;
        // Maps the application type to its icon. For an unlisted type the default passes a colour
        // resource as the image, which shows a flat colour instead of an icon.
        switch (BeforeApplyTypeEnum.getType(beforeDetails.getBeforeApplyType())) {
            case Ventilation:
                type = R.drawable.net_tongqishenqingicon;
                break;
            case Repair:
                type = R.drawable.net_baoxiushenqingicon;
                break;
            case SecurityCheck:
                type = R.drawable.net_anjianshenqingicon;
                break;
            case NewInstall:
                type = R.drawable.net_yonghuxinzhuangicon;
                break;
            case Heating:
                type = R.drawable.net_cainuanshenqingicon;
                break;
            case Change:
                type = R.drawable.net_biangengshenqingicon;
                break;
            case OutDoorRectify:
                type = R.drawable.net_shiwaizhenggaiicon;
                break;
            default:
                type = R.color.textColor_disable;
                break;
        }
        applyTypeIv.setImageResource(type);
        // The label comes from the same enum lookup used for the icon.
        applyTypeTv.setText(BeforeApplyTypeEnum.getType(beforeDetails.getBeforeApplyType()).getComment());
        nameTv.setText(ShowUtils.showNullString(beforeDetails.getCustomerName()));
        phoneTv.setText(ShowUtils.showNullString(beforeDetails.getCustomerMobile()));
        idCardTv.setText(ShowUtils.showNullString(beforeDetails.getCustomerPapersNo()));
        payNoTv.setText(ShowUtils.showNullString(beforeDetails.getAccountCode()));
        addressTv.setText(ShowUtils.showNullString(beforeDetails.getUseGasAddress()));
        timeTv.setText(DateUtils.formatDate(beforeDetails.getApplyTime(), "yyyy-MM-dd HH:mm"));
        // Only non-empty lists are copied. A null or empty list leaves the grid empty without
        // notifying.
        if (beforeDetails.getCustomerPapers() != null && beforeDetails.getCustomerPapers().size() > 0) {
            idPhotos.addAll(beforeDetails.getCustomerPapers());
            idAdapter.notifyDataSetChanged();
        }
        if (beforeDetails.getAttachment() != null && beforeDetails.getAttachment().size() > 0) {
            filesList.addAll(beforeDetails.getAttachment());
            fileAdapter.notifyDataSetChanged();
        }
        // Only the first record fills the summary row. more_btn shows the whole list, which is why
        // it needs more than one record.
        List<BeforeDealRecord> dealRecords = beforeDetails.getDealRecords();
        if (dealRecords != null && dealRecords.size() > 0) {
            BeforeDealRecord dealRecord = dealRecords.get(0);
            operationTv.setText(ShowUtils.showNullString(dealRecord.getOperateUser()));
            taskStateTv.setText(ShowUtils.showNullString(dealRecord.getResult()));
            reasonTv.setText(ShowUtils.showNullString(dealRecord.getResultRemarks()));
            operationTimeTv.setText(ShowUtils.showNullString(dealRecord.getOperateTimes()));
        }
        // For example, an over time of 5 March 14:30 gives "此任务将在03月05日 14时30分自动终止" (this task
        // will end automatically at that time).
        String formatDate = DateUtils.formatDate(beforeDetails.getOverTime(), "MM月dd日 HH时mm分");
        expireTv.setText("此任务将在" + formatDate + "自动终止");
        // A null result leaves the state label blank. Pass is coloured net_state1 and every other
        // result net_state2.
        if (beforeDetails.getResult() != null) {
            applyStateTv.setText(BeforeResultEnum.getType(beforeDetails.getResult()).getComment());
            if (beforeDetails.getResult() == BeforeResultEnum.Pass.getValue()) {
                applyStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.net_state1));
            } else {
                applyStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.net_state2));
            }
        }
    }

    /**
     * One handler covers back, more, reject and approve, dispatched by view id.
     */
    @OnClick({R.id.more_btn, R.id.no_btn, R.id.yes_btn, com.syrirel.gasmanager.lc.R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                finish();
                break;
            case R.id.more_btn:
                // beforeDetails may still be null if loading has not finished or has failed; that
                // case falls through to the "没有更多" (nothing more) toast.
                List<BeforeDealRecord> dealRecords = null != beforeDetails ? beforeDetails.getDealRecords() : null;
                if (dealRecords != null && dealRecords.size() > 1) {
                    Intent intent = new Intent(this, NetCheckDetailsActivity.class);
                    // The list is passed as a Serializable extra. The cast throws at runtime if
                    // the list type returned by getDealRecords does not implement Serializable.
                    intent.putExtra("record", (Serializable) dealRecords);
                    startActivity(intent);
                } else {
                    showToast("没有更多");
                }
                break;
            case R.id.no_btn:
                // Rejection requires a remark. Confirming with empty text keeps the dialog open
                // and shows the "请填写内容" (please fill in content) toast.
                new EditDialog(mContext)
                        .setOnConfirmListening(new EditDialog.OnConfirmListening() {
                            @Override
                            public void onConfirmListening(EditDialog dialog, String content) {
                                if (!TextUtils.isEmpty(content)) {
                                    // The dialog is closed only after valid input, so the user can
                                    // correct an empty entry.
                                    dialog.cancel(); // 隐藏dialog
                                    // Both the result and the reading self-audit status are set to
                                    // NotPass. isSubmitApply is left as it was.
                                    beforeApproval.setResult(BeforeResultEnum.NotPass.getValue());
                                    beforeApproval.setReadingSelfAuditStatus(BeforeResultEnum.NotPass.getValue());
                                    beforeApproval.setResultRemarks(content);
                                    postData();
                                } else {
                                    showToast("请填写内容");
                                }
                            }
                        }).show();   //显示dialog
                break;
            case R.id.yes_btn:
                // A null service type is mapped to -1 before lookup. When beforeDetails is null
                // the code takes the else branch and asks the question dialog.
                if (beforeDetails != null && ServiceTypeEnum.getType(beforeDetails.getServiceType() == null ? -1 : beforeDetails.getServiceType().intValue()) == ServiceTypeEnum.TOWN) {
                    // TOWN customers get a notice that they must handle the business at the hall.
                    // Its single confirm button passes the application with isSubmitApply false.
                    new CircleDialog.Builder()
                            .setWidth(ConvertUtils.dp2px(mContext, 280))
                            .setTitle("温馨提示")
                            .setText("林盘用户需到大厅办理业务!")
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSActionInstrumentation.onClickEventEnter(v, this);
                                    // False here matches the "是" (yes) answer in the other dialog,
                                    // meaning the customer must come to the hall.
                                    beforeApproval.setIsSubmitApply(false);
                                    beforeApproval.setResult(BeforeResultEnum.Pass.getValue());
                                    beforeApproval.setReadingSelfAuditStatus(BeforeResultEnum.Pass.getValue());
                                    postData();
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            })
                            .configPositive(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams positive) {
                                    // Sets the confirm button height to 40dp, converted to pixels
                                    // for the current density.
                                    positive.height = ConvertUtils.dp2px(mContext, 40);
                                }
                            })
                            .setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {

                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                }
                            })
                            .show(getSupportFragmentManager());
                } else {
                    // Other service types are asked whether the customer must come to the hall.
                    // Both answers pass the application and differ only in isSubmitApply.
                    new CircleDialog.Builder()
                            .setWidth(ConvertUtils.dp2px(mContext, 280))
                            .setText("是否需要客户到大厅办理业务?")
                            .setTextColor(ContextCompat.getColor(mContext, R.color.textColor))
                            .configText(new ConfigText() {
                                @Override
                                public void onConfig(TextParams params) {
                                    // Gives the question text a fixed 120dp height.
                                    params.height = ConvertUtils.dp2px(mContext, 120);
                                }
                            })
                            .setNegative("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSActionInstrumentation.onClickEventEnter(v, this);
                                    // "否" (no, no hall visit needed) sets isSubmitApply to true.
                                    beforeApproval.setIsSubmitApply(true);
                                    beforeApproval.setResult(BeforeResultEnum.Pass.getValue());
                                    beforeApproval.setReadingSelfAuditStatus(BeforeResultEnum.Pass.getValue());
                                    postData();
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            })
                            .configNegative(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams negative) {
                                    // The negative and positive buttons both use a 45dp height, so
                                    // they match.
                                    negative.height = ConvertUtils.dp2px(mContext, 45);
                                }
                            })
                            .setPositive("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSActionInstrumentation.onClickEventEnter(v, this);
                                    // "是" (yes, hall visit needed) sets isSubmitApply to false,
                                    // the same as the TOWN confirm.
                                    beforeApproval.setIsSubmitApply(false);
                                    beforeApproval.setResult(BeforeResultEnum.Pass.getValue());
                                    beforeApproval.setReadingSelfAuditStatus(BeforeResultEnum.Pass.getValue());
                                    postData();
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            })
                            .configPositive(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams positive) {
                                    // Same 45dp height as the negative button.
                                    positive.height = ConvertUtils.dp2px(mContext, 45);
                                }
                            })
                            .show(getSupportFragmentManager());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Load result callback from the presenter. Null data counts as a failure even if isSuccess is
     * true, so initData never sees a null beforeDetails.
     */
    @Override
    public void onLoadDone(boolean isSuccess, String msg, BeforeDetails data) {
        dismissLoadingDialog();
        if (data != null && isSuccess) {
            beforeDetails = data;
            initData();
            // The base class is told about success only after the views are filled.
            onBaseLoadSuccess();
        } else {
            onBaseLoadFailure(msg);
        }
    }

    /**
     * Upload result callback. The centred toast shows the presenter's message in both cases, but
     * only success closes the screen.
     */
    @Override
    public void onUploadDone(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        if (isSuccess) {
            showToast(msg, Gravity.CENTER);
            // RESULT_OK is set before finish, so a screen that launched this one for a result
            // receives it.
            setResult(RESULT_OK);
            finish();
        } else {
            // On failure the screen stays open and beforeApproval keeps its fields, so the user
            // can choose again and repost.
            showToast(msg, Gravity.CENTER);
        }
    }

    /**
     * Sends the shared beforeApproval with whatever fields the dialogs set. The loading dialog
     * shown here is dismissed in onUploadDone.
     */
    private void postData() {
        showLoadingDialog();
        mPresenter.upLoadData(beforeApproval);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are reported to NBS before normal handling; the return value of super is
        // kept unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin is reported before super and end after it, so the measured span covers the
        // superclass work. The resume and start overrides follow the same pattern.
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
        // The state monitor is told before super.onStart, and the start end marker is recorded
        // after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported to the monitor before the superclass handles it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

/*
 * Shows one installation task's monitoring screen. It reads a task detail id, a task id and a step
 * from the launching Intent, picks a detail endpoint from the step, and sends three presenter
 * queries (user info, process list, fees) while a loading dialog is shown. Each presenter callback
 * increments a shared counter, and whichever arrives third closes the dialog. The callbacks then
 * fill the header text views, the process banner, or the three fee sections. The fee callback
 * decides which of the budget, pay and progress buttons can open a bottom dialog, and the process
 * list also feeds the "more" flow screen.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.youth.banner.Banner;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.BudgetBottomDialog;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.BudgetBottomFragment;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.PayBottomDialog;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.PayBottomFragment;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProcessBottomDialog;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProcessBottomFragment;
import com.syrirel.gasmanager.modules.installation.monitoring.bottom.ProgressBarBottomFragment;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.MonitoringUserInfoEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.QueryEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.flow.MonitoringFlowActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class MonitoringActivity extends BaseToolBarActivity implements MonitoringContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.applyId)
    TextView applyId;//申请编号
    @BindView(R.id.project_type)
    TextView projectType;//项目类型-大小工程
    @BindView(R.id.project_info)
    TextView projectInfo;//工程类型：大工程
    @BindView(R.id.more_btn)
    TextView moreBtn;//更多流程
    @BindView(R.id.userName)
    TextView userName;//用户姓名
    @BindView(R.id.userAddress)
    TextView userAddress;//用户使用地址
    @BindView(R.id.userPhone)
    TextView userPhone;//用户电话
    @BindView(R.id.applyName)
    TextView applyName;//申请人姓名
    @BindView(R.id.applyPhone)
    TextView applyPhone;//申请人手机
    @BindView(R.id.applyDate)
    TextView applyDate;//申请日期
    @BindView(R.id.budget_details)
    TextView budgetDetails;//预算详情
    @BindView(R.id.pay_details)
    TextView payDetails;//付费详情
    @BindView(R.id.project_progress)
    TextView projectProgress;//工程进度
    @BindView(R.id.budget_details_image)
    ImageView budgetDetailsImage;
    @BindView(R.id.pay_details_image)
    ImageView payDetailsImage;
    @BindView(R.id.project_progress_image)
    ImageView projectProgressImage;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * The id comes from the picture library's R class rather than the app's, and the binding looks
     * it up the same way.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    /**
     * In this class a non-null fragment only marks that initFee found data for its section;
     * onViewClicked checks it and then builds the dialog from fees.
     */
    private BudgetBottomFragment budgetBottomFragment;
    private PayBottomFragment payBottomFragment;
    private ProcessBottomFragment processBottomFragment;
    private ProgressBarBottomFragment processBottomFragmentBar;
    private MonitoringContract.Presenter mPresenter;
    /**
     * Both ids fall back to -1 when the Intent lacks the extra, and onCreate treats -1 as "nothing
     * to load".
     */
    private Long id;
    private Long hostId;
    private InstallStepType stepType;
    FragmentManager fragmentManager;
    /**
     * Starts as an empty Fee and is replaced by the first Fee from onQueryFee once any section has
     * data; all three bottom dialogs read this same object.
     */
    private Fee fees;


    /**
     * These twelve flags are assigned by MonitoringActivity_PermissionBinding from an
     * IPermissionHandler, each true when the handler reports its code as enabled.
     */
    boolean applyEnable;//业务申请权限
    boolean surveyEnable;//现场查勘权限
    boolean designEnable;//方案设计权限
    boolean budgetEnable;//预算确认权限
    boolean contractSignEnable;//合同签订权限
    boolean projectConstructionEnable;//工程施工权限
    boolean checkEnable;//工程验收权限
    boolean finalEnable;//工程决算权限
    boolean finishEnable;//安装结束权限
    boolean unsealApplyEnable;//通风申请权限
    boolean indoorEnable;//户内施工权限
    boolean unsealedEnable;

    /**
     * Holds the same list object that initProcessView reverses in place, so the "more" screen
     * receives it in reversed order.
     */
    List<ProcessEntity> flowEntities;


    // 三个查询都返回后才关闭加载框
    private int count = 0;


    /**
     * The order matters: setContentView must come before ButterKnife.bind so the views exist, and
     * the presenter must be created before the queries at the end use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initToolBar(toolbar, "业务监控", null);
        fees = new Fee();
        mPresenter = new MonitoringPresenter(this, this);
        init();
        // If taskDetailId is missing, id stays -1 and the whole load block is skipped, so no
        // loading dialog is shown and every section keeps its layout defaults.
        id = getIntent().getLongExtra("taskDetailId", -1L);
        hostId = getIntent().getLongExtra("taskId", -1L);
        stepType = (InstallStepType) getIntent().getSerializableExtra("step");
        if (id != -1L) {
            String path;
            boolean isUnseal = false;
            // A null step falls back to the generic apply detail path. For example, a
            // ContractSigning step queries "install/contract/getDetail" with id, and an unknown
            // step also gets "install/apply/getDetail".
            if (stepType != null) {
                switch (stepType) {
                    case SiteSurvey:
                        path = "install/survey/getDetail";
                        break;
                    case ProgrammeDesign:
                        path = "install/design/getDetail";
                        break;
                    case BudgetConfirmation:
                        path = "install/confirm/getDetail";
                        break;
                    case ContractSigning:
                        path = "install/contract/getDetail";
                        break;
                    case ProjectConstruction:
                        path = "install/work/getDetail";
                        break;
                    case ProjectCheck:
                        path = "install/check/getDetail";
                        break;
                    case ProjectFinal:
                        path = "install/projectFinal/getDetail";
                        break;
                    case InstallFinish:
                        path = "install/finish/getDetail";
                        break;
                    // CustomerApply is the only installation step whose user-info query is keyed
                    // by hostId (the taskId extra) instead of the task detail id.
                    case CustomerApply:
                        path = "install/apply/get";
                        break;
                    // The three unseal steps set isUnseal, which routes them through
                    // queryUserInfoUnseal with an ExtraGoblin carrying the detail id instead of a
                    // bare id.
                    case AerationApply:
                        path = "unseal/ventilation/queryOne";
                        isUnseal = true;
                        break;
                    case UnsealedVentilation:
                        path = "unseal/unseal/queryOne";
                        isUnseal = true;
                        break;
                    case IndoorInstall:
                        path = "unseal/indoor/queryOne";
                        isUnseal = true;
                        break;
                    default:
                        path = "install/apply/getDetail";
                        break;
                }
            } else {
                path = "install/apply/getDetail";
            }
            // The dialog is opened once for all three queries below; it is dismissed only when the
            // third callback increments count to 3.
            showLoadingDialog();
            if (!isUnseal) {
                if (stepType == InstallStepType.CustomerApply) {
                    mPresenter.queryUserInfo(path, hostId);
                } else {
                    mPresenter.queryUserInfo(path, id);
                }
            } else {
                ExtraGoblin goblin = new ExtraGoblin();
                goblin.setTaskDetailId(id);
                mPresenter.queryUserInfoUnseal(path, goblin);
            }
            // Process and fee queries always use the task detail id, whatever the step.
            QueryEntity entity = new QueryEntity(id);
            mPresenter.queryProcess(entity);
            mPresenter.queryFee(entity);


        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void init() {
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * All six clickable views are routed here by the view binding, which applies click debouncing
     * first.
     */
    @OnClick({R.id.budget_details, R.id.pay_details, R.id.project_progress, R.id.applyPhone, R.id.userPhone, R.id.more_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.budget_details:
                // The budget, pay and progress cases follow the same rule: open the dialog only if
                // initFee created that section's fragment, otherwise show a "no data" toast.
                if (budgetBottomFragment != null) {
                    new BudgetBottomDialog(this, fees).show();
                } else {
                    showToast("没有预算数据啦");
                }

                break;
            case R.id.pay_details:
                if (payBottomFragment != null) {
                    new PayBottomDialog(this, fees).show();
                } else {
                    showToast("没有收费数据啦");
                }

                break;
            case R.id.project_progress:
                if (processBottomFragment != null) {
                    new ProcessBottomDialog(this, fees).show();
                } else {
                    showToast("没有工程进度数据啦");
                }
                break;
            case R.id.userPhone:
                // Dials whatever the text view currently shows, so before user info arrives this
                // is the layout's default text.
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog(mContext, userPhone.getText().toString());
                callPhoneDialog.show();
                break;
            case R.id.applyPhone:
                CallPhoneDialog dialog = new CallPhoneDialog(mContext, applyPhone.getText().toString());
                dialog.show();
                break;
            case R.id.more_btn:
                // A null or empty process list only shows a toast. Otherwise the list is sent as a
                // Serializable extra, which needs the list object itself to be Serializable for
                // the cast to succeed.
                if (flowEntities == null || flowEntities.isEmpty()) {
                    showToast("没有更多啦");
                } else {
                    Intent intent = new Intent(mContext, MonitoringFlowActivity.class);
                    intent.putExtra("list", (Serializable) flowEntities);
                    intent.putExtra("id", id);
                    intent.putExtra("hostId", hostId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Does nothing if the response has no project info, leaving every header view unchanged.
     */
    private void initUserInfo(MonitoringUserInfoEntity data) {
        HeadInfo info = data.getProjectInfo();
        if (info != null) {
            applyId.setText(info.getTaskNo());
            // The project type code is resolved to the same description for both the type label
            // and the prefixed project info line.
            projectType.setText(ProjectTypeEnum.getType(info.getProjectType()).getDesc());
            projectInfo.setText("工程类型：" + ProjectTypeEnum.getType(info.getProjectType()).getDesc());
            userName.setText(info.getCustomerName());
            userAddress.setText(info.getUseGasAddress());
            userPhone.setText(info.getCustomerMobile());
            applyName.setText(info.getApplyUserName());
            applyPhone.setText(info.getApplyUserMobile());
            applyDate.setText(DateUtils.formatDate(info.getApplyDate(), "yyyy-MM-dd"));
        }
    }

    /**
     * Reverses the caller's list in place before handing it to the banner adapter, so the banner
     * shows it in reversed order and flowEntities now points at the reversed list.
     */
    private void initProcessView(List<ProcessEntity> processEntities) {
        Collections.reverse(processEntities);
        MonitoringHeadBannerAdapter bannerAdapter = new MonitoringHeadBannerAdapter(mContext, id, hostId, processEntities);
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setBannerGalleryEffect(10, 8, 1.0F);
    }

    /**
     * Only the first Fee in the list is used. Each of the three sections is either greyed out
     * (disabled icon and text colour) or initialised independently of the others.
     */
    private void initFee(List<Fee> fees) {
        if (fees != null && !fees.isEmpty()) {
            Fee fee = fees.get(0);
            if (fee.getFeeDetails() == null || fee.getFeeDetails().isEmpty()) {
                budgetDetailsImage.setImageResource(R.drawable.icon_baozhuang_yusuanxiangqing_disable);
                budgetDetails.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_color_35));
            } else {
                initBudget(fee);
            }
            if (fee.getPayInfos() == null || fee.getPayInfos().isEmpty()) {
                payDetailsImage.setImageResource(R.drawable.icon_baozhuang_fufeixiangqing_disable);
                payDetails.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_color_35));
            } else {
                initPay(fee);
            }
            // Progress counts as present if either progressInfos or stages has entries. For
            // example, empty progressInfos with two stages still enables the progress button.
            if ((fee.getProgressInfos() == null || fee.getProgressInfos().isEmpty()) && (fee.getStages() == null || fee.getStages().isEmpty())) {
                projectProgressImage.setImageResource(R.drawable.icon_baozhuang_gongchengjindu_disable);
                projectProgress.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_color_35));
            } else {
                initProcess(fee);
            }
        }
    }


    /**
     * The budget, pay and progress initialisers all store the same Fee in fees, so the last one to
     * run leaves the same object that the others stored.
     */
    private void initBudget(Fee feeDetails) {
        fees = feeDetails;
        budgetBottomFragment = new BudgetBottomFragment(this, feeDetails);
    }

    private void initPay(Fee feeDetails) {
        fees = feeDetails;
        payBottomFragment = new PayBottomFragment(this, feeDetails);
    }

    private void initProcess(Fee processEntity) {
        fees = processEntity;
        processBottomFragment = new ProcessBottomFragment(this, processEntity);
    }

    private void initProcessBar(List<ProcessEntity> processEntity) {
        processBottomFragmentBar = new ProgressBarBottomFragment(this, processEntity, id, hostId);
    }

    /**
     * All three callbacks increment count before looking at their data, so a null response still
     * counts toward closing the loading dialog.
     */
    @Override
    public void onQueryUserInfo(MonitoringUserInfoEntity data) {
        if (++count == 3) {
            dismissLoadingDialog();
        }
        if (data != null) {
            initUserInfo(data);
        }
    }

    /**
     * flowEntities is assigned even when the list is null, which later makes the "more" button
     * show its toast.
     */
    @Override
    public void onQueryProcess(List<ProcessEntity> processEntities) {
        if (++count == 3) {
            dismissLoadingDialog();
        }
        flowEntities = processEntities;
        if (processEntities != null) {
            initProcessView(processEntities);
        }
    }

    /**
     * The parameter shadows the fees field, so initFee receives the list while the field keeps its
     * current Fee.
     */
    @Override
    public void onQueryFee(List<Fee> fees) {
        if (++count == 3) {
            dismissLoadingDialog();
        }
        if (fees != null) {
            initFee(fees);
        }
    }

    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    /**
     * This and the lifecycle overrides below only call super, wrapped in the tracing agent's begin
     * and end hooks.
     */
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

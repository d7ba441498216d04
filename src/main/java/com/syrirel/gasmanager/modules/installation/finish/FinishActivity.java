/*
 * Drives the install-finish step of a work order. It loads one FinishEntity in one of two ways:
 * through FinishPresenter, using the task detail id from the EXTRA_GOBLIN extra, or, when
 * APPROVE_FROM is 999, through ApproveDetailPresenter from an approval record. initData spreads
 * that entity over the head fragment, the meter fragment, the customer rows, the fee summary and
 * the panel for the change type, and locks editing when the task is in a flow state. Save, submit,
 * reject and circle each copy the screen back into the same entity with setFinishEntity before
 * handing it to the presenter. The area and village pickers are fed by an area request started in
 * onCreate, and edited remarks come back as EditEntity events on the event bus.
 */
package com.syrirel.gasmanager.modules.installation.finish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.api.bean.installnew.meter.MeterConfigPost;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.api.bean.other.PhoneItem;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ChangeTypeEnum;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.step.UserPhoneAdapter;
import com.syrirel.gasmanager.modules.installation.apply.step.area.AreaInfo;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.common.InstallRejectDialog;
import com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment;
import com.syrirel.gasmanager.modules.installation.finish.dialog.ReasonEditDialog;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;
import com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both view contracts so one screen serves the task path and the approval path. The
 * `form` value read in onCreate picks the path once, and most later branches test it again.
 */
public class FinishActivity extends InstallActivityBase implements FinishContract.View, ApproveDetailContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.addressHeader)
    ExpansionHeader addressHeader;
    @BindView(R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.gasHeader)
    ExpansionHeader gasHeader;
    @BindView(R.id.expansionLayout2)
    ExpansionLayout expansionLayout2;
    @BindView(R.id.sampleHeader)
    ExpansionHeader sampleHeader;
    @BindView(R.id.expansionLayout3)
    ExpansionLayout expansionLayout3;
    @BindView(R.id.sampleHeader1)
    ExpansionHeader sampleHeader1;
    @BindView(R.id.expansionLayout4)
    ExpansionLayout expansionLayout4;
    @BindView(R.id.transferHeader)
    ExpansionHeader transferHeader;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.name)
    KeyValueView name;
    @BindView(R.id.phone)
    KeyValueView phone;
    @BindView(R.id.id_number)
    KeyValueView idNumber;
    @BindView(R.id.credit_code)
    KeyValueView creditCode;
    @BindView(R.id.nature)
    KeyValueView nature;
    @BindView(R.id.area_type)
    KeyValueView areaType;
    @BindView(R.id.plot)
    KeyValueView plot;
    @BindView(R.id.address)
    KeyValueView address;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(R.id.headerIndicator2)
    AppCompatImageView headerIndicator2;
    @BindView(R.id.headerIndicator3)
    AppCompatImageView headerIndicator3;
    @BindView(R.id.reason_kvv)
    KeyValueView reasonKvv;
    @BindView(R.id.village_name_kvv)
    KeyValueView villageNameKvv;
    @BindView(R.id.address_kvv)
    KeyValueView addressKvv;
    @BindView(R.id.remark_kvv)
    KeyValueView remarkKvv;
    @BindView(R.id.name_kvv)
    KeyValueView nameKvv;
    @BindView(R.id.id_card_kvv)
    KeyValueView idCardKvv;
    @BindView(R.id.credit_code_kvv)
    KeyValueView creditCodeKvv;
    @BindView(R.id.change_remark_kvv)
    KeyValueView changeRemarkKvv;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.address_view)
    LinearLayout addressView;
    @BindView(R.id.transfer_view)
    LinearLayout transferView;
    @BindView(R.id.change_nature_cause)
    KeyValueView changeNatureCause;
    @BindView(R.id.change_nature_choice)
    KeyValueView changeNatureChoice;
    @BindView(R.id.change_nature_remark)
    KeyValueView changeNatureRemark;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.pass_parent)
    RelativeLayout passParent;
    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;
    @BindView(R.id.address_to_kvv)
    KeyValueView addressToKvv;

    /**
     * Task presenter, created in onCreate before any view work. It handles load, save, upload and
     * transition.
     */
    private FinishContract.Presenter mPresenter;
    /**
     * Approval presenter. It is always created, even on the task path, and is cast to
     * ApproveDetailPresenter when the pass and refuse helpers need it.
     */
    private ApproveDetailContract.Presenter approvePresenter;
    /**
     * Task handle from the EXTRA_GOBLIN extra. Its task detail id drives loading, and its undone
     * count decides whether the sync-subtasks checkbox appears. It is null when the extra is
     * absent, and the screen then starts in the error state.
     */
    ExtraGoblin extraGoblin;
    /**
     * APPROVE_FROM extra, default 0. The value 999 switches the screen to the approval path:
     * approval title, pass/refuse buttons, read-only fields, and approval records in the history
     * view.
     */
    private int form;
    private long approveId;
    private ApproveEntity approveEntity;
    /**
     * Computed in initData and read afterwards by setMeterMoreFragment, so initData must compute
     * it before calling that method.
     */
    private boolean isFlowStatus = false;
    /**
     * Decides whether a successful upload closes the screen. Save sets it to true so the user
     * stays, and submit, reject and circle set it to false so onUploadDone finishes the activity.
     */
    private boolean noFinish = true;
    /**
     * The single mutable entity for the whole screen. setFinishEntity writes the UI into it and
     * returns this same instance, so every later reference sees those writes.
     */
    private FinishEntity finishEntity;
    private InstallHeadFragment headInformation1;
    private MeterMoreFragment meterMoreFragment;
    private PopupWindow mPopupWindow;
    /**
     * Read only by checkPermission. Each flag that is false hides its button, and both false hides
     * the whole save/submit bar.
     */
    boolean haveSave;
    boolean haveSubmit;
    /**
     * When true, a submit with an unpaid fee state asks for a reason instead of being refused
     * outright.
     */
    boolean ignoreClearCheck;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured.
        // activityCreateEndIns closes the measurement at the end of this method.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // Registers this activity so onEditDone can receive edit results. onDestroy unregisters
        // it.
        RxEventBus.register(this);
        initToolBar(toolbar, "报装完成", null);
        mPresenter = new FinishPresenter(this, this);
        initView();
        // Retry repeats whichever load the initial path used. It reads form, approveId and
        // extraGoblin when the retry is clicked, which is after onCreate has assigned them further
        // down.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                loadingFrame.startLoading();
                if (form == 999) {
                    approvePresenter.loadDate(approveId);
                } else {
                    mPresenter.loadData(extraGoblin.getTaskDetailId());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Missing extras fall back to null, 0 and 0, so a plain launch lands in the final else
        // branch and shows the load error.
        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        form = getIntent().getIntExtra("APPROVE_FROM", 0);
        approveId = getIntent().getLongExtra("APPROVE", 0);
        approvePresenter = new ApproveDetailPresenter(this, this);
        if (form == 999) {
            initToolBar(toolbar, "报装完成审批", null);
            loadingFrame.startLoading();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);
        } else if (extraGoblin != null) {
            int count = extraGoblin.getUnDoneCount();
            if (count > 1) {
                subtaskParent.setVisibility(View.VISIBLE);
                subtaskCheck.setText("父任务包含" + count + "个未处理子任务,同步处理其它子任务");
            } else {
                subtaskParent.setVisibility(View.GONE);
            }
            loadingFrame.startLoading();
            mPresenter.loadData(extraGoblin.getTaskDetailId());
        } else {
            loadingFrame.onLoadError();
        }

        // The area tree is requested on every path, independently of the main load, so the area
        // picker may become ready before or after the data arrives.
        getAreaInfo();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Must run after the flow-state check in initData. That check may already have hidden the bar;
     * this method only hides further, per permission, and never shows anything.
     */
    private void checkPermission() {
        if (!haveSubmit) {
            submitParent.setVisibility(View.GONE);
        }

        if (!haveSave) {
            saveParent.setVisibility(View.GONE);
        }

        if (!haveSubmit && !haveSave) {
            saveSubmitParent.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Rebuilt whenever initData calls invalidateOptionsMenu. Before any data arrives, the more
     * item stays hidden.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (finishEntity == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else {
            // This condition marks the task as read-only for this user: approval path, processed
            // status, already sent, or an operator id that is set, is not "0", and differs from
            // the current session user. The id "0" is therefore treated like no operator.
            if (form == 999 || (finishEntity.getStatus() != null && finishEntity.getStatus() == TaskStatusEnum.Processed.getValue())
                    || (finishEntity.getSendState() != null && finishEntity.getSendState() == SendStateEnum.SendAlready.getValue())
                    || (finishEntity.getOperateUserId() != null && !TextUtils.equals(finishEntity.getOperateUserId(), "0")
                    && !TextUtils.equals(finishEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())))) {
                // In the read-only case the popup offers only the record entry. The early return
                // keeps reject and circle out of it.
                menu.findItem(R.id.more).setVisible(true);
                initPopupMenu(menu.findItem(R.id.record_detail));
                return super.onPrepareOptionsMenu(menu);
            }
            menu.findItem(R.id.more).setVisible(true);
        }
        // Editable case: the popup carries reject, circle and record detail.
        initPopupMenu(menu.findItem(R.id.reject), menu.findItem(R.id.circle), menu.findItem(R.id.record_detail));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Item ids map one to one to handlers; every item still falls through to super for default
        // handling such as home navigation.
        switch (item.getItemId()) {
            case R.id.more:
                showPopupMenu();
                break;
            case R.id.reject:
                reject();
                break;
            case R.id.circle:
                circle();
                break;
            case R.id.record_detail:
                showRecord();
                break;
        }
        boolean selected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return selected;
    }

    /**
     * Both fragments are declared in the layout and fetched by container id. The casts assume the
     * layout places exactly these fragment types there.
     */
    private void initView() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.head_information);
        headInformation1 = (InstallHeadFragment) fragment;
        meterMoreFragment = (MeterMoreFragment) manager.findFragmentById(R.id.meter_information);
        // The account number row is locked from the start, on every path.
        payNo.setEnabled(false);
    }

    /**
     * Set to true in initData only for NEW_INSTALL projects. It switches area and village handling
     * between the customer record and the project's new address.
     */
    private boolean isNew;
    /**
     * isDisplay and isMust come from the meter config in setMeterMoreFragment. Submit enforces
     * meter data only when both are true.
     */
    private boolean isDisplay;
    private boolean isMust;
    /**
     * Customer being edited. setShowUserInfo assigns it before any user action can occur, and
     * setUserInfo, setAreaData and the village picker all write into it.
     */
    private UserInfo userInfo;

    /**
     * Called by both load callbacks after finishEntity is assigned, so it assumes a non-null
     * entity. It must run before any save or submit, because it sets userInfo and the change-type
     * flags.
     */
    private void initData() {
        // An already-sent task shows the in-progress subtitle regardless of its status value;
        // otherwise the subtitle comes from the status enum.
        if (finishEntity.getSendState() != null && finishEntity.getSendState() == SendStateEnum.SendAlready.getValue()) {
            setSubTitle("工单处理中");
        } else {
            setSubTitle(TaskStatusEnum.getCommentByValue(finishEntity.getStatus()));
        }

        // Runs first so that isGasChange and the change panels exist before the customer, meter
        // and lock steps below depend on them.
        setViewByChangeType();
        headInformation1.initData(finishEntity.getBaseEntity(), InstallStepType.InstallFinish);
        if (form == 999) {
            headInformation1.hideChangeIcon();
        }
        // A null open flag is shown as unchecked.
        isOpen.setChecked(finishEntity.getOpen() == null ? false : finishEntity.getOpen());
        meterMoreFragment.initData(finishEntity.getMeterInfo(), finishEntity.getProjectInfo().getUseGasAddress());
        // Flow state is true on the approval path, for status 3, when the approval status equals
        // APPROVE, or when another user holds the task, using the same operator test as the menu.
        isFlowStatus = form == 999 || finishEntity.getStatus() == 3
                || (finishEntity.getApproveStatus() != null && finishEntity.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue())
                || (finishEntity.getOperateUserId() != null && !TextUtils.equals(finishEntity.getOperateUserId(), "0")
                && !TextUtils.equals(finishEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())));
        // In flow state the save/submit bar is hidden and every editable field is locked.
        if (isFlowStatus) {
            saveSubmitParent.setVisibility(View.GONE);
            isOpen.setEnabled(false);
            setEditEnable();
            // On the approval path, pass/refuse also disappear when the approval's status is not
            // APPROVE.
            if (form == 999 && this.approveEntity != null && this.approveEntity.getApproveInfo() != null && this.approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {
                passRefuseParent.setVisibility(View.GONE);
            }
        }
        setOperatorInfo(finishEntity.getBaseEntity(), tvOperator, tvOperateTime);
        // Must be set before setShowUserInfo on the next lines, which hides the area row when this
        // is false.
        if (finishEntity.getProjectInfo() != null && finishEntity.getProjectInfo().getProjectType() == ProjectTypeEnum.NEW_INSTALL.getCode()) {
            isNew = true;
        }
        setShowUserInfo(finishEntity.getCustomer());
        // The menu decision depends on finishEntity, which was null when the menu was first
        // prepared.
        invalidateOptionsMenu();
        // Runs after isFlowStatus is known, because it passes that flag into the meter fragment.
        setMeterMoreFragment();
        checkPermission();
        // Only the first fee record is shown. A null leftUnpay leaves the settlement row
        // untouched.
        if (finishEntity.getFeeInfos() != null && finishEntity.getFeeInfos().size() > 0) {
            Fee fee = finishEntity.getFeeInfos().get(0);
            if (fee != null) {
                yusuanMoney.setValueText(NumberUtils.longToStringLine(fee.getBudgetMoney()));
                hetongMoney.setValueText(NumberUtils.longToStringLine(fee.getContractMoney()));
                juesuanMoney.setValueText(NumberUtils.longToStringLine(fee.getFinalMoney()));
                if (fee.getLeftUnpay() != null) {
                    // Zero means settled and shows in green. A positive amount shows the arrears
                    // label in red, and a negative one the refund label in orange. For example,
                    // -500 shows the refund label, the value formatted by longToStringLine, and
                    // the unsettled status in red.
                    if (fee.getLeftUnpay() == 0) {
                        statusMoney.setValueText("已结清");
                        statusMoney.setValueTextColor(ContextCompat.getColor(mContext, R.color.green_color));
                    } else {
                        if (fee.getLeftUnpay() > 0) {
                            qianfeiMoney.setKeyText("欠费金额");
                            qianfeiMoney.setValueTextColor(ContextCompat.getColor(mContext, R.color.red_color));
                        } else {
                            qianfeiMoney.setKeyText("退费金额");
                            qianfeiMoney.setValueTextColor(ContextCompat.getColor(mContext, R.color.orange_color));
                        }
                        qianfeiMoney.setVisibility(View.VISIBLE);
                        qianfeiMoney.setValueText(NumberUtils.longToStringLine(fee.getLeftUnpay()));
                        statusMoney.setValueText("未结清");
                        statusMoney.setValueTextColor(ContextCompat.getColor(mContext, R.color.red_color));
                    }
                }
            }
        }
    }

    /**
     * Set in setViewByChangeType and never cleared. Submit, checkNull and the meter visibility all
     * skip customer and meter rules when it is true.
     */
    private boolean isGasChange = false;

    /**
     * Makes two independent decisions. First, the project type GAS_CHANGE or OUTDOOR_RECTIFY locks
     * the customer rows and hides the open and meter sections. Second, the change type chooses
     * which extra panel to show.
     */
    private void setViewByChangeType() {
        if (finishEntity == null) {
            return;
        }
        HeadInfo head = finishEntity.getProjectInfo();
        if (head == null) {
            return;
        }
        if (head.getProjectType() != null && (head.getProjectType() == ProjectTypeEnum.GAS_CHANGE.getCode() || head.getProjectType() == ProjectTypeEnum.OUTDOOR_RECTIFY.getCode())) {
            isGasChange = true;
            payNo.setEnabled(false);
            name.setEnabled(false);
            phone.setEnabled(false);
            idNumber.setEnabled(false);
            creditCode.setEnabled(false);
            nature.setEnabled(false);
            areaType.setEnabled(false);
            plot.setEnabled(false);
            address.setEnabled(false);
            openParent.setVisibility(View.GONE);
            meterInfo.setVisibility(View.GONE);
        }
        // Without a change type, no extra panel is shown.
        if (head.getGasChangeType() == null) {
            return;
        }
        // Removal panel: it shows the reason and the target address. Tapping the target area opens
        // the area picker, tapping the village opens the village list, and tapping the remark
        // opens the shared edit screen with request 1001.
        if (head.getGasChangeType() == ChangeTypeEnum.Removal.getCode()) {
            addressView.setVisibility(View.VISIBLE);
            reasonKvv.getValueView().setText(head.getReason());
            // Area and street names are joined with no separator. A null part counts as empty, so
            // only a street named "S" shows as "S".
            addressToKvv.getValueView().setText((head.getNewAreaName() == null ? "" : head.getNewAreaName()) + (head.getNewStreetName() == null ? "" : head.getNewStreetName()));
            addressToKvv.getValueView().setOnClickListener(v -> showAreaPickerView());
            villageNameKvv.getValueView().setText(head.getNewVillageName());
            villageNameKvv.getValueView().setOnClickListener(v -> showPlotItemDialog());
            addressKvv.getValueView().setText(head.getNewUseGasAddress());
            remarkKvv.getValueView().setText(head.getRemarks());
            remarkKvv.getValueView().setOnClickListener(v -> {
                EditEntity editEntity = new EditEntity();
                editEntity.setFormTag(FinishActivity.class.getName());
                editEntity.setReq(1001L);
                editEntity.setTitle("输入备注");
                editEntity.setContent(remarkKvv.getValueText().toString());
                editEntity.setMax(250);
                Intent intent = new Intent(FinishActivity.this, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                // The edit screen reports back through onEditDone, not onActivityResult, so
                // startActivity is used instead of startActivityForResult.
                startActivity(intent);
            });
        }
        // Transfer panel: it builds the phone list adapter over the shared phones list and fills
        // in the new owner's details.
        if (head.getGasChangeType() == ChangeTypeEnum.Transfer.getCode()) {
            transferView.setVisibility(View.VISIBLE);
            phones.add(new PhoneItem());
            phoneAdapter = new UserPhoneAdapter(this, phones);
            phoneList.setAdapter(phoneAdapter);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            phoneList.setLayoutManager(mLayoutManager);
            String num = head.getNewCustomerMobile();
            // Numbers are split on a comma, a period or a full-width comma. For example, "111,222"
            // becomes two rows. Both branches clear the list first, so the blank row added above
            // is replaced.
            if (!TextUtils.isEmpty(num) && (num.contains(",") || num.contains(".") || num.contains("，"))) {
                String[] strings = num.split("[,.，]");
                phones.clear();
                for (int i = 0; i < strings.length; i++) {
                    phones.add(new PhoneItem(strings[i]));
                }
                phoneAdapter.notifyDataSetChanged();
            } else {
                // A single number, or an empty or null one, becomes exactly one row, so the list
                // never starts empty.
                phones.clear();
                phones.add(new PhoneItem(num));
                phoneAdapter.notifyDataSetChanged();
            }
            nameKvv.setValueText(head.getNewCustomerName());
            idCardKvv.setValueText(head.getNewCustomerPapersNo());
            // The credit-code row is shown only for non-civil use. Any other type leaves the row's
            // visibility as the layout set it.
            if (head.getUseGasType() != null && head.getUseGasType() == UseGasTypeEnum.CIVIL.getCode()) {
                creditCodeKvv.setVisibility(View.GONE);
            } else if (head.getUseGasType() != null && head.getUseGasType() == UseGasTypeEnum.NON_CIVIL.getCode()) {
                creditCodeKvv.setVisibility(View.VISIBLE);
                creditCodeKvv.setValueText(head.getNewCustomerCreditCode());
            }
            // The contact row is overwritten only when the project has a contact.
            if (!TextUtils.isEmpty(head.getNewContacts())) {
                this.phone2.setValueText(head.getNewContacts());
            }
            changeRemarkKvv.setValueText(head.getRemarks());
            changeRemarkKvv.getValueView().setOnClickListener(v -> {
                EditEntity editEntity = new EditEntity();
                editEntity.setFormTag(FinishActivity.class.getName());
                editEntity.setReq(1003L);
                editEntity.setTitle("输入备注");
                editEntity.setContent(changeRemarkKvv.getValueText().toString());
                editEntity.setMax(250);
                Intent intent = new Intent(FinishActivity.this, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }
        // Nature change panel: it shows the current type and its opposite, for example CIVIL to
        // NON_CIVIL. Only the remark stays editable, using request 1002.
        if (head.getGasChangeType() == ChangeTypeEnum.NatureChange.getCode()) {
            gasTypeView.setVisibility(View.VISIBLE);
            if (head.getUseGasType() != null && head.getUseGasType() == UseGasTypeEnum.CIVIL.getCode()) {
                oldChangeNature.setValueText(UseGasTypeEnum.CIVIL.getDesc());
                changeNature.setValueText(UseGasTypeEnum.NON_CIVIL.getDesc());
                changeNatureChoice.setValueText("民转商");
            } else if (head.getUseGasType() != null && head.getUseGasType() == UseGasTypeEnum.NON_CIVIL.getCode()) {
                oldChangeNature.setValueText(UseGasTypeEnum.NON_CIVIL.getDesc());
                changeNature.setValueText(UseGasTypeEnum.CIVIL.getDesc());
                changeNatureChoice.setValueText("商转民");
            }
            changeNatureRemark.setValueText(head.getRemarks());
            changeNatureRemark.getValueView().setOnClickListener(v -> {
                EditEntity editEntity = new EditEntity();
                editEntity.setFormTag(FinishActivity.class.getName());
                editEntity.setReq(1002L);
                editEntity.setTitle("输入备注");
                editEntity.setContent(changeNatureRemark.getValueText().toString());
                editEntity.setMax(250);
                Intent intent = new Intent(getContext(), EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                startActivity(intent);
            });
            oldChangeNature.setEnabled(false);
            changeNature.setEnabled(false);
            changeNatureChoice.setEnabled(false);
        }
    }

    /**
     * Returns null when there is nothing to submit, after a toast and finish(), so every caller
     * stops at a null. Otherwise it writes the checkboxes, fixed flags, customer, change details
     * and meters into finishEntity and returns that same object.
     */
    private FinishEntity setFinishEntity() {
        if (finishEntity == null) {
            showToast(getString(R.string.submit_no_data), Gravity.CENTER);
            finish();
            return null;
        }
        if (isOpen.isChecked()) {
            finishEntity.setOpen(true);
        } else {
            finishEntity.setOpen(false);
        }
        // The sync-subtasks checkbox state travels with the entity even when the checkbox row is
        // hidden.
        finishEntity.setEnableCopy(subtaskCheck.isChecked());
        finishEntity.setSystemCode(1L);
        finishEntity.setImport(false);
        // Status is cleared on every build. Because the entity is shared, later menu preparation
        // no longer sees the loaded status.
        finishEntity.setStatus(null);
        setUserInfo();
        setChangeDetail();
        // Meters are read from the fragment on every build, so the last fragment state wins.
        finishEntity.setMeterInfo(meterMoreFragment.getMeters());
        return finishEntity;
    }

    /**
     * Writes only the fields of the active change type back into the project info. For a nature
     * change the use-gas type is replaced: 2 when the type shown as original is CIVIL, 1 when it
     * is NON_CIVIL.
     */
    private void setChangeDetail() {
        // Each change type writes only its own fields, so switching nothing leaves the other
        // project fields as loaded.
        HeadInfo head = finishEntity.getProjectInfo();
        if (head != null && head.getGasChangeType() != null) {
            if (head.getGasChangeType() == ChangeTypeEnum.Transfer.getCode()) {
                head.setNewCustomerName(nameKvv.getValueText().toString().trim());
                // A transfer always stores papers type 1 alongside the id number.
                head.setNewCustomerPapersType(1);
                head.setNewCustomerPapersNo(idCardKvv.getValueText().toString().trim());
                head.setNewCustomerCreditCode(creditCodeKvv.getValueText().toString().trim());
                head.setNewContacts(phone2.getValueText().toString().trim());
                head.setRemarks(changeRemarkKvv.getValueText().toString().trim());
                head.setNewCustomerMobile(getPhones(phones));
            }
            if (head.getGasChangeType() == ChangeTypeEnum.Removal.getCode()) {
                head.setReason(reasonKvv.getValueText().toString().trim());
                head.setNewUseGasAddress(addressKvv.getValueText().toString().trim());
                head.setRemarks(remarkKvv.getValueText().toString().trim());
            }
            if (head.getGasChangeType() == ChangeTypeEnum.NatureChange.getCode()) {
                // Compares the display text set in setViewByChangeType. If the original type
                // matched neither description, the text is empty and the use-gas type stays as
                // loaded.
                if (TextUtils.equals(oldChangeNature.getValueText().toString(), UseGasTypeEnum.CIVIL.getDesc())) {
                    head.setUseGasType(2);
                } else if (TextUtils.equals(oldChangeNature.getValueText().toString(), UseGasTypeEnum.NON_CIVIL.getDesc())) {
                    head.setUseGasType(1);
                }
                head.setRemarks(changeNatureRemark.getValueText().toString().trim());
            }
        }
    }

    /**
     * Backs phoneAdapter. The add button appends blank rows, and getPhones joins the filled ones.
     */
    private List<PhoneItem> phones = new ArrayList<>();

    /**
     * Skips empty entries and separates the rest with a comma. For example, ["111", "", "222"]
     * gives "111,222", and an empty or all-blank list gives "", which checkNull rejects for
     * transfers.
     */
    private String getPhones(List<PhoneItem> phones) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < phones.size(); i++) {
            if (!TextUtils.isEmpty(phones.get(i).getPhone())) {
                if (TextUtils.isEmpty(result.toString())) {
                    result.append(phones.get(i).getPhone());
                } else {
                    result.append(",");
                    result.append(phones.get(i).getPhone());
                }
            }
        }
        return result.toString();
    }

    /**
     * Depends on setShowUserInfo having set userInfo. The nature and area-type texts are turned
     * back into codes through their enums. Village, area and street ids are not written here; the
     * pickers set them.
     */
    private void setUserInfo() {
        userInfo.setAccountCode(payNo.getValueText().toString().trim());
        userInfo.setName(name.getValueText().toString().trim());
        userInfo.setMobile(phone.getValueText().toString().trim());
        userInfo.setPapersNo(idNumber.getValueText().toString().trim());
        userInfo.setCreditCode(creditCode.getValueText().toString().trim());
        // Must match the descriptions offered by the nature picker in onViewClicked, because the
        // code is looked up from this text.
        userInfo.setUseGasType(UseGasTypeEnum.getCode(nature.getValueText().toString().trim()));
        userInfo.setAreaType(AreaTypeEnum.getCode(areaType.getValueText().toString().trim()));
        userInfo.setAddress(address.getValueText().toString().trim());

        finishEntity.setCustomer(userInfo);
    }

    /**
     * A missing customer is rebuilt from the project's head info; area type and village are not
     * copied there. Whichever object is shown becomes userInfo, so later edits change it in place.
     */
    private void setShowUserInfo(UserInfo customer) {
        if (!isNew) {
            areaParent.setVisibility(View.GONE);
        }
        if (customer == null) {
            customer = new UserInfo();
            if (finishEntity.getProjectInfo() != null) {
                HeadInfo headInfo = finishEntity.getProjectInfo();
                customer.setAccountCode(headInfo.getAccountCode());
                customer.setName(headInfo.getCustomerName());
                customer.setMobile(headInfo.getCustomerMobile());
                customer.setPapersNo(headInfo.getCustomerPapersNo());
                customer.setCreditCode(headInfo.getCreditCode());
                customer.setUseGasType(headInfo.getUseGasType());
                customer.setAddress(headInfo.getUseGasAddress());
            }
        }
        payNo.setValueText(customer.getAccountCode());
        name.setValueText(customer.getName());
        phone.setValueText(customer.getMobile());
        idNumber.setValueText(customer.getPapersNo());
        // Civil users hide the credit-code row; every other type shows it with the stored value.
        if (customer.getUseGasType() == UseGasTypeEnum.CIVIL.getCode()) {
            creditCode.setVisibility(View.GONE);
        } else {
            creditCode.setVisibility(View.VISIBLE);
            creditCode.setValueText(customer.getCreditCode());
        }
        nature.setValueText(UseGasTypeEnum.getType(customer.getUseGasType()).getDesc());
        areaType.setValueText(AreaTypeEnum.getAreaType(customer.getAreaType()));
        // Area and street names are concatenated, with null parts skipped. For example, area "A"
        // with no street shows "A".
        String result = "";
        if (customer.getAreaName() != null) {
            result += customer.getAreaName();
        }
        if (customer.getStreetName() != null) {
            result += customer.getStreetName();
        }
        area.setValueText(result);
        plot.setValueText(customer.getVillageName());
        address.setValueText(customer.getAddress());
        userInfo = customer;
    }

    /**
     * Locks every editable row on all panels. The phone adapter exists only when the transfer
     * panel was set up, hence the null check.
     */
    private void setEditEnable() {
        payNo.setEnabled(false);
        name.setEnabled(false);
        phone.setEnabled(false);
        idNumber.setEnabled(false);
        creditCode.setEnabled(false);
        nature.setEnabled(false);
        areaType.setEnabled(false);
        plot.setEnabled(false);
        address.setEnabled(false);
        reasonKvv.setEnabled(false);
        addressToKvv.setEnabled(false);
        villageNameKvv.setEnabled(false);
        addressKvv.setEnabled(false);
        remarkKvv.setEnabled(false);
        if (phoneAdapter != null) {
            phoneAdapter.setEnable(false);
        }
        phoneTipView.setVisibility(View.GONE);
        addBtn.setVisibility(View.GONE);
        nameKvv.setEnabled(false);
        idCardKvv.setEnabled(false);
        creditCodeKvv.setEnabled(false);
        phone2.setEnabled(false);
        changeRemarkKvv.setEnabled(false);
        changeNatureRemark.setEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * approveEntity is stored before initData, because initData reads its approval status to
     * decide on the pass/refuse buttons.
     */
    @Override
    public void onLoadApproveDone(boolean isSuccess, String message, ApproveEntity entity) {
        dismissLoadingDialog();
        if (entity != null) {
            this.approveEntity = entity;
            // The install payload inside the approval is converted to the same FinishEntity type
            // that the task path loads.
            finishEntity = (FinishEntity) entity.getInstallData(FinishEntity.class);
            initData();
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    @Override
    public void doApproveDone(boolean isSuccess, String message) {
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onLoadDone(FinishEntity entity) {
        if (entity != null) {
            finishEntity = entity;
            initData();
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    @Override
    public void onUploadDone(boolean success, String msg) {
        dismissLoadingDialog();
        if (success) {
            showToast(msg, Gravity.CENTER);
            setResult(RESULT_OK);
            if (!noFinish) {
                finish();
            }
        } else {
            showToast(msg, Gravity.CENTER);
        }
    }


    @BindView(R.id.gas_type_view)
    LinearLayout gasTypeView;
    @BindView(R.id.open_parent)
    LinearLayout openParent;
    @BindView(R.id.meter_info)
    FrameLayout meterInfo;
    @BindView(R.id.area)
    KeyValueView area;
    @BindView(R.id.area_parent)
    LinearLayout areaParent;
    @BindView(R.id.phone_list)
    RecyclerView phoneList;
    @BindView(R.id.phone_tip_view)
    LinearLayout phoneTipView;
    @BindView(R.id.phone2)
    KeyValueView phone2;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    @BindView(R.id.is_open)
    AppCompatCheckBox isOpen;
    @BindView(R.id.old_change_nature)
    KeyValueView oldChangeNature;
    @BindView(R.id.change_nature)
    KeyValueView changeNature;
    private UserPhoneAdapter phoneAdapter;
    @BindView(R.id.pay_no)
    KeyValueView payNo;
    @BindView(R.id.headerIndicator4)
    AppCompatImageView headerIndicator4;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_operate_time)
    TextView tvOperateTime;
    @BindView(R.id.yusuan_money)
    KeyValueView yusuanMoney;
    @BindView(R.id.hetong_money)
    KeyValueView hetongMoney;
    @BindView(R.id.juesuan_money)
    KeyValueView juesuanMoney;
    @BindView(R.id.status_money)
    KeyValueView statusMoney;
    @BindView(R.id.qianfei_money)
    KeyValueView qianfeiMoney;

    /**
     * One handler for all bound clickable views. Each branch either opens a picker or runs an
     * action.
     */
    @OnClick({R.id.area_type, R.id.nature, R.id.plot, R.id.pass_btn, R.id.refuse_btn, R.id.add_btn, R.id.area, R.id.save_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Fixed two-item list. The chosen text is later passed to AreaTypeEnum.getCode in
            // setUserInfo.
            case R.id.area_type: {
                List<String> areaNames = new ArrayList<>();
                areaNames.add("城区");
                areaNames.add("乡镇");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(this, areaNames);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String choice) {
                        areaType.setValueText(areaNames.get(position));
                    }
                });
                dialog.show();
            }
            break;
            case R.id.plot: {
                showPlotItemDialog();
            }
            break;
            case R.id.add_btn: {
                // Adds a blank row that the user fills in place; blank rows are ignored by
                // getPhones.
                phones.add(new PhoneItem());
                phoneAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.nature: {
                List<String> natureStr = new ArrayList<>();
                natureStr.add("居民");
                natureStr.add("非居");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(this, natureStr);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String choice) {
                        nature.setValueText(natureStr.get(position));
                    }
                });
                dialog.show();
            }
            break;
            case R.id.area: {
                showAreaPickerView();
            }
            break;
            // Pass and refuse use the approval id from the intent and delegate to inherited
            // helpers.
            case R.id.pass_btn:
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.refuse_btn:
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;
            // Save keeps the screen open after success. If setFinishEntity returned null, the
            // activity is already finishing, so nothing is sent.
            case R.id.save_btn:
                noFinish = true;
                if (setFinishEntity() == null) {
                    break;
                }
                showLoadingDialog();
                mPresenter.save(finishEntity);
                break;
            // Submit checks run in this order: build the entity, check meters, check fields, check
            // the fee state. A failed check leaves the screen values already copied into
            // finishEntity without sending anything.
            case R.id.submit_btn:
                if (setFinishEntity() == null) {
                    return;
                }
                // Meter data is required only when the meter section is both shown and mandatory,
                // and the project is not a gas change. The fragment then also validates its
                // addresses.
                if (isDisplay && isMust && !isGasChange) {
                    if (finishEntity.getMeterInfo() == null || finishEntity.getMeterInfo().isEmpty()) {
                        showToast("请上传表具信息");
                        return;
                    }
                    if (!meterMoreFragment.checkAddress()) {
                        return;
                    }
                }
                if (!checkNull()) {
                    return;
                }
                // Pay state 0 or 1 blocks completion unless ignoreClearCheck is set. A null or any
                // other value goes straight to upload.
                if (finishEntity.getPayState() != null && (finishEntity.getPayState() == 0 || finishEntity.getPayState() == 1)) {
                    if (ignoreClearCheck) {
                        // An empty reason keeps the dialog open with a prompt. A non-empty one
                        // closes it and stores the reason and the ignore flag. Rebuilding the
                        // entity does not touch those two fields, so they survive into the upload.
                        new ReasonEditDialog(mContext).setOnConfirmListening(new ReasonEditDialog.OnConfirmListening() {
                            @Override
                            public void onConfirmListening(ReasonEditDialog dialog, String reason) {
                                if (TextUtils.isEmpty(reason)) {
                                    FinishActivity.this.showToast("请填写原因");
                                } else {
                                    dialog.cancel();
                                    noFinish = false;
                                    showLoadingDialog();
                                    finishEntity.setResultRemarks(reason);
                                    finishEntity.setIgnoreClearCheck(ignoreClearCheck);
                                    mPresenter.upload(setFinishEntity());
                                }
                            }
                        }).show();
                    } else {
                        showToast("费用未结清，不能完成报装");
                    }
                } else {
                    noFinish = false;
                    showLoadingDialog();
                    mPresenter.upload(setFinishEntity());
                }
                break;
        }
    }

    /**
     * Stops at the first blank required field with the same toast. The groups are customer fields
     * unless the project is a gas change, area and village for new installs, the removal fields
     * when that panel is visible, and for transfers the name, the id and at least one phone.
     */
    private boolean checkNull() {
        if (!isGasChange) {
            if (TextUtils.isEmpty(payNo.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(name.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(phone.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(idNumber.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            TextUtils.isEmpty(creditCode.getValueText().toString().trim());
            if (TextUtils.isEmpty(nature.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(areaType.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(address.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
        }
        // New installs need both the area and the village row, which the pickers fill.
        if (isNew) {
            if (TextUtils.isEmpty(area.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(plot.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
        }
        // Panel visibility stands in for the change type, so these rules apply only when
        // setViewByChangeType showed the panel.
        if (addressView.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(addressToKvv.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(villageNameKvv.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(addressKvv.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
        }
        if (transferView.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(nameKvv.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(idCardKvv.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(getPhones(phones))) {
                showToast("红色(*)为必填项");
                return false;
            }
        }
        return true;
    }

    /**
     * The dialog takes the base entity to list the steps the task can be sent back to. On confirm,
     * the result is set to Back with that step and the remarks, then the entity is uploaded and
     * the screen closes on success.
     */
    private void reject() {
        final InstallRejectDialog dialog = new InstallRejectDialog(this, finishEntity.getBaseEntity());
        dialog.show();
        dialog.setOnRejectListener(new InstallRejectDialog.OnRejectListener() {
            @Override
            public void onReject(int targetStepId, String remarks) {
                showLoadingDialog();
                finishEntity.setResult(TaskResultEnum.Back.getValue());
                finishEntity.setBackStepId(targetStepId);
                finishEntity.setResultRemarks(remarks);
                noFinish = false;
                mPresenter.upload(setFinishEntity());
            }
        });
    }

    /**
     * Circle uses the presenter's transition call instead of upload, and the entity is rebuilt
     * from the screen first.
     */
    private void circle() {
        showCircleDialog(finishEntity.getBaseEntity(), InstallStepType.InstallFinish, new OnCircleListener() {
            @Override
            public void onCircle() {
                noFinish = false;
                showLoadingDialog();
                mPresenter.transition(setFinishEntity());
            }
        });
    }

    /**
     * Config flags count as true only when equal to 1; null or any other value is false. For
     * example, editable 1, required 0 and multiple null give isDisplay true, isMust false and a
     * single-meter fragment. Without a config, both flags stay false and submit skips meter
     * checks.
     */
    private void setMeterMoreFragment() {
        MeterConfig config = finishEntity.getMeterConfig();
        if (config != null) {
            isDisplay = config.getEditable() == null ? false : config.getEditable() == 1;
            isMust = config.getRequired() == null ? false : config.getRequired() == 1;
            meterMoreFragment.setStatus(isFlowStatus, 0, isMust, config.getMultiple() == null ? false : config.getMultiple() == 1);
            if (isDisplay) {
                meterInfo.setVisibility(View.VISIBLE);
            } else {
                meterInfo.setVisibility(View.GONE);
            }
            openParent.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
            // Gas-change projects hide the meter and open sections whatever the config says.
            if (isGasChange) {
                openParent.setVisibility(View.GONE);
                meterInfo.setVisibility(View.GONE);
            }
        }
    }

    // 获取表具信息是否显示、是否必填
    private void getIsWriteMeterInfo() {
        // Asks the server for the same display and required flags for the current user's org.
        // Unlike setMeterMoreFragment, it always passes false for multiple. A failure leaves the
        // flags unchanged.
        MeterConfigPost meterPost = new MeterConfigPost();
        meterPost.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId().toString());
        meterPost.setSystemConfigCode("10002");
        RetrofitService.getInstance(mContext)
                .isWriteMeterInfo(meterPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ApiResult<MeterConfigPost>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<MeterConfigPost>() {
                    @Override
                    public void onSuccess(MeterConfigPost meterConfigPost) {
                        if (meterConfigPost != null) {
                            isDisplay = meterConfigPost.getDisplay();
                            isMust = meterConfigPost.getMust();
                            meterMoreFragment.setStatus(isFlowStatus, 0, isMust, false);
                            openParent.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
                            meterInfo.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
                            if (isGasChange) {
                                openParent.setVisibility(View.GONE);
                                meterInfo.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String strMsg) {

                    }
                });
    }


    // 查询当前登录用户机构下第三级别的行政区域数列,并且查询乡镇下属街道列表数据信息
    private List<AreaInfo> areaInfoList;
    private OptionsPickerView areaPickerView;
    private List<AreaInfo> plotData;
    /**
     * Requests level 3 areas of the user's org, with their children and villages. Success builds
     * the picker; on failure areaPickerView stays null, and showAreaPickerView then shows a toast.
     */
    private void getAreaInfo() {
        AreaInfo param = new AreaInfo();
        param.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        param.setGovernmentAreaType(3);
        param.setSearchChildren(true);
        param.setSearchVillage(true);
        RetrofitService.getInstance(mContext)
                .getAreaInfo(param)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ApiResult<ResponsePage<AreaInfo>>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<AreaInfo>>() {
                    @Override
                    public void onSuccess(ResponsePage<AreaInfo> page) {
                        getAreaPicker(page.getData());
                    }

                    @Override
                    public void onFailed(String strMsg) {

                    }
                });
    }

    /**
     * Builds two parallel lists, so the street list at index i belongs to area i. An area without
     * children gets one placeholder entry so its column is never empty. For example, A with
     * streets s1 and s2 plus B with none gives [A, B] and [[s1, s2], [placeholder]].
     */
    private void getAreaPicker(List<AreaInfo> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.areaInfoList = data;
        List<String> area = new ArrayList<>();
        List<List<String>> street = new ArrayList<>();
        for (AreaInfo item : data) {
            area.add(item.getAreaName());
            if (item.getChildren() == null || item.getChildren().isEmpty()) {
                List<String> temp = new ArrayList<>();
                temp.add("暂无数据");
                street.add(temp);
                continue;
            }
            List<String> temp = new ArrayList<>();
            for (AreaInfo areaInfo : item.getChildren()) {
                temp.add(areaInfo.getAreaName());
            }
            street.add(temp);
        }

        areaPickerView = TimePickerDialog.showOptionsPicker(mContext, area, street, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The village list is reset on every pick, so a village can only come from the
                // street just chosen. An area without children passes a null street, which means
                // the placeholder column is never looked up.
                plotData = null;
                if (areaInfoList != null) {
                    if (areaInfoList.get(options1).getChildren() == null || areaInfoList.get(options1).getChildren().isEmpty()) {
                        setAreaData(areaInfoList.get(options1), null);
                    } else if (areaInfoList.get(options1).getChildren().get(options2) != null) {
                        // The chosen street's children become the village list for
                        // showPlotItemDialog.
                        plotData = areaInfoList.get(options1).getChildren().get(options2).getChildren();
                        setAreaData(areaInfoList.get(options1), areaInfoList.get(options1).getChildren().get(options2));
                    }
                }
            }
        });
    }

    /**
     * Village and address depend on the area, so the ones being edited are cleared first. For
     * projects that are not new installs, the pick goes only into the project info's new area and
     * street, shown in the target-address row instead of the area row.
     */
    private void setAreaData(AreaInfo first, AreaInfo sec) {
        // For a new install, the customer's area, street, village and address are all reset before
        // the new pick is applied.
        if (isNew) {
            plot.setValueText("");
            userInfo.setVillageId(null);
            userInfo.setVillageName("");
            address.setValueText("");
            userInfo.setAreaId(null);
            userInfo.setAreaName("");
            userInfo.setStreetId(null);
            userInfo.setStreetName("");
        } else {
            villageNameKvv.setValueText("");
            addressKvv.setValueText("");
        }
        // Area and street names are joined without a separator. For example, "A" and "S" give
        // "AS", which goes to the area row for new installs and to the target-address row
        // otherwise.
        String areaString = "";
        if (first != null) {
            areaString += first.getAreaName();
            if (isNew) {
                userInfo.setAreaId(first.getGovernmentAreaId());
                userInfo.setAreaName(first.getAreaName());
            } else {
                HeadInfo head = finishEntity.getProjectInfo();
                if (head != null) {
                    head.setNewAreaId(first.getGovernmentAreaId());
                    head.setNewAreaName(first.getAreaName());
                }
            }
        }
        if (sec != null) {
            areaString += sec.getAreaName();
            if (isNew) {
                userInfo.setStreetId(sec.getGovernmentAreaId());
                userInfo.setStreetName(sec.getAreaName());
            } else {
                HeadInfo head = finishEntity.getProjectInfo();
                if (head != null) {
                    head.setNewStreetId(sec.getGovernmentAreaId());
                    head.setNewStreetName(sec.getAreaName());
                }
            }
        }
        if (isNew) {
            area.setValueText(areaString);
        } else {
            addressToKvv.setValueText(areaString);
        }
    }

    /**
     * The picker exists only after the area request succeeded with data, so an early tap just
     * shows a toast.
     */
    public void showAreaPickerView() {
        if (areaPickerView == null) {
            showToast("没有区域数据");
            return;
        }
        areaPickerView.show();
    }

    /**
     * Lists the villages of the last picked street in their original order, so the chosen position
     * indexes straight back into plotData. Before any street is picked, the list is empty.
     */
    public void showPlotItemDialog() {
        List<CheckItem> data = new ArrayList<>();
        if (plotData != null && plotData.size() > 0) {
            for (AreaInfo info : plotData) {
                CheckItem item = new CheckItem();
                item.setName(info.getAreaName());
                data.add(item);
            }
        }
        SearchChoiceCheckItemDialog dialog = new SearchChoiceCheckItemDialog(this, data);
        dialog.isShowSearch();
        dialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position, CheckItem choice) {
                AreaInfo item = plotData.get(position);
                // A new install writes the village into the customer record and fills the address
                // from the village. Otherwise the village becomes the project's new village and
                // fills the removal panel's rows.
                if (isNew) {
                    userInfo.setVillageName(item.getAreaName());
                    userInfo.setVillageId(item.getGovernmentAreaId());
                    plot.setValueText(item.getAreaName());
                    address.setValueText(item.getAddress());
                } else {
                    villageNameKvv.setValueText(item.getAreaName());
                    addressKvv.setValueText(item.getAddress());
                    HeadInfo head = finishEntity.getProjectInfo();
                    if (head != null) {
                        head.setNewVillageId(item.getGovernmentAreaId());
                        head.setNewVillageName(item.getAreaName());
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * The approval path opens the approval records carried by approveEntity; the task path opens
     * the task's history by its task detail id.
     */
    private void showRecord() {
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record", (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId", finishEntity.getTaskDetailId());
            startActivity(intent);
        }
    }

    /**
     * Ignores results aimed at other screens by checking the form tag. Request codes 1001, 1002
     * and 1003 map back to the removal, nature-change and transfer remark rows that opened the
     * edit screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity e) {
        if (e != null) {
            if (TextUtils.equals(FinishActivity.class.getName(), e.getFormTag())) {
                if (e.getReq().equals(1001L)) {
                    remarkKvv.setValueText(e.getContent());
                }
                if (e.getReq().equals(1002L)) {
                    changeNatureRemark.setValueText(e.getContent());
                }
                if (e.getReq().equals(1003L)) {
                    changeRemarkKvv.setValueText(e.getContent());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so no further events reach a destroyed activity.
        RxEventBus.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These lifecycle overrides only wrap the super call with the instrumentation's begin and end
     * markers.
     */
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

    /**
     * Non-static inner class holding three strings set by its constructor, so each instance also
     * keeps a reference to the enclosing activity.
     */
    public class Template {
        private String taskDetailId;

        private String systemCode;

        private String currentUserId;

        public Template(String taskDetailId, String systemCode, String currentUserId) {
            this.taskDetailId = taskDetailId;
            this.systemCode = systemCode;
            this.currentUserId = currentUserId;
        }
    }
}

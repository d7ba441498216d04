/*
 * Shows a project-acceptance record for one installation task and lets the user edit it, save it,
 * submit it, reject it or pass it on, or, when opened with APPROVE_FROM 999, shows the same record
 * read-only with pass and refuse buttons. onCreate reads the intent extras and starts one of two
 * loads: the examine presenter loads by task detail id and the approval presenter loads by approve
 * id. Each load callback stores examineEntity and calls initData, which fills the views, decides
 * whether the record is locked and fetches household capacity. Save, submit, reject and circle all
 * copy the views back through setExamineEntity before handing the entity to a presenter.
 * onUploadDone then closes the screen or stays on it according to noFinish. examineEntity is null
 * until a load succeeds, so click and menu handlers that read it depend on that load having
 * finished.
 */
package com.syrirel.gasmanager.modules.installation.examine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.common.InstallRejectDialog;
import com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment;
import com.syrirel.gasmanager.modules.installation.examine.examineitem.ExamineItem;
import com.syrirel.gasmanager.modules.installation.examine.examineitem.ExamineItemActivity;
import com.syrirel.gasmanager.modules.installation.examine.examineitem.ExamineItemDetails;
import com.syrirel.gasmanager.modules.installation.examine.householdInfo.HouseHoldInfoRequest;
import com.syrirel.gasmanager.modules.installation.examine.householdInfo.HouseholdInfo;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;
import com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamineActivity extends InstallActivityBase implements ExamineContract.View, ApproveDetailContract.View {

    /**
     * Request code for ExamineItemActivity, matched in onActivityResult; the people picker uses
     * request code 1 instead.
     */
    public static final int REQUEST_CODE_EXAMINE = 666;

    public NBSTraceUnit _nbs_trace;

    // ==========基本信息==============
    @BindView(com.syrirel.gasmanager.lc.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;

    /**
     * Handles load, save, upload and uploadFlowMan for the examine record; its callbacks arrive in
     * onLoadDone and onUploadDone.
     */
    private ExamineContract.Presenter mPresenter;
    private ApproveDetailContract.Presenter approvePresenter;

    @BindView(R.id.yes_qualified)
    RadioButton yesQualified;

    @BindView(R.id.no_qualified)
    RadioButton noQualified;

    @BindView(R.id.reason)
    EmojEditText reason;

    private InstallHeadFragment headInformation;

    private FileAdapter copiesAdapter;

    /**
     * One list object shared by the grid adapter, the picker callback, the preview intent and
     * setExamineEntity, which stores this same list in the entity.
     */
    private List<InstallFile> fileEntity = new ArrayList<>();

    /**
     * Stays null until onLoadDone or onLoadApproveDone receives data; onPrepareOptionsMenu checks
     * for that, the click handlers do not.
     */
    private ExamineEntity examineEntity;

    /**
     * True when the record must be read-only: approval mode, status 3, approve status APPROVE, or
     * a nonzero operator id that differs from the current user. It is computed in initData and
     * passed to the meter fragment and the item screen.
     */
    private boolean isFlowStatus = false;

    @BindView(R.id.tv_operator)
    TextView tvOperator;

    @BindView(R.id.tv_operate_time)
    TextView tvOperateTime;

    @BindView(R.id.save_btn)
    Button saveBtn;

    @BindView(R.id.submit_btn)
    Button submitBtn;

    @BindView(R.id.households_et)
    KeyValueView householdsEt;

    @BindView(R.id.examine_project)
    KeyValueView examineProject;

    @BindView(R.id.examine_date)
    KeyValueView examineDate;

    @BindView(R.id.examine_personnel)
    KeyValueView examinePersonnel;

    @BindView(R.id.examine_photo)
    ExpandedGridView examinePhoto;

    @BindView(R.id.examine_result)
    KeyValueView examineResult;

    /**
     * Decides what a successful upload does: false closes the screen, true keeps it open and
     * possibly reloads. Save sets it true; submit, reject and circle set it false before calling
     * the presenter.
     */
    private boolean noFinish = true;

    private MeterMoreFragment meterMoreFragment;

    @BindView(R.id.meter_info)
    FrameLayout meterInfo;

    @BindView(R.id.save_parent)
    RelativeLayout saveParent;

    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;

    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;

    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;

    @BindView(R.id.pass_parent)
    RelativeLayout passParent;

    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;

    @BindView(R.id.refuse_btn)
    Button refuseBtn;

    @BindView(R.id.pass_btn)
    Button passBtn;

    @BindView(R.id.reason_parent)
    LinearLayout reasonParent;

    private PopupWindow mPopupWindow;

    /**
     * Holds 999 when opened from the approval flow; any other value, including the default 0,
     * means normal task handling.
     */
    private int form;

    private long approveId;

    private ApproveEntity approveEntity;

    /**
     * Both flags come from MeterConfig in setMeterMoreFragment; submit requires meter data only
     * when both are true.
     */
    private boolean isDisplay;

    private boolean isMust;

    private boolean isFrist = true;

    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;

    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;

    ExtraGoblin extraGoblin;

    /**
     * Read only by checkPermission, which hides the save button when this is false.
     */
    boolean haveSave;

    /**
     * Read only by checkPermission, which hides the submit button when this is false.
     */
    boolean haveSubmit;

    /**
     * -1 means no capacity limit is known, and submit skips the capacity check while it is
     * negative; getHouseholdInfo replaces it when the server returns a value.
     */
    private int maxCapacity = -1;

    private int currentCapacity = 0;

    /**
     * The presenter and views are set up before the extras are read; the load itself starts only
     * at the end, so the callbacks find bound views and a wired adapter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        RxEventBus.register(this);
        initToolBar(toolbar, "工程验收", null);
        mPresenter = new ExaminePresenter(this, this);
        initView();
        initEvent();
        // Repeats the same branch as the initial load below. It runs only on a click, so it can
        // use approvePresenter and extraGoblin even though both are assigned after this listener
        // is set.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                loadingFrame.startLoading();
                if (form == 999) {
                    approvePresenter.loadDate(approveId);
                } else if (extraGoblin != null) {
                    mPresenter.loadData(extraGoblin.getTaskDetailId());
                } else {
                    loadingFrame.onLoadError();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        form = getIntent().getIntExtra("APPROVE_FROM", 0);
        approveId = getIntent().getLongExtra("APPROVE", 0);
        approvePresenter = new ApproveDetailPresenter(this, this);
        if (form == 999) {
            // Replaces the title set a few lines earlier when the screen is opened for approval.
            initToolBar(toolbar, "工程验收审批", null);
            loadingFrame.startLoading();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);
        } else {
            if (extraGoblin != null) {
                int unDoneCount = extraGoblin.getUnDoneCount();
                // The subtask option appears only when more than one subtask is undone; for
                // example 3 yields the text with 3 in it. Its checked state is saved as
                // enableCopy.
                if (unDoneCount > 1) {
                    subtaskParent.setVisibility(View.VISIBLE);
                    subtaskCheck.setText("父任务包含" + unDoneCount + "个未处理子任务,同步处理其它子任务");
                } else {
                    subtaskParent.setVisibility(View.GONE);
                }
                loadingFrame.startLoading();
                mPresenter.loadData(extraGoblin.getTaskDetailId());
            } else {
                // Without extraGoblin there is no task detail id to load, so the error frame is
                // shown, and retry leads back to the same error.
                loadingFrame.onLoadError();
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Runs last in initData. It can only hide rows; when isFlowStatus has already hidden the whole
     * save/submit row, these flags change nothing visible.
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
     * Called again through invalidateOptionsMenu at the end of initData, so the popup matches the
     * loaded record. A locked record offers only the record entry; an editable one also offers
     * reject and circle. The lock test here uses Processed and SendAlready, unlike the one in
     * initData.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (examineEntity == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else {
            if (form == 999
                    || (examineEntity.getStatus() != null && examineEntity.getStatus() == TaskStatusEnum.Processed.getValue())
                    || (examineEntity.getSendState() != null && examineEntity.getSendState() == SendStateEnum.SendAlready.getValue())
                    || (examineEntity.getOperateUserId() != null
                    && !TextUtils.equals(examineEntity.getOperateUserId(), "0")
                    && !TextUtils.equals(examineEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())))) {
                menu.findItem(R.id.more).setVisible(true);
                initPopupMenu(menu.findItem(R.id.record_detail));
                return super.onPrepareOptionsMenu(menu);
            } else {
                menu.findItem(R.id.more).setVisible(true);
            }
        }
        initPopupMenu(menu.findItem(R.id.reject), menu.findItem(R.id.circle), menu.findItem(R.id.record_detail));
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The item is still passed to super after local handling, so the base class can react to the
     * same ids.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            case R.id.circle:
                circle();
                break;
            case R.id.reject:
                reject();
                break;
            case R.id.more:
                showPopupMenu();
                break;
            case R.id.record_detail:
                showRecord();
                break;
            default:
                break;
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    /**
     * Results from EditCommonActivity arrive as bus events. Only req 1000, the code set when
     * launching the editor for the acceptance result, is applied; other edit events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity entity) {
        if (entity != null && entity.getReq().equals(1000L)) {
            examineResult.setValueText(entity.getContent());
        }
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        headInformation = (InstallHeadFragment) fragmentManager.findFragmentById(com.syrirel.gasmanager.lc.R.id.head_information);
        meterMoreFragment = (MeterMoreFragment) fragmentManager.findFragmentById(R.id.meter_information);
        // The adapter is null on the first call, so it is created once over fileEntity and
        // attached to the grid.
        if (copiesAdapter == null) {
            copiesAdapter = new FileAdapter(mContext, fileEntity);
            examinePhoto.setAdapter(copiesAdapter);

        } else {
            copiesAdapter.notifyDataSetChanged();
        }

        examinePhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // An item id of -1 is treated as the add tile. Picked files are appended with
                // their local path as both file and HTTP URL and marked as not uploaded; any other
                // id opens the preview.
                if (id == -1) {
                    // 加号
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            for (String path : paths) {
                                File f = new File(path);
                                InstallFile file = new InstallFile();
                                file.setFileName(f.getName());
                                file.setFileUrl(path);
                                file.setHttpUrl(path);
                                file.setFileUploadSuccess(false);
                                fileEntity.add(file);
                            }
                            copiesAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // The preview gets every URL plus the tapped position, and that position
                    // indexes the same list order.
                    ArrayList<String> urls = new ArrayList<>(fileEntity.size());
                    for (InstallFile file : fileEntity) {
                        urls.add(file.getHttpUrl());
                    }
                    // 照片
                    Intent i = new Intent(ExamineActivity.this, PicPreviewActivity.class);
                    i.putStringArrayListExtra("extra.DATA", urls);
                    i.putExtra("extra.POSITION", position);
                    startActivity(i);
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    private void initEvent() {
        examineDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The date is shown as text and parsed back with the yyyy-MM-dd pattern in
                        // setExamineEntity, so both must use the same format.
                        examineDate.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Only yesQualified has a listener: the reason row is shown whenever that button becomes
        // unchecked, and hidden when it is checked.
        yesQualified.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reasonParent.setVisibility(View.GONE);
                } else {
                    reasonParent.setVisibility(View.VISIBLE);
                }
            }
        });
        // The edited text comes back through onEditDone, not onActivityResult, matched by req 1000
        // and limited to 250 characters.
        examineResult.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                EditEntity entity = new EditEntity();
                entity.setReq(1000L);
                entity.setTitle("输入验收结果");
                entity.setContent(examineResult.getValueText().toString());
                entity.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", entity);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Requires a non-null examineEntity; both load callbacks assign it before calling this method.
     */
    private void initData() {
        // A record already sent shows the processing subtitle regardless of its status value.
        if (examineEntity.getSendState() != null
                && examineEntity.getSendState() == SendStateEnum.SendAlready.getValue()) {
            setSubTitle("工单处理中");
        } else {
            setSubTitle(TaskStatusEnum.getCommentByValue(examineEntity.getStatus()));
        }
        headInformation.initData(examineEntity.getBaseEntity(), InstallStepType.ProjectCheck);
        if (form == 999) {
            headInformation.hideChangeIcon();
        }

        // 验收结果
        examineResult.setValueText(examineEntity.getCheckRemarks());
        // 验收日期
        if (TextUtils.isEmpty(examineEntity.getOperateDayTime())) {
            // An empty operate day time means nothing has been recorded yet, so today's date is
            // filled in; otherwise the stored check time is shown.
            examineDate.setValueText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        } else {
            examineDate.setValueText(DateUtils.formatDate(examineEntity.getCheckTime(), "yyyy-MM-dd"));
        }

        // A null household count becomes empty text, which submit rejects whenever the household
        // row is visible.
        householdsEt.setValueText(examineEntity.getHouseholds() != null ? examineEntity.getHouseholds() + "" : "");

        if (isShowHouse()) {
            householdsEt.setVisibility(View.VISIBLE);
        } else {
            householdsEt.setVisibility(View.GONE);
        }
        // An unqualified record restores its reason text; a qualified one hides the reason row.
        if (!examineEntity.getStandard()) {
            noQualified.setChecked(true);
            reasonParent.setVisibility(View.VISIBLE);
            reason.setText(examineEntity.getStandardRemarks());
        } else {
            yesQualified.setChecked(true);
            reasonParent.setVisibility(View.GONE);
        }
        // Files replace the contents of the list the adapter already holds, so one notify
        // refreshes the grid.
        fileEntity.clear();
        if (examineEntity.getCheckProjectFiles() != null && !examineEntity.getCheckProjectFiles().isEmpty()) {
            fileEntity.addAll(examineEntity.getCheckProjectFiles());
        }
        copiesAdapter.notifyDataSetChanged();
        // The acceptance-item row stays visible only when the record has check items.
        if (examineEntity.getCheckDetailFullVos() != null && !examineEntity.getCheckDetailFullVos().isEmpty()) {
        } else {
            examineProject.setVisibility(View.GONE);
        }
        meterMoreFragment.initData(examineEntity.getMeterInfo(), examineEntity.getProjectInfo().getUseGasAddress());
        // Example: operator id "57" while the current user is 12 locks the record, while "0" or a
        // null id leaves it editable unless another condition holds.
        isFlowStatus = form == 999
                || (examineEntity.getStatus() != null && examineEntity.getStatus() == 3)
                || (examineEntity.getApproveStatus() != null && examineEntity.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue())
                || (examineEntity.getOperateUserId() != null && !TextUtils.equals(examineEntity.getOperateUserId(), "0") && !TextUtils.equals(examineEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())));
        if (isFlowStatus) {
            examinePersonnel.setEnabled(false);
            examineDate.setClickable(false);
            examinePersonnel.setClickable(false);
            examineDate.setEnabled(false);
            householdsEt.setEnabled(false);
            examineResult.setEnabled(false);
            saveSubmitParent.setVisibility(View.GONE);
            copiesAdapter.setIsHandled(true);
            yesQualified.setEnabled(false);
            noQualified.setEnabled(false);
            reason.setEnabled(false);
            // In approval mode the pass and refuse buttons are hidden once the approval is no
            // longer in the APPROVE state.
            if (form == 999 && approveEntity != null
                    && approveEntity.getApproveInfo() != null
                    && approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {
                passRefuseParent.setVisibility(View.GONE);
            }
        }
        // With no stored names, an editable record defaults to the current user and sets checkId;
        // the people picker sets checkIds instead.
        if (!TextUtils.isEmpty(examineEntity.getCheckNames())) {
            examinePersonnel.setValueText(examineEntity.getCheckNames());
        } else {
            if (!isFlowStatus) {
                examinePersonnel.setValueText(UserManager.getInstance().getCurSessionUser().getName());
                examineEntity.setCheckId(UserManager.getInstance().getCurSessionUser().getId());
            }
        }
        setOperatorInfo(examineEntity.getBaseEntity(), tvOperator, tvOperateTime);
        setMeterMoreFragment();
        // Runs after examineEntity is set so onPrepareOptionsMenu sees the loaded record.
        invalidateOptionsMenu();
        getHouseholdInfo();
        checkPermission();
    }

    /**
     * When MeterConfig is null, isDisplay and isMust keep their earlier values (false at first),
     * so submit skips the meter check.
     */
    private void setMeterMoreFragment() {
        MeterConfig meterConfig = examineEntity.getMeterConfig();
        if (meterConfig != null) {
            isDisplay = meterConfig.getEditable() != null && meterConfig.getEditable() == 1;
            if (isDisplay) {
                meterInfo.setVisibility(View.VISIBLE);
            } else {
                meterInfo.setVisibility(View.GONE);
            }
            isMust = meterConfig.getRequired() != null && meterConfig.getRequired() == 1;
            boolean isMore = meterConfig.getMultiple() != null && meterConfig.getMultiple() == 1;
            meterMoreFragment.setStatus(isFlowStatus, 0, isMust, isMore);
        }
    }

    /**
     * Any exception while reading project info or mapping the service type leaves the result
     * false, so the household row stays hidden.
     */
    private boolean isShowHouse() {
        boolean show = false;
        try {
            if (ServiceTypeEnum.BUILDING == ServiceTypeEnum.getType(examineEntity.getProjectInfo().getServiceType())
                    || ServiceTypeEnum.OLD_PLOT == ServiceTypeEnum.getType(examineEntity.getProjectInfo().getServiceType())) {
                show = true;
            }
        } catch (Exception e) {
        }
        return show;
    }

    /**
     * 检查验收要项是否填好
     *
     * @return 是否可以提交
     */
    private boolean checkExamineItem() {
        String examineItemName;
        String examineItemDetail;
        // A record with no check items has nothing to validate.
        if (examineEntity.getCheckDetailFullVos() == null || examineEntity.getCheckDetailFullVos().isEmpty()) {
            return true;
        }

        // Rules are checked in order, and the first failing rule shows a snackbar and stops the
        // scan, so only one problem is reported at a time.
        for (ExamineItem examineItem : examineEntity.getCheckDetailFullVos()) {
            if (examineItem.getRules() == null || examineItem.getRules().isEmpty()) {
                continue;
            }
            for (ExamineItemDetails itemDetails : examineItem.getRules()) {
                // Names longer than 10 characters are cut to 10 and followed by "..."; for example
                // a 12-character name shows its first 10 characters and "...".
                if (examineItem.getItemName() != null && examineItem.getItemName().length() > 10) {
                    examineItemName = examineItem.getItemName().substring(0, 10) + "...";
                } else {
                    examineItemName = examineItem.getItemName();
                }
                if (itemDetails.getItemDeclare() != null && itemDetails.getItemDeclare().length() > 10) {
                    examineItemDetail = itemDetails.getItemDeclare().substring(0, 10) + "...";
                } else {
                    examineItemDetail = itemDetails.getItemDeclare();
                }
                // A required rule counts as filled only when isQualified is 0 or 1. A rule with
                // isAllowSubmit 0 also needs isQualified to equal 1, so an unqualified answer
                // blocks submission.
                if (itemDetails.getIsRequired() != null && itemDetails.getIsRequired() == 1
                        && (itemDetails.getIsQualified() == null
                        || (itemDetails.getIsQualified() != 0
                        && itemDetails.getIsQualified() != 1))) {
                    ToastUtils.showSnackBar(submitBtn, "验收项目:(" + examineItemName + "->" + examineItemDetail + "-为必填项*!)");
                    return false;
                } else if (itemDetails.getIsAllowSubmit() != null && itemDetails.getIsAllowSubmit() == 0
                        && (itemDetails.getIsQualified() == null || itemDetails.getIsQualified() != 1)) {
                    ToastUtils.showSnackBar(submitBtn, "验收项目:(" + examineItemName + "->" + examineItemDetail + "-必须合格*!)");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Copies the view state into examineEntity and returns that same object. Save, submit, reject
     * and circle all call it; submit calls it twice when meters are required. The reason text is
     * written only when unqualified, so a qualified record keeps any earlier StandardRemarks.
     */
    private ExamineEntity setExamineEntity() {
        if (yesQualified.isChecked()) {
            examineEntity.setStandard(true);
        } else {
            examineEntity.setStandard(false);
            examineEntity.setStandardRemarks(reason.getText().toString().trim());
        }
        examineEntity.setCheckTime(DateUtils.formateString2Long(examineDate.getValueText().toString(), "yyyy-MM-dd").getTime());
        // An empty household field is stored as 0; any other text goes through Integer.parseInt.
        if (TextUtils.isEmpty(householdsEt.getValueText().toString().trim())) {
            examineEntity.setHouseholds(0);
        } else {
            examineEntity.setHouseholds(Integer.parseInt(householdsEt.getValueText().toString().trim()));
        }
        examineEntity.setCheckRemarks(examineResult.getValueText().toString().trim());
        examineEntity.setCheckProjectFiles(fileEntity);


        examineEntity.setEnableCopy(subtaskCheck.isChecked());
        // Meter rows are read from the fragment each time, which lets submit check them after this
        // call.
        examineEntity.setMeterInfo(meterMoreFragment.getMeters());
        return examineEntity;
    }


    /**
     * Request 1 is the people picker. Only Level1Item entries count, and their ids and names are
     * comma-joined with the trailing comma removed: ids 5 and 9 give "5,9". A result with no
     * Level1Item leaves the previous selection unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            ArrayList<MultiItemEntity> result = bundle == null ? null : (ArrayList) bundle.getSerializable("result");
            if (result == null || result.isEmpty()) {
                // 没有选择人员信息
                examineEntity.setCheckIds(null);
                examinePersonnel.setValueText("");
            } else {
                StringBuffer checkIds = new StringBuffer();
                StringBuffer checkNames = new StringBuffer();
                for (MultiItemEntity itemEntity : result) {
                    if (itemEntity instanceof Level1Item) {
                        Level1Item level1Item = (Level1Item) itemEntity;
                        checkIds.append(level1Item.getId());
                        checkIds.append(",");
                        checkNames.append(level1Item.getName());
                        checkNames.append(",");
                    }
                }

                if (checkIds.length() > 0) {
                    checkIds.deleteCharAt(checkIds.length() - 1);
                    examineEntity.setCheckIds(checkIds.toString());
                    checkNames.deleteCharAt(checkNames.length() - 1);
                    examinePersonnel.setValueText(checkNames.toString());
                }
            }
        }
        // The returned item list replaces the whole check list, which checkExamineItem reads on
        // the next submit.
        if (requestCode == REQUEST_CODE_EXAMINE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            List<ExamineItem> result = bundle == null ? null : (List) bundle.getSerializable("result");
            examineEntity.setCheckDetailFullVos(result);
        }
    }

    /**
     * Only a non-null result leads to initData; a null result shows the retry frame.
     */
    @Override
    public void onLoadDone(ExamineEntity data) {
        dismissLoadingDialog();
        if (data != null) {
            examineEntity = data;
            initData();
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * Success is decided by data alone, and success and msg are not read. approveEntity is stored
     * before initData because initData reads its approve info.
     */
    @Override
    public void onLoadApproveDone(boolean success, String msg, ApproveEntity data) {
        dismissLoadingDialog();
        if (data != null) {
            approveEntity = data;
            ExamineEntity entity = (ExamineEntity) data.getInstallData(ExamineEntity.class);
            examineEntity = entity;
            initData();
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * On success the caller receives RESULT_OK and the screen closes; on failure only the message
     * is shown.
     */
    @Override
    public void doApproveDone(boolean success, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        if (success) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * After a successful save the screen reloads only when check items exist; with none, it simply
     * stays open. On failure the form stays as it is, so the user can retry.
     */
    @Override
    public void onUploadDone(boolean success, String msg) {
        dismissLoadingDialog();
        if (success) {
            showToast(msg, Gravity.CENTER);
            setResult(Activity.RESULT_OK);
            if (!noFinish) {
                finish();
                // 保存后重新加载数据
            } else if (examineEntity.getCheckDetailFullVos() != null && !examineEntity.getCheckDetailFullVos().isEmpty()) {
                loadingFrame.startLoading();
                mPresenter.loadData(extraGoblin.getTaskDetailId());
            }
        } else {
            showToast(msg, Gravity.CENTER);
        }
    }

    @OnClick({R.id.submit_btn, R.id.save_btn, R.id.examine_personnel, R.id.pass_btn, R.id.refuse_btn, R.id.examine_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                // Keeps the screen open after saving. Saving runs none of the submit checks, but
                // it records the result from the qualified choice.
                noFinish = true;
                showLoadingDialog();
                if (yesQualified.isChecked()) {
                    examineEntity.setResult(TaskResultEnum.Success.getValue());
                } else {
                    examineEntity.setResult(TaskResultEnum.Terminate.getValue());
                }
                mPresenter.save(setExamineEntity());
                break;
            case R.id.submit_btn:
                // Checks run in order: people, household count, meters, then acceptance items. The
                // first failing check returns before noFinish or the loading dialog is touched.
                if (TextUtils.isEmpty(examinePersonnel.getValueText())) {
                    showToast("请选择验收人员");
                    return;
                }

                if (isShowHouse()) {
                    if (!TextUtils.isEmpty(householdsEt.getValueText().toString().trim())) {
                        int rkhs = Integer.parseInt(householdsEt.getValueText().toString().trim());
                        if (rkhs <= 0) {
                            showToast("本次验收户数不能小于1");
                            return;
                        }
                        // Example: max 100 and current 90 give surplus 10, so 12 is refused and 10
                        // is accepted. Current 105 gives surplus -5, which refuses any count. Max
                        // -1 skips both checks.
                        if (maxCapacity >= 0) {
                            int surplus = maxCapacity - currentCapacity;
                            if (surplus < 0) {
                                showToast("本次验收户数不能超过最大户数容量" + maxCapacity);
                                return;
                            } else {
                                if (rkhs > surplus) {
                                    showToast("本次验收户数不能超过" + surplus);
                                    return;
                                }
                            }
                        }
                    } else {
                        showToast("验收户数不能为空");
                        return;
                    }
                }
                // setExamineEntity runs early here to pull the meters from the fragment before
                // they are checked.
                if (isDisplay && isMust) {
                    setExamineEntity();
                    if (examineEntity.getMeterInfo() == null || examineEntity.getMeterInfo().isEmpty()) {
                        showToast("表具信息为空");
                        return;
                    }
                    if (!meterMoreFragment.checkAddress()) {
                        return;
                    }
                }

                if (!checkExamineItem()) {
                    return;
                }
                // Set only after every check has passed, so a successful upload closes the screen.
                noFinish = false;
                showLoadingDialog();
                if (yesQualified.isChecked()) {
                    examineEntity.setResult(TaskResultEnum.Success.getValue());
                } else {
                    examineEntity.setResult(TaskResultEnum.Terminate.getValue());
                }
                mPresenter.upload(setExamineEntity());
                break;
            case R.id.pass_btn:
                // The base helpers take the concrete presenter type, hence the cast.
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.refuse_btn:
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.examine_project:
                // The handle flag passes the read-only state to the item screen; edits come back
                // under REQUEST_CODE_EXAMINE.
                Intent intent2 = new Intent(this, ExamineItemActivity.class);
                intent2.putExtra("data", (Serializable) examineEntity.getCheckDetailFullVos());
                intent2.putExtra("handle", isFlowStatus);
                startActivityForResult(intent2, REQUEST_CODE_EXAMINE);
                break;
            case R.id.examine_personnel:
                // 选取人员
                Intent intent3 = new Intent(this, SelectPeopleActivity.class);
                // The picker allows several people; its result is handled under request code 1.
                intent3.putExtra("singleChoose", false);
                intent3.putExtra("title", "验收人员");
                intent3.putExtra("works", works);
                startActivityForResult(intent3, 1);

                break;
        }
    }

    /**
     * The dialog supplies the step to return to and a reason. The result is set to Back and
     * noFinish to false, so a successful upload closes the screen.
     */
    private void reject() {
        InstallRejectDialog dialog = new InstallRejectDialog(this, examineEntity.getBaseEntity());
        dialog.show();

        dialog.setOnRejectListener(new InstallRejectDialog.OnRejectListener() {
            @Override
            public void onReject(int backStepId, String rejectReason) {
                showLoadingDialog();
                examineEntity.setResult(TaskResultEnum.Back.getValue());
                examineEntity.setBackStepId(backStepId);
                examineEntity.setResultRemarks(rejectReason);
                noFinish = false;
                mPresenter.upload(setExamineEntity());
            }
        });
    }

    /**
     * Unlike reject and submit, this sends the entity through uploadFlowMan and leaves the result
     * value untouched.
     */
    private void circle() {
        showCircleDialog(examineEntity.getBaseEntity(), InstallStepType.ProjectCheck, new OnCircleListener() {
            @Override
            public void onCircle() {
                noFinish = false;
                showLoadingDialog();
                mPresenter.uploadFlowMan(setExamineEntity());
            }
        });
    }

    /**
     * Approval mode shows the approval records from approveEntity; otherwise the install records
     * are looked up by task detail id.
     */
    private void showRecord() {
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record", (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId", examineEntity.getTaskDetailId());
            startActivity(intent);
        }
    }


    /**
     * Matches the register call in onCreate; onEditDone receives events only between the two
     * calls.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    /**
     * The request runs asynchronously. Until it succeeds, maxCapacity stays -1 and submit skips
     * the capacity check, and a failure leaves it that way. Only non-null fields overwrite the
     * stored values.
     */
    private void getHouseholdInfo() {
        HouseHoldInfoRequest request = new HouseHoldInfoRequest();
        request.setVillageId(examineEntity.getVillageId());
        RetrofitService.getInstance(mContext)
                .getHouseholdInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<HouseholdInfo>() {

                    @Override
                    public void onSuccess(HouseholdInfo data) {
                        if (data != null) {
                            try {
                                if (data.getMaxCapacity() != null) {
                                    maxCapacity = data.getMaxCapacity();
                                }
                                if (data.getCurrentCapacity() != null) {
                                    currentCapacity = data.getCurrentCapacity();
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onFailed(String resultMessage) {
                    }
                });
    }

    /**
     * This lifecycle override and the ones after it only wrap the super call in tracing hooks and
     * add no screen behaviour.
     */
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

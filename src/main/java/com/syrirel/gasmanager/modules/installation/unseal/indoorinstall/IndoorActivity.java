/*
 * Shows one indoor-installation task and lets the user fill it in, or lets an approver review it
 * when the screen is started with APPROVE_FROM set to 999. initViews picks the mode. Approval mode
 * loads through ApproveDetailPresenter and ends in onLoadApproveDone; otherwise
 * IndoorPresenter.loadIndoorData ends in onLoadDone. Both call initData, which fills the shared
 * fragments and form and decides whether the task is locked. Form edits reach the shared
 * mIndoorEntity only when setIndoorPost copies them in, right before each save, submit, reject or
 * transfer call. Child screens return through onActivityResult, which updates the form or the
 * entity.
 */
package com.syrirel.gasmanager.modules.installation.unseal.indoorinstall;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.SendOrder;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.FooterFragment;
import com.syrirel.gasmanager.modules.installation.common.HeadCommonFragment;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseActivity;
import com.syrirel.gasmanager.modules.installation.common.InstallRejectDialog;
import com.syrirel.gasmanager.modules.installation.common.OrderCommonFragment;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.web.AgreementActivity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.web.AgreementData;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;
import com.syrirel.gasmanager.modules.installation.workorder.DispatchWorkOrderActivity;
import com.syrirel.gasmanager.modules.order.install_indoor.OrderIndoorActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.BitmapUtil;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for two presenters: IndoorPresenter for loading, saving and submitting, and
 * ApproveDetailPresenter for approval loading and pass/refuse.
 */
public class IndoorActivity extends InstallBaseActivity implements IndoorContract.View, ApproveDetailContract.View {

    @BindView(R.id.done_tv)
    TextView doneTv;
    @BindView(R.id.menu_btn)
    ImageView menuBtn;
    @BindView(com.syrirel.gasmanager.lc.R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.reject_btn)
    Button rejectBtn;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.install_person_et)
    TextView installPersonEt;
    @BindView(R.id.dispatching_btn)
    Button dispatchingBtn;
    @BindView(R.id.install_date_et)
    TextView installDateEt;
    @BindView(R.id.install_result_et)
    EmojEditText installResultEt;
    @BindView(R.id.remark_et)
    EmojEditText remarkEt;
    @BindView(R.id.indoor_grid)
    ExpandedGridView indoorGrid;
    @BindView(R.id.signature_image)
    ImageView signatureImage;
    @BindView(R.id.meter_info)
    FrameLayout meterInfo;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.agreement_btn)
    TextView agreementBtn;
    @BindView(R.id.sign_cb)
    AppCompatCheckBox signCb;
    @BindView(R.id.agreement_view)
    LinearLayout agreementView;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;
    @BindView(R.id.pass_parent)
    RelativeLayout passParent;
    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;
    @BindView(com.syrirel.gasmanager.lc.R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;
    // 公共head
    private HeadCommonFragment headInformation;
    // 公共footer
    private FooterFragment footerFragment;
    // 基本信息
    private OrderCommonFragment orderCommonFragment;
    // 燃具信息
    private MeterMoreFragment meterMoreFragment;
    /**
     * Adapter for the photo grid; it shares the mInstallFiles instance, so changes to that list
     * show after notifyDataSetChanged.
     */
    private FileAdapter mFileAdapter;
    private IndoorPresenter mPresenter;

    /**
     * Never reassign this list, because the adapter keeps the instance created in initViews; add
     * to it instead.
     */
    private List<InstallFile> mInstallFiles;
    /**
     * Null until a load succeeds; later it holds both the loaded data and whatever setIndoorPost
     * last copied from the form.
     */
    private IndoorEntity mIndoorEntity;
    /**
     * Holds the customer signature; onActivityResult keeps at most one entry, and after initData
     * it is never null.
     */
    private List<InstallFile> mCustomerSignFiles;

    /**
     * Becomes true when initData locks the task or a dispatch succeeds; it hides dispatch, reject
     * and transfer in the menu and opens the agreement read-only.
     */
    private boolean isFlowStatus = false;
    /**
     * Request code for SignatureActivity, matched in onActivityResult.
     */
    private static final int TAKE_SIGNATURE = 98;
    private ApproveDetailContract.Presenter approvePresenter;
    /**
     * Value of the APPROVE_FROM extra, 0 when absent; 999 switches loading, titles, buttons and
     * record viewing to approval mode.
     */
    private int form;
    private ApproveEntity approveEntity;
    /**
     * Approval record id from the APPROVE extra, 0 when absent; used only in approval mode.
     */
    private long approveId;
    /**
     * Task key from the EXTRA_GOBLIN extra; in normal mode a null value means no load is started
     * and the form stays empty.
     */
    ExtraGoblin extraGoblin;
    private PopupWindow mPopupWindow;
    private boolean isSend = false;
    private boolean isDisplay;
    private boolean isMust;
    /**
     * Read by checkPermission; a false value hides the matching save or submit button.
     */
    boolean haveSubmit;
    boolean haveSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indoor_installation);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // Tags the base activity with the indoor-install step before any view or load work starts.
        setInstallStepType(InstallStepType.IndoorInstall);
        initViews();
    }

    private void initViews() {
        titleName.setText("室内安装");
        FragmentManager fragmentManager = getSupportFragmentManager();
        headInformation = (HeadCommonFragment) fragmentManager.findFragmentById(com.syrirel.gasmanager.lc.R.id.head_information);
        meterMoreFragment = (MeterMoreFragment) fragmentManager.findFragmentById(R.id.meter_information);
        footerFragment = (FooterFragment) fragmentManager.findFragmentById(R.id.footer_fragment);
        orderCommonFragment = (OrderCommonFragment) fragmentManager.findFragmentById(R.id.order_information);
        // Created before the adapter because the adapter is given this same instance.
        mInstallFiles = new ArrayList<>();

        mFileAdapter = new FileAdapter(this, mInstallFiles);
        mPresenter = new IndoorPresenter(this, this);
        indoorGrid.setAdapter(mFileAdapter);
        // Defaults the date to today; initData later overwrites it with the loaded install time.
        installDateEt.setText(DateUtils.getNowDate(0));
        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        form = getIntent().getIntExtra("APPROVE_FROM", 0);
        approveId = getIntent().getLongExtra("APPROVE", 0L);
        approvePresenter = new ApproveDetailPresenter(this, this);

        // Approval mode: the same form is loaded from the approval record, and the pass/refuse bar
        // is shown up front; initData may hide it again.
        if (form == 999) {
            titleName.setText("室内安装审批");
            showLoadingDialog();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);

        } else {
            // In normal mode, with no task key nothing is loaded and the loading dialog is never
            // shown.
            if (extraGoblin != null) {
                showLoadingDialog(false);
                mPresenter.loadIndoorData(extraGoblin);
            }
        }
        indoorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An item id of -1 is taken as the add tile and opens the attachment picker; taps
                // on any other item are ignored here.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // Each picked path becomes a new InstallFile whose fileUrl is the
                            // local path; existing entries stay, so picking the same photo twice
                            // lists it twice.
                            if (paths != null && !paths.isEmpty()) {
                                for (String path : paths) {
                                    File file = new File(path);
                                    InstallFile oneFile = new InstallFile();
                                    oneFile.setFileName(file.getName());
                                    oneFile.setFileUrl(path);
                                    mInstallFiles.add(oneFile);
                                }
                                mFileAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs last in initData, so it can hide buttons after the lock logic; with both flags false
     * the whole save/submit bar is hidden.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch result (request 201) is handled before the null-data check because it needs
        // only resultCode; it locks the form, marks the header as processing and passes RESULT_OK
        // back to the caller.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            dispatchingBtn.setVisibility(View.GONE);
            headInformation.setOrderProcessing();
            isFlowStatus = true;
            isSend = true;
            setCantModify();
            setResult(RESULT_OK);
        }
        // The remaining branches read extras, so a result without data is ignored.
        if (data == null) {
            return;
        }
        // Request 1 comes from the install-person picker opened in onViewClicked.
        if (requestCode == 1) {
            data.getExtras().getParcelableArrayList("result");
            // Uses the worker field to fill the install person; when it is null, the entity's
            // installer is cleared but the text field keeps its old value.
            if (worker != null) {
                installPersonEt.setText(worker.getName());
                if (mIndoorEntity != null) {
                    mIndoorEntity.setInstallId(Long.valueOf(worker.getId()));
                    mIndoorEntity.setInstallName(worker.getName());
                }
            } else {
                if (mIndoorEntity != null) {
                    mIndoorEntity.setInstallId(null);
                    mIndoorEntity.setInstallName("");
                }
            }
        } else if (requestCode == TAKE_SIGNATURE) {
            // Memory and disk caching are off so a fresh signature image is always read from its
            // file instead of a cached copy.
            Glide.with(this)
                    .load(data.getStringExtra(SignatureActivity.SIGNATURE_PATH))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
            String picPath = data.getStringExtra(SignatureActivity.SIGNATURE_PATH);
            File file = new File(picPath);
            InstallFile oneFile = new InstallFile();
            oneFile.setFileName(file.getName());
            oneFile.setFileUrl(picPath);
            oneFile.setBussinessId(234l);
            // The list is cleared rather than appended to, so only the newest signature is ever
            // kept.
            if (mCustomerSignFiles == null) {
                mCustomerSignFiles = new ArrayList<>();
            } else {
                mCustomerSignFiles.clear();
            }
            mCustomerSignFiles.add(oneFile);
        } else if (requestCode == AgreementActivity.AGREEMENT_REQUEST) {
            // The agreement page returns the chosen mounting type in the "data" extra; -1 is
            // stored when the extra is missing.
            mIndoorEntity.setMountingType(data.getIntExtra("data", -1));
        }
    }

    /**
     * Copies every form field into mIndoorEntity and returns that same instance; a null entity is
     * reported through onUploadDone as a submit failure, and null is returned.
     */
    private IndoorEntity setIndoorPost() {
        if (mIndoorEntity == null) {
            onUploadDone(false, getString(R.string.submit_fail));
            return null;
        }
        // Parses the date text back into milliseconds, so the text must be in a format
        // DateUtils.string2Millis accepts.
        mIndoorEntity.setInstallTime(DateUtils.string2Millis(installDateEt.getText().toString()));
        mIndoorEntity.setInstallRemarks(installResultEt.getText().toString());
        // Passes the live photo and signature lists, so the entity keeps seeing later grid
        // changes.
        mIndoorEntity.setInstallPhoto(mInstallFiles);
        mIndoorEntity.setCustomerSignFiles(mCustomerSignFiles);
        mIndoorEntity.setUnRemark(remarkEt.getText().toString());
        mIndoorEntity.setMeterInfo(meterMoreFragment.getMeters());
        mIndoorEntity.setIndoorProtocolChoice(signCb.isChecked());
        // Sign time is reset to now on every save or submit, not only when a new signature is
        // taken.
        mIndoorEntity.setSignTime(System.currentTimeMillis());
        return mIndoorEntity;
    }

    @Override
    public void onLoadDone(IndoorEntity entity) {
        dismissLoadingDialog();
        // The menu button is shown only after a successful load, because its actions need
        // mIndoorEntity.
        if (entity != null) {
            menuBtn.setVisibility(View.VISIBLE);
            initData(entity);
            onBaseLoadSuccess();
        } else {
            menuBtn.setVisibility(View.GONE);
            onBaseLoadFailure("加载失败，请重试！");
        }
    }

    @Override
    protected void onPressedRetry() {
        showLoadingDialog();
        if (form == 999) {
            approvePresenter.loadDate(approveId);
        } else {
            mPresenter.loadIndoorData(extraGoblin);
        }
    }

    @Override
    public void onLoadApproveDone(boolean isSuccess, String msg, ApproveEntity approveEntity) {
        dismissLoadingDialog();
        // Keeps the approval record for showRecord and refuse, and reads its embedded install data
        // as an IndoorEntity.
        if (approveEntity != null) {
            this.approveEntity = approveEntity;
            IndoorEntity entity = (IndoorEntity) approveEntity.getInstallData(IndoorEntity.class);
            initData(entity);
            onBaseLoadSuccess();
        } else {
            onBaseLoadFailure("加载失败，请重试！");
        }
    }

    @Override
    public void doApproveDone(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        // Only a successful approval action closes the screen and reports RESULT_OK; on failure
        // the user stays to try again.
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onSaveDone(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
    }

    /**
     * Fills every section from the loaded entity, then works out whether the task may be edited
     * and locks the form if not.
     */
    private void initData(IndoorEntity indoorEntity) {
        mIndoorEntity = indoorEntity;
        headInformation.initData(mIndoorEntity.getBaseEntity());
        Integer status = mIndoorEntity.getStatus();
        remarkEt.setText(indoorEntity.getUnRemark());
        // Direct dispatch is offered when the task is unsent or finished sending and its status is
        // not Processed.
        if ((indoorEntity.getSendState() == SendStateEnum.UnSend.getValue() ||
                indoorEntity.getSendState() == SendStateEnum.FinishAlready.getValue()) &&
                status != TaskStatusEnum.Processed.getValue()) {
            dispatchingBtn.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(indoorEntity.getInstallName())) {
            installPersonEt.setText(indoorEntity.getInstallName());
        }

        footerFragment.setData(mIndoorEntity.getBaseEntity());
        orderCommonFragment.initData(mIndoorEntity.getOrderDealInfos());
        installDateEt.setText(DateUtils.formatDate(indoorEntity.getInstallTime(), "yyyy-MM-dd"));
        installResultEt.setText(indoorEntity.getInstallRemarks());

        // Loaded photos are appended to the shared list so the grid adapter sees them.
        List<InstallFile> homeFiles = indoorEntity.getInstallPhoto();
        if (homeFiles != null && homeFiles.size() > 0) {
            mInstallFiles.addAll(homeFiles);
            mFileAdapter.notifyDataSetChanged();
        }
        // Takes the entity's own signature list; when it is null or empty a new empty list is used
        // instead, which goes back to the entity only through setIndoorPost.
        mCustomerSignFiles = indoorEntity.getCustomerSignFiles();
        if (mCustomerSignFiles != null && mCustomerSignFiles.size() > 0) {
            Glide.with(this)
                    .load(mCustomerSignFiles.get(0).getHttpUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(signatureImage);
        } else {
            mCustomerSignFiles = new ArrayList<>();
        }
        // Requires getProjectInfo to be non-null, since the gas address is read from it directly.
        meterMoreFragment.initData(mIndoorEntity.getMeterInfo(), mIndoorEntity.getProjectInfo().getUseGasAddress());
        // The agreement section is hidden by default and shown only when the entity says the
        // install protocol is open.
        if (mIndoorEntity.getInstallProtocolOpen()) {
            agreementView.setVisibility(View.VISIBLE);
        }
        signCb.setChecked(mIndoorEntity.getIndoorProtocolChoice());

        // Editable only if the screen is not in approval mode, the task is not Processed, it has
        // no APPROVE approval status, and the operator id is null, "0" or the current user; for
        // example operator "57" with current user id 57 is editable, "58" is not.
        boolean isOperate = form != 999 && status != TaskStatusEnum.Processed.getValue() &&
                (indoorEntity.getApproveStatus() == null || indoorEntity.getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) &&
                (indoorEntity.getOperateUserId() == null || TextUtils.equals(indoorEntity.getOperateUserId(), "0") ||
                        TextUtils.equals(indoorEntity.getOperateUserId(),
                                String.valueOf(UserManager.getInstance().getCurSessionUser().getId()))
                );
        // Tasks already sent out are read-only even when isOperate is true.
        boolean isSend = mIndoorEntity.getSendState() == SendStateEnum.SendAlready.getValue();

        if (!isOperate || isSend) {
            setCantModify();
            isFlowStatus = true;
            if (mIndoorEntity.getStatus() == TaskStatusEnum.Processed.getValue()) {

            }
            // In approval mode, pass/refuse stay visible only while the approval record's status
            // equals the APPROVE value.
            if (form == 999) {
                if (approveEntity != null && approveEntity.getApproveInfo() != null &&
                        approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {
                    passRefuseParent.setVisibility(View.GONE);
                }
            }

        }
        getOrderId(mIndoorEntity.getBaseEntity());
        checkPermission();
    }

    /**
     * 设置是否可编辑燃具信息
     */
    private void setMeterMoreFragment() {
        MeterConfig meterConfig = mIndoorEntity.getMeterConfig();
        if (meterConfig != null) {
            isDisplay = meterConfig.getEditable() != null && meterConfig.getEditable() == 1;
            if (isDisplay) {
                meterInfo.setVisibility(View.VISIBLE);
            } else {
                meterInfo.setVisibility(View.GONE);
            }
            isMust = meterConfig.getRequired() != null && meterConfig.getRequired() == 1;
            boolean isMulti = meterConfig.getMultiple() != null && meterConfig.getMultiple() == 1;
            meterMoreFragment.setStatus(isFlowStatus, 0, isMust, isMulti);
        }
    }

    private void setCantModify() {
        // Disables all inputs, switches the photo adapter to its handled mode and hides the
        // save/submit bar; the dispatch button is not touched here.
        installPersonEt.setEnabled(false);
        installDateEt.setEnabled(false);
        installResultEt.setEnabled(false);
        mFileAdapter.setIsHandled(true);
        saveSubmitParent.setVisibility(View.GONE);
        remarkEt.setEnabled(false);
        signatureImage.setEnabled(false);
        signCb.setEnabled(false);
    }

    @Override
    public void onUploadDone(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.submit_btn, R.id.install_person_et, R.id.install_date_et, R.id.signature_image, R.id.dispatching_btn, com.syrirel.gasmanager.lc.R.id.save_btn, R.id.menu_btn, R.id.agreement_btn, R.id.pass_btn, R.id.refuse_btn, com.syrirel.gasmanager.lc.R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pass_btn:
                // The casts hold because initViews always creates approvePresenter as an
                // ApproveDetailPresenter.
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.refuse_btn:
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                finish();
                break;
            case R.id.menu_btn:
                showPopupWindow();
                break;
            case com.syrirel.gasmanager.lc.R.id.save_btn:
                showLoadingDialog();
                // Copies the form into the entity and sends it to be saved; the reply arrives in
                // onSaveDone.
                mPresenter.saveIndoorData(setIndoorPost());
                break;
            case R.id.dispatching_btn:
                Intent intent = new Intent(this, DispatchWorkOrderActivity.class);
                intent.putExtra("SenderOrder", setSendOrder());
                // Request 201 is handled first in onActivityResult, which locks the form on
                // success.
                startActivityForResult(intent, 201);
                break;
            case R.id.submit_btn:
                // setIndoorPost writes the form into the entity before validation, so even a
                // submit that fails validation changes the entity.
                mIndoorEntity = setIndoorPost();
                // setIndoorPost has already reported the failure
                if (mIndoorEntity == null) {
                    return;
                }
                // Checks are skipped when the result is Terminate; otherwise person, date and
                // result text are checked in that order, and the first empty one shows a toast and
                // stops the submit.
                if (mIndoorEntity.getResult() != TaskResultEnum.Terminate.getValue()) {
                    if (TextUtils.isEmpty(installPersonEt.getText().toString())) {
                        showToast("安装人员不能为空");
                        return;
                    }
                    if(TextUtils.isEmpty(installDateEt.getText().toString())){
                        showToast("安装时间不能为空");
                        return;
                    }
                    if(TextUtils.isEmpty(installResultEt.getText().toString())){
                        showToast("安装结果不能为空");
                        return;
                    }
                }
                showLoadingDialog();
                // The entity is posted to the submit endpoint, and the reply comes back in
                // onUploadDone.
                mPresenter.uploadIndoor("unseal/indoor/submit", mIndoorEntity);
                break;
            case R.id.install_person_et:
                Intent pIntent = new Intent(this, SelectPeopleActivity.class);
                // Single-choice picker with the current selection passed in works; the result
                // returns as request 1.
                pIntent.putExtra("singleChoose", true);
                pIntent.putExtra("title", "安装人员");
                //默认选中
                pIntent.putExtra("works", works);
                startActivityForResult(pIntent, 1);
                break;
            case R.id.install_date_et:
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // The picked date is formatted into the text field, which setIndoorPost
                        // parses back on save or submit.
                        installDateEt.setText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                break;
            case R.id.signature_image:
                Intent signIntent = new Intent(this, SignatureActivity.class);
                // Opens the signature pad with cropping enabled; the path comes back under
                // TAKE_SIGNATURE.
                signIntent.putExtra("isCrop", true);
                startActivityForResult(signIntent, TAKE_SIGNATURE);
                break;
            case R.id.agreement_btn:
                // Builds the JSON payload for the agreement web page from the current user, the
                // signature, the customer and the protocol.
                AgreementData data = new AgreementData();
                data.setOrgId("" + UserManager.getInstance().getCurSessionUser().getOrgId());
                data.setAuthorization(UserManager.getInstance().getCurUser().getToken());
                data.setUserId(UserManager.getInstance().getCurUser().getId() + "");
                // An uploaded signature is sent by its server URL; a local one is sent as the
                // base64 of its file.
                if (mCustomerSignFiles != null && mCustomerSignFiles.size() > 0) {
                    if (!TextUtils.isEmpty(mCustomerSignFiles.get(0).getHttpUrl())) {
                        data.setResidentSign(mCustomerSignFiles.get(0).getHttpUrl());
                    } else {
                        data.setResidentSign(BitmapUtil.imagePathToBase64(mCustomerSignFiles.get(0).getFileUrl()));
                    }
                }
                data.setCustomerName(mIndoorEntity.getProjectInfo().getCustomerName());
                data.setAddress(mIndoorEntity.getProjectInfo().getUseGasAddress());
                if (mIndoorEntity.getInstallProtocolId() != null) {
                    data.setInstallProtocolId(mIndoorEntity.getInstallProtocolId() + "");
                } else {
                    data.setInstallProtocolId("");
                }
                // The agreement page is editable only while the task is not locked.
                data.setEdit(!isFlowStatus);
                // A stored non-zero sign time is kept; otherwise the current time is sent.
                if (mIndoorEntity.getSignTime() != null && mIndoorEntity.getSignTime() != 0) {
                    data.setSignTime(mIndoorEntity.getSignTime() + "");
                } else {
                    data.setSignTime(System.currentTimeMillis() + "");
                }
                data.setMountingType(mIndoorEntity.getMountingType());

                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Intent agreement = new Intent(this, AgreementActivity.class);
                agreement.putExtra(AgreementActivity.DATA_URL, mIndoorEntity.getInstallProtocolUrl());
                agreement.putExtra(AgreementActivity.DATA, gson.toJson(data));
                agreement.putExtra(AgreementActivity.MountingType, mIndoorEntity.getMountingType());
                // Mounting type is passed both inside the JSON and as its own extra; the chosen
                // value comes back under AGREEMENT_REQUEST.
                startActivityForResult(agreement, AgreementActivity.AGREEMENT_REQUEST);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a dispatch request for this one task detail from the loaded entity, so it must only
     * run after a successful load.
     */
    private SendOrder setSendOrder() {
        SendOrder sendOrder = new SendOrder();
        sendOrder.setStepType(InstallStepType.IndoorInstall);
        sendOrder.setTaskId(false);
        List<Long> ids = new ArrayList<>();
        ids.add(mIndoorEntity.getTaskDetailId());
        sendOrder.setIdList(ids);
        sendOrder.setAddress(mIndoorEntity.getUseGasAddress());
        HeadInfo headInfo = mIndoorEntity.getProjectInfo();
        // Customer and applicant contact fields are filled only when project info exists; the
        // address comes from the entity itself.
        if (headInfo != null) {
            sendOrder.setCustomerName(headInfo.getCustomerName());
            sendOrder.setCustomerPhone(headInfo.getCustomerMobile());
            sendOrder.setApplyName(headInfo.getApplyUserName());
            sendOrder.setApplyPhone(headInfo.getApplyUserMobile());
            sendOrder.setUseGasType(headInfo.getUseGasType());
        }
        sendOrder.setAreaType(mIndoorEntity.getAreaType());
        sendOrder.setPayState(mIndoorEntity.getPayState());
        sendOrder.setAcceptWay(1);
        return sendOrder;
    }

    private void showPopupWindow() {
        // A new popup and content view are built on each menu tap, so the listeners always act on
        // the current mIndoorEntity.
        View view = LayoutInflater.from(this).inflate(R.layout.menu_layout, null);
        TextView dispatchTv = view.findViewById(R.id.dispatch_tv);
        dispatchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IndoorActivity.this, DispatchWorkOrderActivity.class);
                intent.putExtra("SenderOrder", setSendOrder());
                startActivityForResult(intent, 201);
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        TextView rejectTv = view.findViewById(R.id.reject_tv);
        rejectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InstallRejectDialog rejectDialog = new InstallRejectDialog(IndoorActivity.this, mIndoorEntity.getBaseEntity());
                rejectDialog.show();
                rejectDialog.setOnRejectListener(new InstallRejectDialog.OnRejectListener() {
                    @Override
                    public void onReject(int backStepId, String remark) {
                        showLoadingDialog();
                        // Rejecting sends the same submit request with the result set to Back plus
                        // the chosen step and remark; setIndoorPost keeps these fields and adds
                        // the form data.
                        mIndoorEntity.setResult(TaskResultEnum.Back.getValue());
                        mIndoorEntity.setBackStepId(backStepId);
                        mIndoorEntity.setResultRemarks(remark);
                        mPresenter.uploadIndoor("unseal/indoor/submit", setIndoorPost());
                    }
                });
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        TextView circleTv = view.findViewById(R.id.circle_tv);
        circleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCircleDialog(mIndoorEntity.getBaseEntity(), InstallStepType.IndoorInstall, new OnCircleListener() {
                    @Override
                    public void onCircle() {
                        showLoadingDialog();
                        // Transfer uses its own endpoint but sends the same form data through
                        // setIndoorPost.
                        mPresenter.uploadIndoor("unseal/indoor/transtionDetail", setIndoorPost());
                    }
                });
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        TextView rejectDetailTv = view.findViewById(R.id.reject_detail_tv);
        TextView recordDetailTv = view.findViewById(R.id.record_detail);
        recordDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records need loaded data; without it a toast asks the user to reload.
                if (mIndoorEntity != null) {
                    showRecord();
                } else {
                    showToast("没有数据,请重新加载");
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        TextView orderDetailTv = view.findViewById(R.id.order_detail);
        orderDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIndoorEntity != null) {
                    lookOrderDetail(mIndoorEntity.getBaseEntity(), OrderIndoorActivity.class);
                } else {
                    showToast("没有数据,请重新加载");
                }
            }
        });
        // Locked tasks keep only the record and order-detail entries.
        if (isFlowStatus) {
            dispatchTv.setVisibility(View.GONE);
            rejectTv.setVisibility(View.GONE);
            circleTv.setVisibility(View.GONE);
        }
        mPopupWindow = new PopupWindow(menuBtn, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        // A transparent background, together with outside-touchable and focusable, lets a tap
        // outside or the back key close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Placed at the top end of the screen, 50dp down, converted to pixels for the current
        // density.
        mPopupWindow.showAtLocation(menuBtn, Gravity.TOP | Gravity.END, 0,
                ConvertUtils.dp2px(this, 50));
    }

    private void showRecord() {
        // Approval mode shows the approval records already loaded with approveEntity; otherwise
        // the install records are opened for this task detail id.
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record", (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId", mIndoorEntity.getTaskDetailId());
            startActivity(intent);
        }
    }
}

/*
 * Shows one project final-settlement task. It loads a FinalEntity through FinalPresenter by task
 * detail id, or through the approval presenter when the APPROVE_FROM extra is 999. It then fills
 * the header and footer fragments, a read-only grid of finished-project files, an editable fee
 * list, an attachment grid and a remark. Save, submit, reject and transfer each rebuild the same
 * mFinalEntity through setFinalPost before handing it to FinalPresenter; pass and refuse go to the
 * approval presenter. Missing grid files are fetched with Aria, whose events arrive through the
 * download listener proxy and drive a progress dialog.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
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
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.FooterFragment;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.common.InstallRejectDialog;
import com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment;
import com.syrirel.gasmanager.modules.installation.finalcharge.entity.AddCheckFeeDetailBean;
import com.syrirel.gasmanager.modules.installation.finalcharge.entity.FinalEntity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.FileUtils;
import com.syrirel.gasmanager.utils.PermissionHelper;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters. Which one feeds initData depends on form.
 */
public class FinalActivity extends InstallActivityBase implements FinalContract.View, ApproveDetailContract.View {

    public NBSTraceUnit _nbs_trace;
    double mFinalMoneyAdd = 0D;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;
    @BindView(R.id.download_material_grid)
    ExpandedGridView downloadMaterialGrid;
    @BindView(R.id.download_material_layout)
    LinearLayout downloadMaterialLayout;
    @BindView(R.id.final_attachment)
    ExpandedGridView finalAttachment;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.pass_parent)
    RelativeLayout passParent;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;
    @BindView(R.id.final_container)
    RecyclerView finalContainer;
    @BindView(R.id.final_money)
    TextView finalMoney;
    @BindView(R.id.end_yuan)
    TextView endYuan;
    @BindView(R.id.kvv_remark)
    KeyValueView kvvRemark;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    private InstallHeadFragment headInformation;
    private FooterFragment footerFragment;
    private FinalPresenter mPresenter;
    private MaterialAdapter mMaterialAdapter;
    /**
     * Backs MaterialAdapter. The grid click handler uses the clicked position as a direct index
     * into this list.
     */
    private List<InstallFile> mFinishFiles = new ArrayList<>();
    private FileAdapter mFileAdapter;
    private FinalAdapter mFinalAdapter;
    /**
     * Shared with FinalAdapter. OnFeeChanged re-sums this list whenever the adapter reports a
     * change.
     */
    private List<AddCheckFeeDetailBean> feeDetails = new ArrayList<>();
    /**
     * Shared with FileAdapter. It holds both the server attachments added by initData and the
     * local files the user picks, and setFinalPost sends the whole list back.
     */
    private List<InstallFile> mDocuments = new ArrayList<>();
    /**
     * Null until a load succeeds. The menu, reject, circle, showRecord and setFinalPost all read
     * it, and setFinalPost modifies this same object before each save or upload.
     */
    private FinalEntity mFinalEntity;
    /**
     * Set to true by initData when the page is read-only; nothing in this class sets it back to
     * false.
     */
    private boolean isFlowStatus = false;

    /**
     * 用户权限
     **/
    boolean haveSubmit;// 提交权限
    boolean haveSave;// 保存权限


    /**
     * Task context from the EXTRA_GOBLIN extra. When it is null, task mode shows a load error
     * instead of loading.
     */
    ExtraGoblin extraGoblin;
    /**
     * Launch mode from the APPROVE_FROM extra, defaulting to 0. A value of 999 selects approval
     * mode throughout this class; any other value selects task-processing mode.
     */
    private int form;
    private PopupWindow mPopupWindow;
    /**
     * Approval id from the APPROVE extra, defaulting to 0. Only approval mode passes it to the
     * presenter.
     */
    private long approveId;
    /**
     * Set by onLoadApproveDone. Read when refusing, when deciding whether to hide the pass/refuse
     * row, and when showing approval records.
     */
    private ApproveEntity approveEntity;
    private ApproveDetailContract.Presenter approvePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the superclass call so the whole creation is measured;
        // activityCreateEndIns closes the measurement.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_charge);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // Registration lets onEditDone receive the edited remark; onDestroy unregisters.
        RxEventBus.register(FinalActivity.this);
        // After this registration, download events reach onTaskStart and the other onTask methods
        // through the listener proxy. It is paired with unRegister in onDestroy.
        Aria.download(this).register();
        // Must follow ButterKnife.bind, because initViews uses the bound views immediately.
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {

        // In approval mode the title is replaced further down.
        initToolBar(toolbar, "工程决算", null);
        mPresenter = new FinalPresenter(FinalActivity.this, this);
        // Retries whichever load the current launch mode uses.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (form == 999) {
                    approvePresenter.loadDate(approveId);
                } else {
                    mPresenter.loadFinalData(extraGoblin.getTaskDetailId());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");

        form = getIntent().getIntExtra("APPROVE_FROM", 0);
        approveId = getIntent().getLongExtra("APPROVE", 0L);
        // Created in every mode, though only approval mode calls loadDate on it.
        approvePresenter = new ApproveDetailPresenter(this, this);
        if (form == 999) {
            initToolBar(toolbar, "工程决算审批", null);
            loadingFrame.startLoading();
            approvePresenter.loadDate(approveId);
            // Shown for approval mode only. initData hides the row again when the approval status
            // differs from APPROVE.
            passRefuseParent.setVisibility(View.VISIBLE);
        } else {
            if (extraGoblin != null) {
                int unDone = extraGoblin.getUnDoneCount();
                // For example, an unDone count of 3 shows the checkbox with that count in its
                // label, and its checked state becomes enableCopy in setFinalPost. A count of 0 or
                // 1 hides the checkbox.
                if (unDone > 1) {
                    subtaskParent.setVisibility(View.VISIBLE);
                    subtaskCheck.setText("父任务包含" + unDone + "个未处理子任务,同步处理其它子任务");
                } else {
                    subtaskParent.setVisibility(View.GONE);
                }
                loadingFrame.startLoading();
                mPresenter.loadFinalData(extraGoblin.getTaskDetailId());

            } else {
                // Without task context there is no id to load, so the frame goes straight to its
                // error state and offers retry.
                loadingFrame.onLoadError();
            }

        }

        FragmentManager manager = getSupportFragmentManager();
        // Both fragments are declared in the layout, so they exist once setContentView has run.
        // initData pushes the loaded data into them.
        headInformation = (InstallHeadFragment) manager.findFragmentById(R.id.head_information);
        footerFragment = (FooterFragment) manager.findFragmentById(R.id.footer_fragment);

        mMaterialAdapter = new MaterialAdapter();
        downloadMaterialGrid.setEmptyView(emptyView);
        downloadMaterialGrid.setAdapter(mMaterialAdapter);
        downloadMaterialGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                //下载方案
                InstallFile document = mFinishFiles.get(position);
                // The name is appended to the install picture directory to form the local path. A
                // name containing a slash or backslash, or equal to "." or "..", is therefore
                // refused with a failure toast.
                if (!isPlainFileName(document.getFileName())) {
                    showToast("下载失败");
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                // For example, plan.jpg becomes the install picture path followed by plan.jpg. The
                // same path serves as both the existence check and the download target.
                final String path = PathConfig.getInstallPicPath() + document.getFileName();
                final File file = new File(path);
                // An existing picture opens the preview using its remote URL rather than the local
                // file. An existing non-picture file does nothing on click.
                if (file.exists()) {
                    if (FileUtils.isPic(document.getFileName())) {
                        ArrayList<String> uriStrings = new ArrayList<>();
                        uriStrings.add(document.getHttpUrl());
                        Intent picView = new Intent(FinalActivity.this, PicPreviewActivity.class);
                        picView.putStringArrayListExtra("extra.DATA", uriStrings);
                        picView.putExtra("extra.POSITION", 0);
                        startActivity(picView);
                    }
                } else {
                    // Missing files are downloaded only after write-storage permission is granted
                    // and the user confirms the dialog.
                    PermissionHelper.with(FinalActivity.this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(new PermissionHelper.OnPermissionRequestListener() {
                                @Override
                                public void onGranted() {
                                    new AlertDialog.Builder(FinalActivity.this)
                                            .setTitle("附件下载")
                                            .setMessage("点击确认开始下载附件 " + file.getName())
                                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Aria creates the task; its progress and result
                                                            // come back through the onTask methods below.
                                                            Aria.download(this)
                                                                    .load(document.getHttpUrl())
                                                                    .setFilePath(path)
                                                                    .create();
                                                        }
                                                    }
                                            )
                                            .setNegativeButton("取消", null).create().show();
                                }

                                @Override
                                public void onDenied(String permission) {
                                    showToast("获取存储权限失败");
                                }
                            })
                            .request();

                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        mFinalAdapter = new FinalAdapter(R.layout.final_charge_item, feeDetails);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        finalContainer.setLayoutManager(layoutManager);
        finalContainer.setAdapter(mFinalAdapter);
        // Nested scrolling is turned off so the fee list scrolls with the page rather than by
        // itself.
        finalContainer.setNestedScrollingEnabled(false);
        mFinalAdapter.setOnFeeChangeListener(new FinalAdapter.OnFeeChangeListener() {
            @Override
            public void OnFeeChanged() {
                // Re-sums the finalMoney of every non-null fee line on each change and shows the
                // total divided by 100 with two decimals. For example, lines of 12345 and 655 sum
                // to 13000, shown as 130.00; lines with a null amount add nothing.
                Long count = 0L;
                for (AddCheckFeeDetailBean finalBean : feeDetails) {
                    if (finalBean != null && finalBean.getFinalMoney() != null) {
                        count += finalBean.getFinalMoney();
                    }

                }

                finalMoney.setText(String.format("%.2f", count / 100.0));
            }
        });

        mFileAdapter = new FileAdapter(this, mDocuments);
        finalAttachment.setAdapter(mFileAdapter);
        finalAttachment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only a click whose item id is -1 opens the attachment picker; clicks on other
                // items are ignored here.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // Each picked path becomes an InstallFile carrying the file's name and
                            // the local path as fileUrl. It is appended to mDocuments so that
                            // setFinalPost sends it; an empty or null selection changes nothing.
                            if (paths != null && !paths.isEmpty()) {
                                for (String path : paths) {
                                    File file = new File(path);
                                    InstallFile locFile = new InstallFile();
                                    locFile.setFileName(file.getName());
                                    locFile.setFileUrl(path);
                                    mDocuments.add(locFile);
                                }
                                mFileAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        kvvRemark.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Opens the shared editor with request 1001, the current remark and a limit of
                // 1000. The edited text comes back through onEditDone on the event bus, not as an
                // activity result.
                EditEntity entity = new EditEntity();
                entity.setReq(1001L);
                entity.setTitle("输入备注");
                entity.setContent(kvvRemark.getValueText().toString());
                entity.setMax(1000);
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
     * Returns true for null and for any name that has no slash or backslash and is not "." or
     * "..". For example, report.pdf passes, while a/b.pdf and ".." fail.
     */
    private static boolean isPlainFileName(String name) {
        return name == null
                || (!name.contains("/") && !name.contains("\\") && !".".equals(name) && !"..".equals(name));
    }

    /**
     * Hides the save and submit buttons the user lacks rights for, and hides the whole row when
     * both are missing. It only ever hides views, so it cannot undo the read-only hiding done in
     * initData.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity entity) {
        // Runs on the main thread. The check against 1001 matches the request set by the remark
        // click, so edit results meant for other screens leave the remark alone.
        if (entity != null) {
            if (entity.getReq().equals(1001L)) {
                kvvRemark.setValueText(entity.getContent());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The more item stays hidden until data has loaded. In approval mode, or when the task is
        // processed, already sent, or held by an operator other than the current user, only the
        // record entry is passed on. Otherwise reject, transfer and record are all passed on. As
        // in initData, an operator id of "0" means no operator.
        if (mFinalEntity == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else if (form == 999
                || mFinalEntity.getStatus() != null && mFinalEntity.getStatus() == TaskStatusEnum.Processed.getValue()
                        || mFinalEntity.getSendState() != null && mFinalEntity.getSendState() == SendStateEnum.SendAlready.getValue()
                        || mFinalEntity.getOperateUserId() != null && !TextUtils.equals(mFinalEntity.getOperateUserId(), "0") && !TextUtils.equals(mFinalEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId()))
        ) {

            menu.findItem(R.id.more).setVisible(true);
            initPopupMenu(menu.findItem(R.id.record_detail));
            return super.onPrepareOptionsMenu(menu);

        } else {
            menu.findItem(R.id.more).setVisible(true);
        }
        initPopupMenu(menu.findItem(R.id.reject), menu.findItem(R.id.circle), menu.findItem(R.id.record_detail));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Every case then falls through to the superclass handler, whose return value this method
        // returns.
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

    @Override
    public void onLoadDone(@Nullable FinalEntity result) {
        dismissLoadingDialog();
        // A null result puts the frame in its error state so that retry is offered.
        if (result != null) {
            initData(result);
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }

    }

    @Override
    protected void onPressedRetry() {
        // Reloads through the same presenter as the initial load. The loading dialog is dismissed
        // by onLoadDone or onLoadApproveDone.
        showLoadingDialog();
        if (form == 999) {
            approvePresenter.loadDate(approveId);
        } else {
            mPresenter.loadFinalData(extraGoblin.getTaskDetailId());
        }
    }

    @Override
    public void onLoadApproveDone(boolean success, String msg, @Nullable ApproveEntity entity) {
        dismissLoadingDialog();
        if (entity != null) {
            // approveEntity is stored before initData runs, because initData reads it when
            // deciding whether to hide pass/refuse. The task data travels inside the approval
            // entity and is extracted as a FinalEntity.
            approveEntity = entity;
            FinalEntity finalEntity = (FinalEntity) entity.getInstallData(FinalEntity.class);
            initData(finalEntity);
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }

    }

    @Override
    public void doApproveDone(boolean success, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        // Only a successful approval action closes the page with RESULT_OK; a failure keeps it
        // open with the message shown.
        if (success) {
            setResult(RESULT_OK);
            FinalActivity.this.finish();
        }
    }

    @Override
    public void onSaveDone(boolean ok, String msg) {
        // Saving keeps the page open whether it succeeds or fails.
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
    }

    private void initData(FinalEntity result) {
        this.mFinalEntity = result;
        // A task that has already been sent shows a fixed processing subtitle instead of its
        // status text.
        if (mFinalEntity.getSendState() != null && mFinalEntity.getSendState() == SendStateEnum.SendAlready.getValue()) {
            setSubTitle("工单处理中");
        } else {
            setSubTitle(TaskStatusEnum.getCommentByValue(mFinalEntity.getStatus()));
        }

        headInformation.initData(result.getBaseEntity(), InstallStepType.ProjectFinal);
        if (form == 999) {
            headInformation.hideChangeIcon();
        }

        footerFragment.setData(mFinalEntity.getBaseEntity());
        footerFragment.setUseVisible(false, false, true, true);
        footerFragment.setConstructionParentGone();

        // Non-empty lists are appended to the adapters' backing lists, not swapped in, so the
        // adapters keep their references.
        List<InstallFile> finishFiles = result.getFinishProjectFiles();
        if (finishFiles != null && finishFiles.size() > 0) {
            mFinishFiles.addAll(finishFiles);
            mMaterialAdapter.notifyDataSetChanged();
        }
        List<InstallFile> finalFiles = result.getFinalProjectFiles();
        if (finalFiles != null && finalFiles.size() > 0) {
            mDocuments.addAll(finalFiles);
            mFileAdapter.notifyDataSetChanged();
        }

        if (result.getFees() != null) {
            List<AddCheckFeeDetailBean> beans = result.getFees().getFeeDetails();
            if (beans != null && beans.size() > 0) {
                feeDetails.addAll(beans);
                mFinalAdapter.notifyDataSetChanged();
            }
        }

        // A null remark is shown as empty text.
        kvvRemark.setValueText(mFinalEntity.getFinalRemark() == null ? "" : mFinalEntity.getFinalRemark());


        // The page becomes read-only when any of these holds: approval mode, status 3, an approval
        // status equal to APPROVE, or an operator other than the current user. For example,
        // operator "42" with session user 7 makes it read-only, while operator "0" or null does
        // not.
        boolean isFlow = form == 999;

        if (!isFlow) {
            isFlow = mFinalEntity.getStatus() == 3;
        }

        if (!isFlow) {
            isFlow = mFinalEntity.getApproveStatus() != null && mFinalEntity.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue();
        }

        if (!isFlow) {
            // 操作人为其他用户时只读（"0" 表示未指定操作人）
            isFlow = mFinalEntity.getOperateUserId() != null && !TextUtils.equals(mFinalEntity.getOperateUserId(), "0") && !TextUtils.equals(mFinalEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId()));
        }


        // The fee adapter receives the flag in both cases, not only when the page is read-only.
        mFinalAdapter.setIsFlowStatus(isFlow);
        if (isFlow) {
            saveSubmitParent.setVisibility(View.GONE);
            mFileAdapter.setIsHandled(true);
            kvvRemark.setEnabled(false);
            isFlowStatus = true;
            // In approval mode, the pass/refuse row stays visible only while the approval info's
            // status equals APPROVE.
            if (form == 999 && approveEntity != null && approveEntity.getApproveInfo() != null && approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {
                passRefuseParent.setVisibility(View.GONE);
            }
        }
        // The menu's contents depend on mFinalEntity, so it is rebuilt now that the entity is set.
        invalidateOptionsMenu();
        // Runs last so that permission hiding applies on top of the read-only state.
        checkPermission();
    }

    @Override
    public void onUploadDone(boolean ok, String msg) {
        // Shared result for submit, reject and transfer uploads, and for setFinalPost's failure
        // when nothing has loaded. Only success closes the page with RESULT_OK.
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        if (ok) {
            setResult(RESULT_OK);
            FinalActivity.this.finish();
        }
    }

    @OnClick({R.id.save_btn, R.id.submit_btn, R.id.pass_btn, R.id.refuse_btn})
    public void onViewsClicked(View view) {
        // Pass and refuse go to the approval presenter. Save goes through saveFinalData, and
        // submit uploads to the submit path; both send the entity rebuilt by setFinalPost.
        switch (view.getId()) {

            case R.id.pass_btn:
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;

            case R.id.refuse_btn:
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;

            case R.id.save_btn:
                showLoadingDialog();
                mPresenter.saveFinalData(setFinalPost());
                break;

            case R.id.submit_btn:
                showLoadingDialog();
                mPresenter.upload("install/projectFinal/submitDetail", setFinalPost());
                break;
        }
    }

    private FinalEntity setFinalPost() {
        // With no loaded entity, it reports failure through onUploadDone, which also dismisses the
        // loading dialog, and returns null.
        if (mFinalEntity == null) {
            onUploadDone(false, getString(R.string.submit_fail));
            return null;
        }
        // Finished-project files are read-only here, so they are cleared from the outgoing entity.
        // The grid keeps its own copy in mFinishFiles.
        mFinalEntity.setFinishProjectFiles(null);
        mFinalEntity.setFinalProjectFiles(mDocuments);
        // Copies the attachments, the subtask checkbox and the trimmed remark into the same loaded
        // object, so the changes persist on mFinalEntity after each call.
        mFinalEntity.setEnableCopy(subtaskCheck.isChecked());
        mFinalEntity.setFinalRemark(kvvRemark.getValueText().toString().trim());
        return mFinalEntity;

    }

    public void onNoSupportBreakPoint(DownloadTask task) {
        // Reached through the proxy when a download cannot be resumed; it only informs the user.
        showToast("该下载链接不支持断点");
    }

    /**
     * Created by onTaskStart and dismissed by stop, cancel, fail and complete. onTaskRunning
     * expects an earlier start event to have set it.
     */
    private ProgressDialog horizontalProgressDialog;

    public void onTaskStart(DownloadTask task) {
        // A new non-cancelable dialog is created for each task, scaled 0 to 100 to match the
        // percentage computed in onTaskRunning.
        horizontalProgressDialog = new ProgressDialog(this);
        String fileName = task.getDownloadEntity().getFileName();
        horizontalProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        horizontalProgressDialog.setMessage("文件下载中...");
        horizontalProgressDialog.setCancelable(false);
        horizontalProgressDialog.setMax(100);
        horizontalProgressDialog.setProgress(0);
        horizontalProgressDialog.show();
    }

    public void onTaskStop(DownloadTask task) {
        if (horizontalProgressDialog != null) {
            horizontalProgressDialog.dismiss();
        }
        showToast("停止下载");
    }

    public void onTaskCancel(DownloadTask task) {
        if (horizontalProgressDialog != null) {
            horizontalProgressDialog.dismiss();
        }
        showToast("取消下载");
    }

    public void onTaskFail(DownloadTask task) {
        if (horizontalProgressDialog != null) {
            horizontalProgressDialog.dismiss();
        }
        showToast("下载失败");
    }

    public void onTaskComplete(DownloadTask task) {
        if (horizontalProgressDialog != null) {
            horizontalProgressDialog.dismiss();
        }
        showToast("下载完成");

        String filePath = task.getDownloadEntity().getFileName();
    }

    public void onTaskRunning(DownloadTask task) {
        long len = task.getFileSize();
        // Computes the percentage in long arithmetic before the cast. For example, 512 of 2048
        // bytes gives 51200 / 2048 = 25.
        int prog = (int) (task.getCurrentProgress() * 100 / len);

        horizontalProgressDialog.setProgress(prog);
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate, so no edit or download callback reaches this
        // activity once it is destroyed.
        super.onDestroy();
        RxEventBus.unregister(this);
        Aria.download(this).unRegister();
    }

    /**
     * 工程拒绝
     */
    private void reject() {
        // The dialog lets the user choose a step to send the task back to. That step, the reason
        // and the Back result are set on mFinalEntity, and the entity then goes out through the
        // same submit path as the submit button.
        InstallRejectDialog dialog = new InstallRejectDialog(FinalActivity.this, mFinalEntity.getBaseEntity());
        dialog.show();
        dialog.setOnRejectListener(new InstallRejectDialog.OnRejectListener() {
            @Override
            public void onReject(int selectedStepId, String reason) {
                showLoadingDialog();
                mFinalEntity.setResult(TaskResultEnum.Back.getValue());
                mFinalEntity.setBackStepId(selectedStepId);
                mFinalEntity.setResultRemarks(reason);
                mPresenter.upload("install/projectFinal/submitDetail", setFinalPost());
            }
        });
    }

    private void circle() {
        // After the shared confirmation, transfers the task through the transition path, sending
        // the current screen state via setFinalPost.
        showCircleDialog(mFinalEntity.getBaseEntity(), InstallStepType.ProjectFinal, new OnCircleListener() {
            @Override
            public void onCircle() {
                showLoadingDialog();
                mPresenter.upload("install/projectFinal/transtionDetail", setFinalPost());
            }
        });
    }

    /**
     * 查看流转记录
     */
    private void showRecord() {
        // Approval mode shows the records carried in approveEntity; task mode opens the install
        // record screen by task detail id.
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record", (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId", mFinalEntity.getTaskDetailId());
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Tracing hook only; key handling is left to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end tracing calls bracket the superclass call so that the call itself is
        // measured; onResume and onStart follow the same pattern.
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

    /**
     * Read-only grid over mFinishFiles. The position doubles as the item id.
     */
    class MaterialAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mFinishFiles.size();
        }

        @Override
        public InstallFile getItem(int position) {
            return mFinishFiles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and reused. The holder is stored in the tag so that recycled
            // rows skip the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(FinalActivity.this).inflate(R.layout.final_grid_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // The add and delete controls from the shared row layout are hidden, because finished
            // files cannot be changed here.
            holder.addBtn.setVisibility(View.GONE);
            holder.deleteBtn.setVisibility(View.GONE);
            InstallFile document = getItem(position);
            holder.fileName.setText(document.getFileName());
            // Pictures load a thumbnail from the remote URL with a placeholder; other files show a
            // generic file icon.
            if (FileUtils.isPic(document.getFileName())) {
                Glide.with(mContext).load(document.getHttpUrl()).placeholder(R.drawable.holder).into(holder.thumbnailView);
            } else {
                holder.thumbnailView.setImageResource(R.drawable.file);
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.thumbnail_view)
            ImageView thumbnailView;
            @BindView(R.id.file_name)
            TextView fileName;
            @BindView(R.id.add_btn)
            View addBtn;
            @BindView(R.id.delete_btn)
            View deleteBtn;

            ViewHolder(View view) {
                // Fills the four fields through the matching ViewBinding class, which throws if a
                // view is missing from the row layout.
                ButterKnife.bind(this, view);
            }
        }
    }
}

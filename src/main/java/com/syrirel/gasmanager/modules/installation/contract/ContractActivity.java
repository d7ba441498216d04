/*
 * Runs the contract-signing step of an installation task, both for editing the task and for
 * reviewing it from an approval entry (form 999). Startup first requests the contract number rules
 * and then runs initCompleView, which builds the contract list adapter and starts loading either
 * the task through ContractContract.Presenter or the approval through
 * ApproveDetailContract.Presenter. Both load callbacks end in initData, which fills
 * mContractEntity and every view, decides whether the screen is read-only, refreshes the menu and
 * applies the permission flags. Save, submit, reject and circulate all send the object built by
 * setPostData, which writes the edited fields back into the same mContractEntity. The presenters
 * report back through onSaveDone, onUploadDone and doApproveDone; on success the last two close
 * the screen with RESULT_OK.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.api.bean.post.PostListJson;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.common.InstallRejectDialog;
import com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment;
import com.syrirel.gasmanager.modules.installation.contract.paywas.PayWaysContractAdapter;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.FeeStages;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractManageNextNoInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractNatureListInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractNoManageListInfo;
import com.syrirel.gasmanager.modules.order.common.ConstructionDialog;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for two presenters at once: the contract presenter for task loading and
 * uploads, and the approval presenter for loading and deciding an approval.
 */
public class ContractActivity extends InstallActivityBase implements ContractContract.View, ApproveDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.Rl_contractNature)
    RelativeLayout contractNature;
    @BindView(R.id.contract_container)
    RecyclerView contractContainer;
    @BindView(R.id.add_contract_btn)
    LinearLayout addContractBtn;
    @BindView(R.id.pay_ways_rv)
    RecyclerView payWaysRv;
    @BindView(R.id.pay_practical)
    TextView payPractical;
    @BindView(R.id.contract_date)
    KeyValueView contractDate;
    @BindView(R.id.tvContractNatureName)
    TextView mTvContractNatureName;
    @BindView(R.id.showElectronicsContract)
    KeyValueView showElectronicsContract;
    @BindView(R.id.kvv_work_result)
    KeyValueView kvvWorkResult;
    @BindView(R.id.kvv_work_reason)
    KeyValueView kvvWorkReason;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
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
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.pass_parent)
    RelativeLayout passParent;
    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.sampleHeader1)
    ExpansionHeader sampleHeader1;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.LL_taskInfo)
    LinearLayout taskInfoGroup;

    /**
     * Header fragment found in the layout; initData fills it from the base entity and hides its
     * change icon in approval mode.
     */
    private InstallHeadFragment headInformation;
    /**
     * Set by initData; true means the data is shown read-only, so the save and submit bar and all
     * editing controls are turned off.
     */
    private boolean isFlowStatus = false;
    /**
     * Value of the APPROVE_FROM extra; 999 switches titles, loading path, menu and record screen
     * to approval mode, and 0 is used when the extra is absent.
     */
    private int form;
    /**
     * The same list instance is passed to ContractProcessAdapter, so rows are added or removed
     * here and then announced with notifyDataSetChanged instead of being handed to the adapter
     * again.
     */
    private List<ContractFile> mContractFiles;
    /**
     * Loaded task data; null until the first successful load, and the menu, reject, circle and
     * setPostData all read it.
     */
    private ContractEntity mContractEntity;
    private ExtraGoblin extraGoblin;
    private ContractProcessAdapter adapter;
    private ContractContract.Presenter mPresenter;
    /**
     * Only set in approval mode; supplies the approval status for hiding pass and refuse and the
     * records shown by showRecord.
     */
    private ApproveEntity approveEntity;
    private long approveId;
    private ApproveDetailContract.Presenter approvePresenter;
    private List<ContractNatureListInfo> mContractNatureListInfo;
    /**
     * Currently chosen contract nature as a CheckItem; its name is compared to tell whether a
     * dialog choice repeats the present selection.
     */
    private CheckItem mRegulatorNameItem;//添加判断合同是否被选择
    /**
     * Id sent as the contract nature on save and submit; empty means nothing is chosen, which
     * blocks saving while the nature flag is set.
     */
    private String mContractNatureId;
    private List<ContractNoManageListInfo> mContractNoManageListInfo;
    /**
     * Next contract number of a rule whose fixed value is 1, together with serialNoLen; both are
     * handed to ContractProcessAdapter when it is built.
     */
    private String defaultContractNatureCode = "";
    private Integer serialNoLen = 0;

    //权限控制
    boolean haveSubmit;
    /**
     * Permission flags read by checkPermission, by initViews and by the save and submit checks;
     * while a flag is false the views it gates are hidden and its validation step is skipped.
     */
    boolean haveSave;
    boolean nature;
    boolean taskInfo;
    boolean taskElectronicsInfo;

    /**
     * Binds the permission flags before ButterKnife binds the views, and both before initViews,
     * which reads the nature flag and the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Wires the loaders and listeners, reads the intent extras and starts the contract number rule
     * request whose callbacks run initCompleView.
     */
    private void initViews() {
        headInformation = (InstallHeadFragment) getSupportFragmentManager().findFragmentById(R.id.head_information);
        mContractFiles = new ArrayList<>();
        initToolBar(toolbar, "合同签订", null);
        mPresenter = new ContractPresenter(this, this);
        // The retry handler reads form, approveId and extraGoblin when it is clicked, so it may be
        // registered before those fields are read from the intent below.
        loadingFrame.setOnRetryClickListener(v -> {
            loadingFrame.startLoading();
            // 999: 从审批入口打开
            if (form == 999) {
                approvePresenter.loadDate(approveId);
            } else {
                mPresenter.loadContractData(extraGoblin.getTaskDetailId());
            }
        });
        // Opens the electronic contract screen by task number and shows a toast instead when no
        // data is loaded or the task number is empty.
        showElectronicsContract.setOnClickListener(v -> {
            if (mContractEntity == null || TextUtils.isEmpty(mContractEntity.getTaskNo())) {
                showToast("暂无电子合同");
                return;
            }
            Intent intent = new Intent(mContext, ElectronicsInfoActivity.class);
            intent.putExtra("taskNo", mContractEntity.getTaskNo());
            startActivity(intent);
        });
        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        form = getIntent().getIntExtra("APPROVE_FROM", 0);
        approveId = getIntent().getLongExtra("APPROVE", 0);
        // Created here and used both by initCompleView for the approval load and by the pass and
        // refuse buttons.
        approvePresenter = new ApproveDetailPresenter(this, this);

        // Hides the contract nature row when the nature permission flag is false; the same flag
        // later decides whether a nature is required on save and submit.
        if (!nature) {
            contractNature.setVisibility(View.GONE);
        }
        showLoadingDialog();
        // The contract number rules are loaded before anything else, because initCompleView passes
        // them to ContractProcessAdapter. If this request fails, a toast is shown and
        // initCompleView still runs without the rules.
        RetrofitService.getInstance(this).contractManageSimpleList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<ContractNoManageListInfo>>() {
                    @Override
                    public void onSuccess(List<ContractNoManageListInfo> dataJson) {
                        // An empty or null rule list leaves mContractNoManageListInfo null, and
                        // the adapter is then built without rules.
                        if (dataJson != null && dataJson.size() > 0) {
                            mContractNoManageListInfo = dataJson;
                            for (ContractNoManageListInfo info : mContractNoManageListInfo) {
                                // For each rule marked fixed with 1, the next contract number is
                                // requested; when it comes back non-empty, the default code and
                                // serial length are stored and initCompleView builds a new adapter
                                // that carries them.
                                if (info.getFixed() == 1) {
                                    showLoadingDialog();
                                    RetrofitService.getInstance(ContractActivity.this).contractManageNextNo(info.getId())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ApiResultSubscriber<ContractManageNextNoInfo>() {
                                                @Override
                                                public void onSuccess(ContractManageNextNoInfo dataJson) {
                                                    if (dataJson != null && !TextUtils.isEmpty(dataJson.getContractNo())) {
                                                        defaultContractNatureCode = dataJson.getContractNo();
                                                        serialNoLen = dataJson.getSerialNoLen();
                                                        initCompleView();
                                                    }
                                                    dismissLoadingDialog();
                                                }

                                                @Override
                                                public void onFailed(String message) {
                                                    showToast(message);
                                                    dismissLoadingDialog();
                                                }
                                            });
                                }
                            }
                        }
                        // Runs right after the loop without waiting for the next-number requests,
                        // so the first adapter is built with an empty default code and a serial
                        // length of 0.
                        initCompleView();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed(String message) {
                        showToast(message);
                        initCompleView();
                        dismissLoadingDialog();
                    }
                });
        // The picked date is written to the view as formatted text, and setPostData later reads
        // that text back as the appointed day.
        contractDate.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView timePickerView = TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        contractDate.setValueText(DateUtils.getFormatDataString(date));
                    }
                });
                timePickerView.show();
            }
        });
        // Opens the construction dialog on the loaded base entity; on confirm the result text and
        // the reason row's visibility follow the returned result, for example a Terminate result
        // shows the reason row and an unknown or null result clears the text and hides it.
        kvvWorkResult.getValueView().setOnClickListener(v -> {
            ConstructionDialog constructionDialog = new ConstructionDialog(mContext, mContractEntity.getBaseEntity());
            constructionDialog.setOnClickEnsureListener(new ConstructionDialog.OnClickEnsureListener() {
                @Override
                public void onClickEnsure(InstallBase mInstallBase) {
                    Integer result = mInstallBase.getResult();
                    if (result != null && result == TaskResultEnum.Success.getValue()) {
                        kvvWorkResult.setValueText("可以施工");
                        kvvWorkReason.setVisibility(View.GONE);
                    } else if (result != null && result == TaskResultEnum.Terminate.getValue()) {
                        kvvWorkResult.setValueText("无法施工");
                        kvvWorkReason.setVisibility(View.VISIBLE);
                    } else {
                        kvvWorkResult.setValueText(null);
                        kvvWorkReason.setVisibility(View.GONE);
                    }
                    // The reason is read from the base entity passed to the dialog, not from
                    // mInstallBase, so it reflects whatever the dialog left on that entity.
                    kvvWorkReason.setValueText(ConstructionDialog.getReasonByValue(mContractEntity.getBaseEntity()));
                }
            });
            constructionDialog.show(getSupportFragmentManager(), "dialog");
        });
        // Clicking the reason row opens the same dialog and applies the same result-to-view
        // mapping as the result row above.
        kvvWorkReason.getValueView().setOnClickListener(v -> {
            ConstructionDialog constructionDialog = new ConstructionDialog(mContext, mContractEntity.getBaseEntity());
            constructionDialog.setOnClickEnsureListener(new ConstructionDialog.OnClickEnsureListener() {
                @Override
                public void onClickEnsure(InstallBase mInstallBase) {
                    Integer result = mInstallBase.getResult();
                    if (result != null && result == TaskResultEnum.Success.getValue()) {
                        kvvWorkResult.setValueText("可以施工");
                        kvvWorkReason.setVisibility(View.GONE);
                    } else if (result != null && result == TaskResultEnum.Terminate.getValue()) {
                        kvvWorkResult.setValueText("无法施工");
                        kvvWorkReason.setVisibility(View.VISIBLE);
                    } else {
                        kvvWorkResult.setValueText(null);
                        kvvWorkReason.setVisibility(View.GONE);
                    }
                    kvvWorkReason.setValueText(ConstructionDialog.getReasonByValue(mContractEntity.getBaseEntity()));
                }
            });
            constructionDialog.show(getSupportFragmentManager(), "dialog");
        });
    }

    /**
     * Starts the load for the current mode and builds the contract list adapter from
     * mContractFiles, the number rules and the default code.
     */
    private void initCompleView() {
        // In approval mode the task extras are not used; the approval is loaded by id and the pass
        // and refuse buttons are shown.
        if (form == 999) {
            initToolBar(toolbar, "合同签订审批", null);
            loadingFrame.startLoading();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);
        } else {
            if (extraGoblin != null) {
                // The subtask checkbox appears only when more than one subtask is undone, for
                // example 3 gives the deal_subtask text with 3; its checked state is sent as
                // enableCopy by setPostData.
                int subtaskSize = extraGoblin.getUnDoneCount();
                if (subtaskSize > 1) {
                    subtaskParent.setVisibility(View.VISIBLE);
                    subtaskCheck.setText(getString(R.string.deal_subtask, subtaskSize));
                } else {
                    subtaskParent.setVisibility(View.GONE);
                }

                loadingFrame.startLoading();
                mPresenter.loadContractData(extraGoblin.getTaskDetailId());
            } else {
                // Without task extras there is nothing to load, so the frame switches straight to
                // its error state and offers retry.
                loadingFrame.onLoadError();
            }
        }

        // A new adapter replaces the adapter field each time this method runs; because it wraps
        // the shared mContractFiles list, rows already in that list appear in the new adapter.
        adapter = new ContractProcessAdapter(this, R.layout.contract_process_item, mContractFiles, mContractNoManageListInfo,defaultContractNatureCode,serialNoLen);
        LinearLayoutManager layoutMgr = new LinearLayoutManager(this);
        layoutMgr.setOrientation(RecyclerView.VERTICAL);
        contractContainer.setLayoutManager(layoutMgr);
        adapter.bindToRecyclerView(contractContainer);
        adapter.setEmptyView(R.layout.empty_contract_layout);
        contractContainer.setAdapter(adapter);
        contractContainer.setNestedScrollingEnabled(false);//禁止滑动
        DefaultItemAnimator animator = new DefaultItemAnimator();
        contractContainer.setItemAnimator(animator);
        // Every child click the adapter reports removes that row; the size check skips a position
        // that no longer exists in the list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mContractFiles.size() > position) {
                    mContractFiles.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 权限检查
     */
    private void checkPermission() {
        if (!haveSubmit) {
            // 不允许提交
            submitParent.setVisibility(View.GONE);
        }

        if (!haveSave) {
            // 不允许保存
            saveParent.setVisibility(View.GONE);
        }

        if (!haveSubmit && !haveSave) {
            saveSubmitParent.setVisibility(View.GONE);
        }

        if (!taskInfo) {
            // 不允许查看
            taskInfoGroup.setVisibility(View.GONE);
        }

        if (!taskElectronicsInfo) {
            // 不允许查看
            showElectronicsContract.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Before data loads the overflow entry is hidden; afterwards approval mode, a processed
     * status, an already sent task, or an operator id other than "0" and the current user limits
     * the popup to the record entry, otherwise reject, circulate and record are offered.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (mContractEntity == null){
            menu.findItem(R.id.more).setVisible(false);
        }else {
            if (form == 999 ||
                    (mContractEntity.getStatus() != null && mContractEntity.getStatus() == TaskStatusEnum.Processed.getValue()) ||
                    (mContractEntity.getSendState() != null && mContractEntity.getSendState() == SendStateEnum.SendAlready.getValue()) ||
                    (mContractEntity.getOperateUserId() != null && !TextUtils.equals(mContractEntity.getOperateUserId(), "0") && !TextUtils.equals(mContractEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())))
            ) {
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reject and circulate read mContractEntity directly, so they rely on the menu entries
        // that call them appearing only after data has loaded.
        switch (item.getItemId()) {
            case R.id.more:
                showPopupMenu();
                break;
            case R.id.circle:
                circle();
                break;
            case R.id.reject:
                reject();
                break;
            case R.id.record_detail:
                showRecord();
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * A null entity from the presenter is treated as a load failure and shows the retry frame.
     */
    @Override
    public void onLoadDone(ContractEntity contractEntity) {
        if (contractEntity != null) {
            initData(contractEntity);
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * Pulls the contract data out of the approval's install data as a ContractEntity and keeps the
     * approval for the status check and the record list.
     */
    @Override
    public void onLoadApproveDone(boolean isSuccess, String errCode, ApproveEntity approveEntity) {
        dismissLoadingDialog();
        if (approveEntity != null) {
            this.approveEntity = approveEntity;
            ContractEntity contractEntity = (ContractEntity) approveEntity.getInstallData(ContractEntity.class);
            initData(contractEntity);
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * Shows the presenter's message centered; only on success does it return RESULT_OK and close
     * the screen.
     */
    @Override
    public void doApproveDone(boolean isSuccess, String errCode) {
        dismissLoadingDialog();
        showToast(errCode, Gravity.CENTER);
        if (isSuccess) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * After a successful save the data changes on the server side, so the task is reloaded and
     * initData runs again with the fresh entity.
     */
    @Override
    public void onSaveDone(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        //保存之后 数据变化 需要重新加载
        if (isSuccess && extraGoblin != null) {
            loadingFrame.startLoading();
            mPresenter.loadContractData(extraGoblin.getTaskDetailId());
        }
    }

    /**
     * Closes the screen with RESULT_OK only on success; a failure only dismisses the loading
     * dialog and shows the message, which is why the save and submit checks also call it with
     * false.
     */
    @Override
    public void onUploadDone(boolean isSuccess, String errMsg) {
        dismissLoadingDialog();
        showToast(errMsg);
        if (isSuccess) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Fills every view from the entity; it runs after each load and reload, so every value is set
     * again each time.
     */
    private void initData(ContractEntity contractEntity) {
        this.mContractEntity = contractEntity;
        // An already sent task shows a fixed in-progress subtitle; otherwise the subtitle is the
        // text for the task status.
        if (mContractEntity.getSendState() != null && mContractEntity.getSendState() == SendStateEnum.SendAlready.getValue()) {
            setSubTitle("工单处理中");
        } else {
            setSubTitle(TaskStatusEnum.getCommentByValue(mContractEntity.getStatus()));
        }
        headInformation.initData(contractEntity.getBaseEntity(), InstallStepType.ContractSigning);
        if (form == 999) {
            headInformation.hideChangeIcon();
        }
        // A stored nature id triggers a nature list request that selects the matching entry
        // without opening the dialog.
        if (!TextUtils.isEmpty(contractEntity.getContactNature())) {
            contractNatureList(contractEntity.getContactNature());
        }

        List<ContractFile> addFileList = contractEntity.getContractFiles();
        // Only a non-empty file list replaces the rows; an empty list leaves the current rows in
        // place, and the order status is handed to the adapter before the rows are added.
        if (addFileList.size() > 0) {
            mContractFiles.clear();
            adapter.setOrderStatus(mContractEntity.getStatus());
            mContractFiles.addAll(addFileList);
            adapter.notifyDataSetChanged();
        }
        // A missing appointed day falls back to DateUtils.getNowDate(0), so the date field always
        // holds text for setPostData to read.
        if (!TextUtils.isEmpty(mContractEntity.getAppointedDay())) {
            contractDate.setValueText(mContractEntity.getAppointedDay());
        } else {
            contractDate.setValueText(DateUtils.getNowDate(0));
        }

        // Uses the same result-to-view mapping as the construction dialog callbacks in initViews.
        Integer workResult = mContractEntity.getBaseEntity().getResult();
        if (workResult != null && workResult == TaskResultEnum.Success.getValue()) {
            kvvWorkResult.setValueText("可以施工");
            kvvWorkReason.setVisibility(View.GONE);
        } else if (workResult != null && workResult == TaskResultEnum.Terminate.getValue()) {
            kvvWorkResult.setValueText("无法施工");
            kvvWorkReason.setVisibility(View.VISIBLE);
        } else {
            kvvWorkResult.setValueText(null);
            kvvWorkReason.setVisibility(View.GONE);
        }
        kvvWorkReason.setValueText(ConstructionDialog.getReasonByValue(mContractEntity.getBaseEntity()));

        setOperatorInfo(mContractEntity.getBaseEntity(), tvOperator, tvOperateTime);

        // Read-only applies in approval mode, for a raw status value of 3, for an entity whose
        // approve status equals APPROVE, or when a non-zero operator id differs from the current
        // user's id.
        isFlowStatus = form == 999 ||
                (mContractEntity.getStatus() != null && mContractEntity.getStatus() == 3) ||
                (mContractEntity.getApproveStatus() != null && mContractEntity.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue()) ||
                (mContractEntity.getOperateUserId() != null && !TextUtils.equals(mContractEntity.getOperateUserId(), "0") && !TextUtils.equals(mContractEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())));
        // Only the first fee entry is shown; a null or empty fee list leaves the money rows
        // untouched.
        if (mContractEntity.getFeeInfos() != null && mContractEntity.getFeeInfos().size() > 0) {
            Fee fee = mContractEntity.getFeeInfos().get(0);
            if (fee != null) {
                yusuanMoney.setValueText(NumberUtils.longToStringLine(fee.getBudgetMoney()));
                hetongMoney.setValueText(NumberUtils.longToStringLine(fee.getContractMoney()));
                juesuanMoney.setValueText(NumberUtils.longToStringLine(fee.getFinalMoney()));
                // A left-unpaid value of 0 marks the fee settled in green; a positive value shows
                // an arrears row in red, a negative one a refund row in orange, and both mark the
                // fee unsettled; a null value changes none of these rows.
                if (fee.getLeftUnpay() != null) {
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
                //费用阶段
                PayWaysContractAdapter waysBaseAdapter = new PayWaysContractAdapter(fee.getStages());
                LinearLayoutManager layoutMgr = new LinearLayoutManager(this);
                layoutMgr.setOrientation(RecyclerView.VERTICAL);
                payWaysRv.setLayoutManager(layoutMgr);
                payWaysRv.setAdapter(waysBaseAdapter);
                payWaysRv.setNestedScrollingEnabled(false);
                payPractical.setText("累计实际付款金额:" + NumberUtils.longToString(fee.getTotalPay()));

            }

        }
        if (isFlowStatus) {
            //不可编辑
            saveSubmitParent.setVisibility(View.GONE);
            contractNature.setFocusable(false);
            contractNature.setClickable(false);
            addContractBtn.setVisibility(View.GONE);
            contractDate.setNonEdit(true);
            kvvWorkResult.setNonEdit(true);
            kvvWorkReason.setNonEdit(true);
            adapter.setClickable(false);
            // In approval mode the pass and refuse buttons stay visible only while the approval's
            // own status equals APPROVE.
            if (form == 999 &&
                    approveEntity != null && approveEntity.getApproveInfo() != null &&
                    approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {
                passRefuseParent.setVisibility(View.GONE);
            }
        }
        // Menu visibility depends on the entity and form just set, so the menu is prepared again;
        // checkPermission runs last so the permission hiding applies after the read-only hiding.
        invalidateOptionsMenu();
        checkPermission();
    }

    /**
     * 弹出合同手续性质选择
     */
    public void showContractNatureItemDialog(final List<ContractNatureListInfo> data) {
        List<CheckItem> checkItems = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (ContractNatureListInfo regulationItem : data) {
                CheckItem item = new CheckItem();
                // For the nature whose name matches the current selection, the list holds the
                // selection object itself instead of a new item.
                if (mRegulatorNameItem != null && mRegulatorNameItem.getName() != null && mRegulatorNameItem.getName().equals(regulationItem.getContractNatureName())) {
                    checkItems.add(mRegulatorNameItem);
                    continue;
                }
                item.setId(regulationItem.getId());
                item.setName(regulationItem.getContractNatureName());
                checkItems.add(item);
            }
        }

        SearchChoiceCheckItemDialog dialog = new SearchChoiceCheckItemDialog(this,
                checkItems, mRegulatorNameItem, "");
        dialog.isShowSearch();
        dialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int item, CheckItem checkItem) {
                //判断合同类型点后一致
                if (mRegulatorNameItem != null && mRegulatorNameItem.getName() != null && mRegulatorNameItem.getName().equals(checkItem.getName())) {
                    checkItem.setName("");
                    checkItem.setId("0");
                    mTvContractNatureName.setText("");
                    mContractNatureId = "";
                } else {
                    ContractNatureListInfo regulationItem = data.get(item);
                    mTvContractNatureName.setText(regulationItem.getContractNatureName());
                    mContractNatureId = regulationItem.getId();
                }
                // The chosen item becomes the selection in both branches, including the cleared
                // item, so the next dialog compares against it.
                mRegulatorNameItem = checkItem;
            }
        });
        dialog.show();
    }

    @OnClick({R.id.Rl_contractNature, R.id.add_contract_btn, R.id.save_btn, R.id.submit_btn, R.id.pass_btn, R.id.refuse_btn})
    public void onViewsClicked(View view) {
        switch (view.getId()) {
            // The nature list is fetched once and kept; until it exists, a click loads it with an
            // empty id, which opens the dialog when the list arrives.
            case R.id.Rl_contractNature:
                if (mContractNatureListInfo != null && mContractNatureListInfo.size() > 0) {
                    //弹出对话框
                    showContractNatureItemDialog(mContractNatureListInfo);
                } else {
                    showLoadingDialog();
                    contractNatureList("");
                }
                break;
            case R.id.add_contract_btn:
                ContractFile mContractFile = new ContractFile();
                // Each new row gets a flag built from the list size and the current time in
                // milliseconds, for example size 2 at time 123456 gives "FLAG_2123456".
                mContractFile.setFlag("FLAG_" + mContractFiles.size() + System.currentTimeMillis());
                mContractFiles.add(mContractFile);
                adapter.notifyDataSetChanged();
                break;
            case R.id.save_btn:
                // Save and submit run the same checks: a nature is required while the nature flag
                // is set, and every row needs a template id while the task info flag is set; a
                // failed check stops before the loading dialog is shown.
                if (nature && TextUtils.isEmpty(mContractNatureId)) {
                    showToast("请选择合同性质");
                    return;
                }

                if (taskInfo) {
                    for (ContractFile item : mContractFiles) {
                        if (TextUtils.isEmpty(item.getContractNoConfigId())) {
                            onUploadDone(false, "请选择合同模版");
                            showToast("请选择合同模版");

                            return;
                        }
                    }
                }
                showLoadingDialog();
                mPresenter.saveContractData(setPostData());
                break;
            case R.id.submit_btn:
                if (nature && TextUtils.isEmpty(mContractNatureId)) {
                    showToast("请选择合同性质");
                    return;
                }
                if (taskInfo) {
                    for (ContractFile item : mContractFiles) {
                        if (TextUtils.isEmpty(item.getContractNoConfigId())) {
                            onUploadDone(false, "请选择合同模版");
                            showToast("请选择合同模版");

                            return;
                        }
                    }
                }

                showLoadingDialog();
                // Submit goes through the upload path, whose callback closes the screen on
                // success, while save uses onSaveDone and reloads instead.
                mPresenter.upload("install/contract/submitDetail", setPostData());
                break;
            case R.id.pass_btn:
                // Pass and refuse go to helpers that take the approval presenter cast to
                // ApproveDetailPresenter; refuse also receives the loaded approval.
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.refuse_btn:
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;
            default:
                break;
        }
    }

    /**
     * 合同性质列表
     */
    private void contractNatureList(final String id) {

        RetrofitService.getInstance(this).contractNatureList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<PostListJson<ContractNatureListInfo>>() {
                    @Override
                    public void onSuccess(PostListJson<ContractNatureListInfo> dataJson) {
                        dismissLoadingDialog();
                        if (dataJson != null) {
                            if (dataJson.getData().size() > 0) {
                                mContractNatureListInfo = dataJson.getData();
                                if (!TextUtils.isEmpty(id)) {
                                    for (ContractNatureListInfo selectContractNatureListInfo : dataJson.getData()) {
                                        if (selectContractNatureListInfo.getId().equals(id)) {
                                            mTvContractNatureName.setText(selectContractNatureListInfo.getContractNatureName());
                                            mContractNatureId = selectContractNatureListInfo.getId();

                                            // The selection object is created on first use and
                                            // then updated in place, so any list holding that same
                                            // instance sees the new name and id.
                                            if (mRegulatorNameItem == null) {
                                                mRegulatorNameItem = new CheckItem();
                                            }
                                            mRegulatorNameItem.setName(selectContractNatureListInfo.getContractNatureName());
                                            mRegulatorNameItem.setId(selectContractNatureListInfo.getId());
                                            mRegulatorNameItem.setCheck(true);
                                        }
                                    }
                                } else {
                                    //弹出对话框
                                    showContractNatureItemDialog(mContractNatureListInfo);
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailed(String reason) {
                        dismissLoadingDialog();
                        showToast(reason);
                    }
                });
    }

    /**
     * Writes the edited values into mContractEntity and returns that same object; with no loaded
     * entity it reports failure through onUploadDone and returns null.
     */
    private ContractEntity setPostData() {
        if (mContractEntity == null) {
            onUploadDone(false, getString(R.string.submit_fail));
            return null;
        }
        // The must-contract flag simply mirrors whether any contract row exists.
        if (mContractFiles != null && !mContractFiles.isEmpty()) {
            mContractEntity.setMustContract(true);
        } else {
            mContractEntity.setMustContract(false);
        }
        mContractEntity.setContractNature(mContractNatureId);
        mContractEntity.setAppointedDay(contractDate.getValueText().toString());
        mContractEntity.setContractFiles(mContractFiles);
        mContractEntity.setEnableCopy(subtaskCheck.isChecked());
        return mContractEntity;
    }

    private void initProgressLayoutShow(FeeStages item) {
        LinearLayout budgetParent = (LinearLayout) ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.budget_payways_item, null);
        ImageView delete = budgetParent.findViewById(R.id.pay_ways_delete);
        delete.setVisibility(View.GONE);
        TextView projectType = budgetParent.findViewById(R.id.project_progress_type);
        projectType.setText(item.getPlanEvolve().getDesc());
        TextView projectMoney = budgetParent.findViewById(R.id.project_money);
        projectMoney.setText(NumberUtils.doubleToString(item.getPlanMoney().longValue() / 100.0));
        TextView projectPercent = budgetParent.findViewById(R.id.project_money_percent);
        projectPercent.setText("(" + item.getPlanRatio() + "%)");
    }

    /**
     * 驳回
     */
    private void reject() {
        final InstallRejectDialog dialog = new InstallRejectDialog(this, mContractEntity.getBaseEntity());
        dialog.show();
        dialog.setOnRejectListener(new InstallRejectDialog.OnRejectListener() {
            @Override
            public void onReject(int backStepId, String remarks) {
                showLoadingDialog();
                mContractEntity.setResult(TaskResultEnum.Back.getValue());
                mContractEntity.setBackStepId(backStepId);
                mContractEntity.setResultRemarks(remarks);
                mPresenter.upload("install/contract/submitDetail", setPostData());
            }
        });
    }

    /**
     * 流转
     */
    private void circle() {
        showCircleDialog(mContractEntity.getBaseEntity(), InstallStepType.ContractSigning, new OnCircleListener() {
            @Override
            public void onCircle() {
                showLoadingDialog();
                mPresenter.upload("install/contract/transtionDetail", setPostData());
            }
        });
    }

    /**
     * 操作记录
     */
    private void showRecord() {
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record", (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId", mContractEntity.getTaskDetailId());
            startActivity(intent);
        }
    }
}

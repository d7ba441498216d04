/*
 * Drives the programme-design step screen of an installation task: it loads a DesignEntity by task
 * detail id through the DesignContract presenter or, when the APPROVE_FROM extra is 999 (approval
 * mode), from an ApproveEntity through ApproveDetailPresenter, then fills the form in
 * initDesignData. Edits live in shared lists (attachments, licenses, gas meters, budgets and the
 * budget types still free) that the adapters and the dynamically inflated budget rows read and
 * change in place. setDesignEntity copies the form back into the loaded entity before save,
 * upload, reject or transition, so it needs a loaded entity. isFlowStatus, computed while loading,
 * makes the form read-only, and the options menu is rebuilt after loading to match.
 */
package com.syrirel.gasmanager.modules.installation.design;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.GasMeter;
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.money.Budget;
import com.syrirel.gasmanager.api.bean.installnew.money.MoneyOut;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.InstallBudgetType;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment;
import com.syrirel.gasmanager.modules.installation.apply.bottom.GasMetersAdapter;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.FooterFragment;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.common.InstallRejectDialog;
import com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.StringUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.FullyLinearLayoutManager;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.RecycleViewDivider;
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DesignActivity extends InstallActivityBase implements DesignContract.View,ApproveDetailContract.View {



    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.design_date)
    KeyValueView designDate;
    @BindView(R.id.chongzhou_org)
    Button chongzhouOrg;
    @BindView(R.id.chengdu_design_institute)
    Button chengduDesignInstitute;
    @BindView(R.id.accessory_grid)
    ExpandedGridView accessoryGrid;
    @BindView(R.id.design_personnel)
    KeyValueView designPersonnel;
    @BindView(R.id.design_organization1)
    KeyValueView designOrganization1;
    @BindView(R.id.projectNo)
    KeyValueView projectNo;
    @BindView(R.id.design_result)
    KeyValueView designResult;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;
    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;
    @BindView(R.id.add_design_budget_parent)
    RelativeLayout addDesignBudgetParent;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.budget_empty_parent)
    RelativeLayout budgetEmptyParent;
    @BindView(R.id.add_budget_btn)
    ImageView addBudgetBtn;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;
    @BindView(R.id.design_ways)
    KeyValueView designWays;
    @BindView(R.id.liucheng_check)
    AppCompatCheckBox liuchengCheck;
    @BindView(R.id.liucheng_parent)
    RelativeLayout liuchengParent;
    @BindView(R.id.kvv_project_name)
    KeyValueView kvvProjectName;
    @BindView(R.id.add_device)
    LinearLayout addDevice;
    @BindView(R.id.device_recycler)
    RecyclerView deviceRecycler;
    @BindView(R.id.device_parent)
    LinearLayout deviceParent;
    @BindView(R.id.license_grid)
    ExpandedGridView licenseGrid;
    @BindView(R.id.kvv_remark)
    KeyValueView kvvRemark;
    @BindView(R.id.parameter_parent)
    LinearLayout parameterParent;
    @BindView(R.id.licenseCopies_parent)
    LinearLayout licenseCopiesParent;
    @BindView(R.id.pass_parent)
    RelativeLayout passParent;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;
    @BindView(R.id.operation_parent)
    LinearLayout operationParent;

    /**
     * Permission flags read only by checkPermission; when one is false the matching submit, save
     * or flow section is hidden after data loads.
     */
    boolean haveFlow;
    boolean haveSave;
    boolean haveSubmit;

    private DesignContract.Presenter mPresenter;
    private FooterFragment footerFragment;
    private InstallHeadFragment headInformation;
    /**
     * Budgets attached to the entity; replaced by the loaded fee details in initBudgetData and
     * handed to MoneyOut in setDesignEntity, so it is the same list object that gets sent.
     */
    private List<Budget> budgetList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private FileAdapter accessoryAdapter;
    @BindView(R.id.design_budget_type)
    AppCompatSpinner designBudgetType;
    @BindView(R.id.design_budget)
    EditText designBudget;
    @BindView(R.id.design_budget_parent)
    LinearLayout designBudgetParent;
    private ArrayAdapter<String> budgetTypeAdapter;
    /**
     * Descriptions of budget types not yet used, backing the spinner adapter; every add or delete
     * edits this list and then notifies budgetTypeAdapter so the spinner follows.
     */
    private List<String> budgetType;
    /**
     * Design attachments shown by accessoryAdapter; loaded files replace its contents and picked
     * files are appended unuploaded.
     */
    private List<InstallFile> fileEntity = new ArrayList<>();
    /**
     * True when the form must be read-only: approval mode, status 3, approved, or operated by
     * another user; set in initDesignData before initBudgetData and read later by the device
     * dialog.
     */
    private boolean isFlowStatus = false;
    private DesignEntity designEntity;
    /**
     * Fee holder taken from the loaded entity, or created on demand in setDesignEntity when the
     * entity had none.
     */
    private MoneyOut moneyOut;
    /**
     * Set by save and cleared by submit, reject and circle; onUploadDone finishes the activity
     * only when it is false, so a plain save keeps the screen open.
     */
    private boolean noFinish = true;
    /**
     * Task passed in with the EXTRA_GOBLIN extra; its task detail id drives loading outside
     * approval mode and it is null when the extra is missing.
     */
    ExtraGoblin extraGoblin;
    private ApproveEntity approveEntity;
    /**
     * Value of the APPROVE_FROM extra, 0 when absent; 999 switches loading, menu, records and
     * field locking to approval mode.
     */
    private int form;
    /**
     * Approval id from the APPROVE extra (0 when absent), used for loading and for the pass and
     * refuse actions.
     */
    private long approveId;
    private ApproveDetailContract.Presenter approvePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desin);
        // Permission binding runs before ButterKnife binds the views and before any data arrives,
        // so checkPermission later sees the flags.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initToolBar(toolbar, "方案设计", null);
        mPresenter = new DesignPresenter(this, this);
        // initView must run before any load starts, because initDesignData notifies the adapters
        // and edits budgetType that it creates.
        initView();
        // The retry handler reads form and extraGoblin at click time, so it works although they
        // are assigned below; with neither approval mode nor a task it falls straight back to the
        // error state.
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View view) {
                loadingFrame.startLoading();
                if (form == 999){
                    approvePresenter.loadDate(approveId);
                }else if (extraGoblin != null) {
                    mPresenter.loadData(extraGoblin.getTaskDetailId());
                }else {
                    loadingFrame.onLoadError();
                }
            }
        });
        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");
        form = getIntent().getIntExtra("APPROVE_FROM",0);
        approveId = getIntent().getLongExtra("APPROVE",0);
        approvePresenter = new ApproveDetailPresenter(this,this);
        // Approval mode loads through the approval presenter and shows the pass and refuse bar;
        // otherwise the task detail and the design unit shortcuts are loaded.
        if (form == 999){
            initToolBar(toolbar, "方案设计审批", null);
            loadingFrame.startLoading();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);
        }else {
            if (extraGoblin != null){
                int unDoneCount = extraGoblin.getUnDoneCount();
                // The sync-subtasks option appears only for more than one undone subtask; for
                // example a count of 3 shows it with that number in the label, while 1 or 0 hides
                // it.
                if (unDoneCount > 1){
                    subtaskParent.setVisibility(View.VISIBLE);
                    subtaskCheck.setText("父任务包含" + unDoneCount +"个未处理子任务,同步处理其它子任务");
                } else {
                    subtaskParent.setVisibility(View.GONE);
                }
                loadingFrame.startLoading();
                mPresenter.loadData(extraGoblin.getTaskDetailId());
                // Requests only the first page with two entries, matching the two unit buttons
                // filled in onLoadUnit.
                RequestPage requestPage = new RequestPage();
                requestPage.setPage(1);
                requestPage.setPageSize(2);
                mPresenter.loadUnit(requestPage);
            }else {
                loadingFrame.onLoadError();
            }
        }

    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        headInformation = (InstallHeadFragment) fragmentManager.findFragmentById(R.id.head_information);
        footerFragment = (FooterFragment) fragmentManager.findFragmentById(R.id.footer_fragment);
        // Defaults the design date to today; initDesignData overwrites it once data is loaded.
        designDate.setValueText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        designDate.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before the picker opens so it does not cover the wheel.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        designDate.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
            }
        });

        // The adapter wraps fileEntity itself, so later list edits only need notifyDataSetChanged.
        if (accessoryAdapter == null) {
            accessoryAdapter = new FileAdapter(mContext, fileEntity);
            accessoryGrid.setAdapter(accessoryAdapter);
        } else {
            accessoryAdapter.notifyDataSetChanged();
        }

        accessoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item whose id is -1 opens attachment selection; tapping other items does
                // nothing here.
                if ((id == -1)) {
                    selectAttachments(0, 0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> attachments) {
                            // Each picked path becomes an InstallFile whose name is the file's
                            // last path part and whose local and http URLs are both the path,
                            // marked as not yet uploaded.
                            for (String str : attachments) {
                                File file = new File(str);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(str);
                                installFile.setHttpUrl(str);
                                installFile.setFileUploadSuccess(false);
                                fileEntity.add(installFile);
                            }

                            accessoryAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        });

        budgetType = new ArrayList<>();

        // Skips the first enum value, so the spinner lists every type from the second on; for
        // example with types X, A, B, C it offers A, B, C.
        InstallBudgetType[] installBudgetTypes = InstallBudgetType.values();
        for (int i = 0; i < installBudgetTypes.length; i++) {
            if (i != 0) {
                budgetType.add(installBudgetTypes[i].getDesc());
            }
        }
        budgetTypeAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, budgetType);
        // 设置下拉样式
        budgetTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 设置控件
        designBudgetType.setAdapter(budgetTypeAdapter);
        designBudgetType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectItem = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Text watcher on the amount field, constructed with 10 and 2.
        designBudget.addTextChangedListener(new DecimalInputTextWatcher(designBudget, 10, 2));

        // gasMetersAdapter wraps gasMeters directly; deletes and additions change that list and
        // then notify.
        gasMetersAdapter = new GasMetersAdapter(mContext, gasMeters);
        deviceRecycler.setLayoutManager(new FullyLinearLayoutManager(mContext));
        deviceRecycler.setItemAnimator(new DefaultItemAnimator());
        deviceRecycler.addItemDecoration(new RecycleViewDivider(mContext, 0,
                1, getResources().getColor(R.color.divider)));
        deviceRecycler.setAdapter(gasMetersAdapter);
        gasMetersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting asks for confirmation first and removes the meter at the clicked
                // position; tapping details opens the same device sheet used for adding, with that
                // meter.
                if (view.getId() == R.id.device_delete) {
                    new AlertDialog.Builder(mContext).setCancelable(true).setTitle("删除")
                            .setMessage("确定删除?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            gasMeters.remove(gasMeters.get(position));
                            gasMetersAdapter.notifyDataSetChanged();
                        }
                    }).show();

                }
                if (view.getId() == R.id.device_details) {
                    showAlertDialog(gasMeters.get(position));
                }
            }
        });


        // Same setup as the attachment grid, but backed by licenses and selecting with a second
        // argument of 1.
        if (licenseAdapter == null) {
            licenseAdapter = new FileAdapter(mContext, licenses);
            licenseGrid.setAdapter(licenseAdapter);
        } else {
            licenseAdapter.notifyDataSetChanged();
        }

        licenseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ((id == -1)) {
                    selectAttachments(0, 1, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> attachments) {
                            for (String str : attachments) {
                                File file = new File(str);
                                InstallFile installFile = new InstallFile();
                                installFile.setFileName(file.getName());
                                installFile.setFileUrl(str);
                                installFile.setHttpUrl(str);
                                installFile.setFileUploadSuccess(false);
                                licenses.add(installFile);
                            }
                            licenseAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        // Opens single-choice people selection with request code 1; the pick comes back through
        // onActivityResult.
        designPersonnel.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DesignActivity.this, SelectPeopleActivity.class);
                intent.putExtra("singleChoose", true);
                intent.putExtra("title", "设计人员");
                intent.putExtra("works", works);
                startActivityForResult(intent, 1);
            }
        });

        // Offers two fixed design ways and writes the chosen text straight into the field.
        designWays.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> natureStr = new ArrayList<>();
                natureStr.add("自主设计");
                natureStr.add("外包设计");
                SearchChoiceItemDialog choiceItemDialog = new SearchChoiceItemDialog(mContext, natureStr);
                choiceItemDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String data) {
                        designWays.setValueText(natureStr.get(position));
                    }
                });
                choiceItemDialog.show();
            }
        });
    }

    /**
     * Hides each action section whose flag is false, and the whole save/submit bar only when both
     * save and submit are missing.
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
        if (!haveFlow) {
            liuchengParent.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Before data arrives the More item is hidden. In approval mode, or when the task is
     * processed, already sent, or held by another user (operator id set, not "0" and not the
     * session user), the popup gets only the record item; otherwise it also gets reject and
     * circle.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (designEntity == null){
            menu.findItem(R.id.more).setVisible(false);
        } else if (form==999||(designEntity.getStatus() != null && designEntity.getStatus() == TaskStatusEnum.Processed.getValue())
                || (designEntity.getSendState() != null && designEntity.getSendState() == SendStateEnum.SendAlready.getValue())
                || ((designEntity.getOperateUserId() != null && !TextUtils.equals(designEntity.getOperateUserId(), "0")
                && !TextUtils.equals(designEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId()))))) {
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

        // Calls super for every item, including those handled here, so the base activity also sees
        // each selection.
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
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills every view from designEntity and then locks or unlocks the form; runs after each
     * successful load and requires the head and footer fragments and all adapters from initView.
     */
    private void initDesignData() {

        // An already sent task shows the in-processing subtitle instead of its status text.
        if (designEntity.getSendState() != null && designEntity.getSendState() == SendStateEnum.SendAlready.getValue()) {
            setSubTitle("工单处理中");
        } else {
            setSubTitle(TaskStatusEnum.getCommentByValue(designEntity.getStatus()));
        }

        headInformation.initData(designEntity.getBaseEntity(), InstallStepType.ProgrammeDesign);
        if (form == 999){
            headInformation.hideChangeIcon();
        }
        footerFragment.setData(designEntity.getBaseEntity());

        if (TextUtils.isEmpty(designEntity.getDesignDay())) {
            designWays.setValueText("自主设计");
        } else {
            designWays.setValueText(designEntity.getDesignType());
        }

        if (designEntity.getHasFlow() != null && designEntity.getHasFlow() == 1) {
            liuchengCheck.setChecked(true);
        } else {
            liuchengCheck.setChecked(false);
        }

        if (TextUtils.isEmpty(designEntity.getDesignDay())) {
            designDate.setValueText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        } else {
            designDate.setValueText(DateUtils.formatDate(designEntity.getDesignTime(), "yyyy-MM-dd"));
        }

        if (TextUtils.isEmpty(designEntity.getDesigner())) {
            designPersonnel.setValueText(UserManager.getInstance().getCurSessionUser().getName());
        } else {
            designPersonnel.setValueText(designEntity.getDesigner());
        }


        designOrganization1.setValueText(designEntity.getDesignCompany());
        projectNo.setValueText(designEntity.getProjectNo());

        designResult.setValueText(designEntity.getDesignRemarks());

        // Loaded files replace the attachment list only when there are some, so picks made before
        // loading stay if the server has none.
        if (designEntity.getDesignFiles() != null && !designEntity.getDesignFiles().isEmpty()) {
            fileEntity.clear();
            fileEntity.addAll(designEntity.getDesignFiles());
            accessoryAdapter.notifyDataSetChanged();
        }

        HeadInfo projectInfo = designEntity.getProjectInfo();
        if (projectInfo != null) {
            // The device, remark and license section is shown only when the project's use-gas type
            // is 2; setDesignEntity writes those fields back under the same test.
            if (projectInfo.getUseGasType() != null && projectInfo.getUseGasType() == 2) {
                parameterParent.setVisibility(View.VISIBLE);
            } else {
                parameterParent.setVisibility(View.GONE);
            }
        } else {
            parameterParent.setVisibility(View.GONE);
        }
        projectNo.setVisibility(StringUtils.isNcPermission() ? View.VISIBLE : View.GONE);
        kvvProjectName.setValueText(designEntity.getProjectName());
        if (designEntity.getDevice() != null) {

            // Meters and licenses are appended, not replaced, to the shared lists the adapters
            // show.
            for (GasMeter gasMeter : designEntity.getDevice()) {
                gasMeters.add(gasMeter);
            }

            gasMetersAdapter.notifyDataSetChanged();
        }

        kvvRemark.setValueText(designEntity.getRemark());
        if (designEntity.getLicenseImage() != null) {
            for (InstallFile installFile : designEntity.getLicenseImage()) {
                licenses.add(installFile);
            }
            licenseAdapter.notifyDataSetChanged();
        }
        // Computed before initBudgetData runs below, which reads it to pick read-only budget rows.
        isFlowStatus = form == 999 || designEntity.getStatus() == 3 || (designEntity.getApproveStatus() != null && designEntity.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue())
                || (designEntity.getOperateUserId() != null && !TextUtils.equals(designEntity.getOperateUserId(), "0")
                && !TextUtils.equals(designEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())));
        // Read-only mode disables every editor, drops the attachment click handler, hides the add
        // rows and the save/submit bar, and tells all three adapters the task is handled.
        if (isFlowStatus) {
            designOrganization1.setEnabled(false);
            projectNo.setEnabled(false);
            designPersonnel.setEnabled(false);
            designDate.setEnabled(false);
            designResult.setEnabled(false);

            chongzhouOrg.setEnabled(false);
            chengduDesignInstitute.setEnabled(false);
            saveSubmitParent.setVisibility(View.GONE);
            accessoryGrid.setOnItemClickListener(null);
            designBudget.setEnabled(false);
            addBudgetBtn.setEnabled(false);
            addDesignBudgetParent.setVisibility(View.GONE);
            accessoryAdapter.setIsHandled(true);
            licenseAdapter.setIsHandled(true);
            gasMetersAdapter.setIsHandled(true);
            addDevice.setVisibility(View.GONE);
            kvvProjectName.setEnabled(false);
            kvvRemark.setEnabled(false);
            designWays.setEnabled(false);
            liuchengCheck.setEnabled(false);
            // In approval mode the pass/refuse bar stays only while the approval is still pending.
            if (form == 999 && approveEntity != null && approveEntity.getApproveInfo() != null &&
                    approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()){
                passRefuseParent.setVisibility(View.GONE);
            }
        }

        if (designEntity.getFees() != null) {
            moneyOut = designEntity.getFees();
            initBudgetData();
        }

        // The permission check and menu rebuild come last so they apply to the loaded state;
        // invalidateOptionsMenu triggers onPrepareOptionsMenu again, now with designEntity set.
        checkPermission();
        invalidateOptionsMenu();
    }

    /**
     * Draws one row per loaded budget and removes its type from the spinner; returns at once when
     * there are no fee details, leaving budgetList and the rows untouched.
     */
    private void initBudgetData() {
        if (moneyOut.getFeeDetails() == null || moneyOut.getFeeDetails().isEmpty()) {
            return;
        }
        // budgetList becomes the fee details list itself, so dynamicAddLayout's contains check
        // finds each budget and does not add it again while this loop walks the list.
        budgetList = moneyOut.getFeeDetails();
        budgetEmptyParent.setVisibility((budgetList == null || budgetList.isEmpty()) ? View.VISIBLE : View.GONE);
        for (Budget budget : budgetList) {
            budgetType.remove(budget.getFeeType().getDesc());
            if (isFlowStatus) {
                dynamicAddLayoutShow(budget);
            } else {
                dynamicAddLayout(budget);
            }
        }
        budgetTypeAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.add_budget_btn, R.id.chongzhou_org, R.id.chengdu_design_institute, R.id.save_btn,
            R.id.submit_btn, R.id.add_device, R.id.pass_btn, R.id.refuse_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.refuse_btn:
                doApproveRefuse(approveId,approveEntity,(ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.pass_btn:
                doApprovePass(approveId,(ApproveDetailPresenter)approvePresenter);
                break;
            // Adding does nothing when no budget type remains, and needs a non-empty amount.
            case R.id.add_budget_btn:
                if (budgetType.size()<1){
                    return;
                }
                String budget = designBudget.getText().toString();
                if (TextUtils.isEmpty(budget)) {
                    showToast("金额不能为空");
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                Budget budget1 = new Budget();
                InstallBudgetType[] installBudgetTypes = InstallBudgetType.values();
                // Maps the spinner text back to the enum by description; if none matched, the
                // budget keeps no fee type.
                for (int i = 0; i < installBudgetTypes.length; i++) {
                    if (TextUtils.equals(designBudgetType.getSelectedItem().toString(), installBudgetTypes[i].getDesc())) {
                        budget1.setFeeType(installBudgetTypes[i]);
                        budget1.setFeeTypeName(installBudgetTypes[i].getDesc());
                    }
                }
                budget1.setBudgetMoney(NumberUtils.stringToLong(designBudget.getText().toString()));
                dynamicAddLayout(budget1);
                // Removes the used type so it cannot be added twice; the add row hides once every
                // type is used.
                budgetType.remove(designBudgetType.getSelectedItem().toString());

                if (budgetType.isEmpty()) {
                    addDesignBudgetParent.setVisibility(View.GONE);
                } else {
                    addDesignBudgetParent.setVisibility(View.VISIBLE);
                }
                budgetTypeAdapter.notifyDataSetChanged();
                designBudget.setText("");
                break;
            case R.id.add_device:
                // Caps the device list at 20 entries; a null meter opens the sheet in add mode.
                if (gasMeters.size() >= 20){
                    showToast("不能超出20个设备");
                    return;
                }
                showAlertDialog(null);
                break;
            case R.id.save_btn:
                noFinish = true;
                showLoadingDialog();
                mPresenter.save(setDesignEntity());
                break;

            // Validation is skipped when the result is Terminate; otherwise company, designer,
            // design scheme and at least one budget are required, checked in that order with the
            // first failure shown.
            case R.id.submit_btn:

                noFinish = false;
                if (designEntity.getResult() != TaskResultEnum.Terminate.getValue()){
                    String unit = designOrganization1.getValueText().toString().trim();
                    if (TextUtils.isEmpty(unit)) {
                        showToast("设计单位不能为空");
                        return;
                    }

                    String personnel = designPersonnel.getValueText().toString().trim();
                    if (TextUtils.isEmpty(personnel)) {
                        showToast("设计人员不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(designResult.getValueText().toString().trim())) {
                        showToast("设计方案不能为空");
                        return;
                    }
                    if (budgetList.isEmpty()) {
                        showToast("预算不能为空,请增加预算");
                        return;
                    }
                }

                showLoadingDialog();
                mPresenter.upload(setDesignEntity());

                break;
            case R.id.chongzhou_org:
            case R.id.chengdu_design_institute:
                // Copies the tapped unit button's text into the design company field, skipping
                // when it already matches.
                if (v instanceof TextView) {
                    TextView textView = (TextView) v;
                    if (!textView.getText().equals(designOrganization1.getValueText())) {
                        designOrganization1.setValueText(textView.getText());
                    }
                }
                break;
        }
    }

    /**
     * Writes the form into the loaded designEntity in place and returns that same object, so
     * designEntity must be loaded before any save, submit, reject or transition.
     */
    private DesignEntity setDesignEntity() {
        HeadInfo projectInfo = designEntity.getProjectInfo();
        if (projectInfo != null) {
            if (projectInfo.getUseGasType() != null && projectInfo.getUseGasType() == 2) {
                designEntity.setProjectName(kvvProjectName.getValueText().toString().trim());
                designEntity.setDevice(gasMeters);
                designEntity.setRemark(kvvRemark.getValueText().toString().trim());
                designEntity.setLicenseImage(licenses);
            }
        }

        // The project number is taken only while its view is shown, which needs the NC permission
        // check to have made it visible.
        if (projectNo.isShown()){
            designEntity.setProjectNo(projectNo.getValueText().toString());
        }
        designEntity.setDesignType(designWays.getValueText().toString().trim());
        designEntity.setHasFlow(liuchengCheck.isChecked() ? 1 : 0);
        designEntity.setDesignCompany(designOrganization1.getValueText().toString().trim());
        designEntity.setDesigner(designPersonnel.getValueText().toString());
        designEntity.setDesignDay(designDate.getValueText().toString().trim());
        designEntity.setDesignRemarks(designResult.getValueText().toString().trim());
        designEntity.setDesignFiles(fileEntity);

        if (moneyOut == null) {
            moneyOut = new MoneyOut();
        }
        moneyOut.setFeeDetails(budgetList);
        designEntity.setFees(moneyOut);
        designEntity.setEnableCopy(subtaskCheck.isChecked());
        // 提交时不携带阶段数据
        if (designEntity.getFees() != null && designEntity.getFees().getStages() != null) {
            designEntity.getFees().setStages(null);
        }
        return designEntity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick that returns no data leaves the current designer unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reads the inherited worker field; when it is null the designer field is cleared.
            if (worker != null) {
                designPersonnel.setValueText(worker.getName());
            } else {
                designPersonnel.setValueText("");
            }
        }
    }

    /**
     * Adds an editable budget row and registers the budget if absent; the row's watcher and delete
     * handler keep budgetList and budgetType in step with the views.
     */
    private void dynamicAddLayout(final Budget budget) {
        if (!budgetList.contains(budget)) {
            budgetList.add(budget);
        }

        budgetEmptyParent.setVisibility((budgetList == null || budgetList.isEmpty()) ? View.VISIBLE : View.GONE);
        final LinearLayout linearLayout = (LinearLayout) ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.desin_budget_item, null);

        EditText editText = linearLayout.findViewById(R.id.design_budget_type);
        editText.setEnabled(false);
        editText.setText(budget.getFeeType().getDesc());
        final EditText moneyEditText = linearLayout.findViewById(R.id.design_budget);
        // Amounts are stored in hundredths and shown with two decimals; for example a stored 12345
        // shows as 123.45.
        moneyEditText.setText(NumberUtils.doubleToString(budget.getBudgetMoney()/100.0));
        moneyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // An empty field leaves the last stored amount; otherwise the text times 100 is
            // stored, so typing 123.45 stores 12345.0.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)){
                    return;
                }
                NumberUtils.twoDecimals(moneyEditText,s);
                budget.setBudgetMoney(Double.parseDouble(s.toString())*100);
            }
        });
        ImageView deleteImageView = linearLayout.findViewById(R.id.design_budget_delete);
        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mContext).setCancelable(true).setTitle("删除")
                        .setMessage("确定删除此预算?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After deletion the free types are rebuilt from the enum (again skipping
                        // the first) minus the types still used, matched by fee type name, and the
                        // add row reappears when any type is free.
                        designBudgetParent.removeView(linearLayout);
                        budgetList.remove(budget);
                        budgetEmptyParent.setVisibility((budgetList == null || budgetList.isEmpty()) ? View.VISIBLE : View.GONE);
                        budgetType.clear();
                        InstallBudgetType[] installBudgetTypes = InstallBudgetType.values();
                        for (int i = 0; i < installBudgetTypes.length; i++) {
                            if (i != 0) {
                                budgetType.add(installBudgetTypes[i].getDesc());
                            }
                        }
                        for (int i = 0; i < budgetList.size(); i++) {
                            for (int j = 0; j < budgetType.size(); j++) {
                                if (TextUtils.equals(budgetType.get(j), budgetList.get(i).getFeeTypeName())) {
                                    budgetType.remove(budgetType.get(j));
                                }
                            }
                        }
                        if (budgetType.isEmpty()) {
                            addDesignBudgetParent.setVisibility(View.GONE);
                        } else {
                            addDesignBudgetParent.setVisibility(View.VISIBLE);
                        }
                        budgetTypeAdapter.notifyDataSetChanged();
                    }
                }).show();
            }
        });
        designBudgetParent.addView(linearLayout);
    }


    /**
     * Read-only row for locked forms: both fields disabled and the delete icon invisible but still
     * taking space; it does not touch budgetList, which already holds these budgets.
     */
    private void dynamicAddLayoutShow(Budget budget) {
        LinearLayout linearLayout = (LinearLayout) ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.desin_budget_item, null);
        EditText editText = linearLayout.findViewById(R.id.design_budget_type);
        editText.setText(budget.getFeeType().getDesc());
        editText.setEnabled(false);
        EditText description = linearLayout.findViewById(R.id.design_budget);
        description.setText(NumberUtils.doubleToString(budget.getBudgetMoney()/100.0));
        description.setEnabled(false);
        ImageView deleteImageView = linearLayout.findViewById(R.id.design_budget_delete);
        deleteImageView.setVisibility(View.INVISIBLE);
        designBudgetParent.addView(linearLayout);

    }

    /**
     * A null entity leaves the frame in its error state so the retry button can reload.
     */
    @Override
    public void onLoadDone(DesignEntity entity) {
        dismissLoadingDialog();
        if (entity != null) {
            this.designEntity = entity;
            initDesignData();
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }


    /**
     * approveEntity is stored before initDesignData, which reads it to decide whether the
     * pass/refuse bar stays.
     */
    @Override
    public void onLoadApproveDone(boolean isSuccess, String errorMessage, ApproveEntity entity) {
        dismissLoadingDialog();
        if (entity != null) {
            approveEntity = entity;
            this.designEntity = (DesignEntity) approveEntity.getInstallData(DesignEntity.class);
            initDesignData();
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * Always shows the message; only success returns RESULT_OK and closes the screen.
     */
    @Override
    public void doApproveDone(boolean isSuccess, String errorMessage) {
        dismissLoadingDialog();
        showToast(errorMessage,Gravity.CENTER);
        if (isSuccess){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Success sets RESULT_OK every time, but closes the screen only when noFinish is false.
     */
    @Override
    public void onUploadDone(boolean isSuccess, String errorMessage) {
        dismissLoadingDialog();
        if (isSuccess) {
            showToast(errorMessage,Gravity.CENTER);
            setResult(RESULT_OK);
            if (!noFinish) {
                finish();
            }
        } else {
            showToast(errorMessage, Gravity.CENTER);
        }
    }


    /**
     * With two or more units the first two fill the buttons; with one the second button is hidden;
     * a null or empty list leaves the unit row as it was.
     */
    @Override
    public void onLoadUnit(List<DesignUnit> list) {
        if (list != null){
            if (list.size() >= 2){
                designUnitParent.setVisibility(View.VISIBLE);
                chongzhouOrg.setText(list.get(0).getUnitName());
                chengduDesignInstitute.setText(list.get(1).getUnitName());
            }else if (list.size() == 1){
                designUnitParent.setVisibility(View.VISIBLE);
                chongzhouOrg.setText(list.get(0).getUnitName());
                chengduDesignInstitute.setVisibility(View.GONE);
            }

        }
    }

    @BindView(R.id.design_unit_parent)
    LinearLayout designUnitParent;

    /**
     * A reject marks the result Back with the chosen step and remarks, then uploads the whole
     * form, closing the screen on success.
     */
    private void reject() {
        InstallRejectDialog dialog = new InstallRejectDialog(this, designEntity.getBaseEntity());
        dialog.show();
        dialog.setOnRejectListener(new InstallRejectDialog.OnRejectListener() {
            @Override
            public void onReject(int backStepId, String resultRemarks) {
                showLoadingDialog();
                designEntity.setResult(TaskResultEnum.Back.getValue());
                designEntity.setBackStepId(backStepId);
                designEntity.setResultRemarks(resultRemarks);
                noFinish = false;
                mPresenter.upload(setDesignEntity());
            }
        });
    }

    /**
     * Transition goes toward the project check step and sends the whole form, closing the screen
     * on success.
     */
    private void circle() {
        showCircleDialog(designEntity.getBaseEntity(), InstallStepType.ProjectCheck, new OnCircleListener() {
            @Override
            public void onCircle() {
                noFinish = false;
                showLoadingDialog();
                mPresenter.transition(setDesignEntity());
            }
        });
    }

    /**
     * Approval mode shows the approval records already loaded; otherwise the record screen loads
     * history by task detail id.
     */
    private void showRecord() {
        if (form == 999){
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record",(Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId",designEntity.getTaskDetailId());
            startActivity(intent);
        }
    }
    /**
     * Meter list shared by the adapter, the device sheet and setDesignEntity.
     */
    GasMetersAdapter gasMetersAdapter;
    List<GasMeter> gasMeters = new ArrayList<>();

    /**
     * Passing null opens the sheet for a new meter; isFlowStatus is passed along. On confirm a new
     * meter is appended, and in every case the list is refreshed.
     */
    private void showAlertDialog(GasMeter gasMeter) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        DeviceBottomFragment dialog = new DeviceBottomFragment(mContext, gasMeter, isFlowStatus);
        dialog.setOnClickEnsureListener(new DeviceBottomFragment.OnClickEnsureListener() {
            @Override
            public void onClickEnsure(GasMeter gasMeter, boolean isAdd) {
                if (isAdd) {
                    gasMeters.add(gasMeter);
                }
                gasMetersAdapter.notifyDataSetChanged();
            }
        });
        dialog.show(fragmentManager, "dialog");
    }
    /**
     * License images shown in the license grid and sent only for use-gas type 2.
     */
    private FileAdapter licenseAdapter;
    private List<InstallFile> licenses = new ArrayList<>();


}

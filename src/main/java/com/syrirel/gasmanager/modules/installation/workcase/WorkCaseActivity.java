/*
 * Shows one installation work case and lets the user edit it, either loaded as a task detail by id
 * or, when opened with APPROVE_FROM 999, loaded from approval data with pass and refuse buttons. A
 * loaded entity goes through initWorkCaseData, which fills the head, footer, order and meter
 * fragments and the material, payment stage and progress lists, and builds one step fragment per
 * configured flow code in createItem. Every step fragment holds the same mWorkCaseEntity and
 * reports through onFormClickListener, which moves formIndex and currentFlow and saves the form.
 * Save, submit, reject and transfer all call setWorkCaseData first, which pulls fragment edits
 * into the entity and rebuilds allFiles. Locking, whether by operator, status, approval or
 * dispatch, hides the save and submit controls and marks adapters and fragments as handled.
 */
package com.syrirel.gasmanager.modules.installation.workcase;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.SendOrder;
import com.syrirel.gasmanager.api.bean.installnew.money.Stages;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.installation.common.FooterFragment;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.common.InstallRejectDialog;
import com.syrirel.gasmanager.modules.installation.common.OrderCommonFragment;
import com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.installation.workcase.entity.AddOrUpdateWorkProgressBean;
import com.syrirel.gasmanager.modules.installation.workcase.entity.InstallWorkConfig;
import com.syrirel.gasmanager.modules.installation.workcase.entity.InstallWorkFlowConfig;
import com.syrirel.gasmanager.modules.installation.workcase.entity.MeterConfig;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.BuriedFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.CivilFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.ReviewFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.StandFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.SteelFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.TechnicalFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.TouchFragment;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.myenum.OperationTypeEnum;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.myenum.WorkCaseStepEnum;
import com.syrirel.gasmanager.modules.installation.workcase.fragment.myinterface.FragmentInterface;
import com.syrirel.gasmanager.modules.installation.workcase.material.MaterialFinishActivity;
import com.syrirel.gasmanager.modules.installation.workcase.material.MaterialOrdersActivity;
import com.syrirel.gasmanager.modules.installation.workcase.paywas.PayWaysWorkCaseAdapter;
import com.syrirel.gasmanager.modules.installation.workorder.DispatchWorkOrderActivity;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.order.install_workcase.OrderWorkCaseActivity;
import com.syrirel.gasmanager.modules.order.install_workcase.meter.MeterMoreFragment;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.LoadingFrame;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkCaseActivity extends InstallActivityBase implements WorkCaseContract.View, ApproveDetailContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;
    @BindView(R.id.material_grid)
    ExpandedGridView materialGrid;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.pay_ways_rv)
    RecyclerView payWaysRv;
    @BindView(R.id.pay_practical)
    TextView payPractical;
    @BindView(R.id.work_case_progress_recycler)
    RecyclerView workCaseProgressRecycler;
    @BindView(R.id.add_progress_tv)
    TextView addProgressTv;
    @BindView(R.id.add_progress_view)
    LinearLayout addProgressView;
    @BindView(R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(R.id.meter_info)
    FrameLayout meterInfo;

    @BindView(R.id.save_parent)
    RelativeLayout saveParent;

    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;

    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;

    @BindView(R.id.pass_parent)
    RelativeLayout passParent;

    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;

    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;
    @BindView(R.id.save_btn)
    Button saveBtn;

    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;

    @BindView(R.id.pass_btn)
    Button passBtn;

    @BindView(R.id.work_case_content)
    LinearLayout workCaseContent;

    /**
     * Read from the EXTRA_GOBLIN intent extra in onCreate. It supplies the task detail id used for
     * every non-approval load and reload, and the undone subtask count. When it is null on the
     * non-approval path, the loading frame goes straight to its error state.
     */
    private ExtraGoblin extraGoblin;

    private WorkCasePresenter mPresenter;
    /**
     * Null until a load succeeds. The same object is handed to every step fragment through
     * setPostEntity, so fragment edits, formIndex and currentFlow all live on this one instance.
     * onPrepareOptionsMenu uses null to tell the pre-load menu apart.
     */
    private WorkCaseEntity mWorkCaseEntity;
    private FileAdapter mMaterialAdapter;
    /**
     * Backing list of mProgressAdapter. It is kept as the same instance throughout, cleared and
     * refilled in place. Adding rows is capped at progressNumber.
     */
    private List<AddOrUpdateWorkProgressBean> mProgress = new ArrayList<>();
    private WorkCaseProgressAdapter mProgressAdapter;
    /**
     * Backing list of mMaterialAdapter. It is cleared and refilled in place so the adapter keeps
     * seeing the same list.
     */
    private List<InstallFile> mMaterialFiles = new ArrayList<>();
    /**
     * Rebuilt from scratch by every setWorkCaseData call and passed to the presenter as the upload
     * file set.
     */
    private List<InstallFile> allFiles = new ArrayList<>();

    private List<Stages> mStages = new ArrayList<>();
    private PayWaysWorkCaseAdapter mStageAdapter;
    /**
     * Becomes true once the case is locked. It selects the reduced popup menu, and it is passed to
     * the meter fragment and, through setFormIsHandle, to every step fragment.
     */
    private boolean isFlowStatus = false;
    /**
     * Upper bound on progress rows. It defaults to 10 and is replaced by onLoadConfigDone when the
     * config returns a non-null number.
     */
    private Integer progressNumber = 10;
    // 流程表单
    private List<FragmentInterface> fragmentList = new ArrayList<>();
    /**
     * Both initializers run when the instance is constructed. This gives one transaction per
     * activity instance, filled and committed once at the end of createItem.
     */
    private FragmentManager manager = getSupportFragmentManager();
    private FragmentTransaction transaction = manager.beginTransaction();
    /**
     * APPROVE_FROM extra, default 0. The value 999 switches loading, retry, record viewing and
     * locking to the approval path.
     */
    private int form;
    /**
     * APPROVE extra, default 0. It is the id passed to approvePresenter.loadDate.
     */
    private long approveId;
    public static final String DETAIL_ID = "detail_id";
    //审批
    private ApproveDetailContract.Presenter approvePresenter;
    private ApproveEntity approveEntity;
    public static final int CHOOSE_REVIEW_WORKER = 300;
    public static final int CHOOSE_DISCLOSE_WORKER = 301;

    /**
     * Snapshot of formIndex and currentFlow taken before each form operation, so that
     * onSaveFormDone can put the step back if the save fails.
     */
    private int mLastFormIndex;
    private String mLastCurrentFlow;

    /**
     * Step fragments call this with their own index. Example with three fragments: DONE at index 2
     * gives index 3, which is not below the size of 3, so currentFlow becomes FLOW_OVER and
     * formIndex becomes 3. UP at index 2 moves to index 1 and that fragment's step. NEW_EDIT only
     * selects the given index and refreshes.
     */
    FragmentInterface.OnFormClickListener onFormClickListener = new FragmentInterface.OnFormClickListener() {
        @Override
        public void onFormClickListener(String isSave, int index, int operateType) {
            mLastFormIndex = mWorkCaseEntity.getFormIndex();
            mLastCurrentFlow = mWorkCaseEntity.getCurrentFlow();
            // The isSave value and the operate type are stored on the entity before any branch, so
            // the save request carries them.
            mWorkCaseEntity.setOperateFlow(isSave);
            mWorkCaseEntity.setOperateType(operateType);
            // UP moves back one step and takes that fragment's step code as the current flow.
            if (OperationTypeEnum.UP.getValue() == operateType) {
                index = index - 1;
                mWorkCaseEntity.setFormIndex(index);
                mWorkCaseEntity.setCurrentFlow(fragmentList.get(index).getMyStep());
            }
            // DONE moves forward one step. Past the last fragment, the flow is marked as finished
            // instead of looking up a fragment.
            if (OperationTypeEnum.DONE.getValue() == operateType) {
                index = index + 1;
                mWorkCaseEntity.setFormIndex(index);
                if (index >= fragmentList.size()) {
                    mWorkCaseEntity.setCurrentFlow(WorkCaseStepEnum.FLOW_OVER.getValue());
                } else {
                    mWorkCaseEntity.setCurrentFlow(fragmentList.get(index).getMyStep());
                }
            }
            // NEW_EDIT is handled locally: no request is sent and no snapshot is restored, the
            // forms just re-render against the chosen index.
            if (OperationTypeEnum.NEW_EDIT.getValue() == operateType) {
                mWorkCaseEntity.setFormIndex(index);
                mWorkCaseEntity.setCurrentFlow(fragmentList.get(index).getMyStep());
                setFormRefresh();
                return;
            }
            // Every operate type other than NEW_EDIT falls through to a form save. onSaveFormDone
            // then refreshes all forms against the updated currentFlow and formIndex, or against
            // the kept ones if the save failed.
            showLoadingDialog();
            // setWorkCaseData runs as an argument and refills the same allFiles instance before
            // saveWorkCaseForm executes, so the presenter sees the rebuilt file list.
            mPresenter.saveWorkCaseForm(allFiles, setWorkCaseData());
        }
    };

    /**
     * Looked up in initViews from fragments declared in the layout, not created here.
     */
    private InstallHeadFragment headInformation;
    private MeterMoreFragment meterMoreFragment;
    private FooterFragment footerFragment;
    private OrderCommonFragment orderCommonFragment;
    /**
     * checkPermission hides the submit and save containers when haveSubmit or haveSave is false.
     * material and debit add the material order and settlement entries to the popup menu.
     */
    boolean haveSave, haveSubmit, material, debit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_workcase);
        UserPermissions.bind(this);

        // Views must be bound before initViews, which sets adapters on them.
        ButterKnife.bind(this);

        initViews();
        // Default title. The approval branch below replaces it.
        initToolBar(toolbar, "工程施工", null);
        //中间内容加载
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Reloads through whichever presenter matches how the screen was opened. This
                // reads mPresenter only when clicked, by which time onCreate has created it.
                if (form == 999) {
                    approvePresenter.loadDate(approveId);
                } else {
                    mPresenter.loadWorkCaseData(extraGoblin.getTaskDetailId());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mPresenter = new WorkCasePresenter(this, this);
        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");

        // Both extras are read before the branch below, which selects the approval or task path.
        form = getIntent().getIntExtra("APPROVE_FROM", 0);
        approveId = getIntent().getLongExtra("APPROVE", 0L);
        approvePresenter = new ApproveDetailPresenter(this, this);
        // Approval path: data comes from approval details, and the pass and refuse row is shown.
        // It may be hidden again in initWorkCaseData.
        if (form == 999) {
            initToolBar(toolbar, "工程施工审批", null);
            //数据展示
            loadingFrame.startLoading();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);
        } else {
            if (extraGoblin != null) {
                // With more than one undone subtask, the checkbox is shown and its state later
                // becomes enableCopy on the entity. For example, a count of 3 shows the box with 3
                // in its text, while a count of 1 hides it.
                int i = extraGoblin.getUnDoneCount();
                if (i > 1) {
                    subtaskParent.setVisibility(View.VISIBLE);
                    subtaskCheck.setText("父任务包含" + i + "个未处理子任务,同步处理其它子任务");
                } else {
                    subtaskParent.setVisibility(View.GONE);
                }
                //数据加载
                loadingFrame.startLoading();
                mPresenter.loadWorkCaseData(extraGoblin.getTaskDetailId());
            } else {
                // With no task extra there is nothing to load, so the error state is shown right
                // away.
                loadingFrame.onLoadError();
            }
        }

        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Fetches the four layout fragments and connects the three adapters to lists owned by the
     * activity. Later code only mutates those lists and notifies the adapters.
     */
    private void initViews() {
        // This local shadows the manager field. Both come from getSupportFragmentManager.
        FragmentManager manager = getSupportFragmentManager();
        headInformation = (InstallHeadFragment) manager.findFragmentById(R.id.head_information);
        meterMoreFragment = (MeterMoreFragment) manager.findFragmentById(R.id.meter_information);
        footerFragment = (FooterFragment) manager.findFragmentById(R.id.footer_fragment);

        orderCommonFragment = (OrderCommonFragment) manager.findFragmentById(R.id.order_information);
        // 材料网格
        mMaterialAdapter = new FileAdapter(this, mMaterialFiles);
        materialGrid.setAdapter(mMaterialAdapter);

        //付费方式
        mStageAdapter = new PayWaysWorkCaseAdapter(mStages);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        payWaysRv.setLayoutManager(manager1);

        payWaysRv.setAdapter(mStageAdapter);
        payWaysRv.setNestedScrollingEnabled(false);

        // 工程施工进度适配器
        mProgressAdapter = new WorkCaseProgressAdapter(this, R.layout.work_case_progress_item, mProgress);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        workCaseProgressRecycler.setLayoutManager(layoutManager);

        // In the adapter library used here, setEmptyView with a layout id needs the adapter bound
        // to its RecyclerView first, so bindToRecyclerView must come before it. The empty layout
        // shows while mProgress is empty.
        mProgressAdapter.bindToRecyclerView(workCaseProgressRecycler);
        mProgressAdapter.setEmptyView(R.layout.empty_workcase_layout);
        mProgressAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        workCaseProgressRecycler.setAdapter(mProgressAdapter);
        workCaseProgressRecycler.setNestedScrollingEnabled(false);


        // Runs last because it registers a listener on mProgressAdapter, which is created just
        // above.
        initListeners();
    }

    private void initListeners() {
        materialGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // Only an item whose id is -1 opens the attachment picker. Clicks on other items
                // are ignored here.
                if (id == -1) {
                    selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // Each chosen path becomes an InstallFile named after the file, with
                            // the local path as its URL, appended after the files already present.
                            for (String path : paths) {
                                File file = new File(path);
                                InstallFile addMaterialBean = new InstallFile();
                                addMaterialBean.setFileName(file.getName());
                                addMaterialBean.setFileUrl(path);
                                mMaterialFiles.add(addMaterialBean);
                            }
                            mMaterialAdapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        mProgressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the row at the clicked position and rewrites the counter with the new
                // size and the same cap. For example, 3 of 10 becomes 2 of 10.
                if (view.getId() == R.id.delete_btn) {
                    mProgress.remove(position);
                    mProgressAdapter.notifyDataSetChanged();
                    addProgressTv.setText(getString(R.string.work_add_progress, mProgress.size(), progressNumber));
                }
            }
        });
    }

    /**
     * Runs last in initWorkCaseData, so it can only hide more of the bar. A lock may already have
     * hidden the whole save and submit row.
     */
    private void checkPermission() {
        if(!haveSubmit){
            submitParent.setVisibility(View.GONE);
        }
        if(!haveSave){
            saveParent.setVisibility(View.GONE);
        }
        if(!haveSubmit&&!haveSave){
            saveSubmitParent.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.install_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Three states. Before load, the more icon is hidden and the popup gets dispatch, reject and
     * transfer plus records. When locked, the popup gets only records, order details and the
     * optional entries. When unlocked, there is no initPopupMenu call, so the entries from an
     * earlier pass stay, and the first pass runs before the entity exists.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        if (mWorkCaseEntity == null) {
            menu.findItem(R.id.more).setVisible(false);
            List<MenuItem> menuItems = new ArrayList<>();
            menuItems.add(menu.findItem(R.id.dispatch));
            menuItems.add(menu.findItem(R.id.reject));
            menuItems.add(menu.findItem(R.id.circle));
            menuItems.add(menu.findItem(R.id.record_detail));
            menuItems.add(menu.findItem(R.id.order_detail));
            // The optional material and settlement entries follow the material and debit flags in
            // every state that rebuilds the popup.
            if (material) {
                menuItems.add(menu.findItem(R.id.material_detail));
            }
            if (debit) {
                menuItems.add(menu.findItem(R.id.project_finish));
            }
            initPopupMenu(menuItems.toArray(new MenuItem[menuItems.size()]));
            return super.onPrepareOptionsMenu(menu);
        }

        if (isFlowStatus) {
            menu.findItem(R.id.more).setVisible(true);
            List<MenuItem> menuItems = new ArrayList<>();
            menuItems.add(menu.findItem(R.id.record_detail));
            menuItems.add(menu.findItem(R.id.order_detail));
            if (material) {
                menuItems.add(menu.findItem(R.id.material_detail));
            }
            if (debit) {
                menuItems.add(menu.findItem(R.id.project_finish));
            }
            initPopupMenu(menuItems.toArray(new MenuItem[menuItems.size()]));
            return super.onPrepareOptionsMenu(menu);
        }
        // Unlocked after load: the icon is shown and the popup keeps what an earlier pass gave it.
        menu.findItem(R.id.more).setVisible(true);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            case R.id.more:
                showPopupMenu();
                break;
            case R.id.dispatch:
                dispatch(setSendOrder());
                break;
            //材料订单
            case R.id.material_detail:
                // The material order filter and the settlement filter below are built the same
                // way: the task detail id doubles as formId, with resources 1 and form 0. Only the
                // target activity differs.
                MaterialDetailsFilter filterMaterial = new MaterialDetailsFilter();
                filterMaterial.setTaskDetailId(mWorkCaseEntity.getTaskDetailId());
                filterMaterial.setFormId(mWorkCaseEntity.getTaskDetailId());
                filterMaterial.setResources(1);
                filterMaterial.setForm(0);
                Intent materialIntent = new Intent(getContext(), MaterialOrdersActivity.class);
                materialIntent.putExtra(DETAIL_ID, filterMaterial);
                startActivity(materialIntent);
                break;
            case R.id.record_detail:
                showRecord();
                break;
         case R.id.order_detail:
                // The only case here that checks for a null entity. The other entity-based cases
                // assume a load has completed.
                if (mWorkCaseEntity != null) {
                    lookOrderDetail(mWorkCaseEntity.getBaseEntity(), OrderWorkCaseActivity.class);
                }
                break;
            //结算详情
            case R.id.project_finish:
                MaterialDetailsFilter filterFinish = new MaterialDetailsFilter();
                filterFinish.setTaskDetailId(mWorkCaseEntity.getTaskDetailId());
                filterFinish.setFormId(mWorkCaseEntity.getTaskDetailId());
                filterFinish.setResources(1);
                filterFinish.setForm(0);
                Intent settlementIntent = new Intent(getContext(), MaterialFinishActivity.class);
                settlementIntent.putExtra(DETAIL_ID, filterFinish);
                startActivity(settlementIntent);
                break;
            case R.id.circle:
                circle();
                break;

            case R.id.reject:
                reject();
                break;

            default:
                break;

        }
        // The base class still gets every item after the switch, whichever case ran.
        boolean flag = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return flag;
    }

    @Override
    public void onLoadDone(WorkCaseEntity workCaseEntity) {
        dismissLoadingDialog();
        // A null result is treated as a failed load and shows the retry frame.
        if (workCaseEntity != null) {
            // 填充View数据
            initWorkCaseData(workCaseEntity);
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    @Override
    public void onLoadConfigDone(Integer number) {

        // A null number keeps the current cap. The count shown is always 0 here; initWorkCaseData
        // overwrites it with the real count when progress rows exist. For example, a null config
        // with the default cap shows 0 of 10.
        if (null != number) {
            progressNumber = number;
        }
        addProgressTv.setText(getString(R.string.work_add_progress, 0, progressNumber));
    }

    @Override
    protected void onPressedRetry() {
        showLoadingDialog();
        // Same routing as the loading frame's retry listener, but with a loading dialog instead of
        // the frame spinner.
        if (form == 999) {
            approvePresenter.loadDate(approveId);
        } else {
            mPresenter.loadWorkCaseData(extraGoblin.getTaskDetailId());
        }
    }

    @Override
    public void onLoadApproveDone(boolean success, String message, ApproveEntity approveEntity) {
        dismissLoadingDialog();
        if (approveEntity != null) {
            // Stored before initWorkCaseData, because that method reads approveEntity to decide
            // whether to hide the pass and refuse row.
            this.approveEntity = approveEntity;
            // 填充View数据
            initWorkCaseData((WorkCaseEntity) approveEntity.getInstallData(WorkCaseEntity.class));
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    @Override
    public void doApproveDone(boolean success, String message) {
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
        // A successful approval action closes the screen with RESULT_OK. On failure it only shows
        // the message and stays open.
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 保存返回结果
     *
     * @param success 是否执行成功
     * @param message 提示信息
     */
    @Override
    public void onSaveDone(boolean success, String message) {
        // Unlike onUploadDone, a plain save only shows the message and keeps the screen open,
        // whatever the outcome.
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
    }

    @Override
    public void onUploadDone(boolean success, String message) {
        dismissLoadingDialog();
        showToast(message, Gravity.CENTER);
        // Used by submit, reject and transfer, and by setWorkCaseData when there is no entity.
        // Success closes the screen with RESULT_OK.
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The forms are refreshed whether or not the save succeeded. A failed save shows its message
     * and restores the step the entity had before the request.
     */
    @Override
    public void onSaveFormDone(boolean success, String message) {
        dismissLoadingDialog();
        if (!success) {
            showToast(message, Gravity.CENTER);
            mWorkCaseEntity.setFormIndex(mLastFormIndex);
            mWorkCaseEntity.setCurrentFlow(mLastCurrentFlow);
        }
        // Refresh also runs on success, so each fragment re-reads the advanced formIndex and
        // currentFlow from the shared entity.
        setFormRefresh();
    }

    /**
     * 创建item
     */
    private void createItem() {
        // Without an entity or a work config, no step fragments are created and the transaction
        // stays uncommitted.
        if (mWorkCaseEntity == null) {
            return;
        }
        if (mWorkCaseEntity.getWorkConfig() == null) {
            return;
        }
        InstallWorkConfig workConfig = mWorkCaseEntity.getWorkConfig();
        // For each recognised flow code, a full-width LinearLayout with a fixed id is added to
        // workCaseContent, and the matching fragment is added to the shared transaction in that
        // container. Null entries and unrecognised codes are skipped.
        if (workConfig.getFlowList() != null && !workConfig.getFlowList().isEmpty()) {
            List<InstallWorkFlowConfig> flowList = workConfig.getFlowList();
            for (int i = 0; i < flowList.size(); i++) {
                InstallWorkFlowConfig flowConfig = flowList.get(i);
                if (flowConfig == null) {
                    continue;
                }
                // The seven branches differ only in the container id and the fragment type. Order
                // of appearance in the config decides each fragment's index.
                if (WorkCaseStepEnum.FLOW_HEARING.getValue().equals(flowConfig.getFlowCode())) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout content = new LinearLayout(mContext);
                    content.setLayoutParams(params);
                    content.setId(R.id.work_case_1);
                    workCaseContent.addView(content);
                    ReviewFragment reviewFragment = ReviewFragment.newInstance();
                    fragmentList.add(reviewFragment);
                    transaction.add(R.id.work_case_1, reviewFragment);
                } else if (WorkCaseStepEnum.FLOW_DISCLOSURE.getValue().equals(flowConfig.getFlowCode())) {

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout content = new LinearLayout(mContext);
                    content.setLayoutParams(params);
                    content.setId(R.id.work_case_2);
                    workCaseContent.addView(content);
                    TechnicalFragment technicalFragment = TechnicalFragment.newInstance();
                    fragmentList.add(technicalFragment);
                    transaction.add(R.id.work_case_2, technicalFragment);
                } else if (WorkCaseStepEnum.FLOW_BURIED.getValue().equals(flowConfig.getFlowCode())) {

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout content = new LinearLayout(mContext);
                    content.setLayoutParams(params);
                    content.setId(R.id.work_case_3);
                    workCaseContent.addView(content);
                    BuriedFragment buriedFragment = BuriedFragment.newInstance();
                    fragmentList.add(buriedFragment);
                    transaction.add(R.id.work_case_3, buriedFragment);
                } else if (WorkCaseStepEnum.FLOW_STAND.getValue().equals(flowConfig.getFlowCode())) {

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout content = new LinearLayout(mContext);
                    content.setLayoutParams(params);
                    content.setId(R.id.work_case_4);
                    workCaseContent.addView(content);
                    StandFragment standFragment = StandFragment.newInstance();
                    fragmentList.add(standFragment);
                    transaction.add(R.id.work_case_4, standFragment);
                } else if (WorkCaseStepEnum.FLOW_TOUCH.getValue().equals(flowConfig.getFlowCode())) {

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout content = new LinearLayout(mContext);
                    content.setLayoutParams(params);
                    content.setId(R.id.work_case_5);
                    workCaseContent.addView(content);
                    TouchFragment touchFragment = TouchFragment.newInstance();
                    fragmentList.add(touchFragment);
                    transaction.add(R.id.work_case_5, touchFragment);
                } else if (WorkCaseStepEnum.FLOW_CIVIL.getValue().equals(flowConfig.getFlowCode())) {

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout content = new LinearLayout(mContext);
                    content.setLayoutParams(params);
                    content.setId(R.id.work_case_6);
                    workCaseContent.addView(content);
                    CivilFragment civilFragment = CivilFragment.newInstance();
                    fragmentList.add(civilFragment);
                    transaction.add(R.id.work_case_6, civilFragment);
                } else if (WorkCaseStepEnum.FLOW_STEEL.getValue().equals(flowConfig.getFlowCode())) {

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout content = new LinearLayout(mContext);
                    content.setLayoutParams(params);
                    content.setId(R.id.work_case_7);
                    workCaseContent.addView(content);
                    SteelFragment steelFragment = SteelFragment.newInstance();
                    fragmentList.add(steelFragment);
                    transaction.add(R.id.work_case_7, steelFragment);
                }
            }
        }
        // fragmentList is created with the field, so the check that matters is for empty. With no
        // recognised codes nothing is committed and no step is selected.
        if (fragmentList == null || fragmentList.isEmpty()) {
            return;
        }
        //判断初始选中的表单
        if (TextUtils.isEmpty(mWorkCaseEntity.getCurrentFlow())) {
            mWorkCaseEntity.setCurrentFlow(fragmentList.get(0).getMyStep());
        } else if (!TextUtils.equals(WorkCaseStepEnum.FLOW_OVER.getValue().trim(), mWorkCaseEntity.getCurrentFlow().trim())) {
            for (int i = 0; i < fragmentList.size(); i++) {
                FragmentInterface fi = fragmentList.get(i);
                if (mWorkCaseEntity.getCurrentFlow().equals(fi.getMyStep())) {
                    mWorkCaseEntity.setFormIndex(i);

                    break;
                }
            }
        } else {//完工
            // A finished flow points at the last form. For example, with three fragments and
            // FLOW_OVER, formIndex becomes 2.
            mWorkCaseEntity.setFormIndex(fragmentList.size() - 1);
        }
        //初始化设置postWorkCaseEntity
        for (int i = 0; i < fragmentList.size(); i++) {
            FragmentInterface fi = fragmentList.get(i);
            fi.setPostEntity(mWorkCaseEntity);
            fi.setFormIndex(i);
            fi.setOnFormClickListener(onFormClickListener);
        }
        // commitAllowingStateLoss does not throw if the state has already been saved. In that case
        // the added fragments may not be restored later.
        transaction.commitAllowingStateLoss();
    }

    //刷新表单显示
    private void setFormRefresh() {
        if (fragmentList == null || fragmentList.isEmpty()) {
            return;
        }
        // Each fragment re-renders from the shared entity's current formIndex and currentFlow.
        for (FragmentInterface fi : fragmentList) {
            fi.refresh();
        }
    }

    /**
     * Pulls each fragment's edits into the shared entity. setWorkCaseData calls this before
     * reading the step file lists, so those lists include the fragment changes.
     */
    private void setFormSync() {
        if (fragmentList == null || fragmentList.isEmpty()) {
            return;
        }
        for (FragmentInterface fi : fragmentList) {
            fi.syncData();
        }
    }

    /**
     * Pushes the locked flag to every step fragment. It is called from setCantModify with
     * isFlowStatus.
     */
    private void setFormIsHandle(boolean isHandle) {
        if (fragmentList == null || fragmentList.isEmpty()) {
            return;
        }
        for (FragmentInterface fi : fragmentList) {
            fi.setIsHandle(isHandle);
        }
    }

    /**
     * Stops at the first fragment whose required check fails. An empty list counts as passing.
     */
    private boolean checkFormRequiredSucceed() {
        if (fragmentList == null || fragmentList.isEmpty()) {
            return true;
        } else {
            for (FragmentInterface fi : fragmentList) {
                boolean isSucceed = fi.checkRequiredSucceed();
                if (!isSucceed) return false;
            }
        }
        return true;
    }

    private void initWorkCaseData(WorkCaseEntity workCaseEntity) {
        // The subtitle depends on the send state. A null or not-yet-sent state shows the status
        // comment, and SendAlready shows a fixed text.
        mWorkCaseEntity = workCaseEntity;
        if (null == mWorkCaseEntity.getSendState())
            setSubTitle(TaskStatusEnum.getCommentByValue(mWorkCaseEntity.getStatus()));
        else {
            if (mWorkCaseEntity.getSendState() == SendStateEnum.SendAlready.getValue()) {
                setSubTitle("工单处理中");
            } else {
                setSubTitle(TaskStatusEnum.getCommentByValue(mWorkCaseEntity.getStatus()));
            }
        }
        //创建item
        createItem();
        boolean lockByOperator;
        // 是否不可操作
        if (form == 999 || workCaseEntity.getStatus() == 3
                || (workCaseEntity.getApproveStatus() != null && workCaseEntity.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue())) {
            lockByOperator = true;

        } else {
            lockByOperator = !(workCaseEntity.getOperateUserId() == null || TextUtils.equals(workCaseEntity.getOperateUserId(), "0")
                    || TextUtils.equals(workCaseEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())));
        }
        headInformation.initData(workCaseEntity.getBaseEntity(), InstallStepType.ProjectConstruction);

        // On the approval path the head fragment's change icon is hidden.
        if (form == 999) {
            headInformation.hideChangeIcon();
        }
        footerFragment.setData(mWorkCaseEntity.getBaseEntity());

        orderCommonFragment.setWork(true);
        orderCommonFragment.initData(mWorkCaseEntity.getOrderDealInfos());

        // 填充工程显示材料
        List<InstallFile> finishProjectFiles = workCaseEntity.getFinishProjectFiles();
        // An empty server list leaves the grid contents as they are instead of clearing them. The
        // same rule applies to stages and progress below.
        if (finishProjectFiles.size() > 0) {
            mMaterialFiles.clear();
            mMaterialFiles.addAll(finishProjectFiles);
            mMaterialAdapter.notifyDataSetChanged();
        }
        List<Stages> stages = workCaseEntity.getStages();
        if (stages != null && stages.size() > 0) {
            mStages.clear();
            mStages.addAll(stages);
            mStageAdapter.notifyDataSetChanged();
        }

        // The total is formatted through NumberUtils.longToString.
        payPractical.setText("累计实际付款金额:" + NumberUtils.longToString(workCaseEntity.getTotalPay()));
        List<AddOrUpdateWorkProgressBean> progressBeanList = mWorkCaseEntity.getProgress();
        // The counter shows the loaded count against the current cap. With no rows, the text set
        // by onLoadConfigDone stays.
        if (progressBeanList != null && progressBeanList.size() > 0) {
            addProgressTv.setText(getString(R.string.work_add_progress, progressBeanList.size(), progressNumber));
            mProgress.clear();
            mProgress.addAll(progressBeanList);
            mProgressAdapter.notifyDataSetChanged();
        }
        // A missing project info passes a null address to the meter fragment.
        meterMoreFragment.initData(mWorkCaseEntity.getMeterInfo(), mWorkCaseEntity.getProjectInfo() == null ? null : mWorkCaseEntity.getProjectInfo().getUseGasAddress());
        // 已派单则不可修改
        boolean lockBySend = mWorkCaseEntity.getSendState() != null
                && mWorkCaseEntity.getSendState() == SendStateEnum.SendAlready.getValue();
        if (lockByOperator || lockBySend) {
            // isFlowStatus must be set before setCantModify, because that method hands it to every
            // step fragment.
            isFlowStatus = true;
            setCantModify();
            if (mWorkCaseEntity.getStatus() == TaskStatusEnum.Processed.getValue()) {

            }

            if (form == 999) {
                // On the approval path, the pass and refuse row is hidden when the approval info's
                // status differs from APPROVE.
                if (approveEntity != null && approveEntity.getApproveInfo() != null
                        && approveEntity.getApproveInfo().getApproveStatus() != ApproveStatusEnum.APPROVE.getValue()) {
                    passRefuseParent.setVisibility(View.GONE);
                }
            }
        }

        getOrderId(mWorkCaseEntity.getBaseEntity());
        // Runs after the lock is settled, because it passes isFlowStatus to the meter fragment.
        setMeterMoreFragment();
        // Makes onPrepareOptionsMenu run again now that the entity is set and isFlowStatus is
        // final.
        invalidateOptionsMenu();
        checkPermission();
    }

    /**
     * The three meter flags are Integers, and only the value 1 counts as true; null and every
     * other value count as false. Without a work config or meter config, the meter container's
     * visibility is left as it was.
     */
    private void setMeterMoreFragment() {
        if (mWorkCaseEntity.getWorkConfig() == null) {
            return;
        }
        InstallWorkConfig workConfig = mWorkCaseEntity.getWorkConfig();
        if (workConfig.getMeterConfig() == null) {
            return;
        }
        MeterConfig meterConfig = workConfig.getMeterConfig();
        boolean isShow = false;
        if (meterConfig.getEditable() != null && meterConfig.getEditable() == 1) {
            isShow = true;
        }
        if (isShow) {
            meterInfo.setVisibility(View.VISIBLE);
        } else {
            meterInfo.setVisibility(View.GONE);
        }
        boolean isRequired = false;
        if (meterConfig.getRequired() != null && meterConfig.getRequired() == 1) {
            isRequired = true;
        }
        boolean multiple = false;
        if (meterConfig.getMultiple() != null && meterConfig.getMultiple() == 1) {
            multiple = true;
        }
        // The meter fragment gets the lock flag, a constant 0, and the required and multiple
        // settings.
        meterMoreFragment.setStatus(isFlowStatus, 0, isRequired, multiple);
    }

    /**
     * Hides the save and submit row, marks both adapters as handled, and hides the add-progress
     * control. Callers set isFlowStatus to true before calling it.
     */
    private void setCantModify() {
        saveSubmitParent.setVisibility(View.GONE);
        mMaterialAdapter.setIsHandled(true);
        mProgressAdapter.setHandled(true);
        addProgressView.setVisibility(View.GONE);
        //过程记录数据
        setFormIsHandle(isFlowStatus);
    }

    /**
     * 获取提交设置的数据
     */
    private WorkCaseEntity setWorkCaseData() {
        // 设置需要处理的数据
        if (mWorkCaseEntity == null) {
            // With no entity, the failure goes through onUploadDone and null is returned to the
            // caller.
            onUploadDone(false, getString(R.string.submit_fail));
            return null;
        }
        // The activity's own material and progress lists, and the subtask checkbox state, are
        // written onto the entity before the request.
        mWorkCaseEntity.setFinishProjectFiles(mMaterialFiles);
        mWorkCaseEntity.setProgress(mProgress);
        mWorkCaseEntity.setEnableCopy(subtaskCheck.isChecked());
        //过程记录数据
        setFormSync();
        // Rebuilt in a fixed order: review, technical, buried, civil, stand, steel and touch
        // files, then material files, then each progress row's files. Null lists are skipped.
        allFiles.clear();
        if (mWorkCaseEntity.getReviewFiles() != null) {
            allFiles.addAll(mWorkCaseEntity.getReviewFiles());
        }
        if (mWorkCaseEntity.getTechnicalFiles() != null) {
            allFiles.addAll(mWorkCaseEntity.getTechnicalFiles());
        }
        if (mWorkCaseEntity.getBuriedFiles() != null) {
            allFiles.addAll(mWorkCaseEntity.getBuriedFiles());
        }
        if (mWorkCaseEntity.getCivilFiles() != null) {
            allFiles.addAll(mWorkCaseEntity.getCivilFiles());
        }
        if (mWorkCaseEntity.getStandFiles() != null) {
            allFiles.addAll(mWorkCaseEntity.getStandFiles());
        }
        if (mWorkCaseEntity.getSteelFiles() != null) {
            allFiles.addAll(mWorkCaseEntity.getSteelFiles());
        }
        if (mWorkCaseEntity.getTouchFiles() != null) {
            allFiles.addAll(mWorkCaseEntity.getTouchFiles());
        }
        if (mMaterialFiles != null) {
            allFiles.addAll(mMaterialFiles);
        }
        for (AddOrUpdateWorkProgressBean progressBean : mProgress) {
            List<InstallFile> progressFiles = progressBean.getProgressFiles();
            if (progressFiles != null) {
                allFiles.addAll(progressFiles);
            }
        }
        //表计信息需要更新
        mWorkCaseEntity.setMeterInfo(meterMoreFragment.getMeters());
        return mWorkCaseEntity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code dispatch uses. A confirmed dispatch locks the screen locally,
        // just as a loaded SendAlready state would, and sets RESULT_OK without closing the screen.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            mWorkCaseEntity.setSendState(SendStateEnum.SendAlready.getValue());
            setSubTitle("工单处理中");
            isFlowStatus = true;
            setCantModify();
            invalidateOptionsMenu();
            setResult(RESULT_OK);
        }
    }

    @OnClick({R.id.submit_btn, R.id.refuse_btn, R.id.save_btn, R.id.pass_btn, R.id.add_progress_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                showLoadingDialog();
                // allFiles is evaluated before setWorkCaseData, but it is the same list instance,
                // so saveWorkCase receives the rebuilt contents.
                mPresenter.saveWorkCase(allFiles, setWorkCaseData());
                break;
            case R.id.add_progress_view:
                // The cap is checked before adding. With progressNumber 10, the eleventh add shows
                // a toast instead. A new row's title is the current time in milliseconds.
                if (mProgress.size() < progressNumber) {
                    String time = String.valueOf(System.currentTimeMillis());
                    AddOrUpdateWorkProgressBean bean = new AddOrUpdateWorkProgressBean();
                    bean.setFileTitle(time);
                    mProgress.add(bean);
                    mProgressAdapter.notifyDataSetChanged();
                    addProgressTv.setText(getString(R.string.work_add_progress, mProgress.size(), progressNumber));
                } else {
                    showToast("最多可以添加" + progressNumber + "条实际进度！");
                }
                break;
            case R.id.submit_btn:
                // Submit is blocked, with no request sent, when isCanSubmit returns false.
                if (!isCanSubmit()) return;
                showLoadingDialog();
                mPresenter.upload("install/work/submitDetail", allFiles, setWorkCaseData());
                break;
            case R.id.refuse_btn:
                // Pass and refuse go through base-class helpers, which need the concrete presenter
                // type.
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.pass_btn:
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;
            default:
                break;

        }
    }

    /**
     * 提交前判定
     */
    private boolean isCanSubmit() {
        // With no work config, submit is allowed without running the required-field checks.
        if (mWorkCaseEntity.getWorkConfig() == null) {
            return true;
        }
        InstallWorkConfig config = mWorkCaseEntity.getWorkConfig();
        // With submitType 2, only a finished flow may be submitted and the required checks are
        // skipped. For example, a middle step shows a toast and returns false. Any other
        // submitType runs every fragment's required check instead.
        if (config.getSubmitType() != null && config.getSubmitType() == 2) {
            if (!WorkCaseStepEnum.FLOW_OVER.getValue().equals(mWorkCaseEntity.getCurrentFlow())) {
                showToast("请完成最后一步才能提交");
            }
            return WorkCaseStepEnum.FLOW_OVER.getValue().equals(mWorkCaseEntity.getCurrentFlow());
        }
        return checkFormRequiredSucceed();
    }

    private SendOrder setSendOrder() {

        // Builds a dispatch request for this single task detail. Project fields are copied only
        // when project info exists, acceptWay is fixed at 1, and a null areaType or payState
        // becomes 0.
        SendOrder order = new SendOrder();
        order.setStepType(InstallStepType.ProjectConstruction);
        order.setTaskId(false);
        List<Long> ids = new ArrayList<>();
        ids.add(mWorkCaseEntity.getTaskDetailId());
        order.setIdList(ids);
        HeadInfo projectInfo = mWorkCaseEntity.getProjectInfo();
        if (projectInfo != null) {
            order.setAddress(projectInfo.getUseGasAddress());
            order.setMissionInstallType(projectInfo.getProjectType());
            order.setCustomerName(projectInfo.getCustomerName());
            order.setCustomerPhone(projectInfo.getCustomerMobile());
            order.setApplyName(projectInfo.getApplyUserName());
            order.setApplyPhone(projectInfo.getApplyUserMobile());
            order.setUseGasType(projectInfo.getUseGasType());
        }
        order.setAcceptWay(1);
        order.setAreaType(mWorkCaseEntity.getAreaType() == null ? 0 : mWorkCaseEntity.getAreaType());
        order.setPayState(mWorkCaseEntity.getPayState() == null ? 0 : mWorkCaseEntity.getPayState());
        return order;
    }

    private void dispatch(SendOrder order) {

        Intent intent = new Intent(mContext, DispatchWorkOrderActivity.class);
        intent.putExtra("SenderOrder", order);
        // Request code 201 is the one onActivityResult checks to apply the dispatched lock.
        startActivityForResult(intent, 201);
    }

    /**
     * 退单
     */
    private void reject() {

        InstallRejectDialog dialog = new InstallRejectDialog(this, mWorkCaseEntity.getBaseEntity());
        dialog.show();
        // Confirming marks the entity as Back with the chosen step and remarks, then sends it
        // through the same submit endpoint as the submit button.
        dialog.setOnRejectListener(new InstallRejectDialog.OnRejectListener() {
            @Override
            public void onReject(int backStepId, String remarks) {
                showLoadingDialog();
                mWorkCaseEntity.setResult(TaskResultEnum.Back.getValue());
                mWorkCaseEntity.setBackStepId(backStepId);
                mWorkCaseEntity.setResultRemarks(remarks);
                mPresenter.upload("install/work/submitDetail", allFiles, setWorkCaseData());
            }
        });
    }

    /**
     * 转办
     */
    private void circle() {
        // A confirmed transfer sends the current entity to the transfer endpoint. Its result comes
        // back through onUploadDone.
        showCircleDialog(mWorkCaseEntity.getBaseEntity(), InstallStepType.ProjectConstruction, new OnCircleListener() {
            @Override
            public void onCircle() {
                showLoadingDialog();
                mPresenter.upload("install/work/transtionDetail", allFiles, setWorkCaseData());
            }
        });
    }

    /**
     * 查看操作记录
     */
    private void showRecord() {
        // The approval path lists the approval entity's records. The task path passes the task
        // detail id to the install record screen.
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record",
                    (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId",
                    mWorkCaseEntity.getTaskDetailId());
            startActivity(intent);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    /**
     * These lifecycle overrides only wrap the framework call with tracing hooks and add no screen
     * behaviour.
     */
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

/*
 * Shows and edits the budget confirmation of an installation task. A BudgetEntity is loaded either
 * by task detail id through the BudgetContract presenter or, when form is 999, from an approval
 * record through ApproveDetailPresenter. On the task path the payment node config is fetched
 * before initData fills the view. Fee rows come from moneyOut's fee details and payment stages
 * from its stages, and isFlowStatus picks editable or read-only rows. budgetList, stagesList,
 * paymentNodeList and totalMoney are shared state: editing a contract amount recomputes the total
 * and resets the stage split. Save, submit, reject and circle all pack the edits through
 * setDesignEntity before calling the presenter.
 */
package com.syrirel.gasmanager.modules.installation.budget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.installnew.money.Budget;
import com.syrirel.gasmanager.api.bean.installnew.money.MoneyOut;
import com.syrirel.gasmanager.api.bean.installnew.money.Stages;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.approve.ApproveStatusEnum;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailContract;
import com.syrirel.gasmanager.modules.approve.contract.ApproveDetailPresenter;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.SendStateEnum;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.TaskResultEnum;
import com.syrirel.gasmanager.modules.installation.TaskStatusEnum;
import com.syrirel.gasmanager.modules.installation.common.FooterFragment;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.installation.common.InstallRejectDialog;
import com.syrirel.gasmanager.modules.installation.common.head.InstallHeadFragment;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.record.InstallRecordActivity;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.StringUtils;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.NoDoubleClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

///预算确认
public class BudgetActivity extends InstallActivityBase implements BudgetContract.View, ApproveDetailContract.View {


    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.budget_pay_ways_parent)
    LinearLayout budgetPayWaysParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.refuse_parent)
    RelativeLayout refuseParent;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.pass_parent)
    RelativeLayout passParent;
    @BindView(R.id.pass_refuse_parent)
    LinearLayout passRefuseParent;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.save_parent)
    RelativeLayout saveParent;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.operation_parent)
    LinearLayout operationParent;
    @BindView(R.id.save_submit_parent)
    LinearLayout saveSubmitParent;
    @BindView(R.id.budget_actual_parent)
    LinearLayout budgetActualParent;
    @BindView(R.id.actual_money)
    TextView actualMoney;
    @BindView(R.id.subtask_parent)
    LinearLayout subtaskParent;
    @BindView(R.id.subtask_check)
    CheckBox subtaskCheck;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    private BudgetContract.Presenter mPresenter;
    private PopupWindow mPopupWindow;
    private InstallHeadFragment headInformation;
    private FooterFragment footerFragment;
    /**
     * Read from the APPROVE_FROM extra. The value 999 switches the screen to the approval path,
     * which loads by approveId, shows pass/refuse and forces read-only display.
     */
    private int form;
    private long approveId;
    /**
     * Stays null until a load completes, which is why onPrepareOptionsMenu hides the more item
     * while it is null. setDesignEntity mutates this same object.
     */
    private BudgetEntity budgetEntity;
    /**
     * Working copy of the fee rows. The row watchers edit contract money in place on these
     * objects, and calculateTotal sums them.
     */
    private List<Budget> budgetList = new ArrayList<>();
    /**
     * Payment stages in display order, including placeholder entries whose planRatio equals
     * fixInt. Placeholders are not drawn, are skipped by the order checks, and are dropped when
     * sending.
     */
    private List<Stages> stagesList = new ArrayList<>();
    /**
     * Read by checkPermission. When false, the submit button is hidden.
     */
    boolean haveSubmit;
    boolean haveSave;
    /**
     * Sum of contract money in hundredths of the displayed amount. calculateTotal refreshes it,
     * and every stage split uses it as the 100% base.
     */
    private double totalMoney = 0;
    private ApproveEntity approveEntity;
    private ApproveDetailContract.Presenter approvePresenter;

    //未更新标志
    public static int fixInt = -1;
    /**
     * True when the data must only be shown. It decides between editable and display-only fee and
     * stage rows in initBudgetData.
     */
    private boolean isFlowStatus = false;
    /**
     * Decides whether onUploadDone closes the screen after a successful upload. Save sets it true
     * so the screen stays open; submit, reject and circle set it false.
     */
    private boolean noFinish = true;
    private MoneyOut moneyOut;
    /**
     * Payment nodes from the org config, with entries marked deleted removed. Their order is the
     * order that hasOrderSort requires of the stages.
     */
    private List<PaymentNode> paymentNodeList = new ArrayList<>();
    ExtraGoblin extraGoblin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget);
        UserPermissions.bind(this);
        // ButterKnife.bind fills the @BindView fields, so it has to run before toolbar,
        // loadingFrame and the other views are used below.
        ButterKnife.bind(this);
        initToolBar(toolbar, "预算确认", null);
        mPresenter = new BudgetPresenter(this, BudgetActivity.this);
        initView();
        loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Retries the same load onCreate chose. Without an approval form or an extraGoblin
                // there is nothing to load, so the error state is shown again.
                if (form==999)
                {
                    approvePresenter.loadDate(approveId);
                }else if (extraGoblin != null) {
                    mPresenter.loadData(extraGoblin.getTaskDetailId());
                }else {
                    loadingFrame.onLoadError();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // extraGoblin supplies the task detail id and the undone subtask count. When it is null
        // and form is not 999, the screen goes straight to the load error state.
        extraGoblin = (ExtraGoblin) getIntent().getSerializableExtra("EXTRA_GOBLIN");


        form=getIntent().getIntExtra("APPROVE_FROM",0);
        approveId=getIntent().getLongExtra("APPROVE",0);
        // Created on both paths, but only the form 999 path loads through it here. The pass and
        // refuse buttons hand it on as an ApproveDetailPresenter.
        approvePresenter=new ApproveDetailPresenter(this,this);
        if (form==999)
        {
            initToolBar(toolbar, "预算确认审批", null);
            loadingFrame.startLoading();
            approvePresenter.loadDate(approveId);
            passRefuseParent.setVisibility(View.VISIBLE);
        }else {
            if (extraGoblin != null) {
                int count = extraGoblin.getUnDoneCount();
                // The subtask checkbox is offered only when more than one subtask is undone; for
                // example, a count of 3 puts 3 into the label. Its checked state is sent as
                // enableCopy by setDesignEntity.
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

        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Both fragments are declared in activity_budget, so they can be found as soon as
     * setContentView has run. initData fills them once the data is loaded.
     */
    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        headInformation = (InstallHeadFragment) fragmentManager.findFragmentById(R.id.head_information);
        footerFragment = (FooterFragment) fragmentManager.findFragmentById(R.id.footer_fragment);
    }

    /**
     * Hides save and submit one by one, and the whole bar when both are missing. It runs at the
     * end of initData, where isFlowStatus may already have hidden the bar.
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

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // With no data the more item is hidden. invalidateOptionsMenu at the end of initData runs
        // this method again once budgetEntity is set.
        if (budgetEntity == null) {
            menu.findItem(R.id.more).setVisible(false);
        } else if ((form==999)||budgetEntity.getStatus() != null && budgetEntity.getStatus() == TaskStatusEnum.Processed.getValue() ||
                budgetEntity.getSendState() != null && budgetEntity.getSendState() == SendStateEnum.SendAlready.getValue()||
        (budgetEntity.getOperateUserId()!=null&&(!TextUtils.equals(budgetEntity.getOperateUserId(),"0")&&
                        !TextUtils.equals(budgetEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId())))) )
        {
            // Covers the approval view, a processed task, an already sent task, or a task operated
            // by another user whose id is not "0". These cases get only the record entry; editable
            // tasks also get reject and circle below.
            menu.findItem(R.id.more).setVisible(true);
            initPopupMenu(menu.findItem(R.id.record_detail));
            return super.onPrepareOptionsMenu(menu);
        }
        else {
            menu.findItem(R.id.more).setVisible(true);
        }
        initPopupMenu(menu.findItem(R.id.reject), menu.findItem(R.id.circle),
                menu.findItem(R.id.record_detail));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        // Each known id dispatches to a private action. Ids not listed fall through to the
        // superclass only.
        switch (item.getItemId()) {
            case R.id.circle:
                circle();
                break;
            case R.id.reject:
                reject();
                break;
            case R.id.record_detail:
                showRecord();
                break;
            case R.id.more:
                showPopupMenu();
                break;
        }
        // The superclass is called for every item, handled here or not, and its result is
        // returned.
        boolean booleanres=super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return booleanres;
    }


    private void initData() {
        // An already sent task shows a fixed subtitle whatever its status. Otherwise the status
        // value is mapped to its comment text.
        if (budgetEntity.getSendState() != null && budgetEntity.getSendState() == SendStateEnum.SendAlready.getValue()) {
            setSubTitle("工单处理中");
        } else {
            setSubTitle(TaskStatusEnum.getCommentByValue(budgetEntity.getStatus()));
        }
        // The head fragment is told this is the budget confirmation step. On the approval screen
        // its change icon is then hidden.
        headInformation.initData(budgetEntity.getBaseEntity(), InstallStepType.BudgetConfirmation);
        if (form==999)
        {
            headInformation.hideChangeIcon();
        }
        footerFragment.setData(budgetEntity.getBaseEntity());
        // The screen is read-only in any of these cases: the approval view, approval status
        // APPROVE, status 3, or an operator other than "0" and other than the session user.
        isFlowStatus=(form==999)||(budgetEntity.getApproveStatus() != null && budgetEntity.getApproveStatus() == ApproveStatusEnum.APPROVE.getValue()) ||
                budgetEntity.getStatus() == 3||
                (budgetEntity.getOperateUserId()!=null&&(!TextUtils.equals(budgetEntity.getOperateUserId(),"0")&&
                        !TextUtils.equals(budgetEntity.getOperateUserId(), String.valueOf(UserManager.getInstance().getCurSessionUser().getId()))));
        if (isFlowStatus) {
            saveSubmitParent.setVisibility(View.GONE);
            if (form==999)
            {
                // On the approval screen the pass/refuse bar stays only while the approval info is
                // still in APPROVE status.
                if (approveEntity!=null&&approveEntity.getApproveInfo()!=null&&approveEntity.getApproveInfo().getApproveStatus()!=ApproveStatusEnum.APPROVE.getValue())
                {
                    passRefuseParent.setVisibility(View.GONE);
                }
            }
        } else {
            int updateStatus = budgetEntity.getStatus();
        }

        // Fee rows and stages are built only when the entity carries fees. Otherwise the lists
        // stay empty and totalMoney stays 0.
        if (budgetEntity.getFees() != null) {
            moneyOut = budgetEntity.getFees();
            initBudgetData();
        }
        // Asks for onPrepareOptionsMenu to run again now that budgetEntity is set, so the more
        // item appears.
        invalidateOptionsMenu();
        checkPermission();
    }

    private void initBudgetData() {
        // This local shadows the field, so the loop reads the server fees while this.budgetList
        // collects the working copy.
        List<Budget> budgetList = moneyOut.getFeeDetails();
        if (budgetList != null && !budgetList.isEmpty()) {
            for (Budget budget : budgetList) {
                // A zero contract amount is filled as budget minus discount; for example, budget
                // 50000 and discount 5000 give 45000. setDesignEntity later derives the discount
                // back from these two values.
                if (budget.getContractMoney() == 0) {
                    budget.setContractMoney(budget.getBudgetMoney() - budget.getDiscountMoney());
                }
                this.budgetList.add(budget);
                if (isFlowStatus) {
                    dynamicAddLayoutActualShow(budget);
                } else {
                    dynamicAddActualLayout(budget);
                }
            }
            // Runs after all fee rows are added because it sets totalMoney, which the default
            // split in the else branch below depends on.
            actualMoney.setText(calculateTotal());

            List<Stages> stages = moneyOut.getStages();
            if (stages != null && !stages.isEmpty()) {
                for (int j = 0; j < stages.size(); j++) {
                    stagesList.add(stages.get(j));
                    if (isFlowStatus) {
                        initProgressLayoutShow(stages.get(j));
                    } else {
                        initProgressLayout(stages.get(j));
                    }
                }
                // When fewer stages were saved than there are nodes, stagesList is padded with
                // placeholders up to the node count. Each placeholder takes the node at the same
                // index and is not drawn.
                if (stages.size() < paymentNodeList.size()) {

                    for (int k = stages.size(); k < paymentNodeList.size(); k++) {
                        Stages stagesDefault = new Stages();
                        stagesDefault.setFix(false);
                        stagesDefault.setPlanRatio(fixInt);
                        stagesDefault.setPlanMoney(fixInt);
                        stagesDefault.setPlanEvolveName(paymentNodeList.get(k).getNodeName());
                        stagesDefault.setPlanEvolve(paymentNodeList.get(k).getNodeCode());
                        stagesList.add(stagesDefault);
                    }

                }
            } else {
                // With no saved stages, the first node gets 100% of totalMoney and every later
                // node becomes a placeholder. For example, three nodes and a total of 20000 give
                // one drawn stage of 20000.
                if (paymentNodeList != null && !paymentNodeList.isEmpty()) {
                    for (int n = 0; n < paymentNodeList.size(); n++) {
                        Stages stagesDefault = new Stages();
                        stagesDefault.setFix(false);
                        if (n == 0) {
                            stagesDefault.setPlanEvolveName(paymentNodeList.get(n).getNodeName());
                            stagesDefault.setPlanEvolve(paymentNodeList.get(n).getNodeCode());
                            stagesDefault.setPlanRatio(100);
                            stagesDefault.setPlanMoney(totalMoney * stagesDefault.getPlanRatio() / 100);
                        } else {
                            stagesDefault.setPlanEvolveName(paymentNodeList.get(n).getNodeName());
                            stagesDefault.setPlanEvolve(paymentNodeList.get(n).getNodeCode());
                            stagesDefault.setPlanRatio(fixInt);
                            stagesDefault.setPlanMoney(fixInt);
                        }

                        stagesList.add(stagesDefault);

                    }
                    for (int m = 0; m < stagesList.size(); m++) {
                        if (isFlowStatus) {
                            initProgressLayoutShow(stagesList.get(m));
                        } else {
                            initProgressLayout(stagesList.get(m));
                        }
                    }
                }
            }
        }
    }

    /**
     * Packs the edited lists into budgetEntity and returns that same object, so it needs
     * budgetEntity to be non-null. moneyOut is created when no fees came with the load.
     */
    private BudgetEntity setDesignEntity() {
        if (moneyOut == null) {
            moneyOut = new MoneyOut();
        }
        for (int i = 0; i < budgetList.size(); i++) {
            Budget budget = budgetList.get(i);
            // The discount is recomputed as budget minus contract, because only the contract field
            // is editable; for example, 50000 and 42000 give 8000.
            budget.setDiscountMoney(budget.getBudgetMoney() - budget.getContractMoney());
        }
        moneyOut.setFeeDetails(budgetList);
        List<Stages> sentStages = new ArrayList<>();
        for (int i = 0; i < stagesList.size(); i++) {
            // Placeholders are left out of the sent stages, while stagesList keeps them so the
            // editor can still fill those slots later.
            if (stagesList.get(i).getPlanRatio() != fixInt) {

                sentStages.add(stagesList.get(i));
            }
        }
        moneyOut.setStages(sentStages);
        budgetEntity.setFees(moneyOut);
        budgetEntity.setEnableCopy(subtaskCheck.isChecked());
        return budgetEntity;
    }

    /**
     * Returns false as soon as two set stages share the same node code. Each set stage is compared
     * with every later set stage, and placeholders are ignored.
     */
    private boolean hasOrder() {
        for (int i = 0; i < stagesList.size(); i++) {
            if (stagesList.get(i).getPlanRatio() != fixInt) {
                for (int j = stagesList.size() - 1; j > i; j--) {
                    if (stagesList.get(j).getPlanRatio() != fixInt) {
                        if (stagesList.get(i).getPlanEvolve().equals(stagesList.get(j).getPlanEvolve())) {
                            return false;
                        }
                    }
                }

            }
        }
        return true;
    }

    /**
     * Maps each set stage, in stagesList order, to the index of its node in paymentNodeList, and
     * requires those indexes to strictly increase. For example, 0,2 passes while 2,0 or 1,1 fails.
     * With no nodes, or fewer than two matches, it returns true.
     */
    private boolean hasOrderSort() {

        if (paymentNodeList != null && !paymentNodeList.isEmpty()) {
            List<Integer> planEvolveList = new ArrayList<>();
            for (int i = 0; i < stagesList.size(); i++) {
                if (stagesList.get(i).getPlanRatio() != fixInt) {
                    for (int j = 0; j < paymentNodeList.size(); j++) {
                        if (stagesList.get(i).getPlanEvolve().equals(paymentNodeList.get(j).getNodeCode())) {
                            planEvolveList.add(j);
                        }

                    }

                }
            }
            if (planEvolveList.size() > 1) {
                for (int k = 0; k < planEvolveList.size(); k++) {
                    for (int m = k + 1; m < planEvolveList.size(); m++) {
                        if (planEvolveList.get(k) < planEvolveList.get(m)) {
                            continue;
                        } else {
                            return false;
                        }
                    }

                }

            } else {
                return true;
            }
        }
        return true;
    }

    /*动态加载实际预算*/

    private void dynamicAddActualLayout(Budget budget) {
        // Builds an editable fee row. Budget money is fixed, while contract money and the discount
        // name are written straight into the Budget object shared with budgetList.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.budget_actual_item, null);
        TextView budgetType = layout.findViewById(R.id.budget_type);
        budgetType.setText(budget.getFeeType().getDesc());
        EditText budget_money = layout.findViewById(R.id.budget);
        // Amounts are kept in hundredths and shown divided by 100; for example, 12345 is shown
        // from 123.45.
        budget_money.setText(NumberUtils.doubleToString(budget.getBudgetMoney() / 100.0));
        budget_money.setEnabled(false);
        EditText contract_money = layout.findViewById(R.id.contract);
        contract_money.setText(NumberUtils.doubleToString(budget.getContractMoney() / 100.0));
        TextView deviation = layout.findViewById(R.id.people_text);
        // With this permission the name field is labelled as operator instead of the layout's
        // default label. Submit uses the same switch for its message.
        if (StringUtils.isNcPermission()) {
            deviation.setText("操  作  人");
        }

        // The watcher is built from DecimalInputTextWatcher with the field, 10 and 2, and its own
        // handling runs first through super before the amount is stored.
        contract_money.addTextChangedListener(new DecimalInputTextWatcher(contract_money, 10, 2) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // An emptied field counts as 0. Every change recomputes the total and resets the
                // whole stage split, so earlier stage edits are lost once a contract amount
                // changes.
                if (TextUtils.isEmpty(s)) {
                    budget.setContractMoney(0);
                } else {
                    budget.setContractMoney(NumberUtils.stringToLong(contract_money.getText().toString()));
                }
                actualMoney.setText(calculateTotal());
                changeProgressData();
            }
        });

        EditText discount_people = layout.findViewById(R.id.budget_people);
        discount_people.setText(budget.getDiscountName());
        // Only afterTextChanged does anything. The name is stored trimmed, and submit requires it
        // whenever budget exceeds contract.
        discount_people.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                budget.setDiscountName(s.toString().trim());
            }
        });
        budgetActualParent.addView(layout);
    }

    /**
     * Sums contract money over budgetList, stores the sum in totalMoney as a side effect, and
     * returns the total divided by 100 as text. For example, 30000 and 15050 give 45050, shown
     * from 450.50.
     */
    private String calculateTotal() {
        double total = 0;
        for (Budget budget : budgetList) {
            total = total + budget.getContractMoney();
        }
        totalMoney = total;
        return NumberUtils.doubleToString(total / 100.0);
    }

    /**
     * Same row layout as the editable one, but with every field disabled and no watchers, for
     * read-only display.
     */
    private void dynamicAddLayoutActualShow(Budget budget) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.budget_actual_item, null);
        TextView budgetType = layout.findViewById(R.id.budget_type);
        budgetType.setText(budget.getFeeType().getDesc());
        EditText budget_money = layout.findViewById(R.id.budget);
        budget_money.setText(NumberUtils.doubleToString(budget.getBudgetMoney() / 100.0));
        budget_money.setEnabled(false);
        EditText contract_money = layout.findViewById(R.id.contract);
        contract_money.setText(NumberUtils.doubleToString(budget.getContractMoney() / 100.0));
        contract_money.setEnabled(false);
        EditText discount_people = layout.findViewById(R.id.budget_people);
        discount_people.setText(budget.getDiscountName());
        discount_people.setEnabled(false);
        TextView deviation = layout.findViewById(R.id.people_text);
        if (StringUtils.isNcPermission()) {
            deviation.setText("操  作  人");
        }
        budgetActualParent.addView(layout);
    }

    /*动态加载预算工程进度*/
    private void initProgressLayout(Stages stages) {
        // Placeholders produce no row. Tapping the row opens the edit dialog on this same Stages
        // object, so confirming there changes the entry in stagesList.
        if (stages.getPlanRatio() == fixInt) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.budget_payways_item, null);
        TextView projectName = layout.findViewById(R.id.project_progress_type);
        // The spinner choices list node names in paymentNodeList order, so spinner positions match
        // node indexes in showAlertDialog.
        List<String> projectList = new ArrayList<>();
        for (int i = 0; i < paymentNodeList.size(); i++) {
            projectList.add(paymentNodeList.get(i).getNodeName());
        }
        ArrayAdapter<String> paysTypeAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item,
                projectList);
        paysTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paysTypeAdapter.notifyDataSetChanged();
        projectName.setText(stages.getPlanEvolveName());
        layout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showAlertDialog(paysTypeAdapter, stages);
            }
        });
        TextView projectMoney = layout.findViewById(R.id.project_money);
        projectMoney.setText(NumberUtils.doubleToString(stages.getPlanMoney() / 100.0));
        TextView projectMoneyPercent = layout.findViewById(R.id.project_money_percent);
        projectMoneyPercent.setText("(" + stages.getPlanRatio() + "%)");
        ImageView paysDelete = layout.findViewById(R.id.pay_ways_delete);
        paysDelete.setVisibility(View.VISIBLE);
        paysDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs a confirmation, and then deleteProgressData rewrites stagesList
                // and rebuilds every row.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                new AlertDialog.Builder(mContext).setCancelable(true)
                        .setTitle("删除")
                        .setMessage("确定删除?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteProgressData(stages);
                            }
                        }).show();
                NBSActionInstrumentation.onClickEventExit();
            }


        });
        // Counts stages with a positive ratio. When only one is set, its delete action is replaced
        // by a toast, so the last set stage cannot be removed. The count reads stagesList at build
        // time, which is why callers rebuild all rows after changing the list.
        int progres = 0;
        for (int i = 0; i < stagesList.size(); i++) {
            if (stagesList.get(i).getPlanRatio()>0)
            {
                progres=progres+1;
            }
        }
        if (progres == 1) {
            paysDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    showToast("不能删除默认项");
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        budgetPayWaysParent.addView(layout);
    }

    /**
     * Redistributes the split around the stage just confirmed in the dialog (the one marked fix),
     * adding up ratios through it. The next stage, or that stage itself if it is last or the sum
     * reached 100, takes the remaining ratio and money, and every stage after that becomes a
     * placeholder. Stages before it keep their values.
     */
    private void initProgressData() {
        int fix = fixInt;
        int ratio = 0;
        for (int i = 0; i < stagesList.size(); i++) {
            Stages stages = stagesList.get(i);
            ratio = ratio + stages.getPlanRatio();
            if (stages.isFix()) {
                // Example with a total of 20000: the first of three stages is edited to 40% and
                // 8000. The sum 40 is below 100, so fix is 1, stage 1 gets 60% and 12000, and
                // stage 2 becomes a placeholder.
                fix = i < stagesList.size() - 1 && ratio < 100 ? i + 1 : i;
                stages.setFix(false);
                break;
            }
        }
        for (int i = 0; i < stagesList.size(); i++) {
            if (i > fix) {
                stagesList.get(i).setPlanRatio(fixInt);
                stagesList.get(i).setPlanMoney(fixInt);
            } else if (fix == i) {
                // When the anchor lands on index 0, that stage simply takes the whole total at
                // 100%.
                if (fix == 0) {
                    stagesList.get(i).setPlanMoney(totalMoney);
                    stagesList.get(i).setPlanRatio(100);
                } else {
                    int ratio1 = 100;
                    double money = totalMoney;
                    for (int k = 0; k < i; k++) {
                        ratio1 = ratio1 - stagesList.get(k).getPlanRatio();
                        money = money - stagesList.get(k).getPlanMoney();
                    }
                    // If earlier stages already use the whole total, this slot turns into a
                    // placeholder instead of a zero-money row.
                    if (money == 0) {
                        stagesList.get(i).setPlanRatio(fixInt);
                        stagesList.get(i).setPlanMoney(0);
                    } else {
                        stagesList.get(i).setPlanRatio(ratio1);
                        stagesList.get(i).setPlanMoney(money);
                    }
                }
            }
        }
        // Rows are rebuilt from scratch, because row contents and delete behaviour depend on the
        // whole list.
        budgetPayWaysParent.removeAllViews();
        for (int i = 0; i < stagesList.size(); i++) {
            initProgressLayout(stagesList.get(i));
        }
    }

    /**
     * Removes the stage and appends a placeholder with the same node at the end. The last set
     * stage before the first placeholder then takes whatever ratio and money the stages before it
     * leave. For example, with 30%, 50% and 20%, deleting the 20% leaves the 50% stage at 70%.
     */
    private void deleteProgressData(Stages stages) {

        Stages stagesDefault = new Stages();
        stagesDefault.setPlanEvolve(stages.getPlanEvolve());
        stagesDefault.setPlanEvolveName(stages.getPlanEvolveName());
        stagesDefault.setFix(false);
        stagesDefault.setPlanRatio(fixInt);
        stagesDefault.setPlanMoney(fixInt);
        stagesList.remove(stages);
        stagesList.add(stagesDefault);

        // The first placeholder marks the end of the set stages. A set stage always precedes it
        // here, because the delete action is swapped for a toast when only one stage is set.
        int positon = 0;
        for (int j = 0; j < stagesList.size(); j++) {
            if (stagesList.get(j).getPlanRatio() == fixInt) {
                positon = j;
                break;
            }
        }
        int ratio = 0;
        double money = 0;
        for (int k = 0; k < positon - 1; k++) {
            ratio = ratio + stagesList.get(k).getPlanRatio();
            money = money + stagesList.get(k).getPlanMoney();
        }
        stagesList.get(positon - 1).setPlanRatio(100 - ratio);
        stagesList.get(positon - 1).setPlanMoney(totalMoney - money);
        budgetPayWaysParent.removeAllViews();
        for (int i = 0; i < stagesList.size(); i++) {
            initProgressLayout(stagesList.get(i));
        }
    }

    /**
     * Resets the split after the total changes: stage 0 keeps its node and gets 100% of the total,
     * and all others become placeholders. An empty stagesList is left as is.
     */
    private void changeProgressData() {
        // Rows are cleared before the empty check, so with no stages the section simply ends up
        // empty.
        budgetPayWaysParent.removeAllViews();
        if (stagesList.isEmpty()) {
            return;
        }
        for (int i = 0; i < stagesList.size(); i++) {
            stagesList.get(i).setPlanRatio(fixInt);
            stagesList.get(i).setPlanMoney(fixInt);
        }
        stagesList.get(0).setPlanMoney(totalMoney);
        stagesList.get(0).setPlanRatio(100);
        for (int i = 0; i < stagesList.size(); i++) {
            initProgressLayout(stagesList.get(i));
        }
    }

    private void showAlertDialog(ArrayAdapter<String> adapter, final Stages stages) {
        // flag records which field last got focus, and the confirm button trusts that field. It
        // starts at fixInt, in which case only the node choice is applied. recordStr holds the
        // spinner's chosen node name.
        final int[] flag = {fixInt};
        final String[] recordStr = {""};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Corners_Dialog);
        builder.setCancelable(false);
        View builderView =LayoutInflater.from(mContext).inflate(R.layout.payways_dialog_view,null);
        builder.setView(builderView);
        AlertDialog dialog = builder.show();
        ViewHolder viewHolder = new ViewHolder(builderView);
        viewHolder.projectName.setAdapter(adapter);
        viewHolder.projectName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemSelectedEnter(view, position, this);
                recordStr[0] = parent.getItemAtPosition(position).toString();
                NBSActionInstrumentation.onItemSelectedExit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselects the spinner at the index whose node name matches the stage's current name.
        for (int i = 0; i < paymentNodeList.size(); i++) {
            if (TextUtils.equals(stages.getPlanEvolveName(), paymentNodeList.get(i).getNodeName())) {
                viewHolder.projectName.setSelection(i, true);
            }
        }

        viewHolder.projectParent.setText(stages.getPlanRatio() + "");
        viewHolder.projectParent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    flag[0] = 1;
                }
            }
        });
        viewHolder.projectParent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty percent shows amount 0, "00" or "000" becomes 1, and values above 100
                // are capped at 100; each of these setText calls re-enters this watcher. The
                // amount is recomputed only while the percent field has focus, so writes coming
                // from the amount watcher do not loop back.
                if (TextUtils.isEmpty(s)) {
                    viewHolder.projectMoney.setText("0");
                } else if (TextUtils.equals("000", s.toString()) || TextUtils.equals("00", s.toString())) {
                    viewHolder.projectParent.setText("1");
                    viewHolder.projectParent.setSelection(viewHolder.projectParent.getText().length());
                } else if (Integer.parseInt(s.toString()) > 100) {
                    viewHolder.projectParent.setText("100");
                    viewHolder.projectParent.setSelection(viewHolder.projectParent.getText().length());

                } else {
                    if (viewHolder.projectParent.isFocused()) {
                        // For example, a total of 20000 at 25% gives getRealNum of 5000, which is
                        // 50.00.
                        viewHolder.projectMoney.setText(NumberUtils.doubleToString(getRealNum(totalMoney * (Integer.parseInt(viewHolder.projectParent.getText().toString())) / 100.0)));
                    }
                }
            }
        });
        viewHolder.projectMoney.setText(NumberUtils.doubleToString(stages.getPlanMoney() / 100.0));
        viewHolder.projectMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    flag[0] = 2;
                }
            }
        });
        viewHolder.projectMoney.addTextChangedListener(new DecimalInputTextWatcher(viewHolder.projectMoney, 10, 2) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (TextUtils.isEmpty(editable)) {
                    viewHolder.projectParent.setText("0");
                } else {
                    NumberUtils.twoDecimals(viewHolder.projectMoney, editable);
                    if (viewHolder.projectMoney.isFocused()) {
                        String referenceDosage = "";
                        referenceDosage = viewHolder.projectMoney.getText().toString().trim();
                        // Turns the amount into a percent: the amount times 100 gives hundredths,
                        // which is divided by totalMoney, multiplied by 100 and truncated by the
                        // int cast. For example, 50.00 of a total of 20000 gives 25. This runs
                        // only while the amount field has focus.
                        viewHolder.projectParent.setText((int) (Double.parseDouble(referenceDosage) * 100d / totalMoney * 100) + "");
                    }
                }

            }
        });

        viewHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The keyboard is hidden for whichever field last had focus before the dialog
                // closes.
                if (flag[0] == 1) {
                    KeyboardUtils.hideSoftInput((Activity) mContext, viewHolder.projectParent);
                } else if (flag[0] == 2) {
                    KeyboardUtils.hideSoftInput((Activity) mContext, viewHolder.projectMoney);
                }
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        viewHolder.ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Both fields must be filled. With flag 1 the percent is trusted, must be at least
                // 1, and the money is rebuilt from it. With flag 2 the amount is trusted and must
                // reach 1% of the total.
                if (TextUtils.isEmpty(viewHolder.projectParent.getText().toString().trim()) ||
                        TextUtils.isEmpty(viewHolder.projectMoney.getText().toString().trim())) {
                    showToast("百分比与金额不能为空");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (flag[0] == 1) {
                    if (Integer.parseInt(viewHolder.projectParent.getText().toString().trim()) < 1) {
                        showToast("分期预算费用不能少于总费用的1%(" + NumberUtils.doubleToString(getRealNum(totalMoney * (1) / 100.0)) + ")");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    stages.setPlanRatio(Integer.parseInt(viewHolder.projectParent.getText().toString().trim()));
                    // getRealNum gives display units rounded up to two places, and multiplying by
                    // 100 returns to hundredths. For example, 25% of 20000 gives 50.00 and then
                    // 5000.
                    stages.setPlanMoney(getRealNum(totalMoney * (Integer.parseInt(viewHolder.projectParent.getText().toString())) / 100.0) * 100.0);
                    KeyboardUtils.hideSoftInput((Activity) mContext, viewHolder.projectParent);
                } else if (flag[0] == 2) {
                    String referenceDosage = viewHolder.projectMoney.getText().toString().trim();

                    // The minimum is 1% of the total rounded up; for example, a total of 12345
                    // gives 123.45, then 1.2345, and a minimum of 1.24.
                    if (Double.parseDouble(referenceDosage) < getRealNum(totalMoney * (1) / 100.0)) {
                        showToast("分期预算费用不能少于总费用的1%(" + NumberUtils.doubleToString(getRealNum(totalMoney * (1) / 100.0)) + ")");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    // The amount is cast to hundredths and the ratio is truncated the same way as
                    // in the amount watcher; for example, 50.00 of 20000 stores 5000 and 25%.
                    stages.setPlanMoney((int) (Double.parseDouble(viewHolder.projectMoney.getText().toString().trim())*100));
                    stages.setPlanRatio((int) (Double.parseDouble(viewHolder.projectMoney.getText().toString().trim()) * 100d / totalMoney * 100));
                    KeyboardUtils.hideSoftInput((Activity) mContext, viewHolder.projectMoney);
                }
                // The stage takes the code and name of the node whose name equals the spinner
                // choice. If nothing matched, the stage keeps its node.
                for (int i=0;i<paymentNodeList.size();i++)
                {
                    if (TextUtils.equals(recordStr[0],paymentNodeList.get(i).getNodeName()))
                    {
                        stages.setPlanEvolve(paymentNodeList.get(i).getNodeCode());
                        stages.setPlanEvolveName(paymentNodeList.get(i).getNodeName());
                    }
                }
                // Marking the stage as fixed lets initProgressData find it as the anchor for
                // redistributing the rest of the split, and initProgressData clears the mark
                // again.
                stages.setFix(true);
                initProgressData();
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Holds the edit dialog's controls. BudgetActivity$ViewHolder_ViewBinding fills these fields
     * from the inflated dialog view.
     */
    static class ViewHolder {
        @BindView(R.id.project_name)
        AppCompatSpinner projectName;
        @BindView(R.id.project_parent)
        EditText projectParent;
        @BindView(R.id.project_money)
        EditText projectMoney;
        @BindView(R.id.cancel)
        Button cancel;
        @BindView(R.id.ensure)
        Button ensure;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Converts hundredths to display units and rounds away from zero to two decimals; for example,
     * 123.45 becomes 1.2345 and then 1.24.
     */
    private double getRealNum(double a) {

        BigDecimal b = new BigDecimal(a / 100.0);
        return b.setScale(2, BigDecimal.ROUND_UP).doubleValue();
    }

    private void initProgressLayoutShow(Stages stages) {
        // Read-only stage row: there is no delete icon and no click handler, and placeholders are
        // skipped just as in the editable version.
        if (stages.getPlanRatio() == fixInt) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.budget_payways_item, null);
        ImageView paysDelete = layout.findViewById(R.id.pay_ways_delete);
        paysDelete.setVisibility(View.GONE);
        TextView projectName = layout.findViewById(R.id.project_progress_type);

        projectName.setText(stages.getPlanEvolveName());
        TextView projectMoney = layout.findViewById(R.id.project_money);
        projectMoney.setText(NumberUtils.doubleToString(stages.getPlanMoney() / 100.0));
        TextView projectMoneyPercent = layout.findViewById(R.id.project_money_percent);
        projectMoneyPercent.setText("(" + stages.getPlanRatio() + "%)");
        budgetPayWaysParent.addView(layout);
    }


    @Override
    public void onLoadDone(BudgetEntity budget) {
        // A loaded entity is not shown yet. The payment node config is fetched first, and initData
        // runs only once it arrives.
        dismissLoadingDialog();
        if (budget!=null)
        {
            getBudgetNodeConfig(mContext, budget);
        }else {
            loadingFrame.onLoadError();
        }

    }

    private void getBudgetNodeConfig(Context context, BudgetEntity budget) {
        OrgSystemConfigEntity entity = new OrgSystemConfigEntity();
        // Asks for the BUDGET_NODE system config of the session user's org, sending a null org
        // when there is no session user. Results are observed on the main thread, so onSuccess can
        // touch the views.
        entity.setOrgId(UserManager.getInstance().getCurSessionUser() == null ? null : UserManager.getInstance().getCurSessionUser().getOrgId());
        entity.setSystemConfigCode(String.valueOf(SystemConfigEnum.BUDGET_NODE.getValue()));
        RetrofitService.getInstance(context).getBudgetNodeConfig(entity).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<List<PaymentNode>>() {
            @Override
            public void onSuccess(List<PaymentNode> paymentNodes) {
                if (paymentNodes!=null)
                {
                    List<PaymentNode> newList=new ArrayList<>();
                    for (PaymentNode node:paymentNodes)
                    {
                        // Nodes flagged deleted with value 1 are dropped, so they appear neither
                        // in the spinner nor in the order check.
                        if (node.getDeleted()!=null&&node.getDeleted()==1)
                        {
                            continue;
                        }
                        newList.add(node);
                    }
                    paymentNodeList=newList;
                    // budgetEntity is assigned only after the nodes have arrived, so initData
                    // builds the default stages against the filtered node list.
                    BudgetActivity.this.budgetEntity = budget;
                    initData();
                    loadingFrame.onLoadSuccess();
                }else {
                    loadingFrame.onLoadError();
                }

            }

            @Override
            public void onFailed(String failedMsg) {
                loadingFrame.onLoadError();
                showToast(failedMsg);
            }
        });
    }

    @Override
    protected void onPressedRetry() {
        // Repeats the load for the current mode, showing the loading dialog that the load
        // callbacks dismiss.
        showLoadingDialog();
        if (form==999)
        {
            approvePresenter.loadDate(approveId);

        }else {
            mPresenter.loadData(extraGoblin.getTaskDetailId());

        }
    }

    @Override
    public void onLoadApproveDone(boolean result, String msg, ApproveEntity approveEntity) {
        dismissLoadingDialog();
        // The approval path sets budgetEntity directly without fetching payment nodes, so
        // paymentNodeList stays empty here. Since form is 999, isFlowStatus is true and only
        // display rows are built.
        if (approveEntity!=null)
        {
            this.approveEntity=approveEntity;
            this.budgetEntity=(BudgetEntity) approveEntity.getInstallData(BudgetEntity.class);
            initData();
            loadingFrame.onLoadSuccess();
        }else {
            loadingFrame.onLoadError();
        }


    }

    @Override
    public void doApproveDone(boolean result, String msg) {
        dismissLoadingDialog();
        showToast(msg, Gravity.CENTER);
        // Only a successful approval action closes the screen, returning RESULT_OK to the caller.
        if (result) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onUploadDone(boolean result, String msg) {
        dismissLoadingDialog();
        // RESULT_OK is set on every success, but the screen closes only when noFinish is false. A
        // plain save stays open.
        if (result) {
            showToast(msg, Gravity.CENTER);
            setResult(RESULT_OK);
            if (!noFinish) {
                finish();
            }
        } else {
            showToast(msg, Gravity.CENTER);
        }
    }

    @OnClick({R.id.refuse_btn, R.id.pass_btn, R.id.save_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refuse_btn:
                doApproveRefuse(approveId, approveEntity, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.pass_btn:
                doApprovePass(approveId, (ApproveDetailPresenter) approvePresenter);
                break;
            case R.id.save_btn:
                // A save skips the submit checks and keeps the screen open after success.
                noFinish=true;
                showLoadingDialog();
                mPresenter.save(setDesignEntity());
                break;
            case R.id.submit_btn:
                // A task whose result is Terminate skips every check. Otherwise the stages must
                // have distinct nodes in node order, and every fee whose budget exceeds its
                // contract needs a name.
                if (budgetEntity.getResult() != TaskResultEnum.Terminate.getValue()) {
                    if (!hasOrder()) {
                        showToast("工程进度不能重复!");
                        return;
                    }
                    if (!hasOrderSort()) {
                        showToast("工程进度必须按照付款节点先后顺序!");
                        return;
                    }
                    for (int i = 0; i < budgetList.size(); i++) {
                        Budget budget = budgetList.get(i);
                        if (budget.getBudgetMoney() - budget.getContractMoney() > 0 && TextUtils.isEmpty(budget.getDiscountName())) {
                            if (StringUtils.isNcPermission()) {
                                showToast("请输入*" + budgetList.get(i).getFeeType().getDesc() + "*操作人");
                            } else {
                                showToast("请输入*" + budgetList.get(i).getFeeType().getDesc() + "*优惠人");
                            }

                            return;
                        }

                    }
                }

                // noFinish is cleared so that onUploadDone closes the screen after the upload
                // succeeds.
                noFinish=false;
                showLoadingDialog();
                mPresenter.upload(setDesignEntity());
                break;
        }
    }

    private void reject() {
        // The dialog offers a step to return to. On confirmation the entity is marked Back with
        // that step and the remarks, and the current edits are uploaded with it.
        InstallRejectDialog rejectDialog = new InstallRejectDialog(this, budgetEntity.getBaseEntity());
        rejectDialog.show();
        rejectDialog.setOnRejectListener(new InstallRejectDialog.OnRejectListener() {
            @Override
            public void onReject(int backStepId, String remarks) {
                showLoadingDialog();
                budgetEntity.setResult(TaskResultEnum.Back.getValue());
                budgetEntity.setBackStepId(backStepId);
                budgetEntity.setResultRemarks(remarks);
                noFinish=false;
                mPresenter.upload(setDesignEntity());
            }
        });
    }

    private void circle() {
        // After confirmation the current edits are packed and sent through transition rather than
        // upload. The screen closes on success only if onUploadDone handles this result.
        showCircleDialog(budgetEntity.getBaseEntity(), InstallStepType.BudgetConfirmation, new
                OnCircleListener() {
                    @Override
                    public void onCircle() {
                        noFinish=false;
                        showLoadingDialog();
                        mPresenter.transition(setDesignEntity());
                    }
                });
    }

    private void showRecord() {
        // The approval view opens the approval records carried by approveEntity. The task path
        // opens the record screen by task detail id.
        if (form == 999) {
            Intent intent = new Intent(mContext, ApproveRecordActivity.class);
            intent.putExtra("record", (Serializable) approveEntity.getApproveRecords());
            startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, InstallRecordActivity.class);
            intent.putExtra("taskDetailId", budgetEntity.getTaskDetailId());
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event is reported to the instrumentation before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onRestart() {
        // The lifecycle overrides below only surround the superclass call with instrumentation
        // begin and end hooks.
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

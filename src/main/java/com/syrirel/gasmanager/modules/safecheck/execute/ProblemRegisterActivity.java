/*
 * Shows a three-level tree of check problems for the user to tick. The tree comes from the
 * launching intent, else from the local problem table, else from a one-off server download when
 * both are empty. initView runs once after view binding, and setUI rebuilds mArrangedProblem and a
 * new adapter each time it runs, including after a download has been stored. The done menu walks
 * mArrangedProblem, validates the ticked items and turns them into result records. On success it
 * posts a ProblemEvent with the results, the whole tree and a text description, then closes the
 * activity.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteProblemInfoTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.entity.GetProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.ProblemAdapter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.ProblemEvent;
import com.syrirel.gasmanager.utils.PreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题登记
 */
public class ProblemRegisterActivity extends BaseCheckActivity {

    /**
     * Trace unit slot for the performance tracing hooks called in the lifecycle methods.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.problem_recycler)
    RecyclerView problemRecycler;

    private ProblemAdapter mProblemAdapter;
    /**
     * Top-level problems (parent id 0) with their children attached. This is the list handed to
     * the adapter and read again by the done handler to build results.
     */
    private List<Problem> mArrangedProblem;
    /**
     * Result records are rebuilt from scratch on every done press. A press that fails validation
     * leaves a partial list here, and the next press replaces it.
     */
    private List<ExecuteResultSolveTable> mProblemList = new ArrayList<>();
    private ProblemDao problemDao;
    private SessionUser sessionUser;
    /**
     * Set once a non-empty download has been stored, so a table that is still empty afterwards
     * does not trigger another download from setUI.
     */
    private boolean mProblemDownloaded;

    public ProblemRegisterActivity() {
        // The session user is read when the activity object is created, and every query and every
        // downloaded row uses its id.
        sessionUser = UserManager.getInstance().getCurSessionUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_register);
        // Binding must happen before initView, which uses toolbar and problemRecycler.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "问题登记");
        // The DAO has to exist before setUI runs its queries.
        problemDao = DaoManager.getInstance(mContext).getDaoSession().getProblemDao();
        setUI();
    }

    private void loadProblemFromServer() {
        GetProblemEntity getProblemEntity = new GetProblemEntity();
        getProblemEntity.setVersion(0);
        // Version 0 is sent with every request. Results arrive on the main thread so onSuccess can
        // rebuild the views, and the subscription goes through bindAutoDispose.
        RetrofitService.getInstance(mContext).loadProblem(getProblemEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<Problem>>() {
                    @Override
                    public void onSuccess(ResponsePage<Problem> problemPage) {
                        List<Problem> problems = problemPage.getData();
                        if (problems != null && problems.size() > 0) {
                            for (int i = 0; i < problems.size(); i++) {
                                Problem problem = problems.get(i);
                                // Each row gets customer id 0 and the session user's id, which are
                                // exactly the values the fallback queries in setUI filter on.
                                // problemId becomes the row's position, so the third row gets 2.
                                problem.setCustomerId(0L);
                                problem.setCheckUserId(sessionUser.getId());
                                problem.setProblemId(Long.valueOf("" + i));
                            }
                            // Rows are stored in one transaction, then setUI runs again to read
                            // them back. A null or empty page stores nothing, leaves the flag
                            // false and leaves the list empty.
                            problemDao.insertOrReplaceInTx(problems);
                            mProblemDownloaded = true;
                            setUI();
                        }
                    }

                    // A failure leaves the list empty and nothing retries the download.
                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    /**
     * Rebuilds the list each time it runs. It uses the tree passed in "PROBLEM" when that tree is
     * non-empty. Otherwise it builds a three-level tree from the local table for the session user,
     * and starts a download when every lookup comes back empty and no download has been stored yet.
     */
    private void setUI() {
        Intent intent = getIntent();
        // A non-empty tree passed by the caller is shown as is and skips every query below.
        mArrangedProblem = (ArrayList<Problem>) intent.getSerializableExtra("PROBLEM");
        CheckUserTable checkUserTable = (CheckUserTable) intent.getSerializableExtra("CHECK_USER");
        int useGasType = intent.getIntExtra("USE_GAS_TYPE", 1);
        // Any type other than 2, including a missing extra, is treated as 1. The value only feeds
        // the last fallback query.
        if (useGasType != 2) {
            useGasType = 1;
        }
        if (mArrangedProblem == null || mArrangedProblem.isEmpty()) {
            mArrangedProblem = new ArrayList<>();
            List<Problem> allProblem = new ArrayList<>();

            if (checkUserTable != null) {
                // The first try reads rows for the check user's own customer id and gas type. The
                // second try reads the same gas type with customer id 0, the value downloaded rows
                // carry.
                allProblem = problemDao.queryBuilder()
                        .where(ProblemDao.Properties.CustomerId.eq(checkUserTable.getCustomerId()))
                        .where(ProblemDao.Properties.UseGasType.eq(checkUserTable.getUseGasType()))
                        .where(ProblemDao.Properties.CheckUserId.eq(sessionUser.getId()))
                        .list();
                if (allProblem == null || allProblem.isEmpty()) {
                    allProblem = problemDao.queryBuilder()
                            .where(ProblemDao.Properties.CustomerId.eq(0L))
                            .where(ProblemDao.Properties.UseGasType.eq(checkUserTable.getUseGasType()))
                            .where(ProblemDao.Properties.CheckUserId.eq(sessionUser.getId()))
                            .list();
                }
            }
            if (allProblem == null || allProblem.isEmpty()) {
                // This last fallback also runs when no CHECK_USER was passed. It reads customer id
                // 0 with the normalized intent gas type.
                allProblem = problemDao.queryBuilder()
                        .where(ProblemDao.Properties.CustomerId.eq(0L))
                        .where(ProblemDao.Properties.UseGasType.eq(useGasType))
                        .where(ProblemDao.Properties.CheckUserId.eq(sessionUser.getId()))
                        .list();
            }
            // The default solving choice comes from preferences. It is given to each root that is
            // not ticked or has no solve value, while ticked roots keep their own value.
            int choice = PreferenceUtil.getInstance().getCheckProblemChoice();

            if (allProblem != null && !allProblem.isEmpty()) {
                // The first pass keeps only roots (parent id 0) and gives each an empty child
                // list.
                for (Problem problem : allProblem) {
                    if (problem.getParentId().longValue() != 0)
                        continue;
                    problem.setChildren(new ArrayList<>());
                    if (problem.getCheckProblemSolve() == null || problem.getChecked() == null || !problem.getChecked()) {
                        problem.setCheckProblemSolve(choice);
                    }
                    mArrangedProblem.add(problem);
                }
                // The second and third passes attach children by matching parent id to id. For
                // example, rows 10 (parent 0), 11 (parent 10) and 12 (parent 11) give root 10 with
                // child 11, which holds 12. Rows below the third level are not attached. Each
                // attached row gets a fresh empty child list, which the done handler treats as a
                // leaf.
                for (Problem arrangedProblem : mArrangedProblem) {
                    for (Problem problem : allProblem) {
                        if (arrangedProblem.getId().equals(problem.getParentId())) {
                            problem.setChildren(new ArrayList<>());
                            arrangedProblem.getChildren().add(problem);
                        }
                    }
                }
                for (Problem arrangedProblem : mArrangedProblem) {
                    if (arrangedProblem.getChildren().isEmpty())
                        continue;
                    for (Problem problem : arrangedProblem.getChildren()) {
                        for (Problem problem1 : allProblem) {
                            if (problem.getId().equals(problem1.getParentId())) {
                                problem1.setChildren(new ArrayList<>());
                                problem.getChildren().add(problem1);
                            }
                        }
                    }
                }
            } else if (!mProblemDownloaded) {
                // The download starts only when every lookup was empty and no download has been
                // stored yet. The adapter below is still set, with the empty list.
                loadProblemFromServer();
            }
        }

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider));
        // A new adapter is created on each setUI call, so after a download the recycler gets a
        // fresh adapter over the rebuilt list.
        mProblemAdapter = new ProblemAdapter(R.layout.item_problem_register, mArrangedProblem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        problemRecycler.setLayoutManager(layoutManager);
        problemRecycler.setAdapter(mProblemAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Done validates each ticked root and builds one result per root. Any failed check shows a
        // toast and returns false, leaving the activity open.
        if (item.getItemId() == R.id.menu_done) {
            mProblemList = new ArrayList<>();
            // The description text accumulates across all ticked roots in tree order.
            StringBuffer problemInfo = new StringBuffer();
            for (Problem problem : mArrangedProblem) {
                if (problem.getParentId().longValue() != 0)
                    continue;
                if (problem.getChecked() == null || !problem.getChecked())
                    continue; // 未选中则跳过
                ExecuteResultSolveTable executeResultSolveTable = new ExecuteResultSolveTable();
                executeResultSolveTable.setCheckFirstProblemId(problem.getId());
                executeResultSolveTable.setCheckProblemSolve(problem.getCheckProblemSolve());
                // The check id is filled from the same solve value as the field above.
                executeResultSolveTable.setCheckId(problem.getCheckProblemSolve().intValue());
                problemInfo.append(problem.getCustomName());
                executeResultSolveTable.setNameInfo(problem.getCustomName());

                List<ExecuteProblemInfoTable> problemInfoTableList = new ArrayList<>();
                // For value type 0 a non-empty remark is required, and the root's remark becomes
                // an entry with sign 1. Other value types add no entry for the root itself.
                if (problem.getValueType() == 0) {
                    ExecuteProblemInfoTable problemInfoTable = new ExecuteProblemInfoTable();
                    if (TextUtils.isEmpty(problem.getRemarks())) {
                        showToast("请输入详细描述！");
                        NBSActionInstrumentation.onOptionsItemSelectedExit();
                        return false;
                    }
                    problemInfo.append("-");
                    problemInfo.append(problem.getRemarks());
                    problemInfo.append("\r\n");
                    problemInfoTable.setRemarks(problem.getRemarks());
                    problemInfoTable.setProblemSign(1);
                    problemInfoTable.setCheckProblemId(problem.getId());
                    problemInfoTableList.add(problemInfoTable);
                }
                // A root without children passes the selection check on its own. A root with
                // children needs at least one ticked child to set this to true.
                boolean hasChecked = !(problem.getChildren() != null && !problem.getChildren().isEmpty());
                for (Problem problem1 : problem.getChildren()) {
                    if (problem1 == null)
                        continue;
                    // Clears problemId on every child, ticked or not, before the tree is posted.
                    problem1.setProblemId(null);
                    // A ticked child whose child list is empty is a leaf and becomes a sign 2
                    // entry. For example, root A of type 0 with remark r and leaf child B gives
                    // "A-r\r\n-B\r\n".
                    if (problem1.getChecked() != null && problem1.getChecked() && problem1.getChildren() != null && problem1.getChildren().isEmpty()) {
                        // 选中且无下级的二级问题
                        ExecuteProblemInfoTable problemInfoTable = new ExecuteProblemInfoTable();
                        problemInfoTable.setCheckProblemId(problem1.getId());
                        problemInfoTable.setRemarks(problem1.getRemarks());
                        problemInfoTable.setProblemSign(2);
                        problemInfo.append("-");
                        problemInfo.append(problem1.getCustomName());
                        problemInfo.append("\r\n");
                        problemInfoTable.setNameInfo(problem1.getCustomName());
                        if (problem1.getValueType() == 0) {
                            if (TextUtils.isEmpty(problem1.getRemarks())) {
                                showToast("请输入详细描述！");
                                NBSActionInstrumentation.onOptionsItemSelectedExit();
                                return false;
                            }
                            problemInfo.append("-");
                            problemInfo.append(problem1.getRemarks());
                            problemInfo.append("\r\n");
                        }
                        problemInfoTableList.add(problemInfoTable);
                        hasChecked = true;
                        continue;
                    }
                    // A ticked child that has children adds its name with no line break, so its
                    // grandchildren continue the same line. For example, root A (type not 0),
                    // child B and grandchild C give "A-B-C\r\n".
                    if (problem1.getChecked() != null && problem1.getChecked()) {
                        problemInfo.append("-");
                        problemInfo.append(problem1.getCustomName());
                        hasChecked = true;
                    }
                    // At least one ticked grandchild is required, and each one becomes a sign 3
                    // entry named child-grandchild.
                    if (problem1.getChecked() != null && problem1.getChecked()) {
                        boolean childChecked = false;
                        for (Problem problem2 : problem1.getChildren()) {
                            if (problem2.getChecked() != null && problem2.getChecked()) {
                                ExecuteProblemInfoTable problemInfoTable = new ExecuteProblemInfoTable();
                                problemInfoTable.setCheckProblemId(problem2.getId());
                                problemInfoTable.setRemarks(problem2.getRemarks());
                                problemInfoTable.setProblemSign(3);
                                problemInfo.append("-");
                                problemInfo.append(problem2.getCustomName());
                                problemInfo.append("\r\n");
                                problemInfoTable.setNameInfo(problem1.getCustomName() + "-" + problem2.getCustomName());
                                if (problem2.getValueType() == 0) {
                                    if (TextUtils.isEmpty(problem2.getRemarks())) {
                                        showToast("请输入详细描述！");
                                        NBSActionInstrumentation.onOptionsItemSelectedExit();
                                        return false;
                                    }
                                    problemInfo.append("-");
                                    problemInfo.append(problem2.getRemarks());
                                    problemInfo.append("\r\n");
                                }
                                problemInfoTableList.add(problemInfoTable);
                                childChecked = true;
                            }
                        }
                        if (!childChecked) {
                            showToast("请选择详细信息！");
                            NBSActionInstrumentation.onOptionsItemSelectedExit();
                            return false;
                        }
                    }
                }
                if (!hasChecked) {
                    showToast("请选择详细信息！");
                    NBSActionInstrumentation.onOptionsItemSelectedExit();
                    return false;
                }
                // The root must carry a solve value that is neither null nor 0.
                if (problem.getCheckProblemSolve() == null || problem.getCheckProblemSolve() == 0) {
                    showToast("请选择解决方式！");
                    NBSActionInstrumentation.onOptionsItemSelectedExit();
                    return false;
                }
                executeResultSolveTable.setCheckProblemInfos(problemInfoTableList);
                mProblemList.add(executeResultSolveTable);
            }
            // This is reached only when every ticked root passed. With no ticked roots, an empty
            // result list and empty text are posted.
            ProblemEvent problemEvent = new ProblemEvent();
            problemEvent.setmProblemList(mProblemList);
            problemEvent.setmProblems(mArrangedProblem);
            problemEvent.setDescribe(problemInfo.toString());
            RxEventBus.post(problemEvent);
            // After finish, the item still goes on to the superclass handler below.
            finish();
        }
        boolean selected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return selected;
    }

    /**
     * This key override and the lifecycle overrides below only add tracing hooks around the
     * superclass calls.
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

/*
 * Builds a three-level tree of inspection problems from locally stored Problem rows for the
 * current check user, shows it in a RecyclerView through ProblemNewAdapter, and turns the user's
 * selections into ExecuteResultSolveTable records wrapped in a ProblemEvent. onCreateView must run
 * first, because it binds problemRecycler and obtains problemDao, both of which setUI uses. setUI
 * merges customer-specific rows with generic rows (CustomerId 0), or falls back to generic rows by
 * gas type. If nothing is stored locally, it downloads the rows once, saves them and calls setUI
 * again. isChoseProblemRight then walks the tree, syncs checked flags, validates the entries and
 * builds the event that getEvent returns; most other public methods forward to the adapter.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteProblemInfoTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.base.activity.BaseFragment;
import com.syrirel.gasmanager.modules.safecheck.entity.GetProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.execute.adapter.ProblemNewAdapter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.event.PosEvent;
import com.syrirel.gasmanager.rxbus.event.ProblemCheckEvent;
import com.syrirel.gasmanager.rxbus.event.ProblemEvent;
import com.syrirel.gasmanager.rxbus.event.ProblemToPicEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProblemRegisterFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Becomes true after any successful download, even an empty one, so a later setUI with no
     * local rows does not request again. A failed download resets it to false, which allows a
     * retry.
     */
    private boolean isLoadFromServer = false;

    /**
     * Cleared and refilled on every isChoseProblemRight call with one record per selected
     * top-level problem, so it only reflects the latest call.
     */
    private List<ExecuteResultSolveTable> mProblemList = new ArrayList<>();

    private ProblemNewAdapter mProblemAdapter;
    /**
     * Roots (parentId 0), each with its children and grandchildren attached by setUI. It is built
     * only while null or empty, then shared with the adapter and the event. Checked flags, remarks
     * and solve choices are read from and written into these same Problem objects.
     */
    private List<Problem> mArrangedProblem;
    private List<Attachment> mProblemAttachments;
    /**
     * Refilled by isChoseProblemRight; roots listed here get no ExecuteResultSolveTable record.
     */
    private List<Long> checkNoDevices = new ArrayList<>();// 标记为设备检查的一级问题id

    /**
     * Fixed when the fragment is constructed; its id scopes every query and the delete by
     * CheckUserId.
     */
    private SessionUser sessionUser;
    /**
     * Kept together with useGasType so the download callback can call setUI again with the same
     * arguments.
     */
    private CheckUserTable user;
    /**
     * Stores the raw value passed to setUI; the normalisation to 1 or 2 applies only to setUI's
     * local parameter.
     */
    private int useGasType;
    /**
     * Assigned in initView during onCreateView; setUI and the download both dereference it, so
     * they need the view to have been created.
     */
    private ProblemDao  problemDao;
    /**
     * Result of the last isChoseProblemRight call that got past validation with a non-empty tree;
     * null before that, and left unchanged by failed or empty calls.
     */
    private ProblemEvent event;

    @BindView(R.id.problem_recycler)
    RecyclerView problemRecycler;


    /**
     * Reads the session user once, so a user change after construction is not picked up by this
     * fragment.
     */
    public ProblemRegisterFragment() {
        sessionUser = UserManager.getInstance().getCurSessionUser();
    }

    /**
     * Stores both values as Serializable arguments under the keys "PROBLEM" and "CHECK_USER".
     */
    public static ProblemRegisterFragment newInstance(ArrayList<Problem> problems, CheckUserTable user) {
        Bundle args = new Bundle();
        args.putSerializable("PROBLEM", problems);
        args.putSerializable("CHECK_USER", user);
        ProblemRegisterFragment fragment = new ProblemRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ProblemRegisterFragment", container);
        View view = inflater.inflate(R.layout.fragment_problem_register, container, false);
        ButterKnife.bind(this, view);
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ProblemRegisterFragment");
        return view;
    }

    private void initView() {
        problemDao=DaoManager.getInstance(getContext()).getDaoSession()
                .getProblemDao();
    }

    public RecyclerView getRecyclerView() {
        return problemRecycler;
    }

    /**
     * Returns the live tree, not a copy; null until setUI has run.
     */
    public List<Problem> getProblem() {
        return mArrangedProblem;
    }

    /**
     * Does nothing until setUI has created the adapter.
     */
    public void setMode(int mode) {
        if (null != mProblemAdapter) {
            mProblemAdapter.setMode(mode);
        }
    }


    /**
     * Like setMode, ignored until the adapter exists.
     */
    public void setTitle(int mode) {
        if (null != mProblemAdapter) {
            mProblemAdapter.setTitle(mode);
        }
    }

    /**
     * The tree is built only when mArrangedProblem is null or empty, so repeated calls reuse it.
     * Every call still creates and attaches a new adapter. The user's own gas type drives the
     * customer queries, while the normalised parameter drives only the final fallback query.
     */
    public void setUI(CheckUserTable user, int useGasType) {
        this.user = user;
        this.useGasType = useGasType;
        // Maps any value other than 2 to 1, e.g. 0 or 3 become 1. This changes only the parameter,
        // not the field.
        if (useGasType != 2)
            useGasType = 1;

        if (mArrangedProblem == null || mArrangedProblem.isEmpty()) {
            mArrangedProblem = new ArrayList<>();
            List<Problem> list1,list;
            list= new ArrayList<>();
            // Customer-specific rows: this customer, the user's gas type and the current check
            // user.
            if (user != null) {
                list = problemDao.queryBuilder()
                        .where(ProblemDao.Properties.CustomerId.eq(user.getCustomerId()))
                        .where(ProblemDao.Properties.UseGasType.eq(user.getUseGasType()))
                        .where(ProblemDao.Properties.CheckUserId.eq(sessionUser.getId())).list();
                // If the customer has no rows, use the generic template rows (CustomerId 0) for
                // the same gas type instead.
                if (list == null || list.isEmpty()) {
                    list = problemDao.queryBuilder()
                            .where(ProblemDao.Properties.CustomerId.eq(0L))
                            .where(ProblemDao.Properties.UseGasType.eq(user.getUseGasType()))
                            .where(ProblemDao.Properties.CheckUserId.eq(sessionUser.getId())).list();
                } else {
                    // Merges the customer rows with the generic rows. Customer rows whose id is
                    // missing from the generic list are dropped; the rest take the generic row's
                    // names, solve mode, photo settings and device-item flag. Generic rows missing
                    // from the customer list are then appended. Example: customer ids {1,2,5} and
                    // generic ids {1,2,3} give {1,2,3}, where 1 and 2 keep their other customer
                    // fields.
                    list1 = problemDao.queryBuilder()
                            .where(ProblemDao.Properties.CustomerId.eq(0L))
                            .where(ProblemDao.Properties.UseGasType.eq(user.getUseGasType()))
                            .where(ProblemDao.Properties.CheckUserId.eq(sessionUser.getId())).list();


                    // With no generic rows, the customer list is used unchanged.
                    if (list1 != null && !list1.isEmpty()) {
                        Iterator<Problem> iterator = list.iterator();

                        while (iterator.hasNext()) {
                            Problem ob = iterator.next();
                            boolean data = true;
                            for (Problem list1ob : list1) {

                                if (ob.getId().equals(list1ob.getId())) {
                                    data = false;

                                    if (!TextUtils.equals(ob.getCustomName(), list1ob.getCustomName())) {
                                        ob.setCustomName(list1ob.getCustomName());
                                    }
                                    if (!TextUtils.equals(ob.getFaultName(), list1ob.getFaultName())) {
                                        ob.setFaultName(list1ob.getFaultName());
                                    }
                                    ob.setSolveMode(list1ob.getSolveMode());
                                    ob.setTakePhotosProblem(list1ob.getTakePhotosProblem());
                                    ob.setHasPic(list1ob.getHasPic());
                                    ob.setPicLimit(list1ob.getPicLimit());
                                    ob.setPicNum(list1ob.getPicNum());

                                    ob.setTakePhotosNoProblem(list1ob.getTakePhotosNoProblem());
                                    ob.setHasPicNoProblem(list1ob.getHasPicNoProblem());
                                    ob.setPicLimitNoProblem(list1ob.getPicLimitNoProblem());
                                    ob.setPicNumNoProblem(list1ob.getPicNumNoProblem());

                                    ob.setIsDeviceItem(list1ob.getIsDeviceItem());

                                }
                            }
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while iterating list.
                            if (data) {
                                iterator.remove();
                            }
                        }

                        // Appends the generic rows that are not yet in list, comparing by id with
                        // a nested scan.
                        for (Problem list1ob : list1) {
                            boolean data = false;
                            for (Problem ob : list) {
                                if (list1ob.getId().equals(ob.getId())) {
                                    data = true;
                                }
                            }
                            if (!data) {
                                list.add(list1ob);
                            }
                        }
                    }
                }
            }
            // Reached when user is null or both customer-scoped queries came back empty; it uses
            // the normalised gas type.
            if (list == null || list.isEmpty()) {
                list = problemDao.queryBuilder()
                        .where(ProblemDao.Properties.CustomerId.eq(0L))
                        .where(ProblemDao.Properties.UseGasType.eq(useGasType))
                        .where(ProblemDao.Properties.CheckUserId.eq(sessionUser.getId())).list();

            }

            // With nothing stored, the download is started once and the adapter below is still
            // attached to the empty tree. The download callback fills it by calling setUI again.
            if (list == null || list.isEmpty()) {

                if (!isLoadFromServer) {
                    loadProblemFromServer();
                }
            } else {
                // First pass collects the roots. A blank custom name falls back to the fault name,
                // and a fresh children list replaces whatever list the row carried.
                for (Problem problem : list) {
                    if (problem.getParentId() == 0) {
                        if (TextUtils.isEmpty(problem.getCustomName())) {
                            problem.setCustomName(problem.getFaultName());
                        }
                        problem.setChildren(new ArrayList<Problem>());
                        mArrangedProblem.add(problem);
                    }
                }

                // Second pass attaches level-two items whose parentId matches a root id. Only
                // three levels are ever built, so rows whose parent is not a root or a level-two
                // item never appear.
                for (Problem arrangedProblem : mArrangedProblem) {
                    for (Problem problem : list) {
                        if (arrangedProblem.getId().equals(problem.getParentId())) {
                            if (TextUtils.isEmpty(problem.getCustomName())) {
                                problem.setCustomName(problem.getFaultName());
                            }
                            problem.setChildren(new ArrayList<Problem>());
                            arrangedProblem.getChildren().add(problem);
                        }
                    }
                }

                // Third pass attaches grandchildren under level-two items; roots without children
                // are skipped.
                for (Problem arrangedProblem : mArrangedProblem) {
                    if (arrangedProblem.getChildren().isEmpty()) {
                        continue;
                    }
                    for (Problem children : arrangedProblem.getChildren()) {
                        for (Problem problem : list) {
                            if (children.getId().equals(problem.getParentId())) {
                                if (TextUtils.isEmpty(problem.getCustomName())) {
                                    problem.setCustomName(problem.getFaultName());
                                }
                                problem.setChildren(new ArrayList<Problem>());
                                children.getChildren().add(problem);
                            }
                        }
                    }
                }
            }
        }


        // The list is made non-focusable so it does not take focus when it is shown or refreshed.
        problemRecycler.setFocusableInTouchMode(false);
        problemRecycler.setFocusable(false);
        // A fresh empty list on every call; setProblemAttachment passes its own list parameter to
        // the adapter instead.
        mProblemAttachments = new ArrayList<>();
        // The new adapter wraps the same mArrangedProblem list, so the tree objects survive while
        // the previous adapter is replaced.
        mProblemAdapter = new ProblemNewAdapter(R.layout.item_problem_register_new, mArrangedProblem, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        problemRecycler.setLayoutManager(layoutManager);
        problemRecycler.setAdapter(mProblemAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mProblemAdapter) {
            mProblemAdapter.clear();
        }
    }


    /**
     * Scrolls the outer scroll view to the top of the row at the event position.
     * findViewByPosition returns null for rows that are not laid out, and type 2 events are
     * ignored, so nothing happens in those cases.
     */
    public void gotoPos(PosEvent event, NestedScrollView scrollView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) problemRecycler.getLayoutManager();
        View itemView = layoutManager.findViewByPosition(event.getPos());
        if (itemView != null && event.getType() != 2) {
            scrollView.smoothScrollTo(0, itemView.getTop());
        }

    }



    /**
     * Any exception is swallowed, including the NullPointerException thrown before setUI creates
     * the adapter, so early calls do nothing.
     */
    public void notifyData() {
        try {
            mProblemAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
        }
    }

    /**
     * Same behaviour as notifyData(), limited to the single adapter position pos.
     */
    public void notifyData(int pos) {
        try {
            mProblemAdapter.notifyItemChanged(pos);
        } catch (Exception ex) {
        }
    }

    /**
     * Forwarded only when the adapter exists; exceptions from the adapter are ignored.
     */
    public void setPicAttach(long id, ArrayList<Problem> arrangedProblems, List<Attachment> picAttachments) {
        try {
            if (null != mProblemAdapter) {
                mProblemAdapter.setPicAttach(id, arrangedProblems, picAttachments);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Passes the caller's attachment list, not the field of the same name.
     */
    public void setProblemAttachment(ProblemToPicEvent event, List<Attachment> mProblemAttachments) {
        try {
            if (null != mProblemAdapter) {
                mProblemAdapter.setProblemAttachment(event, mProblemAttachments);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * There is no null check; a missing adapter raises an exception that the catch ignores.
     */
    public void setIsHandled(boolean handled) {
        try {
            mProblemAdapter.setIsHandled(handled);
        } catch (Exception ex) {
        }
    }


    /**
     * Requests the problem catalogue with version 0 and delivers the result on the main thread.
     * The subscription is tied to the fragment through bindAutoDispose.
     */
    private void loadProblemFromServer() {
        GetProblemEntity entity = new GetProblemEntity();
        entity.setVersion(0);
        RetrofitService.getInstance(getContext())
                .loadProblem(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<Problem>>() {
                    @Override
                    public void onSuccess(ResponsePage<Problem> respPage) {
                        // Set before the empty-result check, so an empty response also stops
                        // further download attempts from setUI.
                        isLoadFromServer = true;
                        List<Problem> problemList = respPage.getData();
                        if (problemList != null && problemList.size() > 0) {
                            // The delete and insert share one transaction. If either throws,
                            // endTransaction runs without setTransactionSuccessful, so the
                            // existing rows are kept.
                            problemDao.getDatabase().beginTransaction();
                            try {
                            // Removes every generic row of this check user for all gas types,
                            // since no gas-type filter is applied.
                            problemDao.queryBuilder()
                                    .where(ProblemDao.Properties.CustomerId.eq(0L))
                                    .where(ProblemDao.Properties.CheckUserId.eq(sessionUser.getId()))
                                    .buildDelete()
                                    .executeDeleteWithoutDetachingEntities();

                            // Stamps the downloaded rows as generic rows of the current check user
                            // so setUI's CustomerId 0 queries find them.
                            for (Problem problem : problemList) {
                                problem.setCustomerId(0L);
                                problem.setCheckUserId(sessionUser.getId());
                            }

                            problemDao.insertInTx(problemList);
                            problemDao.getDatabase().setTransactionSuccessful();
                            } finally {
                            problemDao.getDatabase().endTransaction();
                            }
                            // The tree is still empty at this point, so setUI rebuilds it from the
                            // new rows and attaches a new adapter. If the rows still don't match,
                            // the flag set above prevents a download loop.
                            setUI(user, useGasType);// 刷新界面
                        }
                    }

                    @Override
                    public void onFailed(String apiError) {
                        // Leaves the tree empty; the next setUI call will try the download again.
                        isLoadFromServer = false;
                    }
                });
    }

    /**
     * Pass one derives checked flags upward from remarks and child selections. Pass two builds one
     * record per selected root, with info rows and a text description. When isTipPic is true, the
     * first missing remark, missing solve choice or missing lower-level choice shows a toast and
     * returns false. When it is false, those checks never stop the method. The whole walk holds
     * the fragment's monitor.
     */
    public boolean isChoseProblemRight(boolean isTipPic) {
        synchronized (this) {
            StringBuffer sb = new StringBuffer();
            // Cleared first, so a false return leaves both lists holding the partial results of
            // this call.
            mProblemList.clear();
            checkNoDevices.clear();
            if (mArrangedProblem != null && !mArrangedProblem.isEmpty()) {
                for (Problem problem : mArrangedProblem) {
                    boolean check = false;
                    if (problem.getParentId() == 0) {
                        // A valueType 0 root counts as checked exactly when its remarks are
                        // non-empty. Other roots take their state from their descendants.
                        if (problem.getValueType() == 0 && !TextUtils.isEmpty(problem.getRemarks())) {
                            check = true;
                            problem.setChecked(true);
                        } else if (problem.getValueType() == 0) {
                            problem.setChecked(false);
                        } else {
                            // top-level items without children keep their current checked state
                            if (problem.getChildren() == null || problem.getChildren().isEmpty()) {
                                continue;
                            }
                            for (Problem childrenProblem : problem.getChildren()) {
                                // A valueType 0 child becomes checked when it has remarks. An
                                // empty remark leaves the child's own flag as it was, and that
                                // child does not count toward the root.
                                if (childrenProblem.getValueType() == 0) {
                                    if (!TextUtils.isEmpty(childrenProblem.getRemarks())) {
                                        check = true;
                                        childrenProblem.setChecked(true);
                                        problem.setChecked(true);
                                    }
                                } else {
                                    // Other children count by their own flag. Their grandchildren
                                    // can also mark them: a root R with unchecked child C and
                                    // checked grandchild G ends with both C and R checked.
                                    if (childrenProblem.getChecked() != null && childrenProblem.getChecked()) {
                                        check = true;
                                        problem.setChecked(true);
                                    }
                                    if (childrenProblem.getChildren() != null && !childrenProblem.getChildren().isEmpty()) {
                                        for (Problem problemParticulars : childrenProblem.getChildren()) {
                                            if (problemParticulars.getValueType() == 0) {
                                                if (!TextUtils.isEmpty(problemParticulars.getRemarks())) {
                                                    check = true;
                                                    problemParticulars.setChecked(true);
                                                    childrenProblem.setChecked(true);
                                                    problem.setChecked(true);
                                                }
                                            } else {
                                                if (problemParticulars.getChecked() != null && problemParticulars.getChecked()) {
                                                    check = true;
                                                    childrenProblem.setChecked(true);
                                                    problem.setChecked(true);
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Roots with no supporting evidence are unchecked, except childless
                    // non-valueType-0 roots, which skipped this step through the continue above.
                    if (!check) {
                        problem.setChecked(false);
                    }
                }

                // Pass two: device-check roots are only listed by id, and other roots become
                // records when checked or flagged as having no problem.
                for (Problem problem : mArrangedProblem) {
                    if (problem.getParentId() == 0 && problem.getDeviceCheck() != null && problem.getDeviceCheck()) {
                        checkNoDevices.add(problem.getId());
                        continue;
                    }
                    else if (problem.getParentId() == 0 && ((problem.getIsNoProblemChecked() != null && problem.getIsNoProblemChecked()) || (problem.getChecked() != null && problem.getChecked()))) {
                        ExecuteResultSolveTable problemSolve = new ExecuteResultSolveTable();
                        problemSolve.setCheckFirstProblemId(problem.getId());
                        problemSolve.setCheckProblemSolve(problem.getCheckProblemSolve());
                        if (user != null) {
                            // The record's check id is the check user's customer id, left unset
                            // when user is null.
                            problemSolve.setCheckId(user.getCustomerId());
                        }
                        problemSolve.setNameInfo(problem.getCustomName());

                        List<ExecuteProblemInfoTable> problemInfos = new ArrayList<>();

                        boolean checkSolve = false;
                        // A childless root gives one info with problemSign 1. The type is 0 when
                        // it is a checked valueType 0 item, else 1. With remarks "leak" and name
                        // "Valve", the description gains "-leak\r\nValve" with no trailing break.
                        if (problem.getChildren() == null || problem.getChildren().isEmpty()) {
                            ExecuteProblemInfoTable problemInfo = new ExecuteProblemInfoTable();
                            if (problem.getValueType() == 0 && (problem.getChecked() != null && problem.getChecked())) {
                                checkSolve = true;
                                if (!TextUtils.isEmpty(problem.getRemarks())) {
                                    sb.append("-");
                                    sb.append(problem.getRemarks());
                                    sb.append("\r\n");
                                } else {
                                    if (isTipPic) {
                                        showToast("请输入" + problem.getCustomName() + "的详细描述！");
                                        return false;
                                    }
                                }
                                sb.append(problem.getCustomName());
                                problemInfo.setType(0);
                            } else {
                                problemInfo.setType(1);
                            }
                            problemInfo.setRemarks(problem.getRemarks());
                            problemInfo.setProblemSign(1);
                            problemInfo.setCheckProblemId(problem.getId());
                            problemInfo.setCheckProblemSolve(problem.getCheckProblemSolve());
                            problemInfos.add(problemInfo);
                        }
                        if (problem.getChildren() != null && !problem.getChildren().isEmpty()) {
                            for (Problem childrenProblem : problem.getChildren()) {
                                if (childrenProblem == null) {
                                    continue;
                                }
                                childrenProblem.setProblemId(null);

                                // A leaf child gives an info with problemSign 2 and its own name.
                                // When checked, it adds "-name\r\n" to the description, plus
                                // "-remarks\r\n" for valueType 0, and gets type 0; unchecked
                                // children get type 1.
                                if (childrenProblem.getChildren() == null || childrenProblem.getChildren().isEmpty()) {
                                    ExecuteProblemInfoTable problemInfo = new ExecuteProblemInfoTable();
                                    problemInfo.setCheckProblemId(childrenProblem.getId());
                                    problemInfo.setRemarks(childrenProblem.getRemarks());
                                    problemInfo.setProblemSign(2);
                                    problemInfo.setNameInfo(childrenProblem.getCustomName());
                                    if (childrenProblem.getChecked() != null && childrenProblem.getChecked()) {
                                        sb.append("-");
                                        sb.append(childrenProblem.getCustomName());
                                        sb.append("\r\n");
                                        if (childrenProblem.getValueType() == 0) {
                                            if (!TextUtils.isEmpty(childrenProblem.getRemarks())) {
                                                sb.append("-");
                                                sb.append(childrenProblem.getRemarks());
                                                sb.append("\r\n");
                                            } else {
                                                if (isTipPic) {
                                                    showToast("请输入" + problem.getCustomName() + "-" + childrenProblem.getCustomName() + "的详细描述！");
                                                    return false;
                                                }
                                            }
                                        }
                                        // Solve mode 5 requires a chosen solve. When one is
                                        // missing, isTipPic fails the check; otherwise the info is
                                        // simply left without a solve.
                                        if (childrenProblem.getSolveMode() != null && childrenProblem.getSolveMode() == 5) {
                                            if (childrenProblem.getCheckProblemSolve() == null) {
                                                if (isTipPic) {
                                                    showToast("请选择" + problem.getCustomName() + "-" + childrenProblem.getCustomName() + "的解决方式！");
                                                    return false;
                                                }
                                            } else {
                                                problemInfo.setCheckProblemSolve(childrenProblem.getCheckProblemSolve());
                                            }
                                        } else {
                                            problemInfo.setCheckProblemSolve(childrenProblem.getCheckProblemSolve());
                                        }
                                        problemInfo.setType(0);
                                    } else {
                                        problemInfo.setType(1);
                                    }
                                    problemInfos.add(problemInfo);
                                } else {
                                    // For a child with grandchildren, check starts true when the
                                    // child is checked, and any checked grandchild resets it.
                                    // Example: C checked with G1 and G2 both unchecked keeps check
                                    // true, which fails below when isTipPic is set. Note
                                    // "-childName" is appended without a line break.
                                    boolean check = false;
                                    if (childrenProblem.getChecked() != null && childrenProblem.getChecked()) {
                                        check = true;
                                        sb.append("-");
                                        sb.append(childrenProblem.getCustomName());
                                    }
                                    // Each grandchild gives a problemSign 3 info named
                                    // "child-grandchild"; its name and remarks go into the
                                    // description only when both it and its parent are checked.
                                    for (Problem particularsProblem : childrenProblem.getChildren()) {
                                        ExecuteProblemInfoTable info = new ExecuteProblemInfoTable();
                                        info.setCheckProblemId(particularsProblem.getId());
                                        info.setRemarks(particularsProblem.getRemarks());
                                        info.setProblemSign(3);
                                        info.setNameInfo(childrenProblem.getCustomName() + "-" + particularsProblem.getCustomName());
                                        if (childrenProblem.getChecked() != null && childrenProblem.getChecked()) {
                                            if (particularsProblem.getChecked() != null && particularsProblem.getChecked()) {
                                                check = false;
                                                sb.append("-");
                                                sb.append(particularsProblem.getCustomName());
                                                sb.append("\r\n");
                                                if (particularsProblem.getValueType() == 0) {
                                                    if (!TextUtils.isEmpty(particularsProblem.getRemarks())) {
                                                        sb.append("-");
                                                        sb.append(particularsProblem.getRemarks());
                                                        sb.append("\r\n");
                                                    } else {
                                                        if (isTipPic) {
                                                            showToast("请输入" + problem.getCustomName() + "-" + childrenProblem.getCustomName() + "-" + particularsProblem.getCustomName() + "的详细描述！");
                                                            return false;
                                                        }
                                                    }
                                                }
                                                if (particularsProblem.getSolveMode() != null && particularsProblem.getSolveMode() == 5) {
                                                    if (particularsProblem.getCheckProblemSolve() == null) {
                                                        if (isTipPic) {
                                                            showToast("请选择" + problem.getCustomName() + "-" + childrenProblem.getCustomName() + "-" + particularsProblem.getCustomName() + "的解决方式！");
                                                            return false;
                                                        }
                                                    } else {
                                                        info.setCheckProblemSolve(particularsProblem.getCheckProblemSolve());
                                                    }
                                                } else {
                                                    info.setCheckProblemSolve(particularsProblem.getCheckProblemSolve());
                                                }
                                                info.setType(0);
                                            } else {
                                                info.setType(1);
                                            }
                                        } else {
                                            // Grandchildren under an unchecked child are type 1
                                            // whatever their own flag is.
                                            info.setType(1);
                                        }
                                        problemInfos.add(info);
                                    }
                                    if (isTipPic && check) {
                                        showToast("请选择" + problem.getCustomName() + "-" + childrenProblem.getCustomName() + "的下级问题项!");
                                        return false;
                                    }
                                }
                            }
                        }

                        // checkSolve is set only for a childless checked valueType 0 root, so only
                        // that case needs a solve choice when solve mode is 5.
                        if (checkSolve && problem.getValueType() == 0) {
                            if (problem.getSolveMode() != null && problem.getSolveMode() == 5 && problem.getCheckProblemSolve() == null) {
                                if (isTipPic) {
                                    showToast("请选择" + problem.getCustomName() + "的解决方式！");
                                    return false;
                                }
                            }
                        }
                        problemSolve.setCheckProblemInfos(problemInfos);
                        mProblemList.add(problemSolve);
                    }
                }
                // A new event is built only after every root passed; it carries the records, the
                // tree, the device-check ids and the accumulated description.
                event = new ProblemEvent();
                event.setmProblemList(mProblemList);
                event.setmProblems(mArrangedProblem);
                event.setCheckNoDevices(checkNoDevices);
                event.setDescribe(sb.toString());
            }
            // Also returned when the tree is null or empty, in which case mProblemList is empty
            // and event keeps its previous value.
            return true;
        }
    }

    /**
     * Meaningful only after isChoseProblemRight returned true with a non-empty tree.
     */
    public ProblemEvent getEvent() {
        return event;
    }

    /**
     * Needs setUI to have run first, since the adapter is created there and is not null-checked.
     */
    public void onReceiveCollectEvent(ProblemCheckEvent event) {
            mProblemAdapter.onReceiveCollectEvent(event);
    }

    /**
     * Has the same precondition as onReceiveCollectEvent: setUI must have created the adapter.
     */
    public void refreshAdapter(ProblemCheckEvent event) {
            mProblemAdapter.refreshAdapter(event);
    }

    /**
     * Also forwarded without a null check, so it too requires setUI to have run.
     */
    public void setCanModify(boolean canModify) {
        mProblemAdapter.setCanModify(canModify);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the agent times the whole creation.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // This and the following lifecycle overrides wrap the super call in NBS session calls; the
        // order around super matters only to the agent's timing.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ProblemRegisterFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ProblemRegisterFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ProblemRegisterFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.safecheck.execute.ProblemRegisterFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports visibility changes to the agent before the base class handles them.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Shows the hazard items of one check result and lets the user act on those whose handle state is
 * 2. loadData fetches the items, preselects every state 2 item, and counts them in canCheck. The
 * item listener and the check-all box keep the selection and the "selected" counter in step. The
 * solve button posts the chosen ids from a dialog. The dispatch button branches on the chosen
 * handle-way radio button: the first two open a dispatch screen, the third opens an inform screen
 * or posts mode 3, and the fourth posts mode 4. Every successful post, and every RESULT_OK
 * returned for request 10006, reloads the list.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.dispatchlist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.MyCheckDetailActivity;
import com.syrirel.gasmanager.modules.safecheck.order.DispatchCheckActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.adapter.ProblemListDispatchAdapter;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.HandleWayConfigBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchPost;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDispatchSolvePost;
import com.syrirel.gasmanager.modules.safecheck.problem.dialog.ProblemSolveDialog;
import com.syrirel.gasmanager.modules.safecheck.problem.safeinform.SafeInformActivity;
import com.syrirel.gasmanager.modules.safecheck.problem.safeinform.SafeInformEntity;
import com.syrirel.gasmanager.modules.safecheck.problem.safeinform.SafeInformReq;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProblemDispatchListActivity extends BaseToolBarActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.check_all)
    AppCompatCheckBox checkAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.check_parent)
    LinearLayout checkParent;
    @BindView(R.id.slove1)
    RadioButton slove1;
    @BindView(R.id.slove2)
    RadioButton slove2;
    @BindView(R.id.slove3)
    RadioButton slove3;
    @BindView(R.id.slove4)
    RadioButton slove4;
    @BindView(R.id.slove_rg)
    RadioGroup slove_rg;

    @BindView(R.id.done)
    TextView done;

    @BindView(R.id.solve)
    Button solve;

    @BindView(R.id.dispatch)
    Button dispatch;

    private List<ProblemDispatchBean> mProblemList;
    private ProblemListDispatchAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * problemId comes from the PROBLEM_RESULT_ID extra and is the key for loading the list;
     * detailsId is only forwarded to the screens started from here.
     */
    Long problemId, detailsId;
    /**
     * When this is 1, the screen closes itself with RESULT_OK once a load leaves no state 2 items.
     */
    Integer form = -1;
    Integer useGasType;
    /**
     * Permission flags are set from outside by the permission binding class; initPermissions only
     * reads them, so they must be filled before it runs.
     */
    boolean DETAIL_BTN;
    boolean SOLVE_BTN;
    boolean DISPATCHING_BTN;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_dispatch_safecheck);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // Layout binding must precede initToolBar and the done/solve/dispatch calls, because those
        // views are null until ButterKnife binds them.
        initToolBar(toolbar, "问题详情", null);

        done.setText("安检详情");
        initPermissions();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initPermissions() {
        // Buttons are made INVISIBLE rather than GONE, so they keep their place in the layout.
        if (!DETAIL_BTN) {
            done.setVisibility(View.INVISIBLE);
        }

        if (!SOLVE_BTN) {
            solve.setVisibility(View.INVISIBLE);
        }

        if (!DISPATCHING_BTN) {
            dispatch.setVisibility(View.INVISIBLE);
        }
    }


    private void initView() {
        // A missing extra gives 0 for both ids, gas type 1, and form -1, which never triggers the
        // auto-close.
        problemId = getIntent().getLongExtra("PROBLEM_RESULT_ID", 0);
        detailsId = getIntent().getLongExtra("PROBLEM_RECORD_ID", 0);
        useGasType = getIntent().getIntExtra("USE_GAS_TYPE", 1);
        form = getIntent().getIntExtra("Form", -1);

        // The adapter starts before any data exists; loadData supplies the real list later through
        // setNewData.
        mAdapter = new ProblemListDispatchAdapter(mProblemList);
        LinearLayoutManager linearLayoutManage;
        linearLayoutManage = new LinearLayoutManager(getContext());
        linearLayoutManage.setOrientation(RecyclerView.VERTICAL);  //设置RecyclerView 布局
        recyclerView.setLayoutManager(linearLayoutManage);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.no_data_layout);
        // An empty view is registered but switched off, so an empty result shows a blank list; the
        // check bar is hidden by isShowCheckMenu instead.
        mAdapter.isUseEmpty(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Runs after the user ticks or unticks a single item. It refreshes the counter and mirrors
        // "all selectable items checked" onto the check-all box.
        mAdapter.setOnDataCheckedListener(new ProblemListDispatchAdapter.OnDataCheckedListener() {
            @Override
            public void onDataChecked() {
                setNumberText();
                isFormItemCheck = true;
                // Example: with 3 state 2 items all checked, unticking one gives 2 != 3, so the
                // box is unchecked. The flag set just above stops that from clearing the other
                // two.
                if (canCheck == getCheckedData().size()) {
                    checkAll.setChecked(true);
                } else {
                    checkAll.setChecked(false);
                }
            }
        });
        checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // An uncheck that an item tick causes must not clear every item, so it is
                // swallowed here and the flag is reset. Only a change the user makes on the box
                // itself goes on to set or clear all state 2 items.
                if (isFormItemCheck && !isChecked) {
                    isFormItemCheck = false;
                    return;
                }
                setCheckAll(mProblemList, isChecked);
                mAdapter.notifyDataSetChanged();
                setNumberText();
                isFormItemCheck = false;
            }
        });


        // Both requests start at once, and each shows and dismisses the loading dialog on its own.
        loadData(true);
        findHandleWayConfig();
    }

    /**
     * True while the check-all box is being changed from the item listener rather than by the
     * user.
     */
    boolean isFormItemCheck;
    /**
     * Number of items with handle state 2 in the last loaded list. The item listener compares it
     * with the checked count.
     */
    private int canCheck = 0;

    /**
     * Reloads the whole list from the server for problemId, replacing mProblemList and the
     * selection it carries. The boolean argument is not read.
     */
    private void loadData(boolean b) {
        showLoadingDialog();
        ProblemDispatchPost mPost = new ProblemDispatchPost();
        mPost.setCheckResultId(problemId);
        RetrofitService.getInstance(this).loadProblemDispatch(mPost)
                .observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ProblemDispatchBean>>() {
                    @Override
                    public void onSuccess(List<ProblemDispatchBean> data) {
                        dismissLoadingDialog();
                        // The check bar is shown first; isShowCheckMenu below hides it again if no
                        // item can be selected.
                        checkParent.setVisibility(View.VISIBLE);
                        if (data != null) {
                            mProblemList = data;
                        } else {
                            // A null result becomes an empty list, so the loops over mProblemList
                            // that follow do not meet null.
                            mProblemList = new ArrayList<>();
                        }

                        mAdapter.setNewData(mProblemList);
                        // Preselects every state 2 item after each load. This is done here as well
                        // because the checkAll listener only fires if the box actually changes state.
                        setCheckAll(mProblemList, true);
                        mAdapter.notifyDataSetChanged();
                        setNumberText();
                        checkAll.setChecked(true);
                        // canCheck is updated after checkAll.setChecked(true), so the item
                        // listener compares against the new count only on later ticks. This call
                        // may also finish the activity when form is 1.
                        canCheck = isShowCheckMenu(mProblemList);
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                        // When loading fails the check bar is hidden, but the previous list and
                        // adapter data are kept.
                        checkParent.setVisibility(View.GONE);

                    }
                });
    }

    /**
     * 获取处理方式配置
     */

    private void findHandleWayConfig() {
        showLoadingDialog();
        RetrofitService.getInstance(this).findHandleWayConfig()
                .observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<HandleWayConfigBean>>() {
                    @Override
                    public void onSuccess(List<HandleWayConfigBean> data) {
                        dismissLoadingDialog();
                        // Handle ways 1 to 4 map to the four radio buttons in order; any other
                        // value is skipped. A null or empty result leaves the buttons as the
                        // layout defines them.
                        if (data != null && !data.isEmpty()) {
                            for (HandleWayConfigBean handleWayConfigBean : data) {
                                if (handleWayConfigBean.getHandleWay() == 1) {
                                    // A button is shown only when its state is exactly 1; a null
                                    // or different state hides it. Its label is taken from the
                                    // server either way.
                                    slove1.setVisibility(handleWayConfigBean.getState() == null || handleWayConfigBean.getState() != 1 ? View.GONE : View.VISIBLE);
                                    slove1.setText(handleWayConfigBean.getHandleWayName());
                                } else if (handleWayConfigBean.getHandleWay() == 2) {
                                    slove2.setVisibility(handleWayConfigBean.getState() == null || handleWayConfigBean.getState() != 1 ? View.GONE : View.VISIBLE);
                                    slove2.setText(handleWayConfigBean.getHandleWayName());
                                } else if (handleWayConfigBean.getHandleWay() == 3) {
                                    slove3.setVisibility(handleWayConfigBean.getState() == null || handleWayConfigBean.getState() != 1 ? View.GONE : View.VISIBLE);
                                    slove3.setText(handleWayConfigBean.getHandleWayName());
                                } else if (handleWayConfigBean.getHandleWay() == 4) {
                                    slove4.setVisibility(handleWayConfigBean.getState() == null || handleWayConfigBean.getState() != 1 ? View.GONE : View.VISIBLE);
                                    slove4.setText(handleWayConfigBean.getHandleWayName());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }

    /**
     * Only items with handle state 2 are set or cleared; all other items keep their current
     * checked flag.
     */
    private List<ProblemDispatchBean> setCheckAll(List<ProblemDispatchBean> list, boolean checked) {
        for (ProblemDispatchBean bean : mProblemList) {
            if (bean.getHandleState() != null && bean.getHandleState() == 2) {
                bean.setChecked(checked);
            }
        }
        return list;
    }

    /**
     * Counts the items with handle state 2, shows or hides the check bar from that count, and
     * returns the count for canCheck.
     */
    private int isShowCheckMenu(List<ProblemDispatchBean> list) {
        int count = 0;
        for (ProblemDispatchBean bean : mProblemList) {
            if (bean.getHandleState() != null && bean.getHandleState() == 2) {
                count++;
            }
        }
        if (count > 0) {
            checkParent.setVisibility(View.VISIBLE);
        } else {
            checkParent.setVisibility(View.GONE);
            // With no selectable item left and form 1, the caller gets RESULT_OK and this screen
            // closes.
            if (form == 1) {
                setResult(RESULT_OK);
                finish();
            }
        }
        return count;
    }

    /**
     * Collects every item whose checked flag is set, in list order, whatever its handle state.
     */
    private List<ProblemDispatchBean> getCheckedData() {
        List<ProblemDispatchBean> list = new ArrayList<>();
        for (ProblemDispatchBean bean : mProblemList) {
            if (bean.isChecked()) {
                list.add(bean);
            }
        }
        return list;
    }

    private void setNumberText() {
        List<ProblemDispatchBean> checkedData = getCheckedData();
        SpannableString spannableString = new SpannableString("共选中" + checkedData.size() + "项隐患");
        // The prefix "共选中" is 3 characters, so the colour covers the digits only. For example, 12
        // selected gives "共选中12项隐患", coloured from index 3 to 5.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5e5f")), 3, String.valueOf(checkedData.size()).length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        number.setText(spannableString);
    }

    /**
     * Handles the three bottom buttons; both solve and dispatch first require at least one checked
     * item.
     */
    @OnClick({R.id.solve, R.id.done, R.id.dispatch})
    public void onViewClicked(View view) {
        final ProblemSolveDialog dialog;
        switch (view.getId()) {
            case R.id.solve:
                // The selection is taken when the button is clicked, and the ids are built from it
                // only when the dialog is confirmed.
                final List<ProblemDispatchBean> list = getCheckedData();
                if (list.isEmpty()) {
                    showToast("请先选中隐患项");
                    return;
                }
                dialog = new ProblemSolveDialog(mContext);
                dialog.setOnSureListener(new ProblemSolveDialog.OnSureListener() {
                    @Override
                    public void onSureClick(ProblemDispatchSolvePost post) {
                        List<Long> ids = new ArrayList<>();
                        for (ProblemDispatchBean bean : list) {
                            ids.add(bean.getId());
                        }
                        post.setIds(ids);
                        // The dialog is passed on so that it is closed only when the post
                        // succeeds.
                        postSolveData(post, dialog);
                    }
                }).show();
                break;
            case R.id.done:
                Intent intent = new Intent(ProblemDispatchListActivity.this, MyCheckDetailActivity.class);
                intent.putExtra("CHECK_RESULT_ID", problemId);
                intent.putExtra("FORM", "problem");
                startActivity(intent);
                break;
            case R.id.dispatch:
                List<ProblemDispatchBean> dispatchCheckedData = getCheckedData();
                if (dispatchCheckedData.isEmpty()) {
                    showToast("请先选择隐患项");
                    return;
                }
                // Finds the checked radio button by its position among the group's children; if
                // more than one were checked, the last one would win.
                int count = slove_rg.getChildCount();
                int index = -1;
                boolean has = false;
                for (int i = 0; i < count; i++) {
                    if (((RadioButton) slove_rg.getChildAt(i)).isChecked()) {
                        index = i;
                        has = true;
                    }
                }
                if (!has) {
                    showToast("请先选择处理方式");
                    return;
                }
                // The index is the child position: 0 and 1 go to the dispatch screen, 2 to the
                // customer flow, and 3 posts solve mode 4 directly.
                switch (index) {
                    case 0:
                    case 1:
                        // More than one selected item gives dispatch way 1 and a single item gives
                        // 0. For example, 3 items gives 1, and the second radio button gives
                        // DISPATCH_TYPE 2.
                        int mode = dispatchCheckedData.size() > 1 ? 1 : 0;
                        intent = new Intent(ProblemDispatchListActivity.this, DispatchCheckActivity.class);
                        intent.putExtra("PROBLEM_RESULT_ID", problemId);
                        intent.putExtra("PROBLEM_RECORD_ID", detailsId);
                        intent.putExtra("SELECT", (Serializable) dispatchCheckedData);
                        intent.putExtra("DISPATCH_WAY", mode);
                        intent.putExtra("DISPATCH_TYPE", index + 1);
                        // Request code 10006 is shared with the inform screen, so onActivityResult
                        // handles both the same way.
                        startActivityForResult(intent, 10006);
                        break;
                    case 2:
                        postCustmer(dispatchCheckedData);
                        break;
                    case 3:
                        postSolveData2();
                        break;
                }
                break;
        }
    }

    /**
     * Asks the server whether the safety-inform step is open for this org, gas type and check type
     * 1. If it is, the inform screen is opened for a result; otherwise the items are posted
     * directly with solve mode 3.
     */
    private void postCustmer(final List<ProblemDispatchBean> checkedData) {
        showLoadingDialog();
        SafeInformReq mReq = new SafeInformReq();
        mReq.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        mReq.setUseGasType(useGasType);
        mReq.setCheckType(1);
        RetrofitService.getInstance(this).loadSafeInform(mReq)
                .observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<SafeInformEntity>() {
                    @Override
                    public void onSuccess(SafeInformEntity data) {
                        dismissLoadingDialog();
                        if (data != null && data.isOpen()) {
                            Intent intent = new Intent(ProblemDispatchListActivity.this, SafeInformActivity.class);
                            intent.putExtra("PROBLEM_RESULT_ID", problemId);
                            intent.putExtra("PROBLEM_RECORD_ID", detailsId);
                            intent.putExtra("SELECT", (Serializable) checkedData);
                            intent.putExtra("USE_GAS_TYPE", useGasType);
                            startActivityForResult(intent, 10006);
                        } else {
                            postSolveDataCustomer(checkedData);
                        }
                    }

                    // A failed lookup is treated like a closed inform step: the items are still
                    // posted directly, and no error is shown.
                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        postSolveDataCustomer(checkedData);
                    }
                });
    }

    /**
     * Posts the given items with solve mode 3 for the session user's org. On success it shows a
     * centred toast and reloads the list.
     */
    private void postSolveDataCustomer(final List<ProblemDispatchBean> list) {
        showLoadingDialog();
        ProblemDispatchSolvePost post = new ProblemDispatchSolvePost();
        post.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        List<Long> ids = new ArrayList<>();
        for (ProblemDispatchBean bean : list) {
            ids.add(bean.getId());
        }
        post.setIds(ids);
        post.setSloveModeNew(3);
        RetrofitService.getInstance(mContext).problemDispatchSolve(post)
                .observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        dismissLoadingDialog();
                        showToast("操作成功", Gravity.CENTER);
                        loadData(false);
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }

    /**
     * Posts solve mode 4 for the items checked when it runs. A reload on success is the only
     * feedback.
     */
    private void postSolveData2() {
        showLoadingDialog();
        ProblemDispatchSolvePost post = new ProblemDispatchSolvePost();
        post.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        post.setSloveModeNew(4);
        List<ProblemDispatchBean> dispatchCheckedData = getCheckedData();
        List<Long> ids = new ArrayList<>();
        for (ProblemDispatchBean bean : dispatchCheckedData) {
            ids.add(bean.getId());
        }
        post.setIds(ids);
        RetrofitService.getInstance(this).problemDispatchSolve(post)
                .observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        dismissLoadingDialog();
                        loadData(false);
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }

    /**
     * Sends the post built by the solve dialog. On failure only a toast is shown and the dialog
     * stays open for another try.
     */
    private void postSolveData(ProblemDispatchSolvePost post, final ProblemSolveDialog dialog) {
        showLoadingDialog();
        RetrofitService.getInstance(this).problemDispatchSolve(post)
                .observeOn(AndroidSchedulers.mainThread()).as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        dismissLoadingDialog();
                        dialog.dismiss();
                        loadData(false);
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissLoadingDialog();
                        showToast(message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the dispatch and inform screens use 10006. Their RESULT_OK reloads this list and
        // also marks this screen's result as OK for its own caller.
        if (requestCode == 10006 && resultCode == RESULT_OK) {
            loadData(false);
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    /**
     * This override and the lifecycle overrides below only wrap the superclass calls with tracing
     * hooks; they add no screen behaviour.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i, this.getClass().getName());
        return super.onKeyDown(i, keyEvent);
    }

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

}

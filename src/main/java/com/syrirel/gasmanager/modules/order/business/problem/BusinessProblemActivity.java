/*
 * Shows each problem entry passed in EXTRA_DATA together with the causes fetched from the server,
 * and lets the user pick one cause per entry and type a remark for causes of value type 0.
 * onCreate reads the entries and the Edit flag, then requests the cause list. The outer adapter is
 * built only when that request succeeds, and each outer row then builds its own inner
 * ProblemAdapter over the shared cause list. That inner adapter writes the choice straight into
 * its BusinessProblem. The submit button returns the same, now edited, list with RESULT_OK.
 */
package com.syrirel.gasmanager.modules.order.business.problem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusinessProblemActivity extends BaseToolBarActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(com.syrirel.gasmanager.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.syrirel.gasmanager.R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.syrirel.gasmanager.R.id.submit_btn)
    Button submitBtn;
    @BindView(com.syrirel.gasmanager.R.id.submit_parent)
    LinearLayout submitParent;


    BusinessProblemAdapter adapter;

    private List<BusinessProblem> businessProblemList;
    /**
     * Filled from the Edit extra. When true, the submit bar is hidden and every checkbox and
     * remark box is disabled.
     */
    private boolean isHandle;//为true时只读

    public static final String Edit = "canEdit";
    public static final String EXTRA_DATA = "extra.DATA";
    public static final int PROBLEM_CHOICE_DATA = 789;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured;
        // activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_business_order_problem);
        ButterKnife.bind(this);

        initToolBar(toolbar, "问题原因登记", null);
        Intent intent = getIntent();
        // Unchecked cast of the extra. It is null when the caller put no list, which onViewClicked
        // handles before returning.
        businessProblemList = (List<BusinessProblem>) intent.getSerializableExtra(EXTRA_DATA);
        isHandle = intent.getBooleanExtra(Edit, false);
        // The request is asynchronous, so the recycler stays without an adapter, and so empty,
        // until the cause list arrives.
        getProblemChoiceList();

        if (isHandle) {
            submitParent.setVisibility(View.GONE);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Called only from the success callback, after problemListChoice is set, because each inner
     * adapter reads that field when its row is bound.
     */
    private void initData() {
        adapter = new BusinessProblemAdapter(businessProblemList);
        //设置Adapter
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        // bindToRecyclerView also installs the adapter on the recycler, so no separate setAdapter
        // call is needed.
        adapter.bindToRecyclerView(recycler);

    }


    @OnClick(com.syrirel.gasmanager.R.id.submit_btn)
    public void onViewClicked() {
        //返回登记结果
        Intent intent = new Intent();
        // Replaces a missing list with an empty one, so the caller always gets a non-null list
        // back.
        if (businessProblemList == null) businessProblemList = new ArrayList<>();
        // The list holds the same objects the inner adapters modified, so the causes and remarks
        // picked in the rows are what is returned.
        intent.putExtra(EXTRA_DATA, (Serializable) businessProblemList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    //获取问题原因
    private List<ProblemListChoice> problemListChoice;

    private void getProblemChoiceList() {

        showLoadingDialog();
        // Results are observed on the main thread because both callbacks touch views.
        RetrofitService.getInstance(mContext).getProblemChoiceList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<ProblemListChoice>>() {
                    @Override
                    public void onSuccess(List<ProblemListChoice> list) {
                        // The dialog is closed on both paths, so a failed request does not leave
                        // the loading dialog on screen.
                        dismissLoadingDialog();
                        problemListChoice = list;
                        //绑定数据
                        initData();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        //不让提交
                        submitParent.setVisibility(View.GONE);
                        dismissLoadingDialog();
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Outer list with one row per BusinessProblem, each row holding its own nested list of causes.
     */
    public class BusinessProblemAdapter extends BaseQuickAdapter<BusinessProblem, BaseViewHolder> {


        public BusinessProblemAdapter(List<BusinessProblem> data) {
            super(com.syrirel.gasmanager.R.layout.item_business_problem, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BusinessProblem item) {

            helper.setText(R.id.title_name, item.getCheckProblemName());

            // A new ProblemAdapter and layout manager are made on every bind, so a recycled row
            // drops the inner adapter of the entry it showed before.
            final RecyclerView recycler = helper.getView(R.id.recycler);
            ProblemAdapter adapter = new ProblemAdapter(problemListChoice, item);
            LinearLayoutManager layoutManager = new LinearLayoutManager(BusinessProblemActivity.this.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            adapter.bindToRecyclerView(recycler);

        }

    }

    /**
     * Inner list with one checkbox per cause, all bound to one BusinessProblem and acting as a
     * single-choice group, since that entry holds only one cause id.
     */
    public class ProblemAdapter extends BaseQuickAdapter<ProblemListChoice, BaseViewHolder> {
        private BusinessProblem businessProblem;

        public ProblemAdapter(List<ProblemListChoice> data, BusinessProblem businessProblem) {
            super(com.syrirel.gasmanager.R.layout.item_business_problem_list, data);
            this.businessProblem = businessProblem;
        }

        @Override
        protected void convert(BaseViewHolder helper, final ProblemListChoice item) {

            final EditText editText = helper.getView(com.syrirel.gasmanager.R.id.edit);
            final CheckBox checkBox = helper.getView(com.syrirel.gasmanager.R.id.check);
            // Clears any listener left from an earlier bind of this recycled view before
            // setChecked. Otherwise restoring the state would fire the old listener and write into
            // another entry.
            checkBox.setOnCheckedChangeListener(null);
            // The remark box is hidden by default and shown below only for the checked cause of
            // value type 0.
            editText.setVisibility(View.GONE);

            //判断是否勾选
            // 恢复当前数据
            if (businessProblem.getProblemCauseId() != null && businessProblem.getProblemCauseId().equals(item.getId())) {
                checkBox.setChecked(true);
                // The null check comes first because comparing a null Integer with 0 would unbox
                // it and throw.
                if (item.getValueType() != null && item.getValueType() == 0) {
                    editText.setText(businessProblem.getProblemCauseRemark());
                    editText.setVisibility(View.VISIBLE);
                } else {
                    editText.setVisibility(View.GONE);
                    editText.setText("");
                }
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setText(item.getCustomName());

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        // Checking a cause replaces the entry's single cause id, then the whole
                        // list is rebound. Example: cause 3 is checked and the user taps cause 5,
                        // so the id becomes 5 and the rebind shows row 3 unchecked.
                        businessProblem.setProblemCauseId(item.getId());
                        if (item.getValueType() != null && item.getValueType() == 0) {
                            editText.setText(businessProblem.getProblemCauseRemark());
                            editText.setVisibility(View.VISIBLE);
                        } else {
                            editText.setVisibility(View.GONE);
                            editText.setText("");
                        }
                        // RecyclerView throws IllegalStateException if notified while it computes
                        // layout, so in that case the refresh is posted to run afterwards.
                        if (getRecyclerView().isComputingLayout()) {
                            getRecyclerView().post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                        } else {
                            notifyDataSetChanged();
                        }
                    } else {
                        // Unchecking the chosen cause is undone by checking it again. A choice can
                        // be switched but never cleared. The re-check fires this listener with
                        // true, which stores the same id again and refreshes.
                        if (businessProblem.getProblemCauseId() != null && businessProblem.getProblemCauseId().equals(item.getId()))
                            checkBox.setChecked(true);

                    }
                }
            });

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text is saved only while this row's cause is checked, so typing never writes
                    // a remark for a cause that is not the chosen one.
                    if (checkBox.isChecked())
                        businessProblem.setProblemCauseRemark(s.toString());
                }
            });

            //只读时禁用编辑

            if (isHandle) {
                checkBox.setEnabled(false);
                editText.setEnabled(false);
            }

        }
    }

    /**
     * These lifecycle overrides only surround the superclass call with the NBS instrumentation
     * hooks.
     */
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

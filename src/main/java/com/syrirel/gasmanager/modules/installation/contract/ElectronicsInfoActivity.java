/*
 * Shows the contract for one installation task. onCreate sends the "taskNo" extra to
 * RetrofitService.contractPage, receives the result on the main thread and passes only the first
 * returned record to initData. initData fills the header text views and the attachment list.
 * Tapping an attachment that has a document URL opens PdfViewActivity with that URL in the
 * "docUrl" extra. The remaining lifecycle overrides only wrap the superclass calls with
 * tracing-library hooks.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.post.PostListJson;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractPageInfo;
import com.syrirel.gasmanager.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 合同签订页
 */
public class ElectronicsInfoActivity extends BaseToolBarActivity {
    /**
     * Trace unit field for the tracing library; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and stay null until then.
     * Their ids come from three different R classes, and ElectronicsInfoActivity_ViewBinding uses
     * the same ids.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.syrirel.gasmanager.lc.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.syrirel.gasmanager.R.id.tvStatus)
    TextView tvStatus;
    @BindView(com.syrirel.gasmanager.lc.R.id.tv1)
    TextView tv1;
    @BindView(com.syrirel.gasmanager.lc.R.id.tv2)
    TextView tv2;
    @BindView(com.syrirel.gasmanager.lc.R.id.tv3)
    TextView tv3;
    @BindView(com.syrirel.gasmanager.R.id.tv4)
    TextView tv4;
    @BindView(com.syrirel.gasmanager.R.id.tv5)
    TextView tv5;
    @BindView(com.syrirel.gasmanager.R.id.tv6)
    TextView tv6;
    @BindView(com.syrirel.gasmanager.R.id.tv7)
    TextView tv7;
    @BindView(com.syrirel.gasmanager.R.id.tv8)
    TextView tv8;
    @BindView(com.syrirel.gasmanager.R.id.tv9)
    TextView tv9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        //须在onCreate中调用bind
        setContentView(com.syrirel.gasmanager.R.layout.activity_electronics_info);
        // The toolbar is looked up directly instead of through a @BindView field.
        Toolbar toolbar = findViewById(R.id.toolbar);
        ButterKnife.bind(this);
        initToolBar(toolbar, "合同签订", null);

        // Both onSuccess and onFailed dismiss this dialog, so every finished request closes it.
        showLoadingDialog();

        // The task number is read from the launching intent. The result is observed on the main
        // thread because both callbacks touch views and show toasts.
        RetrofitService.getInstance(this).contractPage(getIntent().getStringExtra("taskNo"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<PostListJson<ContractPageInfo>>() {
                    @Override
                    public void onSuccess(PostListJson<ContractPageInfo> listJson) {
                        // If the response is null or its list is empty, a "no contract" toast is
                        // shown and the views keep their layout defaults. If the list has records,
                        // only index 0 is displayed.
                        if (listJson != null && listJson.getData().size() > 0) {
                            initData(listJson.getData().get(0));
                        } else {
                            showToast("暂无合同");
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed(String msg) {
                        showToast(msg);
                        dismissLoadingDialog();

                    }
                });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Builds the attachment list from getContractFile and copies eleven contract fields into the
     * title, status and tv1 to tv9 views. It also installs the click handler that opens
     * attachments. The callback calls it only after bind has run, so the view fields are set.
     */
    private void initData(ContractPageInfo contractPageInfo) {

        ContractFileAdapter adapter = new ContractFileAdapter(com.syrirel.gasmanager.R.layout.item_contract_file, contractPageInfo.getContractFile());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // bindToRecyclerView attaches the adapter to this RecyclerView, and setAdapter on the next
        // line sets that same adapter again.
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not start its own nested scroll inside a parent
        // that coordinates scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        // Every displayed value goes through StringUtils.isEmptyDivision before it is set.
        tvTitle.setText(StringUtils.isEmptyDivision(contractPageInfo.getContactTitle()));
        tvStatus.setText(StringUtils.isEmptyDivision(contractPageInfo.getStatusName()));
        tv1.setText(StringUtils.isEmptyDivision(contractPageInfo.getContactNo()));
        tv2.setText(StringUtils.isEmptyDivision(contractPageInfo.getCompanyName()));
        tv3.setText(StringUtils.isEmptyDivision(contractPageInfo.getContactCreateTime()));
        tv4.setText(StringUtils.isEmptyDivision(contractPageInfo.getSignUserName()));
        tv5.setText(StringUtils.isEmptyDivision(contractPageInfo.getContactTime()));
        tv6.setText(StringUtils.isEmptyDivision(contractPageInfo.getAccountCode()));
        tv7.setText(StringUtils.isEmptyDivision(contractPageInfo.getCustomerName()));
        tv8.setText(StringUtils.isEmptyDivision(contractPageInfo.getVillageName()));
        tv9.setText(StringUtils.isEmptyDivision(contractPageInfo.getAddress()));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index the adapter's data, which is the contract file list, so the item
                // is cast to ContactFileInfo.
                ContractPageInfo.ContactFileInfo info = (ContractPageInfo.ContactFileInfo) adapter.getItem(position);
                // A null or empty docUrl shows a "no attachment" toast instead of starting the
                // viewer.
                if (!TextUtils.isEmpty(info.getDocUrl())) {
                    Intent intent = new Intent(mContext, PdfViewActivity.class);
                    intent.putExtra("docUrl", info.getDocUrl());
                    startActivity(intent);
                } else {
                    showToast("暂无附件");
                }
            }
        });
    }

    /**
     * Reports the key code to the tracer, then returns whatever the superclass returns.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each of the lifecycle overrides below brackets or precedes the superclass call with tracing
     * calls and adds no other behaviour.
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

    /**
     * The stop is reported to the state monitor before the superclass runs.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

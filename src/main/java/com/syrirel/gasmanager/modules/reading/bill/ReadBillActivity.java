/*
 * Screen showing a bill estimate for a meter reading passed in as a ReadBillPost under the DATA
 * extra. On creation it shows the readings and the usage computed locally in initGetInfo. At the
 * same time it asks the server for the estimate in loadData, whose result fills the money labels,
 * a suggested charge amount and a step-price list. The refresh menu and the loading frame's retry
 * both rerun loadData. The upload button checks that the charge amount is above zero, requests a
 * code for it, and shows the code in ChargeImageDialog.
 */
package com.syrirel.gasmanager.modules.reading.bill;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.reading.ReadBaseActivity;
import com.syrirel.gasmanager.utils.MoneyValueFilter;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReadBillActivity extends ReadBaseActivity {

    /**
     * Intent extra key under which the caller must put the Serializable ReadBillPost.
     */
    public static final String DATA = "data";
    public NBSTraceUnit _nbs_trace;
    /**
     * billPost is read once from the intent in initView and then changed in place by the null
     * defaults. If it is absent, nothing loads, and refresh and charging do nothing.
     */
    private ReadBillPost billPost;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.last_read)
    KeyValueView lastRead;
    @BindView(R.id.read)
    KeyValueView read;
    @BindView(R.id.use_level)
    KeyValueView useLevel;
    @BindView(R.id.balance)
    KeyValueView balance;
    @BindView(R.id.last_owe_money)
    KeyValueView lastOweMoney;
    @BindView(R.id.money)
    KeyValueView money;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.upload_btn)
    Button uploadBtn;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.charge_et)
    EditText chargeEt;
    @BindView(R.id.estimate_tv)
    KeyValueView estimateTv;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.step_gas_rv)
    RecyclerView stepGasRv;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.late_fee_money)
    KeyValueView lateFeeMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_bill_layout);
        // Binding comes before initView, because initView and everything it calls use the bound
        // views.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.refresh);
        initPopupMenu(menuItem);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.refresh) {
            // Refresh reloads only when a bill post was received; the loading frame is started
            // first so the request shows progress.
            if (billPost != null) {
                loadingFrame.startLoading();
                loadData();
            }
        }
        // super still runs for the refresh item, so the returned value is whatever the base class
        // reports.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    private void initView() {
        initToolBar(toolbar, "本期账单试算", null);
        chargeEt.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // A missing or wrong-typed extra leaves billPost null and skips all loading below.
        billPost = (ReadBillPost) getIntent().getSerializableExtra(DATA);
        if (billPost != null) {
            // A null lastPlaceOnFileTime is replaced with 0 in the post itself before the post is
            // sent by loadData.
            if (billPost.getLastPlaceOnFileTime() == null){
                billPost.setLastPlaceOnFileTime(0L);
            }
            // Retry calls loadData again; the frame's state after a failed load is handled by
            // LoadingFrame.
            loadingFrame.setOnRetryClickListener(new LoadingFrame.OnRetryClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    loadData();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            loadingFrame.startLoading();
            // loadData is asynchronous, so initGetInfo fills the local reading labels immediately,
            // before the estimate arrives.
            loadData();
            initGetInfo();
        }
    }

    /**
     * 账单试算
     */
    private void loadData() {
        // Sends billPost as the estimate request, delivers the result on the main thread, and
        // scopes the subscription with bindAutoDispose.
        RetrofitService.getInstance(mContext)
                .getReadBill(billPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ReadBillEntity>() {
                    @Override
                    public void onSuccess(ReadBillEntity result) {
                        loadingFrame.onLoadSuccess();
                        // Both callbacks end the loading state, so the frame never stays spinning.
                        // A null result leaves the money labels as they were.
                        if (result != null){
                            initData(result);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        loadingFrame.onLoadSuccess();
                        showToast(msg);
                    }
                });
    }


    /**
     * 获取充值码
     */
    private void loadCodeData() {
        // loadCodeData is reachable only from the upload button, after the amount check in
        // onViewClicked.
        if (billPost == null){
            return;
        }
        showLoadingDialog();
        GetCodePost getCodePost = new GetCodePost();
        getCodePost.setAccountCode(billPost.getAccountCode());
        // The amount sent is the trimmed field text, while the check in onViewClicked used
        // NumberUtils.stringToLong on that same text.
        getCodePost.setPayMoney(chargeEt.getText().toString().trim());
        RetrofitService.getInstance(mContext)
                .getReadBillCode(getCodePost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissLoadingDialog();
                        // An empty or null code closes the loading dialog without showing
                        // anything. Otherwise the dialog shows the same trimmed amount text
                        // together with the returned code.
                        if (!TextUtils.isEmpty(result)){
                            new ChargeImageDialog(mContext, chargeEt.getText().toString().trim(), result).show();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure the message is shown as a toast, and the loading dialog is
                        // dismissed just as on success.
                        showToast(msg);
                        dismissLoadingDialog();
                    }
                });
    }

    private void initGetInfo() {
        // These two labels use the values as received. The null defaults just below apply only to
        // later reads, including the post sent by loadData.
        lastRead.setValueText(NumberUtils.longToString(billPost.getLastCycleTotal()) + "m³");
        read.setValueText(NumberUtils.longToString(billPost.getAmountTotal()) + "m³");

        if (billPost.getLastCycleTotal() == null){
            billPost.setLastCycleTotal(0L);
        }

        if (billPost.getAmountTotal() == null){
            billPost.setAmountTotal(0L);
        }

        // addSubAmount is shown as received and is never defaulted in the post.
        estimateTv.setValueText(NumberUtils.longToString(billPost.getAddSubAmount()) + "m³");

        // Usage is amountTotal minus lastCycleTotal plus addSubAmount, with any null counted as 0.
        // For example, with 9999, 1001 and a null adjustment, level is 8998.
        long level = (billPost.getAmountTotal() == null ? 0 : billPost.getAmountTotal()) - (billPost.getLastCycleTotal() == null ? 0 : billPost.getLastCycleTotal()) +
                (billPost.getAddSubAmount() != null ? billPost.getAddSubAmount() : 0);

        useLevel.setValueText(NumberUtils.longToString(level) + "m³");
    }

    private void initData(ReadBillEntity readBillEntity) {
        balance.setValueText(NumberUtils.longToString(readBillEntity.getBalance()) + "元");
        lastOweMoney.setValueText(NumberUtils.longToString(readBillEntity.getDueBillTotal()) + "元");
        lateFeeMoney.setValueText(NumberUtils.longToString(readBillEntity.getBreachOriginalMoney()) + "元");
        money.setValueText(NumberUtils.longToString(readBillEntity.getEstimateMoney()) + "元");
        // suggest equals estimateMoney plus dueBillTotal minus balance. Each amount is first
        // formatted by longToString and parsed back by stringToLong, so the sum is in the unit
        // stringToLong returns. That is the same unit the upload check later parses the field in.
        long suggest = NumberUtils.stringToLong(NumberUtils.longToString(readBillEntity.getEstimateMoney())) +
                NumberUtils.stringToLong(NumberUtils.longToString(readBillEntity.getDueBillTotal())) -
                NumberUtils.stringToLong(NumberUtils.longToString(readBillEntity.getBalance()));
        // A balance larger than the bill gives a negative sum, which is clamped to 0. The field
        // then shows 0 and the upload check rejects it until the user types an amount.
        if (suggest < 0){
            suggest = 0;
        }
        chargeEt.setText(NumberUtils.longToString(suggest));
        //阶梯气费数据
        StepGasAdapter stepGasAdapter = new StepGasAdapter(readBillEntity.getStepInfo());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        stepGasRv.setLayoutManager(layoutManager);
        stepGasRv.setAdapter(stepGasAdapter);
        // Disabling nested scrolling keeps the step list from taking nested scroll events, so it
        // scrolls with the surrounding layout.
        stepGasRv.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.upload_btn)
    public void onViewClicked() {
        // The parsed amount must be above zero. Otherwise a snackbar anchored to the button is
        // shown and no code request is made.
        if (NumberUtils.stringToLong(chargeEt.getText().toString().trim()) <= 0){
            showSnackBar("充值金额应大于0", uploadBtn);
            return;
        }
        loadCodeData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The override only reports the key event to the instrumentation agent before normal
        // handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // These lifecycle overrides bracket the superclass call with instrumentation begin and end
        // hooks and add no behavior of their own.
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

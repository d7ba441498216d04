/*
 * Shows the saved meter reading for one account. onCreate takes the account id from the launching
 * intent. loadData looks up the reading entity on a background thread, and onLoadedData fills
 * every view from it on the main thread. The loaded entity stays in customerReadListEntity so that
 * click handlers and event callbacks can use it later. A reading event, or a successful return
 * from ReadActivity, triggers a full reload. A customer info event only patches the phone and
 * address in place and redraws the views. The lifecycle overrides wrap the superclass calls in
 * tracing hooks.
 */
package com.syrirel.gasmanager.modules.reading.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.reading.ReadActivityBase;
import com.syrirel.gasmanager.modules.reading.ReadModelBase;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.UnReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.CustomerInfoEvent;
import com.syrirel.gasmanager.rxbus.event.ReadEvent;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 *     抄表详情页
 * <p/>
 */
public class ReadDetailActivity extends ReadActivityBase {

    public NBSTraceUnit _nbs_trace;
    /**
     * Request code for starting ReadActivity. onActivityResult reloads only when this code comes
     * back together with RESULT_OK.
     */
    private final int REQUEST_CODE_READING = 100;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    // 当前抄表账户
    private Long accountId;
    // 当前抄表结果
    private CustomerReadListEntity customerReadListEntity;
    // 当前抄表记录的附件图片
    private List<Attachment> mAttachments;
    // 当前抄表记录的照片附件adapter
    private CheckAttachmentAdapter mAttachmentAdapter;


    // 以下是 UI 控件

    // 用气量
    @BindView(R.id.cur_gas_tv)
    TextView curGasTv;
    // 当前读数
    @BindView(R.id.cur_reading_tv)
    TextView curReadingTv;
    // 读表状态
    @BindView(R.id.reading_type_tv)
    TextView readTypeTv;
    // 附件
    @BindView(R.id.attach_grid)
    ExpandedGridView attachGrid;
    // 抄表备注
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    // 抄表员
    @BindView(R.id.reader_tv)
    TextView readerTv;
    // 抄表时间
    @BindView(R.id.read_time_tv)
    TextView readTimeTv;
    // 客户名称
    @BindView(R.id.name_tv)
    TextView nameTv;
    // 客户余额
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    // 客户电话
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    // 客户地址
    @BindView(R.id.address_tv)
    TextView addressTv;
    // 燃气表
    @BindView(R.id.meter_tv)
    TextView meterTv;
    // 平均用气量
    @BindView(R.id.average_gas_tv)
    TextView averageGasTv;

    // 重试按钮
    @BindView(R.id.retry_btn)
    AppCompatButton retryBtn;

    /**
     * Reading times are shown to the minute. Locale.US keeps the digits ASCII whatever the device
     * locale is.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that it covers layout inflation and binding;
        // activityCreateEndIns closes it at the end of the method.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_detail_layout);
        // Binding has to come after setContentView, because it looks up views in the inflated
        // layout, and initView and every later text update depend on these fields.
        ButterKnife.bind(this);
        // Events can arrive from here on; onDestroy unregisters so that no callback reaches the
        // activity after it is destroyed.
        RxEventBus.register(this);
        initView();
        // -1 marks a missing extra. onPressedRetry checks the same value, so a retry never starts
        // a load without an account.
        accountId = getIntent().getLongExtra("extra.ACCOUNT_ID", -1);
        if (accountId == -1) {
            // 未找到指定抄表册
            onBaseLoadFailure("未找到指定抄表册");
        } else {
            loadData();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        initToolBar(toolbar, "抄表详情");

        // The adapter holds this same list instance, so onLoadedData clears and refills it in
        // place and then notifies the adapter instead of creating a new one.
        mAttachments = new ArrayList<>();
        mAttachmentAdapter = new CheckAttachmentAdapter(this, mAttachments);
        mAttachmentAdapter.setIsHandled(true);
        attachGrid.setAdapter(mAttachmentAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the reading screen reloads; a cancelled reading keeps the
        // data already shown.
        if (requestCode == REQUEST_CODE_READING && resultCode == RESULT_OK) {
            // 修改了抄表结果
            loadData();
        }
    }

    @OnClick({R.id.mobile_tv, R.id.retry_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mobile_tv:
                // Dials the phone number of the entity kept from the last load or patch.
                makeCall(customerReadListEntity.getMobilePhone());
                break;
            case R.id.retry_btn:
                // Opens the reading screen for the same account so that the reading can be done
                // again; the outcome comes back through onActivityResult.
                Intent intent = new Intent(this, ReadActivity.class);
                intent.putExtra("extra.ACCOUNT_ID", accountId);
                startActivityForResult(intent, REQUEST_CODE_READING);
                break;
        }
    }

    @Override
    protected void onPressedRetry() {
        // Called by the base class's retry action. Without a valid account id there is nothing to
        // load, so the failure state stays.
        if (accountId == -1) {
            return;
        }
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The dialog is dismissed in onLoadedData, which both the success and the failure
        // callbacks reach.
        showLoadingDialog();
        // The lookup runs on a computation thread and its result is delivered on the main thread;
        // bindAutoDispose from the base class controls when the subscription is disposed.
        Flowable.create(new FlowableOnSubscribe<ApiResult<CustomerReadListEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<ApiResult<CustomerReadListEntity>> emitter) throws Exception {
                ApiResult<CustomerReadListEntity> result = new ApiResult<>();
                // A missing entity becomes a FAILURE result carrying a message rather than an
                // error signal, so the subscriber's onFailed path handles it.
                CustomerReadListEntity entity = new ReadModelBase(ReadDetailActivity.this).loadReadListEntity(accountId);
                if (entity != null) {
                    result.responseCode = ResultCode.SUCCESS;
                } else {
                    result.responseCode = ResultCode.FAILURE;
                    result.message = "未找到指定抄表册";
                }
                result.data = entity;
                // One result is emitted per load, and the subscriber below receives it on the main
                // thread.
                emitter.onNext(result);
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<CustomerReadListEntity>() {
                    @Override
                    public void onSuccess(CustomerReadListEntity data) {
                        onLoadedData(true, null, data);
                    }

                    @Override
                    public void onFailed(String message) {
                        onLoadedData(false, message, null);
                    }
                });
    }

    /**
     * 已经获取了数据
     */
    private void onLoadedData(boolean success, String message, CustomerReadListEntity t) {
        // The entity is stored before the branch. A failed load therefore sets it to null, and
        // customer info events are ignored until a later load succeeds.
        customerReadListEntity = t;
        dismissLoadingDialog();
        if (!success) {
            onBaseLoadFailure(message);
        } else {
            // 成功获取了抄表数据
            if (t == null) {
                onBaseLoadFailure("未找到指定抄表册");
            } else {
                // 已抄表
                onBaseLoadSuccess();

                // Amounts and the balance arrive in hundredths, and a null value counts as 0. For
                // example, a balance of 5000 is shown below as 50.00元.
                Long totalAmount;
                if (t.getAmountTotal() == null) {
                    totalAmount = 0L;
                } else {
                    totalAmount = t.getAmountTotal().longValue();
                }

                // Example: a total of 12345 and a last total of 12000 give usage (12345 - 12000) /
                // 100 = 3.45m³ and a current reading of 123.45m³. When the last total is null,
                // usage equals the whole current reading.
                Long lastTotalAmount;
                if (t.getLastAmountTotal() == null) {
                    lastTotalAmount = 0L;
                } else {
                    lastTotalAmount = t.getLastAmountTotal().longValue();
                }

                // 用气量
                curGasTv.setText(String.format(Locale.US,"%1$.2fm³", (totalAmount - lastTotalAmount) / 100f));
                // 当前读数
                curReadingTv.setText(String.format(Locale.US,"%1$.2fm³", totalAmount / 100f));
                // 读表状态
                UnReadMeterStatus status = UnReadMeterStatus.getStatus(t.getUnReadStatus());
                // A status code that getStatus maps to no UnReadMeterStatus yields null and is
                // shown as a normal reading. Otherwise the estimated-reading label is followed by
                // the status comment.
                readTypeTv.setText(status == null ? "正常抄表" : "估算抄表-" + status.getComment());
                // 附件
                mAttachments.clear();
                // A null photo list leaves the grid empty. notifyDataSetChanged is needed because
                // the adapter shares mAttachments.
                if (t.getReadMeterPhoto() != null)
                    mAttachments.addAll(t.getReadMeterPhoto());
                // After the grid is refreshed, the reader falls back to the current session user's
                // name when the entity has no staff name, and a null read time is shown as "--".
                mAttachmentAdapter.notifyDataSetChanged();

                // 抄表备注
                remarkTv.setText(t.getRemark());
                // 抄表员
                readerTv.setText(t.getStaffName() == null ? UserManager.getInstance().getCurSessionUser().getName() : t.getStaffName());
                // 抄表时间
                readTimeTv.setText(t.getReadMeterTime() == null ? "--" : dateFormat.format(new Date(t.getReadMeterTime())));

                // 客户名字
                nameTv.setText(t.getCustomerName());

                // 客户余额
                balanceTv.setText(String.format(Locale.US,"%1$.2f元", t.getBalance() == null ? 0.00f : (t.getBalance() / 100f)));

                // 客户手机号
                if (t.getMobilePhone() == null) {
                    // Hiding the view when there is no phone also removes the tap target for
                    // dialing.
                    mobileTv.setVisibility(View.GONE);
                } else {
                    // Visibility is set back explicitly because the same views are reused when
                    // data is reloaded or patched by a customer info event.
                    mobileTv.setVisibility(View.VISIBLE);
                    mobileTv.setText(t.getMobilePhone());
                }

                // 客户地址
                addressTv.setText(t.getAdress());

                // 燃气表
                meterTv.setText(t.getMeterNo());

                // 平均用气量
                averageGasTv.setText(String.format(Locale.US,"%1$.2fm³", t.getAvgAmount() == null ? 0 : (t.getAvgAmount() / 100f)));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveReadEvent(ReadEvent event) {
        // Any reading event reloads the entity, whichever account the event concerns.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCustomerInfoEvent(CustomerInfoEvent event) {
        // Nothing has been loaded yet, or the last load failed, so there is nothing to patch.
        if (customerReadListEntity == null) {
            return;
        }
        // Only the account on screen is updated. The new phone and address are copied into the
        // kept entity, and all views are redrawn without another lookup.
        if (customerReadListEntity.getAccountId().longValue() == event.customerInfo.getId()) {
            customerReadListEntity.setMobilePhone(event.customerInfo.getMobilePhone());
            customerReadListEntity.setAdress(event.customerInfo.getAddress());
            onLoadedData(true, null, customerReadListEntity);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to the tracing agent first; the return value comes unchanged
        // from the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end hooks bracket each superclass lifecycle call so that the tracing agent can
        // time that step.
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
        // The state monitor is told by class name when this activity starts and stops.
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

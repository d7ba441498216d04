/*
 * Shows one account's meter-reading history, with total and average usage at the top and a list of
 * per-period records below. onCreate reads the account id from the intent, and refresh queries the
 * statistics for it. onRefreshed then runs on the main thread, fills the header and builds or
 * refills MyAdapter. A missing account, a failed request and an empty record list each end in
 * onBaseLoadFailure with a message, and onPressedRetry repeats the query. The remaining lifecycle
 * overrides wrap their super calls in tracing begin and end markers.
 */
package com.syrirel.gasmanager.modules.reading.history;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.reading.ReadActivityBase;
import com.syrirel.gasmanager.modules.reading.entities.UnReadMeterStatus;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReadHistoryActivity extends ReadActivityBase {

    public NBSTraceUnit _nbs_trace;
    /**
     * Created on the first successful load and reused afterwards, so later refreshes only swap its
     * data.
     */
    private MyAdapter mAdapter;
    /**
     * Holds -1 when the intent carried no account id; onCreate and onPressedRetry both check for
     * that before querying.
     */
    private Long accountId;
    /**
     * The id comes from the com.luck.picture.lib R class, and the generated binding uses the same
     * one, so the layout's toolbar must carry that id.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.last_gas)
    TextView lastGasTv;
    @BindView(R.id.average_gas)
    TextView averageGasTv;
    @BindView(R.id.record_recyclerview)
    RecyclerView recordRecyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured.
        // activityCreateEndIns has to run on every exit path, including the early return below.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.read_history_layout);

        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before initView, which uses toolbar and recordRecyclerview.
        ButterKnife.bind(this);

        initView();

        accountId = getIntent().getLongExtra("extra.ACCOUNT_ID", -1);

        // The Long field is unboxed for this comparison. -1 is the default passed to getLongExtra,
        // so it means the extra was absent.
        if (accountId == -1) {
            onBaseLoadFailure("未找到指定抄表册");
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        refresh();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "抄表记录");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recordRecyclerview.setLayoutManager(linearLayoutManager);
    }

    private void refresh() {
        showLoadingDialog();
        // observeOn delivers both callbacks on the main thread, where onRefreshed updates the
        // views.
        RetrofitService.getInstance(this)
                .queryStatisticsByAccountId(accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ReadHistoryEntity>() {
                    @Override
                    public void onSuccess(ReadHistoryEntity readHistoryEntity) {
                        onRefreshed(true, null, readHistoryEntity);
                    }

                    @Override
                    public void onFailed(String message) {
                        onRefreshed(false, message, null);
                    }
                });

    }

    private void onRefreshed(boolean isSuccess, String message, ReadHistoryEntity readHistoryEntity) {
        // The dialog is dismissed first so it closes on every outcome, including failure and empty
        // data.
        dismissLoadingDialog();
        if (!isSuccess) {
            onBaseLoadFailure(message);
            return;
        }
        // A null entity, a null list and an empty list all count as no records, and the totals are
        // not shown in any of these cases.
        if (readHistoryEntity == null || readHistoryEntity.getMeterAmountDetailDtos() == null || readHistoryEntity.getMeterAmountDetailDtos().isEmpty()) {
            onBaseLoadFailure("无抄表记录");
            return;
        }

        onBaseLoadSuccess();

        // Amounts are divided by 100f and shown to two decimals, so 12345 displays as 123.45m³.
        // Locale.US keeps the decimal separator a dot.
        lastGasTv.setText(String.format(Locale.US, "%1$.2fm³", readHistoryEntity.getAmountTotal() / 100f));
        averageGasTv.setText(String.format(Locale.US, "%1$.2fm³", readHistoryEntity.getAvgAmount() / 100f));

        // The first load attaches a new adapter; later loads call setNewData on it instead of
        // replacing it.
        if (mAdapter == null) {
            mAdapter = new MyAdapter(readHistoryEntity.getMeterAmountDetailDtos());
            recordRecyclerview.setAdapter(mAdapter);
            return;
        }
        mAdapter.setNewData(readHistoryEntity.getMeterAmountDetailDtos());
    }

    @Override
    protected void onPressedRetry() {

        // Without an account id there is nothing to query, so retry does nothing.
        if (accountId == -1) {
            return;
        }

        refresh();
    }

    class MyAdapter extends BaseQuickAdapter<ReadHistoryRecordEntity, BaseViewHolder> {
        /**
         * The adapter owns these formatters and reuses them for every row. periodFormat reads the
         * compact period code and monthFormat rewrites it, so 202403 shows as 2024-03.
         */
        private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
        private final SimpleDateFormat periodFormat = new SimpleDateFormat("yyyyMM", Locale.US);
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        public MyAdapter(List<ReadHistoryRecordEntity> data) {
            super(R.layout.read_history_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReadHistoryRecordEntity item) {

            // 抄表周期

            Date date = null;
            try {
                // If the period cannot be parsed, date stays null and the row shows the unknown
                // label instead of failing.
                date = periodFormat.parse(String.valueOf(item.getPeriods()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            helper.setText(R.id.cycle_tv, date == null ? "未知" : monthFormat.format(date));

            // 抄表类型
            UnReadMeterStatus unReadMeterStatus;

            // A null result, from a missing or unknown unread code, shows the normal-reading
            // label. Otherwise the estimated label gets the status comment appended, such as code
            // 2's label.
            unReadMeterStatus = UnReadMeterStatus.getStatus(item.getUnReadStatus());

            helper.setText(R.id.reading_type_tv, unReadMeterStatus == null
                    ? "正常抄表"
                    : "估算抄表-" + unReadMeterStatus.getComment()
            );

            helper.setText(R.id.cur_reading_tv, String.format(Locale.US, "%1$.2fm³",
                    item.getAmountTotal() / 100f));

            // Usage for the period is the current total minus the previous cycle's total, so 12345
            // and 12000 give 3.45m³.
            helper.setText(R.id.cur_gas_tv, String.format(Locale.US, "%1$.2fm³",
                    (item.getAmountTotal() - item.getLastCycleTotal()) / 100f));

            helper.setText(R.id.reader_tv, item.getStaffName());

            // readMeterTime is read as epoch milliseconds and formatted in the device's default
            // time zone; null shows the unknown label.
            helper.setText(R.id.read_time_tv, item.getReadMeterTime() != null ? dateFormat.format(new Date(item.getReadMeterTime())) : "未知");

            helper.setText(R.id.remark_tv, item.getRemark());

            // Each bound row gets a new attachment adapter built from that record's photos.
            CheckAttachmentAdapter checkAttachmentAdapter = new CheckAttachmentAdapter(ReadHistoryActivity.this, item.getReadMeterPhoto());

            checkAttachmentAdapter.setIsHandled(true);

            helper.setAdapter(R.id.attach_grid, checkAttachmentAdapter);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key action is recorded before default handling, so it is traced even when super
        // consumes the key.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // In each of these overrides the tracing calls bracket super so the callback's own work is
        // measured; moving super outside the pair would leave it unmeasured.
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

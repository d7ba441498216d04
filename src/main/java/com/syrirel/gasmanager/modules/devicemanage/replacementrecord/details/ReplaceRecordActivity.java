/*
 * Shows one meter-replacement record as a read-only detail screen. onCreate reads the record id
 * from the intent, creates the presenter, disables every key-value row and attaches two picture
 * grids, then asks for the gas price list. That price request calls mPresenter.loadData whether it
 * succeeds or fails, so priceList is set, or still null, before the presenter's onLoadDone reaches
 * initData and fills the rows. The loading frame spins until onLoadDone, and its retry button
 * reloads only the record. The lifecycle overrides bracket each super call with the
 * instrumentation agent's begin and end hooks.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.details;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.PriceEntity;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.GasDirectionEnum;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.MeterPositionEnum;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.OldChargeTypeEnum;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ThirdPartyEnum;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;
import com.syrirel.gasmanager.modules.installation.ChargeTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentWaterAdapter;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.view.TextViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ReplaceRecordActivity extends BaseToolBarActivity implements ReplaceRecordContract.View, View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    /**
     * Created in onCreate and used by both the retry listener and the price-request callbacks to
     * load the record.
     */
    private ReplaceRecordContract.Presenter mPresenter;

    @BindView(R.id.cw_user_name)
    KeyValueView userName;
    @BindView(R.id.cw_payment_num)
    KeyValueView paymentNum;
    @BindView(R.id.cw_tripartite_payment_num)
    KeyValueView tripartitePaymentNum;
    @BindView(R.id.cw_community)
    KeyValueView community;
    @BindView(R.id.cw_user_phone)
    KeyValueView cw_user_phone;
    @BindView(R.id.cw_gas_address)
    KeyValueView cw_gas_address;

    @BindView(R.id.cw_old_watch_code)
    KeyValueView cw_old_watch_code;
    @BindView(R.id.cw_old_watch_brand)
    KeyValueView cw_old_watch_brand;
    @BindView(R.id.cw_old_watch_type)
    KeyValueView cw_old_watch_type;
    @BindView(R.id.cw_old_electron_amount_total)
    KeyValueView cw_old_electron_amount_total;
    @BindView(R.id.cw_old_electron_amount_left)
    KeyValueView cw_old_electron_amount_left;
    @BindView(R.id.cw_old_pay_type)
    KeyValueView cw_old_pay_type;
    @BindView(R.id.cw_old_watch_num)
    KeyValueView cw_old_watch_num;
    @BindView(R.id.cw_old_watch_balance)
    KeyValueView cw_old_watch_balance;
    @BindView(R.id.cw_old_watch_remarks)
    KeyValueView cw_old_watch_remarks;
    @BindView(R.id.cw_old_third_party)
    KeyValueView cw_old_third_party;
    @BindView(R.id.cw_old_gas_consumption)
    KeyValueView cw_old_gas_consumption;

    @BindView(R.id.cw_old_last_reading)
    KeyValueView cw_old_last_reading;
    @BindView(R.id.cw_old_charge_type)
    KeyValueView cw_old_charge_type;
    @BindView(R.id.cw_balance_num)
    KeyValueView cw_balance_num;
    @BindView(R.id.cw_old_electron_balance_left)
    KeyValueView cw_old_electron_balance_left;
    @BindView(R.id.cw_old_watch_change_reason)
    KeyValueView cw_old_watch_change_reason;
    @BindView(R.id.cw_new_watch_num)
    KeyValueView cw_new_watch_num;
    @BindView(R.id.cw_new_watch_code)
    KeyValueView cw_new_watch_code;
    @BindView(R.id.cw_new_watch_brand)
    KeyValueView cw_new_watch_brand;
    @BindView(R.id.cw_new_watch_type)
    KeyValueView cw_new_watch_type;
    @BindView(R.id.cw_new_watch_specs)
    KeyValueView cw_new_watch_specs;
    @BindView(R.id.cw_new_watch_air_mode)
    KeyValueView cw_new_watch_air_mode;
    @BindView(R.id.cw_new_watch_position)
    KeyValueView cw_new_watch_position;
    @BindView(R.id.cw_new_watch_measurement_method)
    KeyValueView cw_new_watch_measurement_method;
    @BindView(R.id.cw_new_watch_focus_code)
    KeyValueView cw_new_watch_focus_code;
    @BindView(R.id.cw_new_watch_cycle_accumulation)
    KeyValueView cw_new_watch_cycle_accumulation;
    @BindView(R.id.cw_new_watch_install_date)
    KeyValueView cw_new_watch_install_date;
    @BindView(R.id.cw_new_watch_remarks)
    KeyValueView cw_new_watch_remarks;
    @BindView(R.id.cw_gas_use_nature)
    KeyValueView cw_gas_use_nature;
    @BindView(R.id.cw_gas_use_date)
    KeyValueView cw_gas_use_date;
    @BindView(R.id.cw_gas_use_reason)
    KeyValueView cw_gas_use_reason;
    @BindView(R.id.cw_gas_use_price)
    KeyValueView cw_gas_use_price;
    @BindView(R.id.cw_gas_use_pay_type)
    KeyValueView cw_gas_use_pay_type;
    @BindView(R.id.old_watch_photo)
    ExpandedGridView old_watch_photo;

    @BindView(R.id.new_watch_photo)
    ExpandedGridView new_watch_photo;

    /**
     * These lists are handed to the two grid adapters in initView, and initData appends the
     * record's pictures to them before notifying the adapters.
     */
    private List<Attachment> newTables;
    private List<Attachment> oldTables;

    private boolean isFictitiousChange;
    @BindView(R.id.fl_fictitious)
    FrameLayout mFictitious;

    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_operate_time)
    TextView tvOperateTime;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.change_watch_toolbar)
    Toolbar toolbar;
    /**
     * Stays null until the price request succeeds. initData uses it to turn the record's price id
     * into a display name.
     */
    List<PriceEntity> priceList;

    /**
     * Holds -1 when the intent has no "detail_id" extra, and that value is still passed on to the
     * presenter.
     */
    private Long id;
    /**
     * When true, initData adds a disabled checkbox row to mFictitious showing the record's
     * fictitious-change flag.
     */
    boolean fictitious;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the timing also covers the base class setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_watch_record);
        // Both bindings run after setContentView because they look up views in the inflated
        // layout, and the @BindView fields stay null until ButterKnife.bind returns.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        id = getIntent().getLongExtra("detail_id",-1L);
        mPresenter = new ReplaceRecordPresenter(this,this);
        // Retry reloads only the record. priceList keeps whatever the first price request left in
        // it, which is null if that request failed.
        loadingFrame.setOnRetryClickListener(v->{
            loadingFrame.startLoading();
            mPresenter.loadData(id);
        });

        // initView has to run before any load starts, so the adapters and their lists exist by the
        // time initData appends pictures.
        initView();
        loadingFrame.startLoading();
        // The record is not requested here directly. The price request's callbacks start that
        // load, so price names are available before the rows are filled.
        initGasPriceData();
        NBSAppInstrumentation.activityCreateEndIns();

    }

    private void initView() {
        // This generic title stays only if the record's status is not 1 to 4, because initData
        // replaces it otherwise.
        initToolBar(toolbar,"换表详情","");
        // Every row is disabled so the screen is read-only.
        userName.setEnabled(false);
        paymentNum.setEnabled(false);
        tripartitePaymentNum.setEnabled(false);
        community.setEnabled(false);
        cw_user_phone.setEnabled(false);
        cw_gas_address.setEnabled(false);

        cw_old_watch_code.setEnabled(false);
        cw_old_watch_brand.setEnabled(false);
        cw_old_watch_type.setEnabled(false);
        cw_old_pay_type.setEnabled(false);
        cw_old_watch_num.setEnabled(false);
        cw_old_watch_balance.setEnabled(false);
        cw_old_electron_amount_total.setEnabled(false);
        cw_old_electron_amount_left.setEnabled(false);
        cw_old_third_party.setEnabled(false);
        cw_old_gas_consumption.setEnabled(false);
        cw_old_last_reading.setEnabled(false);
        cw_old_charge_type.setEnabled(false);
        cw_old_electron_balance_left.setEnabled(false);
        cw_old_watch_change_reason.setEnabled(false);

        cw_balance_num.setEnabled(false);
        cw_new_watch_num.setEnabled(false);
        cw_new_watch_brand.setEnabled(false);
        cw_new_watch_type.setEnabled(false);
        cw_new_watch_specs.setEnabled(false);
        cw_new_watch_air_mode.setEnabled(false);
        cw_new_watch_position.setEnabled(false);
        cw_new_watch_measurement_method.setEnabled(false);
        cw_new_watch_focus_code.setEnabled(false);
        cw_new_watch_code.setEnabled(false);
        cw_new_watch_cycle_accumulation.setEnabled(false);
        cw_new_watch_install_date.setEnabled(false);
        cw_new_watch_remarks.setEnabled(false);
        cw_gas_use_nature.setEnabled(false);
        cw_gas_use_date.setEnabled(false);
        cw_gas_use_reason.setEnabled(false);
        cw_gas_use_price.setEnabled(false);
        cw_gas_use_pay_type.setEnabled(false);

        oldTables = new ArrayList<>();
        oldAdapter = new CheckAttachmentWaterAdapter(this, oldTables, null);
        oldAdapter.setIsHandled(true);
        old_watch_photo.setAdapter(oldAdapter);

        newTables = new ArrayList<>();
        newAdapter = new CheckAttachmentWaterAdapter(this, newTables, null);
        newAdapter.setIsHandled(true);
        new_watch_photo.setAdapter(newAdapter);
    }

    //初始化数据
    private void initData(ReplaceRecordEntity record) {
        // With a null record nothing is filled in, and the rows keep their empty state even though
        // the loading frame has already been marked as done.
        if (record == null) return;

        // Status codes 1 to 4 each get their own title. For example, status 3 sets "换表成功". Any
        // other value keeps the title from initView.
        if (record.getStatus() == 1) {
            initToolBar(toolbar,"未换表", null);
        } else if (record.getStatus() == 2) {
            initToolBar(toolbar,"换表中", null);
        } else if (record.getStatus() == 3) {
            initToolBar(toolbar,"换表成功", null);
        } else if (record.getStatus() == 4) {
            initToolBar(toolbar,"换表失败", null);
        }
        //用户信息
        userName.setValueText(record.getCustomerName());
        paymentNum.setValueText(record.getAccountNo());
        tripartitePaymentNum.setValueText(record.getThirdPartyAccountNo());
        community.setValueText(record.getVillageName());
        cw_user_phone.setValueText(record.getMobilePhone());
        cw_gas_address.setValueText(record.getAddress());
        if(fictitious){
            //虚拟换表
            TextViewHolder holder = TextViewHolder.createCheckBoxView(mFictitious,"换表类型","虚拟换表").setMust(true);
            holder.getCheckBox().setChecked(record.getFictitiousChange());
            holder.getCheckBox().setEnabled(false);
        }

        //旧表信息
        cw_old_watch_code.setValueText(record.getOldMeterNo());
        cw_old_watch_brand.setValueText(record.getOldMeterFactory());
        cw_old_watch_type.setValueText(record.getOldMeterClass());
        // Enum lookups turn stored codes into display labels, for example the old charge type code
        // into its label.
        cw_old_pay_type.setValueText(ChargeTypeEnum.getEnum(record.getOldChargeType()));
        cw_old_watch_num.setValueText(NumberUtils.longToString(record.getOldTotalAmount()));
        cw_old_watch_balance.setValueText(NumberUtils.longToString(record.getFinalBalance()));
        cw_old_electron_amount_total.setValueText(NumberUtils.longToStringNull(record.getOldElectronAmountTotal()));
        cw_old_electron_amount_left.setValueText(NumberUtils.longToStringNull(record.getOldElectronAmountLeft()));
        cw_old_third_party.setValueText(ThirdPartyEnum.getType(record.getThirdParty()));
        cw_old_watch_remarks.setValueText(record.getOldRemark());
        cw_old_gas_consumption.setValueText(NumberUtils.longToString(record.getAmount()));
        cw_old_last_reading.setValueText(NumberUtils.longToString(record.getLastAmountTotal()));
        cw_old_charge_type.setValueText(OldChargeTypeEnum.getEnum(record.getReadCalculateType()));
        cw_balance_num.setValueText(NumberUtils.longToString(record.getBalance()));
        cw_old_electron_balance_left.setValueText(NumberUtils.longToString(record.getOldElectronBalance()));
        // The reason row is written only when a reason name exists, and otherwise keeps its
        // current text.
        if (record.getReasonName() !=null){
            cw_old_watch_change_reason.setValueText(record.getReasonName());
        }
        //新表信息
        cw_new_watch_num.setValueText(NumberUtils.longToString(record.getMeterRecord().getBaseNumber()));
        cw_new_watch_code.setValueText(record.getMeterNo());
        cw_new_watch_brand.setValueText(record.getMeterFactory());
        cw_new_watch_type.setValueText(record.getMeterRecord().getClassName());
        cw_new_watch_specs.setValueText(record.getMeterRecord().getModelName());
        cw_new_watch_air_mode.setValueText(GasDirectionEnum.getType(record.getMeterRecord().getDirection()));
        cw_new_watch_position.setValueText(MeterPositionEnum.getType(record.getMeterRecord().getPosition()));
        // The measurement method is a boolean on the record: true shows "方量" and false shows "金额".
        if (record.getCubicMeters()){
            cw_new_watch_measurement_method.setValueText("方量");
        }else {
            cw_new_watch_measurement_method.setValueText("金额");
        }
        cw_new_watch_focus_code.setValueText(record.getMeterRecord().getConcentratorNo());
        cw_new_watch_cycle_accumulation.setValueText(NumberUtils.longToString(record.getInitCycleAmountTotal()));
        cw_new_watch_install_date.setValueText(DateUtils.formatDateNull(record.getMeterRecord().getInstallTime(),"yyyy-MM-dd"));
        cw_new_watch_remarks.setValueText(record.getMeterRecord().getRemark());
        cw_gas_use_nature.setValueText(UseGasTypeEnum.getGasType(record.getCustomerType()));
        cw_gas_use_date.setValueText(DateUtils.formatDateNull(record.getOpenedTime(),"yyyy-MM-dd"));
        cw_gas_use_reason.setValueText(record.getCause());

        // The loop checks every price entry and writes the name of each one whose id equals the
        // record's price id, so if several match, the last one is shown. If none match, the row
        // keeps its current text. If the price request failed, the row is set to empty.
        if (priceList != null) {
            for (int i = 0; i < priceList.size(); i++) {
                if (priceList.get(i).getId().equals(record.getPriceId())) {
                    cw_gas_use_price.setValueText(priceList.get(i).getName());
                }
            }
        }else {
            cw_gas_use_price.setValueText("");
        }
        cw_gas_use_pay_type.setValueText(ChargeTypeEnum.getEnum(record.getChargeType()));

        //操作信息
        tvOperator.setText(record.getLastUpdateUser());
        tvOperateTime.setText(DateUtils.formatDateNull(record.getLastUpdateTime(),"yyyy-MM-dd HH:mm:ss"));

        // Pictures are appended to the existing lists rather than replacing them, so every call
        // adds to what is already there. The adapters are then notified so the grids redraw.
        oldTables.addAll(record.getOldPictures());
        newTables.addAll(record.getNewPictures());
        oldAdapter.notifyDataSetChanged();
        newAdapter.notifyDataSetChanged();
    }
    private void initGasPriceData() {
        // Page 1 with a page size of 10000 fetches the whole price list in one request, so the
        // lookup in initData can see every entry.
        PostJson postJson = new PostJson();
        postJson.setPage(1);
        postJson.setPageSize(10000);
        // Results are delivered on the main thread because the callbacks write priceList and start
        // the record load that updates the views. The subscription is tied to this activity
        // through bindAutoDispose.
        RetrofitService.getInstance(mContext)
                .queryGasInfo(postJson)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<PriceEntity>>() {
                    @Override
                    public void onSuccess(List<PriceEntity> priceEntities) {
                        priceList = priceEntities;
                        mPresenter.loadData(id);
                    }

                    @Override
                    public void onFailed(String error) {
                        // A failed price request still loads the record. priceList stays null, so
                        // the price row ends up empty.
                        mPresenter.loadData(id);
                    }
                });
    }

    @Override
    public void onLoadDone(boolean isSuccess, ReplaceRecordEntity record, String message) {
        if (isSuccess) {
            loadingFrame.onLoadSuccess();
            initData(record);
        } else {
            loadingFrame.onLoadError();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();

    }

    /**
     * Both adapters are created in initView and notified at the end of initData.
     */
    private CheckAttachmentWaterAdapter oldAdapter;
    private CheckAttachmentWaterAdapter newAdapter;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode , getClass().getName());
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onRestart() {
        // Each lifecycle override places the agent's begin hook before super and its end hook
        // after it, so the recorded span covers the base class work.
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
        // The agent is told the activity stopped before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

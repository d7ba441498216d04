/*
 * Shows the business details of one gas account and opens the change screen to edit them. onCreate
 * reads an account id from the "entity" extra and, if one is present, queries it through
 * RetrofitService. On success the AccountBean is kept in mData and initViews renders it, hides the
 * change controls when the change flag is false, and adds a long-press handler. Each change
 * control starts CustomerChange with mData and a changeType code under request code 999. A
 * successful result replaces mData, passes RESULT_OK back to this screen's caller and renders the
 * data again.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.CustomerBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.MeterBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.AccountSourceEnum;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.AccountStatusEnum;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.MeterPositionEnum;
import com.syrirel.gasmanager.modules.customermanagement.change.CustomerChange;
import com.syrirel.gasmanager.modules.customermanagement.common.CustomerActivityBase;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ChargeTypeEnum;
import com.syrirel.gasmanager.modules.installation.DirectionEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 客户业务详情
 */

public class CustomerBusinessDetails extends CustomerActivityBase {

    /**
     * Trace unit slot for the tracing hooks that wrap the lifecycle methods; no method in this
     * class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * ButterKnife fills these views in onCreate, so they are null before ButterKnife.bind runs and
     * no code may touch them earlier.
     */
    @BindView(R.id.custom_name)
    KeyValueView customName;
    @BindView(R.id.custom_phone)
    KeyValueView customPhone;
    @BindView(R.id.custom_id)
    KeyValueView customId;
    @BindView(R.id.custom_code)
    KeyValueView customCode;
    @BindView(R.id.address)
    KeyValueView address;
    @BindView(R.id.contacts)
    KeyValueView contacts;
    @BindView(R.id.insured)
    KeyValueView insured;
    @BindView(R.id.contract_no)
    KeyValueView contractNo;
    @BindView(R.id.account_money)
    KeyValueView accountMoney;
    @BindView(R.id.bill_owe)
    KeyValueView billOwe;
    @BindView(R.id.addition_change)
    TextView additionChange;
    @BindView(R.id.total_recharge)
    KeyValueView totalRecharge;
    @BindView(R.id.fab_view)
    FloatingActionButton fabView;
    @BindView(R.id.total_use)
    KeyValueView totalUse;
    @BindView(R.id.cycle_use)
    KeyValueView cycleUse;
    @BindView(R.id.area)
    KeyValueView area;
    @BindView(R.id.plot)
    KeyValueView plot;
    @BindView(R.id.location)
    KeyValueView location;
    @BindView(R.id.nature)
    KeyValueView nature;
    @BindView(R.id.measure_type)
    KeyValueView measureType;
    @BindView(R.id.gas_begin)
    KeyValueView gasBegin;
    @BindView(R.id.people_number)
    KeyValueView peopleNumber;
    @BindView(R.id.area_type)
    KeyValueView areaType;
    @BindView(R.id.install_date)
    KeyValueView installDate;
    @BindView(R.id.ventilate_date)
    KeyValueView ventilateDate;
    @BindView(R.id.gas_price)
    KeyValueView gasPrice;
    @BindView(R.id.meter_number)
    KeyValueView meterNumber;
    @BindView(R.id.meter_brand)
    KeyValueView meterBrand;
    @BindView(R.id.meter_type)
    KeyValueView meterType;
    @BindView(R.id.meter_specification)
    KeyValueView meterSpecification;
    @BindView(R.id.meter_background)
    KeyValueView meterBackground;
    @BindView(R.id.concentrator_number)
    KeyValueView concentratorNumber;
    @BindView(R.id.in_air_type)
    KeyValueView inAirType;
    @BindView(R.id.out_pay_sy)
    KeyValueView outPaySy;
    @BindView(R.id.out_pay_sy_no)
    KeyValueView outPaySyNo;
    @BindView(R.id.remark)
    KeyValueView remark;
    @BindView(R.id.change_btn)
    TextView changeBtn;
    @BindView(R.id.custom_change)
    TextView customChange;
    @BindView(R.id.address_change)
    TextView addressChange;
    @BindView(R.id.meter_change)
    TextView meterChange;
    @BindView(R.id.gas_change)
    TextView gasChange;

    @BindView(R.id.pay_type)
    KeyValueView payType;

    @BindView(R.id.pay_cost)
    TextView payCost;
    @BindView(R.id.pay_cost_three)
    TextView payCostThree;
    @BindView(R.id.account_time)
    TextView accountTime;
    @BindView(R.id.info_level)
    TextView infoLevel;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.info_level_parent)
    RelativeLayout infoLevelParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.customer_parent)
    LinearLayout customerParent;
    @BindView(R.id.address_parent)
    LinearLayout addressParent;
    @BindView(R.id.gas_parent)
    LinearLayout gasParent;
    @BindView(R.id.meter_info_parent)
    LinearLayout meterInfoParent;
    @BindView(R.id.addition_parent)
    LinearLayout additionParent;
    @BindView(R.id.custom_from)
    KeyValueView customFrom;

    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.sampleHeader)
    ExpansionHeader sampleHeader;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.sampleHeader1)
    ExpansionHeader sampleHeader1;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(R.id.expansionLayout2)
    ExpansionLayout expansionLayout2;
    @BindView(R.id.sampleHeader2)
    ExpansionHeader sampleHeader2;
    @BindView(R.id.headerIndicator2)
    AppCompatImageView headerIndicator2;
    @BindView(R.id.expansionLayout3)
    ExpansionLayout expansionLayout3;
    @BindView(R.id.sampleHeader3)
    ExpansionHeader sampleHeader3;
    @BindView(R.id.headerIndicator3)
    AppCompatImageView headerIndicator3;
    @BindView(R.id.expansionLayout4)
    ExpansionLayout expansionLayout4;
    @BindView(R.id.sampleHeader4)
    ExpansionHeader sampleHeader4;
    @BindView(R.id.headerIndicator4)
    AppCompatImageView headerIndicator4;


    /**
     * Account id from the "entity" extra; -1 means the extra was absent.
     */
    Long id;
    /**
     * Edit permission flag, set by CustomerBusinessDetails_PermissionBinding. It is read by
     * initPermissions and by the long-press handler. It defaults to false, so the change controls
     * are hidden unless the permission check sets it.
     */
    boolean change;

    /**
     * The account being shown. It is null until the detail query succeeds, and each CustomerChange
     * result replaces the whole object.
     */
    private AccountBean mData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_business_details);
        // Permission binding runs here, long before the query result is delivered on the main
        // thread, so change is already set when initPermissions reads it.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initToolBar(toolbar, "客户详情");

        // getLongExtra returns the default -1 when the extra is missing. The value is boxed into
        // id and unboxed again for the comparison below.
        id = getIntent().getLongExtra("entity", -1);
        if (id != -1) {
            // The loading state lasts until initData, or the query's failure callback, settles the
            // frame as loaded or failed.
            loadingFrame.startLoading();
            queryBussinessHandleDetails(id);
        } else {
            // Without an id no request is made and the frame goes straight to its error state.
            loadingFrame.onLoadError();
        }

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Runs only after the first successful query. It renders the data first, then applies
     * permissions, then adds the long press on the info-level row. Later change results call
     * initData alone, so permissions and the listener are not applied twice.
     */
    private void initViews() {
        initData();
        initPermissions();
        infoLevelParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                // The long press opens the change screen with changeType 6 only when change is
                // true. It returns true either way, so the press is consumed even when nothing
                // opens.
                if (change) {
                    Intent intent = new Intent(mContext, CustomerChange.class);
                    intent.putExtra("entity", mData);
                    intent.putExtra("changeType", 6);
                    startActivityForResult(intent, 999);
                }
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });
    }

    /**
     * Renders mData, or shows the error state when it is null, as happens when a change result's
     * "result" extra is absent. The toolbar title prefers the nested customer's name and falls
     * back to the account's customerName when there is no nested customer.
     */
    private void initData() {
        if (mData != null) {
            String custumerName = "";
            if (mData.getCustomer() != null) {
                custumerName = mData.getCustomer().getName();
            } else {
                custumerName = mData.getCustomerName();
            }
            initToolBar(toolbar, custumerName);
            updateData();
            loadingFrame.onLoadSuccess();
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * Each control except fab_view starts CustomerChange with the current mData and its own
     * changeType: change_btn 0, custom_change 1, address_change 2, gas_change 3, meter_change 4,
     * addition_change 5. All of them share request code 999, so onActivityResult treats every kind
     * of change the same way.
     */
    @OnClick({R.id.change_btn, R.id.custom_change, R.id.address_change, R.id.fab_view, R.id.gas_change, R.id.meter_change, R.id.addition_change})
    public void onViewClicked(View view) {
        Intent intent = new Intent(mContext, CustomerChange.class);
        intent.putExtra("entity", mData);
        switch (view.getId()) {
            case R.id.change_btn:
                intent.putExtra("changeType", 0);
                startActivityForResult(intent, 999);
                break;
            case R.id.custom_change:
                intent.putExtra("changeType", 1);
                startActivityForResult(intent, 999);
                break;
            case R.id.address_change:
                intent.putExtra("changeType", 2);
                startActivityForResult(intent, 999);
                break;
            case R.id.fab_view:
                // fab_view only scrolls the page back to the top; the intent built above goes
                // unused for this control.
                scrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.meter_change:
                intent.putExtra("changeType", 4);
                startActivityForResult(intent, 999);
                break;
            case R.id.gas_change:
                intent.putExtra("changeType", 3);
                startActivityForResult(intent, 999);
                break;
            case R.id.addition_change:
                intent.putExtra("changeType", 5);
                startActivityForResult(intent, 999);
                break;
        }
    }

    /**
     * Only request 999 with RESULT_OK and a non-null intent is handled. The returned account
     * replaces mData, and setResult(RESULT_OK) tells this screen's own caller that something
     * changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999 && resultCode == RESULT_OK && data != null) {
            mData = (AccountBean) data.getSerializableExtra("result");
            this.setResult(RESULT_OK);
            initData();
        }
    }

    /**
     * Hides all six change controls when change is false. Nothing here shows them again, so when
     * change is true they keep the visibility the layout gives them.
     */
    private void initPermissions() {
        if (!change) {
            changeBtn.setVisibility(View.GONE);
            customChange.setVisibility(View.GONE);
            addressChange.setVisibility(View.GONE);
            gasChange.setVisibility(View.GONE);
            meterChange.setVisibility(View.GONE);
            additionChange.setVisibility(View.GONE);
        }
    }

    /**
     * Requires mData to be non-null, which initData ensures before calling. The customer and meter
     * blocks run only when those nested objects exist. When one is missing on a later render, its
     * views keep the text they already had.
     */
    private void updateData() {
        payCost.setText(mData.getAccountNo());
        payCostThree.setText(mData.getThirdPartyAccountNo());
        status.setText(AccountStatusEnum.getType(mData.getAccountStatus()));
        accountTime.setText(DateUtils.formatDateNull(mData.getOpenTime(), "yyyy-MM-dd"));
        // A null ratio shows as "0%". Otherwise the whole-number part of the value is followed by
        // a percent sign, e.g. 80 becomes "80%".
        infoLevel.setText((mData.getRatio() == null ? 0 : mData.getRatio().intValue()) + "%");

        // Name, phone, ID number, credit code and address come from the nested customer, not from
        // the account's own fields.
        if (mData.getCustomer() != null) {
            CustomerBean cutomer = mData.getCustomer();
            customName.setValueText(cutomer.getName());
            customPhone.setValueText(cutomer.getMobilePhone());
            customId.setValueText(cutomer.getPapersNo());
            customCode.setValueText(cutomer.getCreditCode());
            address.setValueText(cutomer.getAddress());
        }

        contacts.setValueText(mData.getContacts());
        contractNo.setValueText(mData.getContractNo());
        // Money and usage totals go through longToStringNull, while the meter base reading and the
        // initial cycle total below use longToString.
        accountMoney.setValueText(NumberUtils.longToStringNull(mData.getBalance()));
        billOwe.setValueText(NumberUtils.longToStringNull(mData.getDueBillTotal()));
        totalRecharge.setValueText(NumberUtils.longToStringNull(mData.getTotalRecharge()));
        totalUse.setValueText(NumberUtils.longToStringNull(mData.getAmountTotal()));
        cycleUse.setValueText(NumberUtils.longToStringNull(mData.getCycleAmountTotal()));
        // Region and street are joined with no separator, and a null part counts as empty. For
        // example, a null region with street "X" shows "X", and both null show an empty string.
        area.setValueText((mData.getRegionName() == null ? "" : mData.getRegionName()) + (mData.getStreetName() == null ? "" : mData.getStreetName()));
        plot.setValueText(mData.getVillageName());
        // The enum returned by UseGasTypeEnum.getType is used directly, so getDesc is called on it
        // without a null check.
        nature.setValueText(UseGasTypeEnum.getType(mData.getCustomerType()).getDesc());
        areaType.setValueText(AreaTypeEnum.getAreaType(mData.getAreaType()));
        payType.setValueText(ChargeTypeEnum.getEnum(mData.getChargeType()));
        gasPrice.setValueText(mData.getPriceName());

        if (mData.getMeter() != null) {
            MeterBean meter = mData.getMeter();
            meterNumber.setValueText(meter.getMeterNo());
            location.setValueText(MeterPositionEnum.getType(meter.getPosition()));
            inAirType.setValueText(DirectionEnum.getEnum(meter.getDirection()));
            meterBrand.setValueText(meter.getFactoryName());
            meterType.setValueText(meter.getClassName());
            meterSpecification.setValueText(meter.getModelName());
            concentratorNumber.setValueText(meter.getConcentratorNo());
            // Install and gas-opening dates use the same yyyy-MM-dd format as the account open
            // time above.
            meterBackground.setValueText(NumberUtils.longToString(meter.getBaseNumber()));
            installDate.setValueText(DateUtils.formatDateNull(meter.getInstallTime(), "yyyy-MM-dd"));
            ventilateDate.setValueText(DateUtils.formatDateNull(meter.getOpenedTime(), "yyyy-MM-dd"));
        }

        // Shows "方量" (volume) when getCubicMeters is true and "金额" (amount) otherwise. The insured
        // row likewise shows "是" (yes) or "否" (no) from getLowIncome.
        measureType.setValueText(mData.getCubicMeters() ? "方量" : "金额");
        gasBegin.setValueText(NumberUtils.longToString(mData.getInitCycleAmountTotal()));
        peopleNumber.setValueText(mData.getPopulation() + "");
        customFrom.setValueText(AccountSourceEnum.getType(mData.getAccountSource()));
        insured.setValueText(mData.getLowIncome() ? "是" : "否");
        // The third-party account number is shown twice: in payCostThree in the header and here in
        // the detail list.
        outPaySyNo.setValueText(mData.getThirdPartyAccountNo());
        remark.setValueText(mData.getRemark());
    }

    /**
     * The request's results are observed on the Android main thread, so both callbacks can update
     * views directly. Success stores the bean and runs the full initViews setup, while failure
     * only switches the frame to its error state.
     */
    private void queryBussinessHandleDetails(Long id) {
        RetrofitService.getInstance(mContext)
                .queryBussinessHandleDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<AccountBean>() {

                    @Override
                    public void onSuccess(AccountBean bean) {
                        mData = bean;
                        initViews();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        loadingFrame.onLoadError();
                    }
                });
    }

    /**
     * These lifecycle overrides add tracing calls around the superclass calls and change no screen
     * behaviour.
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

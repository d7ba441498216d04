/*
 * Edits one existing gas account record passed in as the "entity" extra, showing only the section
 * picked by the integer "changeType" extra (0 shows all sections) and returning the edited record
 * to the caller. onCreate builds the layout for that mode and fills every field from the record.
 * It then starts background loads of the region tree, the meter brand/type/spec catalog, the price
 * list and the contract-number setting, and wires text watchers. Pickers write chosen codes
 * straight into the record, its customer and its meter, while typed text is copied by setData only
 * after checkNull passes for the same mode. A changed price id asks for confirmation before the
 * presenter uploads, and onUploadDone returns the record with RESULT_OK.
 */
package com.syrirel.gasmanager.modules.customermanagement.change;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.installnew.common.paytype.ChargeTypesInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.paytype.PayTypeInfo;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.CustomerBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.MeterBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.PriceEntity;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.meternew.MeterChoiceA;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.meternew.MeterChoiceB;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.meternew.MeterChoiceC;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.AccountSourceEnum;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.AccountStatusEnum;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.MeterPositionEnum;
import com.syrirel.gasmanager.modules.customermanagement.common.CommonDialog;
import com.syrirel.gasmanager.modules.customermanagement.common.ContractConfig;
import com.syrirel.gasmanager.modules.customermanagement.common.CustomerActivityBase;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ChargeTypeEnum;
import com.syrirel.gasmanager.modules.installation.DirectionEnum;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.step.area.AreaInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.RegulatorListInfo;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.reading.modify.UseGasAddressActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of CustomerChangeContract: the presenter built in onCreate receives the
 * record through upload and reports back through onUploadDone.
 */
public class CustomerChange extends CustomerActivityBase implements CustomerChangeContract.View {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.custom_name)
    KeyValueView customName;
    @BindView(R.id.custom_phone)
    KeyValueView customPhone;
    @BindView(R.id.contacts)
    KeyValueView contacts;
    @BindView(R.id.contract_no)
    KeyValueView contractNo;
    @BindView(R.id.custom_id)
    KeyValueView customId;
    @BindView(R.id.filing_date)
    KeyValueView filingDate;
    @BindView(R.id.custom_from)
    KeyValueView customFrom;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.sampleHeader)
    ExpansionHeader sampleHeader;
    @BindView(R.id.area)
    KeyValueView area;
    @BindView(R.id.plot)
    KeyValueView plot;
    @BindView(R.id.custom_code)
    KeyValueView customCode;
    @BindView(R.id.address)
    KeyValueView address;
    @BindView(R.id.location)
    KeyValueView location;
    @BindView(R.id.area_type)
    KeyValueView areaType;
    @BindView(R.id.insured)
    KeyValueView insured;
    @BindView(R.id.remark)
    KeyValueView remark;
    @BindView(R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(R.id.sampleHeader1)
    ExpansionHeader sampleHeader1;
    @BindView(R.id.nature)
    KeyValueView nature;
    @BindView(R.id.pay_type)
    KeyValueView payType;
    @BindView(R.id.gas_price)
    KeyValueView gasPrice;
    @BindView(R.id.people_number)
    KeyValueView peopleNumber;
    @BindView(R.id.out_pay_sy)
    KeyValueView outPaySy;
    @BindView(R.id.out_pay_sy_no)
    KeyValueView outPaySyNo;
    @BindView(R.id.expansionLayout4)
    ExpansionLayout expansionLayout4;
    @BindView(R.id.headerIndicator4)
    AppCompatImageView headerIndicator4;
    @BindView(R.id.sampleHeader4)
    ExpansionHeader sampleHeader4;
    @BindView(R.id.meter_number)
    KeyValueView meterNumber;
    @BindView(R.id.measure_type)
    KeyValueView measureType;
    @BindView(R.id.meter_type)
    KeyValueView meterType;
    @BindView(R.id.meter_specification)
    KeyValueView meterSpecification;
    @BindView(R.id.in_air_type)
    KeyValueView inAirType;
    @BindView(R.id.meter_brand)
    KeyValueView meterBrand;
    @BindView(R.id.meter_background)
    KeyValueView meterBackground;
    @BindView(R.id.gas_begin)
    KeyValueView gasBegin;
    @BindView(R.id.radio)
    KeyValueView radio;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.radio_parent)
    LinearLayout radioParent;
    @BindView(R.id.expansionLayout2)
    ExpansionLayout expansionLayout2;
    @BindView(R.id.headerIndicator2)
    AppCompatImageView headerIndicator2;
    @BindView(R.id.sampleHeader2)
    ExpansionHeader sampleHeader2;
    @BindView(R.id.ventilate_date)
    KeyValueView ventilateDate;
    @BindView(R.id.expansionLayout3)
    ExpansionLayout expansionLayout3;
    @BindView(R.id.headerIndicator3)
    AppCompatImageView headerIndicator3;
    @BindView(R.id.sampleHeader3)
    ExpansionHeader sampleHeader3;
    @BindView(R.id.install_date)
    KeyValueView installDate;
    @BindView(R.id.concentrator_number)
    KeyValueView concentratorNumber;
    @BindView(R.id.customer_parent)
    LinearLayout customerParent;
    @BindView(R.id.addition_parent)
    LinearLayout additionParent;
    @BindView(R.id.gas_parent)
    LinearLayout gasParent;
    @BindView(R.id.meter_info_parent)
    LinearLayout meterInfoParent;
    @BindView(R.id.address_parent)
    LinearLayout addressParent;
    @BindView(R.id.custom_regulatorName)
    KeyValueView regulatorName;
    public static final int CHANGE = 999;
    /**
     * Current regulator choice. updateData seeds only its name from the record, so its id stays
     * unset until the user picks an entry in showRegulatorNameItemDialog. setData copies both name
     * and id into the record in change type 0.
     */
    private CheckItem mRegulatorNameItem;
    /**
     * Regulator list cached after the first non-empty response, so later clicks reopen the dialog
     * without another request.
     */
    private List<RegulatorListInfo> mRegulatorListInfos;

    /**
     * The record being edited. Every picker writes into it, setData copies typed text into it, and
     * onUploadDone returns it under "result".
     */
    private AccountBean mData;
    private CustomerChangeContract.Presenter mPresenter;
    /**
     * Change type from the "changeType" extra, defaulting to 0 (all information). It selects the
     * visible sections in initView, the required fields in checkNull and the fields copied in
     * setData.
     */
    private int index = 0;
    /**
     * Working customer: the record's own object when it has one, otherwise a new one that setData
     * attaches only if the record still has none.
     */
    private CustomerBean customer;
    /**
     * Working meter with the same rule as customer. Picker callbacks write position, direction,
     * dates and catalog ids into it directly.
     */
    private MeterBean meter;
    /**
     * Three-level meter catalog for the user's organisation: brand (A) holds types (B), which hold
     * specifications (C). It stays null until initMeterData succeeds, and the type and spec
     * dialogs open only after that.
     */
    List<MeterChoiceA> localMeterChoice;
    /**
     * Children of the currently chosen brand. A new brand choice or a meter-number lookup resets
     * it, and it is rebuilt lazily from meter.getFactoryId() when the type or spec dialog opens.
     */
    List<MeterChoiceB> type = null;
    /**
     * Children of the currently chosen type, reset whenever the brand, type or meter number
     * changes, and rebuilt lazily from the meter's factory and class ids.
     */
    List<MeterChoiceC> standards = null;
    /**
     * Detailed address. It starts as a copy of the record's address fields and is replaced by the
     * UseGasAddressActivity result. On save it overwrites the record's address fields in change
     * types 0 and 2.
     */
    private GasAddressInfo mGasAddressInfo;
    /**
     * Request code that marks the address picker's result in onActivityResult.
     */
    private int Request_Gas_Address = 2022;
    /**
     * Set only by setEnable. After the first emission it decides which lookup the meter-number
     * watcher uses: true runs getPayTypeData, which also reads charge types, and false runs
     * getPayTypeDataMeter.
     */
    boolean canChangePay = false; //是否能修改付费方式
    /**
     * Model type of the stored meter's catalog type, found in setLinkage. It is null until the
     * catalog loads or when no match is found, and setEnable then leaves every field editable.
     */
    private Integer meterModelType; //表类型
    /**
     * Set by getContractConfig when the organisation marks the contract number as required;
     * checkNull enforces it in change types 0 and 1.
     */
    boolean isMustContract; //合同编号是否必填
    public static final int CHANGE_TYPE0 = 0; //全部信息
    public static final int CHANGE_TYPE1 = 1; //用户变更
    public static final int CHANGE_TYPE2 = 2; //地址变更
    public static final int CHANGE_TYPE3 = 3; //用气信息变更
    public static final int CHANGE_TYPE4 = 4; //表具信息
    public static final int CHANGE_TYPE5 = 5; //其他
    public static final int CHANGE_TYPE6 = 6; //信息完善度
    public static final int CHANGE_TYPE7 = 7; //身份证变更
    /**
     * True once a pay-info lookup returned charge types. While true, charge types from catalog
     * types are not allowed to overwrite chargeTypes, and the pay-type dialog opens without a
     * meter type chosen first.
     */
    boolean isGetPayInfo;
    /**
     * Charge-type codes offered by the pay-type dialog. They come from the pay-info lookup or from
     * the matching catalog type, and null entries are skipped when the dialog is built.
     */
    private List<Integer> chargeTypes;
    /**
     * Full price list stored by initGasPriceData.
     */
    List<PriceEntity> priceList;
    /**
     * Price id captured before any edit. The save button compares it with the record's price id to
     * decide whether the price-change confirmation is needed.
     */
    private Long oldPriceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens a trace for this activity's creation; activityCreateEndIns closes it after all
        // setup steps below.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_management_change);
        ButterKnife.bind(this);
        // Registration lets onEditDone receive the remark editor's result; onDestroy unregisters
        // to match.
        RxEventBus.register(this);
        mPresenter = new CustomerChangePresenter(this);
        Intent intent = getIntent();
        // Precondition: the caller must pass a non-null AccountBean under "entity", because the
        // next line reads its price id straight away.
        mData = (AccountBean) intent.getSerializableExtra("entity");
        oldPriceId = mData.getPriceId();
        // The price-change flag starts at 1; only the confirmation dialog on save can switch it to
        // 0.
        mData.setHasChangePrice(1);
        index = intent.getIntExtra("changeType", 0);
        // Order matters. initView hides sections before anything is filled, and initData fills
        // meterNumber before getPayTypeDataFrist reads it. initEvent subscribes to meter-number
        // changes only after the text is in place, so the watcher's first emission carries the
        // stored number.
        initView();
        initData();
        initEvent();
        getPayTypeDataFrist();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's result is handled, and only when it actually carries a
        // "result"; a cancelled pick leaves the previous address in place.
        if (requestCode == Request_Gas_Address && data != null && data.getSerializableExtra("result") != null) {
            mGasAddressInfo = (GasAddressInfo) data.getSerializableExtra("result");
            // Only the displayed text changes here. The record receives the address fields from
            // mGasAddressInfo in setData.
            address.setValueText(mGasAddressInfo.getAddress());
        }
    }

    /**
     * Makes the meter-number watcher skip its first emission. RxTextView.textChanges emits the
     * current text on subscription, and without this flag opening the screen would clear and
     * re-query all meter fields.
     */
    boolean isFirst = true;
    private void initData() {
        loadingFrame.startLoading();
        if (mData != null) {
            String title;
            // The title prefers the linked customer's name and falls back to the record's own
            // customer name.
            if (mData.getCustomer() != null) {
                title = mData.getCustomer().getName();
            }else {
                title = mData.getCustomerName();
            }
            initToolBar(toolbar, title);
            updateData();
            // These loads run in the background, and their callbacks arrive on the main thread
            // after onCreate returns. setLinkage therefore sees the meter field assigned a few
            // lines below, even though initMeterData is started first.
            getAreaInfo();
            // 获取表厂家 类型 规格 接口
            initMeterData();
            // 获取用气价格列表
            initGasPriceData();
            // 合同编号是否显示
            getContractConfig();
            // Working copies share the record's objects when present, so edits made through them
            // already change the record.
            if (mData.getMeter() != null) {
                meter = mData.getMeter();
            } else {
                meter = new MeterBean();
            }
            if (mData.getCustomer() != null) {
                customer = mData.getCustomer();
            } else {
                customer = new CustomerBean();
            }

            loadingFrame.onLoadSuccess();
            //默认传原地址
            mGasAddressInfo = new GasAddressInfo();
            mGasAddressInfo.setAreaType(mData.getAreaType());
            mGasAddressInfo.setAddress(mData.getAddress());
            mGasAddressInfo.setAddressType(mData.getAddressType());
            mGasAddressInfo.setBuild(mData.getBuild());
            mGasAddressInfo.setUnit(mData.getUnit());
            mGasAddressInfo.setFloor(mData.getFloor());
            mGasAddressInfo.setHouseNumber(mData.getHouseNumber());
            // The picker gets the current address as its starting value; its answer comes back
            // through onActivityResult under Request_Gas_Address.
            address.setOnClickListener(v -> {
                Intent intent = new Intent(CustomerChange.this, UseGasAddressActivity.class);
                intent.putExtra("result", mGasAddressInfo);
                startActivityForResult(intent, Request_Gas_Address);
            });
        } else {
            // With no record, only the error state of the loading frame is shown; no field is
            // filled and no request is sent.
            loadingFrame.onLoadError();
        }


    }

    /**
     * Decides which meter and pay fields stay editable, and sets canChangePay. No record or
     * unknown model type, or a new account, gives canChangePay true with nothing locked. Model
     * type 0 or 2 locks base number and initial cycle; if modifying init is allowed it also locks
     * pay type, brand and type and leaves canChangePay false, otherwise canChangePay becomes true.
     * Model type 1 also locks meter number and leaves canChangePay false. For example, an active
     * account with model type 2 and modifying init not allowed gets canChangePay true.
     */
    private void setEnable() {
        // Returns before any lock, so a failed catalog load or an unmatched meter type leaves the
        // form fully editable.
        if (mData == null || meterModelType == null) {
            canChangePay = true;
            return;
        }
        if (mData.getAccountStatus() == null || mData.getAccountStatus() == AccountStatusEnum.NewAccount.getValue()) {
            canChangePay = true;
        } else {
            if (meterModelType == 0 || this.meterModelType == 2) {
                if (mData.isAllowModifyInit()) {
                    payType.setEnabled(false);
                    meterBrand.setEnabled(false);
                    meterType.setEnabled(false);
                    meterBackground.setEnabled(false);
                    gasBegin.setEnabled(false);
                } else {
                    meterBackground.setEnabled(false);
                    gasBegin.setEnabled(false);
                    canChangePay = true;
                }
            } else if (meterModelType == 1) {
                meterNumber.setEnabled(false);
                payType.setEnabled(false);
                meterBrand.setEnabled(false);
                meterType.setEnabled(false);
                meterBackground.setEnabled(false);
                gasBegin.setEnabled(false);
            }
        }
    }

    /**
     * Pushes the record's stored values into the views. It reads only mData, so it is safe to call
     * before the working customer and meter are assigned.
     */
    private void updateData() {
        // A null ratio shows as "0", so the ratio field is never blank on open.
        radio.setValueText((mData.getRatio() == null ? 0 : mData.getRatio()) + "");
        filingDate.setValueText(DateUtils.formatDateNull(mData.getFilingDate(), "yyyy-MM-dd"));

        if (mData.getCustomer() != null) {
            CustomerBean customer = mData.getCustomer();
            customName.setValueText(customer.getName());
            customPhone.setValueText(customer.getMobilePhone());
            contacts.setValueText(mData.getContacts());
            customId.setValueText(customer.getPapersNo());
            customCode.setValueText(customer.getCreditCode());
            address.setValueText(customer.getAddress());
        }
        contractNo.setValueText(mData.getContractNo());
        // Region and street names are joined without a separator and null parts are dropped. For
        // example, region "North" with no street shows "North", matching the text setAreaData
        // builds.
        area.setValueText((mData.getRegionName() == null ? "" : mData.getRegionName()) + (mData.getStreetName() == null ? "" : mData.getStreetName()));
        plot.setValueText(mData.getVillageName());
        nature.setValueText(UseGasTypeEnum.getType(mData.getCustomerType()).getDesc());
        // Created lazily so the stored regulator name survives and the dialog can show it as
        // selected, even before the regulator list is fetched.
        if (mRegulatorNameItem == null) {
            mRegulatorNameItem = new CheckItem();
        }
        mRegulatorNameItem.setName(mData.getRegulatorName());
        regulatorName.setValueText(mData.getRegulatorName());
        areaType.setValueText(AreaTypeEnum.getAreaType(mData.getAreaType()));
        payType.setValueText(ChargeTypeEnum.getEnum(mData.getChargeType()));
        gasPrice.setValueText(mData.getPriceName());
        // Price and population are shown read-only here, so the stored values are what setData
        // saves.
        gasPrice.setEnabled(false);
        if (mData.getMeter() != null) {
            MeterBean meter = mData.getMeter();
            meterNumber.setValueText(meter.getMeterNo());
            location.setValueText(MeterPositionEnum.getType(meter.getPosition()));
            inAirType.setValueText(DirectionEnum.getEnum(meter.getDirection()));
            meterBrand.setValueText(meter.getFactoryName());
            meterType.setValueText(meter.getClassName());
            meterSpecification.setValueText(meter.getModelName());
            concentratorNumber.setValueText(meter.getConcentratorNo());
            // NumberUtils.longToString formats the stored long. setData reads it back with
            // NumberUtils.stringToLong, so the two formats must stay in step.
            meterBackground.setValueText(NumberUtils.longToString(meter.getBaseNumber()));
            installDate.setValueText(DateUtils.formatDateNull(meter.getInstallTime(), "yyyy-MM-dd"));
            ventilateDate.setValueText(DateUtils.formatDateNull(meter.getOpenedTime(), "yyyy-MM-dd"));

        }
        // A true cubic-meters flag shows the volume label, otherwise the amount label; the
        // meter-type choice can flip both together later.
        measureType.setValueText(mData.getCubicMeters() ? "方量" : "金额");
        gasBegin.setValueText(NumberUtils.longToString(mData.getInitCycleAmountTotal()));

        peopleNumber.setValueText(mData.getPopulation() + "");
        peopleNumber.setEnabled(false);
        customFrom.setValueText(AccountSourceEnum.getType(mData.getAccountSource()));
        insured.setValueText(mData.getLowIncome() ? "是" : "否");
        outPaySyNo.setValueText(mData.getThirdPartyAccountNo());
        remark.setValueText(mData.getRemark());
    }

    /**
     * For a single-section mode, hides every other section and disables that section's expansion
     * header and indicator so it cannot be collapsed. Mode 6 shows only the ratio row. Mode 7
     * keeps the customer section but hides every field in it except the ID number. Mode 0 shows
     * everything with three sections collapsed, and any other value leaves the layout as inflated.
     */
    private void initView() {
        switch (index) {
            case CHANGE_TYPE1: //户主变更
                radioParent.setVisibility(View.GONE);
                addressParent.setVisibility(View.GONE);
                gasParent.setVisibility(View.GONE);
                meterInfoParent.setVisibility(View.GONE);
                additionParent.setVisibility(View.GONE);
                sampleHeader.setEnabled(false);
                headerIndicator.setVisibility(View.GONE);
                break;
            case CHANGE_TYPE2: //地址变更
                radioParent.setVisibility(View.GONE);
                customerParent.setVisibility(View.GONE);
                gasParent.setVisibility(View.GONE);
                meterInfoParent.setVisibility(View.GONE);
                additionParent.setVisibility(View.GONE);
                sampleHeader1.setEnabled(false);
                headerIndicator1.setVisibility(View.GONE);

                break;
            case CHANGE_TYPE3: //用气信息
                radioParent.setVisibility(View.GONE);
                customerParent.setVisibility(View.GONE);
                addressParent.setVisibility(View.GONE);
                meterInfoParent.setVisibility(View.GONE);
                additionParent.setVisibility(View.GONE);
                sampleHeader2.setEnabled(false);
                headerIndicator2.setVisibility(View.GONE);
                break;
            case CHANGE_TYPE4: //表具信息
                radioParent.setVisibility(View.GONE);
                customerParent.setVisibility(View.GONE);
                addressParent.setVisibility(View.GONE);
                gasParent.setVisibility(View.GONE);
                additionParent.setVisibility(View.GONE);
                sampleHeader3.setEnabled(false);
                headerIndicator3.setVisibility(View.GONE);
                break;
            case CHANGE_TYPE5: //其他信息
                radioParent.setVisibility(View.GONE);
                customerParent.setVisibility(View.GONE);
                addressParent.setVisibility(View.GONE);
                gasParent.setVisibility(View.GONE);
                meterInfoParent.setVisibility(View.GONE);
                sampleHeader4.setEnabled(false);
                headerIndicator4.setVisibility(View.GONE);
                break;
            case CHANGE_TYPE6: //信息完善度
                radioParent.setVisibility(View.VISIBLE);
                customerParent.setVisibility(View.GONE);
                addressParent.setVisibility(View.GONE);
                gasParent.setVisibility(View.GONE);
                meterInfoParent.setVisibility(View.GONE);
                additionParent.setVisibility(View.GONE);
                break;
            case CHANGE_TYPE7: //身份证变更
                radioParent.setVisibility(View.GONE);
                addressParent.setVisibility(View.GONE);
                gasParent.setVisibility(View.GONE);
                meterInfoParent.setVisibility(View.GONE);
                additionParent.setVisibility(View.GONE);
                sampleHeader.setEnabled(false);
                headerIndicator.setVisibility(View.GONE);
                customName.setVisibility(View.GONE);
                customPhone.setVisibility(View.GONE);
                contacts.setVisibility(View.GONE);
                customCode.setVisibility(View.GONE);
                // Hidden here for the ID-only mode; getContractConfig may show the field again
                // later, so it hides it once more for this mode.
                contractNo.setVisibility(View.GONE);
                filingDate.setVisibility(View.GONE);
                break;
            case CHANGE_TYPE0:
                radioParent.setVisibility(View.GONE);
                expansionLayout2.collapse(true);
                expansionLayout3.collapse(true);
                expansionLayout4.collapse(true);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.area, R.id.filing_date, R.id.custom_from, R.id.custom_regulatorName
            , R.id.plot, R.id.nature, R.id.area_type, R.id.install_date, R.id.ventilate_date
            , R.id.in_air_type, R.id.location, R.id.insured, R.id.meter_brand, R.id.meter_type
            , R.id.meter_specification, R.id.measure_type, R.id.pay_type, R.id.gas_price, R.id.save_btn})
    public void onViewClicked(View view) {
        // Each chooser writes both the shown text and the value in the record or meter. Two-option
        // lists store position + 1, so picking the second item stores 2.
        switch (view.getId()) {
            case R.id.custom_regulatorName:
                // Fetches the regulator list only when nothing is cached. An empty response shows
                // no dialog and leaves the cache empty, so the next click asks again.
                if (mRegulatorListInfos == null || mRegulatorListInfos.size() <= 0) {
                    showLoadingDialog();
                    RetrofitService.getInstance(this).regulatorList()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiResultSubscriber<List<RegulatorListInfo>>() {

                                @Override
                                public void onSuccess(List<RegulatorListInfo> entity) {
                                    if (entity != null && entity.size() > 0) {
                                        mRegulatorListInfos = entity;
                                        showRegulatorNameItemDialog(mRegulatorListInfos);
                                    }
                                    // The loading dialog is dismissed whether or not the list had
                                    // entries, so an empty answer just ends the spinner.
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onFailed(String msg) {
                                    showToast(msg);
                                    dismissLoadingDialog();
                                }

                            });
                } else {
                    showRegulatorNameItemDialog(mRegulatorListInfos);
                }
                break;
            case R.id.area:
                showAreaPickerView();
                break;
            case R.id.custom_from: {
                final List<String> custom = new ArrayList<>();
                custom.add("客户系统");
                custom.add("报装系统");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(CustomerChange.this, custom);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String string) {
                        customFrom.setValueText(custom.get(position));
                        // Position 0 stores source 1 and position 1 stores source 2.
                        mData.setAccountSource(position + 1);
                    }
                });
                dialog.show();
            }
            break;
            case R.id.location: {
                final List<String> site = new ArrayList<>();
                site.add("室内");
                site.add("室外");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(CustomerChange.this, site);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String string) {
                        location.setValueText(site.get(position));
                        // Stored on the working meter, which setData attaches to the record if the
                        // record had no meter.
                        meter.setPosition(position + 1);
                    }
                });
                dialog.show();
            }
            break;
            case R.id.in_air_type: {
                final List<String> inlet = new ArrayList<>();
                inlet.add("左进气");
                inlet.add("右进气");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(CustomerChange.this, inlet);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String string) {
                        inAirType.setValueText(inlet.get(position));
                        meter.setDirection(position + 1);
                    }
                });
                dialog.show();
            }
            break;
            case R.id.insured: {
                final List<String> insuredArray = new ArrayList<>();
                insuredArray.add("是");
                insuredArray.add("否");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(CustomerChange.this, insuredArray);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String string) {
                        insured.setValueText(insuredArray.get(position));
                        // The first option ("是", yes) sets the low-income flag; any other choice
                        // clears it.
                        if (position == 0) {
                            mData.setLowIncome(true);
                        } else {
                            mData.setLowIncome(false);
                        }
                    }
                });
                dialog.show();
            }
            break;
            case R.id.area_type: {
                final List<String> area = new ArrayList<>();
                area.add("城区");
                area.add("乡镇");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(CustomerChange.this, area);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String string) {
                        areaType.setValueText(area.get(position));
                        // In change types 0 and 2, setData later overwrites this value with
                        // mGasAddressInfo's area type.
                        mData.setAreaType(position + 1);
                    }
                });
                dialog.show();
            }
            break;
            case R.id.nature: {
                final List<String> natureStr = new ArrayList<>();
                natureStr.add("居民");
                natureStr.add("非居");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(CustomerChange.this, natureStr);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String string) {
                        nature.setValueText(natureStr.get(position));
                        mData.setCustomerType(position + 1);
                    }
                });
                dialog.show();
            }
            break;
            case R.id.install_date:
                // The keyboard is hidden first so it does not cover the date picker.
                KeyboardUtils.hideSoftInput(this, view);
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        installDate.setValueText(DateUtils.getFormatDataString(date));
                        // Stored as epoch milliseconds; updateData formats these values back with
                        // "yyyy-MM-dd".
                        meter.setInstallTime(date.getTime());
                    }
                }).show();
                break;
            case R.id.ventilate_date:  //开阀时间
                KeyboardUtils.hideSoftInput(this, view);
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        ventilateDate.setValueText(DateUtils.getFormatDataString(date));
                        meter.setOpenedTime(date.getTime());
                    }
                }).show();
                break;
            case R.id.filing_date:
                KeyboardUtils.hideSoftInput(this, view);
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        filingDate.setValueText(DateUtils.getFormatDataString(date));
                        mData.setFilingDate(date.getTime());
                    }
                }).show();

                break;
            case R.id.plot:
                showPlotItemDialog();
                break;
            case R.id.meter_brand: {
                // A new brand invalidates its old type, spec and measure choice, so their text is
                // cleared and type is replaced with the new brand's children. standards is nulled
                // so the spec dialog rebuilds its list.
                showChoiceItemDialogA(localMeterChoice, true)
                        .setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                            @Override
                            public void onChoiceSelected(int position, String string) {
                                meterBrand.setValueText(localMeterChoice.get(position).getValue());
                                meter.setFactoryId(localMeterChoice.get(position).getKey());
                                meter.setFactoryName(localMeterChoice.get(position).getValue());
                                type = localMeterChoice.get(position).getChildren();
                                meterType.setValueText("");
                                standards = null;
                                meterSpecification.setValueText("");
                                measureType.setValueText("");
                            }
                        });
            }

            break;
            case R.id.meter_type:
                // When type is not cached, for example when the brand came from the stored record,
                // it is found by matching meter.getFactoryId() against the catalog keys. With no
                // match, the dialog opens empty.
                if (type == null) {
                    if (localMeterChoice != null) {
                        if (localMeterChoice != null) {
                            for (MeterChoiceA firstLevelBean : localMeterChoice) {
                                if (meter.getFactoryId() != null && meter.getFactoryId().longValue() == firstLevelBean.getKey().longValue()) {
                                    type = firstLevelBean.getChildren();
                                }
                            }
                        }
                    }
                }
                // The dialog opens only after the catalog has loaded; before that the click does
                // nothing.
                if (localMeterChoice != null) {
                    showChoiceItemDialogB(type, true)
                            .setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                                @Override
                                public void onChoiceSelected(int position, String string) {
                                    meterType.setValueText(type.get(position).getValue());
                                    meter.setClassId(type.get(position).getKey());
                                    meter.setClassName(type.get(position).getValue());
                                    standards = type.get(position).getChildren();
                                    meterSpecification.setValueText("");
                                    // Catalog charge types replace chargeTypes only when no
                                    // pay-info lookup supplied them.
                                    if (!isGetPayInfo) {
                                        chargeTypes = type.get(position).getChargeTypes();
                                    }
                                    // Measure type 1 means volume, and any other non-null value
                                    // means amount. A null value blanks the field, which checkNull
                                    // then rejects in change types 0 and 4.
                                    if (type.get(position).getMeasureType() != null) {
                                        if (type.get(position).getMeasureType() == 1) {
                                            measureType.setValueText("方量");
                                            mData.setCubicMeters(true);
                                        } else {
                                            measureType.setValueText("金额");
                                            mData.setCubicMeters(false);
                                        }
                                    } else {
                                        measureType.setValueText("");
                                    }
                                }
                            });
                }
                break;
            case R.id.meter_specification:
                // When no spec list is cached, the type list and then the spec list are rebuilt
                // from the meter's stored factory id and class id.
                if (standards == null) {
                    if (localMeterChoice != null) {
                        if (localMeterChoice != null) {
                            for (MeterChoiceA firstLevelBean : localMeterChoice) {
                                if (meter.getFactoryId() != null && meter.getFactoryId().longValue() == firstLevelBean.getKey().longValue()) {
                                    type = firstLevelBean.getChildren();
                                    if (type != null) {
                                        for (MeterChoiceB second : type) {
                                            if (meter.getClassId() != null && meter.getClassId().longValue() == second.getKey().longValue()) {
                                                standards = second.getChildren();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (localMeterChoice != null) {
                    showChoiceItemDialogC(standards, true)
                            .setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                                @Override
                                public void onChoiceSelected(int position, String string) {
                                    meterSpecification.setValueText(standards.get(position).getValue());
                                    meter.setModelId(standards.get(position).getKey());
                                    meter.setModelName(standards.get(position).getValue());

                                }
                            });
                }
                break;
            case R.id.pay_type: //付费类型
                // Without lookup-supplied charge types, the options come from the chosen meter
                // type, so one must be picked first.
                if (!isGetPayInfo && TextUtils.isEmpty(meterType.getValueText().toString())) {
                    showToast("请先选择表具类型");
                    return;
                }
                final List<String> payTypeA = new ArrayList<>();
                // Null codes are skipped; a null or empty chargeTypes opens an empty dialog.
                if (chargeTypes != null && !chargeTypes.isEmpty()) {
                    for (Integer chargeType : chargeTypes) {
                        if (chargeType == null) {
                            continue;
                        }
                        payTypeA.add(ChargeTypeEnum.getEnum(chargeType));
                    }
                }
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(CustomerChange.this, payTypeA);
                dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int position, String string) {
                        payType.setValueText(payTypeA.get(position));
                        // The chosen label is mapped back to its code through
                        // ChargeTypeEnum.getCode, because only labels are shown.
                        mData.setChargeType(ChargeTypeEnum.getCode(string));
                    }
                });
                dialog.show();
                break;
            case R.id.save_btn:
                // Save path: validate the current mode, copy typed text into the record, then
                // upload directly or after a price confirmation.
                if (checkNull()) {
                    setData();
                    // Both ids go through String.valueOf, so two nulls compare equal as "null",
                    // and equal Long values compare by content rather than by reference. For
                    // example, old 5 and new 5 give "5" and "5" and skip the dialog.
                    if (!String.valueOf(oldPriceId).equals(String.valueOf(mData.getPriceId()))){
                        // 气价变更时弹窗确认
                        CommonDialog priceChangeDialog = new CommonDialog(mContext, -1);
                        priceChangeDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                priceChangeDialog.dismiss();
                                showLoadingDialog();
                                // Upload starts only on the positive button. By then
                                // hasChangePrice holds whatever the last clear or no-clear
                                // callback set, or 1 from onCreate if neither fired.
                                mPresenter.upload(mData);
                            }

                            @Override
                            public void onNegtiveClick() {
                                priceChangeDialog.dismiss();
                            }

                            @Override
                            public void onClearClick() {
                                mData.setHasChangePrice(0);
                            }

                            @Override
                            public void onNoClearClick() {
                                mData.setHasChangePrice(1);
                            }
                        }).show();
                    }else {
                        showLoadingDialog();
                        // Resets the flag to 1 so an earlier, cancelled dialog choice of 0 does
                        // not reach the upload.
                        mData.setHasChangePrice(1);
                        mPresenter.upload(mData);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false at the first empty required field after a toast, so only one message appears
     * per tap and the check order decides which one. Mode 5 has no required fields, and unknown
     * modes pass.
     */
    private boolean checkNull() {
        switch (index) {
            case CHANGE_TYPE0:
                if (TextUtils.isEmpty(customName.getValueText().toString().trim())) {
                    showToast("客户姓名为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(customPhone.getValueText().toString().trim())) {
                    showToast("联系电话为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(customId.getValueText().toString().trim())) {
                    showToast("身份证为必填项");
                    return false;
                }
                // The contract number is required only when the organisation's setting loaded with
                // the must-fill flag set.
                if (isMustContract) {
                    if (TextUtils.isEmpty(contractNo.getValueText().toString().trim())) {
                        showToast("合同编号为必填项");
                        return false;
                    }
                }
                if (TextUtils.isEmpty(area.getValueText().toString().trim())) {
                    showToast("所在地区为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(plot.getValueText().toString().trim())) {
                    showToast("小区为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(address.getValueText().toString().trim())) {
                    showToast("用气地址为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(nature.getValueText().toString().trim())) {
                    showToast("用气性质为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(areaType.getValueText().toString().trim())) {
                    showToast("区域类型为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(payType.getValueText().toString().trim())) {
                    showToast("付费类型为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(gasPrice.getValueText().toString().trim())) {
                    showToast("用气价格为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(meterNumber.getValueText().toString().trim())) {
                    showToast("气表表号为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(measureType.getValueText().toString().trim())) {
                    showToast("计量方式为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(location.getValueText().toString().trim())) {
                    showToast("挂表位置为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(inAirType.getValueText().toString().trim())) {
                    showToast("进气方式为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(gasBegin.getValueText().toString().trim())) {
                    showToast("初始周期积累为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(meterBrand.getValueText().toString().trim())) {
                    showToast("表具品牌为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(meterType.getValueText().toString().trim())) {
                    showToast("表具类型为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(meterSpecification.getValueText().toString().trim())) {
                    showToast("表具规格为必填项");
                    return false;
                }
                break;
            case CHANGE_TYPE1: //户主变更
                if (TextUtils.isEmpty(customName.getValueText().toString().trim())) {
                    showToast("客户姓名为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(customPhone.getValueText().toString().trim())) {
                    showToast("联系电话为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(customId.getValueText().toString().trim())) {
                    showToast("身份证为必填项");
                    return false;
                }
                if (isMustContract) {
                    if (TextUtils.isEmpty(contractNo.getValueText().toString().trim())) {
                        showToast("合同编号为必填项");
                        return false;
                    }
                }
                break;
            case CHANGE_TYPE2: //地址变更
                if (TextUtils.isEmpty(area.getValueText().toString().trim())) {
                    showToast("所在地区为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(plot.getValueText().toString().trim())) {
                    showToast("小区为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(address.getValueText().toString().trim())) {
                    showToast("用气地址为必填项");
                    return false;
                }
                break;
            case CHANGE_TYPE3: //用气信息
                if (TextUtils.isEmpty(nature.getValueText().toString().trim())) {
                    showToast("用气性质为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(areaType.getValueText().toString().trim())) {
                    showToast("红色(*)为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(payType.getValueText().toString().trim())) {
                    showToast("付费类型为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(gasPrice.getValueText().toString().trim())) {
                    showToast("用气价格为必填项");
                    return false;
                }
                break;
            case CHANGE_TYPE4: //表具信息
                if (TextUtils.isEmpty(meterNumber.getValueText().toString().trim())) {
                    showToast("气表表号为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(measureType.getValueText().toString().trim())) {
                    showToast("计量方式为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(location.getValueText().toString().trim())) {
                    showToast("挂表位置为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(inAirType.getValueText().toString().trim())) {
                    showToast("进气方式为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(gasBegin.getValueText().toString().trim())) {
                    showToast("初始周期积累为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(meterBrand.getValueText().toString().trim())) {
                    showToast("表具品牌为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(meterType.getValueText().toString().trim())) {
                    showToast("表具类型为必填项");
                    return false;
                }
                if (TextUtils.isEmpty(meterSpecification.getValueText().toString().trim())) {
                    showToast("表具规格为必填项");
                    return false;
                }
                break;
            case CHANGE_TYPE5: //其他信息
                break;
            case CHANGE_TYPE6: //信息完善度
                if (TextUtils.isEmpty(radio.getValueText().toString().trim())) {
                    showToast("信息完整度为必填项");
                    return false;
                }
                // The ratio must parse as an integer no larger than 100; for example, "120" is
                // rejected here.
                if (Integer.parseInt(radio.getValueText().toString().trim()) > 100) {
                    showToast("信息完整度范围为(0-100)");
                    return false;
                }
                break;
            case CHANGE_TYPE7: //身份证变更
                if (TextUtils.isEmpty(customId.getValueText().toString().trim())) {
                    showToast("身份证为必填项");
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Copies typed text into the record and working copies for the current mode. Values chosen in
     * dialogs were already written when picked, so they are not copied here.
     */
    private void setData() {
        switch (index) {
            case CHANGE_TYPE0:
                customer.setName(customName.getValueText().toString().trim());
                customer.setMobilePhone(customPhone.getValueText().toString().trim());
                mData.setContacts(contacts.getValueText().toString().trim());
                customer.setPapersNo(customId.getValueText().toString().trim());
                customer.setCreditCode(customCode.getValueText().toString().trim());
                // The contract number is copied only when the field is visible, which depends on
                // the organisation setting and the mode.
                if (contractNo.getVisibility() == View.VISIBLE) {
                    mData.setContractNo(contractNo.getValueText().toString().trim());
                }
                // The id stays null unless a regulator was picked in the dialog; deselecting in
                // the dialog sets the name to empty and the id to "0".
                mData.setRegulatorId(mRegulatorNameItem.getId());
                mData.setRegulatorName(mRegulatorNameItem.getName());
                customer.setAddress(mGasAddressInfo.getAddress());
                mData.setAddress(mGasAddressInfo.getAddress());
                mData.setAddressType(mGasAddressInfo.getAddressType());
                mData.setAreaType(mGasAddressInfo.getAreaType());
                mData.setBuild(mGasAddressInfo.getBuild());
                mData.setUnit(mGasAddressInfo.getUnit());
                mData.setFloor(mGasAddressInfo.getFloor());
                mData.setHouseNumber(mGasAddressInfo.getHouseNumber());
                meter.setMeterNo(meterNumber.getValueText().toString().trim());
                // Parsed with NumberUtils.stringToLong, the counterpart of the longToString used
                // in updateData.
                mData.setInitCycleAmountTotal(NumberUtils.stringToLong(gasBegin.getValueText().toString().trim()));
                meter.setConcentratorNo(concentratorNumber.getValueText().toString());
                meter.setBaseNumber(NumberUtils.stringToLong(meterBackground.getValueText().toString().trim()));
                // A blank population saves as 0; otherwise the text is parsed with Long.valueOf.
                mData.setPopulation(TextUtils.isEmpty(peopleNumber.getValueText().toString().trim()) ? 0 : Long.valueOf(peopleNumber.getValueText().toString().trim()));
                mData.setThirdPartyAccountNo(outPaySyNo.getValueText().toString().trim());
                mData.setRemark(remark.getValueText().toString().trim());
                // New working objects are attached only when the record had none; existing ones
                // are the same objects and already changed.
                if (mData.getCustomer() == null) {
                    mData.setCustomer(customer);
                }
                if (mData.getMeter() == null) {
                    mData.setMeter(meter);
                }
                break;
            case CHANGE_TYPE1: //户主变更
                customer.setName(customName.getValueText().toString().trim());
                customer.setMobilePhone(customPhone.getValueText().toString().trim());
                mData.setContacts(contacts.getValueText().toString().trim());
                customer.setPapersNo(customId.getValueText().toString().trim());
                customer.setCreditCode(customCode.getValueText().toString().trim());
                if (contractNo.getVisibility() == View.VISIBLE) {
                    mData.setContractNo(contractNo.getValueText().toString().trim());
                }

                if (mData.getCustomer() == null) {
                    mData.setCustomer(customer);
                }

                break;
            case CHANGE_TYPE2: //地址变更
                mData.setAddress(mGasAddressInfo.getAddress());
                mData.setAddressType(mGasAddressInfo.getAddressType());
                mData.setAreaType(mGasAddressInfo.getAreaType());
                mData.setBuild(mGasAddressInfo.getBuild());
                mData.setUnit(mGasAddressInfo.getUnit());
                mData.setFloor(mGasAddressInfo.getFloor());
                mData.setHouseNumber(mGasAddressInfo.getHouseNumber());
                customer.setAddress(mGasAddressInfo.getAddress());
                if (mData.getCustomer() == null) {
                    mData.setCustomer(customer);
                }
                break;
            // Nothing to copy: nature, area type and pay type are written into the record by their
            // dialogs.
            case CHANGE_TYPE3: //用气信息

                break;
            case CHANGE_TYPE4: //表具信息
                meter.setMeterNo(meterNumber.getValueText().toString().trim());
                mData.setInitCycleAmountTotal(NumberUtils.stringToLong(gasBegin.getValueText().toString().trim()));
                meter.setConcentratorNo(concentratorNumber.getValueText().toString());
                meter.setBaseNumber(NumberUtils.stringToLong(meterBackground.getValueText().toString().trim()));
                if (mData.getMeter() == null) {
                    mData.setMeter(meter);
                }
                break;
            case CHANGE_TYPE5: //其他信息
                mData.setPopulation(TextUtils.isEmpty(peopleNumber.getValueText().toString().trim()) ? 0 : Long.valueOf(peopleNumber.getValueText().toString().trim()));
                mData.setThirdPartyAccountNo(outPaySyNo.getValueText().toString().trim());
                mData.setRemark(remark.getValueText().toString().trim());
                break;
            case CHANGE_TYPE6: //信息完善度
                // checkNull has already confirmed this text parses and is at most 100.
                mData.setRatio(Integer.parseInt(radio.getValueText().toString().trim()));
                break;
            case CHANGE_TYPE7: //身份证变更
                customer.setPapersNo(customId.getValueText().toString().trim());
                if (mData.getCustomer() == null) {
                    mData.setCustomer(customer);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the finished activity stops receiving edit
        // events.
        RxEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity data) {
        // Request 1000 is the code initEvent gives the remark editor, so results from other
        // editors are ignored.
        if (data != null && (data.getReq().equals(1000L))) {
            remark.setValueText(data.getContent());
        }
    }

    private void initEvent() {
        // The account source is shown read-only on this screen.
        customFrom.setEnabled(false);
        // Both amount fields use the same DecimalInputTextWatcher limits, 12 and 2, so their text
        // stays parseable by NumberUtils.stringToLong in setData.
        gasBegin.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) gasBegin.getValueView(), 12, 2));
        meterBackground.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) meterBackground.getValueView(), 12, 2));
        // The remark opens the shared editor with startActivity, not startActivityForResult; the
        // text comes back as an EditEntity event to onEditDone.
        remark.getValueView().setOnClickListener(new View.OnClickListener() {  //备注
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditEntity data = new EditEntity();
                data.setReq(1000L);
                data.setTitle("输入备注");
                data.setContent(remark.getValueText().toString());
                data.setMax(250);
                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", data);
                intent.putExtras(bundle);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The meter-number lookup runs only after typing pauses for 1000 ms. The default debounce
        // scheduler is a background one, so observeOn moves handling to the main thread before
        // views are touched. isFirst drops the emission made at subscription, and canChangePay
        // picks the lookup.
        RxTextView
                .textChanges(meterNumber.getValueView())
                .debounce(1000, TimeUnit.MILLISECONDS) // default Scheduler
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (canChangePay && !isFirst) {
                            getPayTypeData(charSequence.toString());
                        }else if (!isFirst) {
                            getPayTypeDataMeter(charSequence.toString());
                        }
                        isFirst = false;
                    }
                });
    }

    /**
     * Full lookup for a newly typed meter number. It first clears all meter-derived fields and
     * unlocks brand and type, so an empty number, a failure or an empty answer leaves them blank
     * and editable. On success, showBrand fills the fields. Then the lookup's charge types replace
     * chargeTypes and set isGetPayInfo. Example: catalog types [1, 2] set inside showBrand are
     * replaced by the lookup's [2].
     */
    private void getPayTypeData(String meterNo) {
        isGetPayInfo = false;
        meterBrand.setEnabled(true);
        meterType.setEnabled(true);
        meterBrand.setValueText("");
        type = null;
        meterType.setValueText("");
        standards = null;
        meterSpecification.setValueText("");
        inAirType.setValueText("");
        payType.setValueText("");
        chargeTypes = null;
        if (TextUtils.isEmpty(meterNo)) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(meterNo);
        RetrofitService.getInstance(mContext).queryMeterPayInfoChoice(list)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<PayTypeInfo>>() {
                    @Override
                    public void onSuccess(List<PayTypeInfo> entity) {
                        // Only the first result is used, since the request carries a single meter
                        // number.
                        if (entity != null && !entity.isEmpty() && entity.get(0) != null) {
                            PayTypeInfo payTypeInfo = entity.get(0);
                            showBrand(payTypeInfo);
                            List<ChargeTypesInfo> chargeTypesInfoList = payTypeInfo.getChargeTypes();
                            if (chargeTypesInfoList != null && !chargeTypesInfoList.isEmpty()) {
                                isGetPayInfo = true;
                                chargeTypes = new ArrayList<>();
                                for (ChargeTypesInfo chargeTypesInfo : chargeTypesInfoList) {
                                    chargeTypes.add(chargeTypesInfo.getChargeType());
                                }
                            }
                        } else {
                            // An empty PayTypeInfo makes showBrand unlock brand and type without
                            // filling anything.
                            showBrand(new PayTypeInfo());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Lighter lookup used when canChangePay is false. It clears the same fields but unlocks only
     * the brand, keeping setEnable's lock on the type, and never reads charge types from the
     * response. Any charge types therefore come from the catalog type that showBrand matches.
     */
    private void getPayTypeDataMeter(String meterNo) {
        isGetPayInfo = false;
        meterBrand.setEnabled(true);
        meterBrand.setValueText("");
        type = null;
        meterType.setValueText("");
        standards = null;
        meterSpecification.setValueText("");
        inAirType.setValueText("");
        payType.setValueText("");
        chargeTypes = null;
        if (TextUtils.isEmpty(meterNo)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("meterNo", meterNo);
        RetrofitService.getInstance(mContext).queryMeterPayInfoChoiceMeter(params)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<PayTypeInfo>() {
                    @Override
                    public void onSuccess(PayTypeInfo payTypeInfo) {
                        if (payTypeInfo != null) {
                            showBrand(payTypeInfo);
                        } else {
                            showBrand(new PayTypeInfo());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }


    /**
     * Applies a meter lookup result to the form. Direction, brand, type and spec are each set only
     * when present, and a supplied brand or type locks its field. Type is matched to the catalog
     * by display name to get specs, measure type and, without lookup charge types, the charge
     * types.
     */
    public void showBrand(PayTypeInfo entity) {
        if (! TextUtils.isEmpty(entity.getDirectionName())){
            inAirType.setValueText(entity.getDirectionName());
            meter.setDirection(entity.getDirection());
        }
        // The brand counts as absent only when both the name is empty and the id is null or 0;
        // then the brand field is left open for manual choice.
        if (TextUtils.isEmpty(entity.getBrandName()) && (entity.getBrandId() == null || entity.getBrandId() == 0)) {
            meterBrand.setEnabled(true);
        } else {
            // The brand counts as present when either the name or a non-zero id is given. When the
            // name is empty but the id matches a catalog key, the catalog's name is used; for
            // example, name "" with id 7 and a catalog entry keyed 7 shows that entry's name.
            meterBrand.setValueText(entity.getBrandName());
            meter.setFactoryId(entity.getBrandId());
            meter.setFactoryName(entity.getBrandName());
            meterBrand.setEnabled(false);
            if (localMeterChoice != null && !localMeterChoice.isEmpty()) {
                for (MeterChoiceA firstLevelBean : localMeterChoice) {
                    if (entity.getBrandId() != null && entity.getBrandId().longValue() == firstLevelBean.getKey().longValue()) {
                        if (TextUtils.isEmpty(entity.getBrandName())) {
                            meterBrand.setValueText(firstLevelBean.getValue());
                            meter.setFactoryName(firstLevelBean.getValue());
                        }
                        // Caches the brand's types and drops any old spec list, so the type and
                        // spec dialogs follow the looked-up brand.
                        type = firstLevelBean.getChildren();
                        standards = null;
                    }
                }
            }

        }
        if (!TextUtils.isEmpty(entity.getMeterClassName())) {
            meterType.setValueText(entity.getMeterClassName());
            meter.setClassId(entity.getMeterClassId());
            meter.setClassName(entity.getMeterClassName());
            meterType.setEnabled(false);
            // Falls back to finding the type list by brand id when the brand branch above did not
            // set it.
            if (type == null) {
                if (localMeterChoice != null && !localMeterChoice.isEmpty()) {
                    for (MeterChoiceA firstLevelBean : localMeterChoice) {
                        if (entity.getBrandId() != null && entity.getBrandId().longValue() == firstLevelBean.getKey().longValue()) {
                            type = firstLevelBean.getChildren();
                        }
                    }
                }
            }

            if (type != null && type.size() > 0) {
                for (MeterChoiceB second : type) {
                    // Types are matched by display name, not id; a name missing from the catalog
                    // leaves standards, measure type and charge types unchanged.
                    if (second.getValue().equals(entity.getMeterClassName())) {
                        standards = second.getChildren();
                        if (! isGetPayInfo) {
                            chargeTypes = second.getChargeTypes();
                        }
                        if (second.getMeasureType() != null) {
                            if (second.getMeasureType() == 1) {
                                measureType.setValueText("方量");
                                mData.setCubicMeters(true);
                            } else {
                                measureType.setValueText("金额");
                                mData.setCubicMeters(false);
                            }
                        } else {
                            measureType.setValueText("");
                        }
                    }
                }
            }
        } else {
            // No type name in the lookup: the type stays editable for a manual choice.
            meterType.setEnabled(true);
        }
        // A spec is filled when supplied but its field is not locked.
        if (! TextUtils.isEmpty(entity.getSpecName())) {
            meterSpecification.setValueText(entity.getSpecName());
            meter.setModelId(entity.getSpecId());
            meter.setModelName(entity.getSpecName());
        }
    }

    /**
     * Runs once on open with the stored meter number and reads only charge types; displayed fields
     * are untouched. With an empty number it returns early, isGetPayInfo stays false, and the
     * pay-type dialog relies on catalog charge types.
     */
    private void getPayTypeDataFrist() {
        if (TextUtils.isEmpty(meterNumber.getValueText().toString().trim())) {
            return;
        }
        String meterNo = meterNumber.getValueText().toString().trim();
        isGetPayInfo = false;
        meterBrand.setEnabled(true);
        List<String> list = new ArrayList<>();
        list.add(meterNo);
        RetrofitService.getInstance(mContext).queryMeterPayInfoChoice(list)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<PayTypeInfo>>() {
                    @Override
                    public void onSuccess(List<PayTypeInfo> entity) {
                        if (entity != null && !entity.isEmpty() && entity.get(0) != null) {
                            List<ChargeTypesInfo> chargeTypesInfoList = entity.get(0).getChargeTypes();
                            if (chargeTypesInfoList != null && !chargeTypesInfoList.isEmpty()) {
                                isGetPayInfo = true;
                                chargeTypes = new ArrayList<>();
                                for (ChargeTypesInfo chargeTypesInfo : chargeTypesInfoList) {
                                    chargeTypes.add(chargeTypesInfo.getChargeType());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /*初始化区域信息*/
    private void getAreaInfo() {
        // Requests the region tree for the signed-in user's organisation, including child areas
        // and villages. Failures are ignored, which leaves areaPickerView null and makes the area
        // click show a toast.
        AreaInfo areaInfo = new AreaInfo();
        areaInfo.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        areaInfo.setGovernmentAreaType(3);
        areaInfo.setSearchChildren(true);
        areaInfo.setSearchVillage(true);
        RetrofitService.getInstance(mContext).getAreaInfo(areaInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<AreaInfo>>() {
                    @Override
                    public void onSuccess(ResponsePage<AreaInfo> entity) {
                        getAreaPicker(entity.getData());
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Built once the region tree loads; null until then.
     */
    private OptionsPickerView areaPickerView;
    /**
     * Region tree backing the picker; picker indices point into this list and its children.
     */
    private List<AreaInfo> areaInfoList;
    /**
     * Villages under the chosen street. It stays null until an area is picked, so the village
     * dialog opens empty even when the record already has a village.
     */
    private List<AreaInfo> plotData;

    /**
     * Builds two parallel label columns from the region tree. A region without children gets one
     * placeholder label, so every first-column entry has a second column and the picker indices
     * stay aligned.
     */
    private void getAreaPicker(List<AreaInfo> data) {
        if (data != null && !data.isEmpty()) {
            areaInfoList = data;
            List<String> options1Items = new ArrayList<>();
            List<List<String>> options2Items = new ArrayList<>();
            for (AreaInfo areaInfo : data) {
                options1Items.add(areaInfo.getAreaName());
                if (areaInfo.getChildren() != null && !areaInfo.getChildren().isEmpty()) {

                    List<String> list1 = new ArrayList<>();
                    for (AreaInfo areaInfo1 : areaInfo.getChildren()) {
                        list1.add(areaInfo1.getAreaName());
                    }
                    options2Items.add(list1);
                } else {
                    /*初始数据 避免空指针*/
                    List<String> list1 = new ArrayList<>();
                    list1.add("暂无数据");
                    options2Items.add(list1);
                }

            }
            areaPickerView = TimePickerDialog.showOptionsPicker(mContext, options1Items, options2Items, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    plotData = null; //清空小区数据

                    /*没有下级区域时只设置一级区域*/
                    if (areaInfoList != null && areaInfoList.get(options1).getChildren() != null && !areaInfoList.get(options1).getChildren().isEmpty()) {
                        if (  areaInfoList.get(options1).getChildren().get(option2) != null){
                            plotData = areaInfoList.get(options1).getChildren().get(option2).getChildren();
                            setAreaData(areaInfoList.get(options1), areaInfoList.get(options1).getChildren().get(option2));
                        }
                    }else if (areaInfoList != null) {
                        setAreaData(areaInfoList.get(options1), null);
                    }

                }
            });
        }
    }


    /**
     * Picking a new area clears the village, the address text and both region and street before
     * setting the new ones. Example: region "North" and street "Main" store both ids and show
     * "NorthMain". mGasAddressInfo is not cleared, but the empty address text makes checkNull
     * refuse saving in modes 0 and 2 until an address is picked again.
     */
    private void setAreaData(AreaInfo data1, AreaInfo data2) {
        plot.setValueText("");
        mData.setVillageId(null);
        mData.setVillageName("");
        address.setValueText(""); //修改区域清空地址
        mData.setRegionId(null);
        mData.setRegionName("");
        mData.setStreetId(null);
        mData.setStreetName("");
        String areaName = "";
        if (data1 != null) {
            mData.setRegionId(data1.getGovernmentAreaId());
            mData.setRegionName(data1.getAreaName());
            areaName += data1.getAreaName();
        }
        if (data2 != null) {
            mData.setStreetId(data2.getGovernmentAreaId());
            mData.setStreetName(data2.getAreaName());
            areaName += data2.getAreaName();
        }

        this.area.setValueText(areaName);
    }

    public void showAreaPickerView() {
        if (areaPickerView == null) {
            showToast("没有区域数据");
        } else {
            areaPickerView.show();
        }
    }

    /**
     * Lists the villages of the picked street. The chosen position indexes plotData directly, and
     * the village's address is shown in the address field.
     */
    public void showPlotItemDialog() {
        final List<CheckItem> list = new ArrayList<>();
        if (plotData != null && plotData.size() > 0) {
            for (AreaInfo areaInfo : plotData) {
                CheckItem checkItem = new CheckItem();
                checkItem.setName(areaInfo.getAreaName());
                list.add(checkItem);
            }
        }
        SearchChoiceCheckItemDialog dialog = new SearchChoiceCheckItemDialog(this, list);
        dialog.isShowSearch();
        dialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position, CheckItem checkItem) {
                AreaInfo areaInfo = plotData.get(position);
                mData.setVillageName(areaInfo.getAreaName());
                mData.setVillageId(areaInfo.getGovernmentAreaId());
                plot.setValueText(areaInfo.getAreaName());
                address.setValueText(areaInfo.getAddress());
            }
        });
        dialog.show();
    }


    /**
     * Loads the brand/type/spec catalog for the user's organisation. Only on success does
     * setLinkage run, and with it setEnable; after a failure canChangePay stays false and no field
     * is locked.
     */
    private void initMeterData() {
        PostJson json = new PostJson();
        json.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        RetrofitService.getInstance(mContext).queryOnlyMeterInfoChoice(json)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MeterChoiceA>>() {
                    @Override
                    public void onSuccess(List<MeterChoiceA> entity) {
                        localMeterChoice = entity;
                        setLinkage();
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });


    }

    /**
     * Builds labels from catalog values and shows the dialog before returning it, so callers
     * attach their listener to an already open dialog. A null or empty list shows an empty dialog;
     * the B and C variants below work the same way.
     */
    private SearchChoiceItemDialog showChoiceItemDialogA(List<MeterChoiceA> data, boolean isSearch) {
        List<String> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (MeterChoiceA meterChoice : data) {
                list.add(meterChoice.getValue());
            }
        }
        SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(this, list);
        if (isSearch) {
            dialog.isShowSearch();
        }
        dialog.show();
        return dialog;
    }

    private SearchChoiceItemDialog showChoiceItemDialogB(List<MeterChoiceB> data, boolean isSearch) {
        List<String> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (MeterChoiceB meterChoice : data) {
                list.add(meterChoice.getValue());
            }
        }
        SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(this, list);
        if (isSearch) {
            dialog.isShowSearch();
        }
        dialog.show();
        return dialog;
    }

    private SearchChoiceItemDialog showChoiceItemDialogC(List<MeterChoiceC> data, boolean isSearch) {
        List<String> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (MeterChoiceC meterChoice : data) {
                list.add(meterChoice.getValue());
            }
        }
        SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(this, list);
        if (isSearch) {
            dialog.isShowSearch();
        }
        dialog.show();
        return dialog;
    }

    /**
     * Asks for page 1 with a page size of 10000 so the whole price list comes back in one
     * response.
     */
    private void initGasPriceData() {
        PostJson json = new PostJson();
        json.setPage(1);
        json.setPageSize(10000);
        RetrofitService.getInstance(mContext).queryGasInfo(json)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<PriceEntity>>() {
                    @Override
                    public void onSuccess(List<PriceEntity> entity) {
                        priceList = entity;
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });


    }

    private SearchChoiceItemDialog showPriceItemDialog(List<PriceEntity> data, boolean isSearch) {
        List<String> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (PriceEntity priceEntity : data) {
                list.add(priceEntity.getName());
            }
        }
        SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(this, list);
        if (isSearch) {
            dialog.isShowSearch();
        }
        dialog.show();
        return dialog;
    }


    /**
     * Finds the catalog type of the stored meter by factory id, then class id, taking its charge
     * types and model type, then calls setEnable. A record without a meter returns before
     * setEnable, which leaves canChangePay false. A meter without a factory id still reaches
     * setEnable with a null model type, giving canChangePay true.
     */
    private void setLinkage() {
        if (localMeterChoice == null) {
            return;
        }
        if (mData.getMeter() == null) {
            return;
        }
        MeterBean meterBean = mData.getMeter();
        if (meterBean.getFactoryId() != null) {
            for (MeterChoiceA firstLevelBean : localMeterChoice) {
                if (localMeterChoice != null) {
                    // meter is the record's own meter here, since initData assigned it from mData
                    // and this callback runs after onCreate.
                    if (firstLevelBean.getKey().longValue() == meter.getFactoryId().longValue()) {
                        if (meterBean.getClassId() != null) {
                            if (firstLevelBean.getChildren()!=null){
                                for (MeterChoiceB second : firstLevelBean.getChildren()) {
                                    if (meterBean.getClassId().longValue() == second.getKey().longValue()) {
                                        chargeTypes = second.getChargeTypes();
                                        meterModelType = second.getMeterModelType();
                                    }
                                }
                            }


                        }
                    }
                }
            }
        }
        setEnable();
    }

    /**
     * Presenter callback after upload. Success returns the edited record under "result" with
     * RESULT_OK and closes the screen; failure only shows the message, so the user can retry.
     */
    @Override
    public void onUploadDone(boolean success, String msg) {
        dismissLoadingDialog();
        if (success) {
            showToast(msg, Gravity.CENTER);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("result", mData);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showToast(msg, Gravity.CENTER);
        }
    }

    /**
     * Reads the organisation's contract-number setting; the org id is null when no session user
     * exists. Only a first entry with display flag 1 shows the field, and must flag 1 marks it
     * required; otherwise the field keeps its layout visibility.
     */
    private void getContractConfig(){
        OrgSystemConfigEntity configEntity = new OrgSystemConfigEntity();
        configEntity.setOrgId(UserManager.getInstance().getCurSessionUser() == null ? null : UserManager.getInstance().getCurSessionUser().getOrgId());
        configEntity.setSystemConfigCode(SystemConfigEnum.CUSTOMER_CONTRACT.getValue() + "");

        RetrofitService.getInstance(mContext).getContractConfig(configEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<ContractConfig>>() {
                    @Override
                    public void onSuccess(List<ContractConfig> entity) {
                        if (entity != null && !entity.isEmpty() && entity.get(0).getIsDisplayView()!=null && entity.get(0).getIsDisplayView() == 1){
                            contractNo.setVisibility(View.VISIBLE);
                            if (index == CHANGE_TYPE7){
                                contractNo.setVisibility(View.GONE);
                            }
                            if (entity.get(0).getIsMust()!=null && entity.get(0).getIsMust() == 1){
                                contractNo.setNecessary(true);
                                isMustContract = true;
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Builds one check item per regulator. The entry whose name matches the current choice reuses
     * the mRegulatorNameItem object so the dialog can mark it selected. Picking the current entry
     * again clears it to an empty name, id "0" and blank text; any other pick shows that
     * regulator's name. Either way the picked item becomes the current choice.
     */
    public void showRegulatorNameItemDialog(final List<RegulatorListInfo> data) {
        final List<CheckItem> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (RegulatorListInfo info : data) {
                CheckItem item = new CheckItem();
                if (mRegulatorNameItem == null || mRegulatorNameItem.getName() == null || !mRegulatorNameItem.getName().equals(info.getRegulatorName())) {
                    item.setId(info.getId());
                    item.setName(info.getRegulatorName());
                    list.add(item);
                } else {
                    list.add(mRegulatorNameItem);
                }
            }
        }
        SearchChoiceCheckItemDialog dialog = new SearchChoiceCheckItemDialog(this, list, mRegulatorNameItem, "");
        dialog.isShowSearch();
        dialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position, CheckItem checkItem) {
                if (mRegulatorNameItem != null && mRegulatorNameItem.getName() != null && mRegulatorNameItem.getName().equals(checkItem.getName())) {
                    checkItem.setName("");
                    checkItem.setId("0");
                    regulatorName.setValueText("");
                } else {
                    RegulatorListInfo entity = data.get(position);

                    regulatorName.setValueText(entity.getRegulatorName());

                }
                mRegulatorNameItem = checkItem;
            }
        });
        dialog.show();
    }

    /**
     * The remaining lifecycle overrides only wrap the superclass call with tracing hooks: begin
     * calls run before super and end calls after.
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

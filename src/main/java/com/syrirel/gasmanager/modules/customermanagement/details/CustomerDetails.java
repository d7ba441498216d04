/*
 * Shows one gas account's details. onCreate reads an account id from the "entity" extra and asks
 * the presenter to load it. A successful onLoadDone stores the AccountBean in mData and fills five
 * sections from it. Each edit control opens CustomerChange with the whole account and a changeType
 * code under request 999. A RESULT_OK reply replaces mData, redraws the sections and passes
 * RESULT_OK back to this screen's caller. Which edit controls show depends on the change and
 * cardChange flags, which CustomerDetails_PermissionBinding fills from permission codes.
 */
package com.syrirel.gasmanager.modules.customermanagement.details;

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
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.CustomerBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.MeterBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.AccountSourceEnum;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.AccountStatusEnum;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.MeterPositionEnum;
import com.syrirel.gasmanager.modules.customermanagement.change.CustomerChange;
import com.syrirel.gasmanager.modules.customermanagement.common.ContractConfig;
import com.syrirel.gasmanager.modules.customermanagement.common.CustomerActivityBase;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ChargeTypeEnum;
import com.syrirel.gasmanager.modules.installation.DirectionEnum;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 客户详情页
 */
public class CustomerDetails extends CustomerActivityBase implements CustomerDetailsContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.change_btn)
    TextView changeBtn;
    @BindView(R.id.pay_cost)
    TextView payCost;
    @BindView(R.id.pay_cost_three)
    TextView payCostThree;
    @BindView(R.id.account_time)
    TextView accountTime;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.filing_date)
    KeyValueView filingDate;
    @BindView(R.id.info_level)
    TextView infoLevel;
    @BindView(R.id.info_level_parent)
    RelativeLayout infoLevelParent;
    @BindView(R.id.custom_name)
    KeyValueView customName;
    @BindView(R.id.custom_phone)
    KeyValueView customPhone;
    @BindView(R.id.archivesNo)
    KeyValueView archivesNo;
    @BindView(R.id.custom_id)
    KeyValueView customId;
    @BindView(R.id.custom_code)
    KeyValueView customCode;
    @BindView(R.id.address)
    KeyValueView address;
    @BindView(R.id.custom_change)
    TextView customChange;
    @BindView(R.id.customer_parent)
    LinearLayout customerParent;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.sampleHeader)
    ExpansionHeader sampleHeader;
    @BindView(R.id.contacts)
    KeyValueView contacts;
    @BindView(R.id.custom_regulatorName)
    KeyValueView regulatorName;
    @BindView(R.id.contract_no)
    KeyValueView contractNo;
    @BindView(R.id.area)
    KeyValueView area;
    @BindView(R.id.plot)
    KeyValueView plot;
    @BindView(R.id.address_change)
    TextView addressChange;
    @BindView(R.id.nature)
    KeyValueView nature;
    @BindView(R.id.area_type)
    KeyValueView areaType;
    @BindView(R.id.pay_type)
    KeyValueView payType;
    @BindView(R.id.gas_price)
    KeyValueView gasPrice;
    @BindView(R.id.gas_change)
    TextView gasChange;
    @BindView(R.id.gas_parent)
    LinearLayout gasParent;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(R.id.sampleHeader1)
    ExpansionHeader sampleHeader1;
    @BindView(R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.meter_number)
    KeyValueView meterNumber;
    @BindView(R.id.location)
    KeyValueView location;
    @BindView(R.id.in_air_type)
    KeyValueView inAirType;
    @BindView(R.id.meter_brand)
    KeyValueView meterBrand;
    @BindView(R.id.meter_type)
    KeyValueView meterType;
    @BindView(R.id.meter_specification)
    KeyValueView meterSpecification;
    @BindView(R.id.concentrator_number)
    KeyValueView concentratorNumber;
    @BindView(R.id.meter_background)
    KeyValueView meterBackground;
    @BindView(R.id.install_date)
    KeyValueView installDate;
    @BindView(R.id.ventilate_date)
    KeyValueView ventilateDate;
    @BindView(R.id.meter_change)
    TextView meterChange;
    @BindView(R.id.meter_info_parent)
    LinearLayout meterInfoParent;
    @BindView(R.id.headerIndicator2)
    AppCompatImageView headerIndicator2;
    @BindView(R.id.sampleHeader2)
    ExpansionHeader sampleHeader2;
    @BindView(R.id.expansionLayout2)
    ExpansionLayout expansionLayout2;
    @BindView(R.id.measure_type)
    KeyValueView measureType;
    @BindView(R.id.gas_begin)
    KeyValueView gasBegin;
    @BindView(R.id.address_parent)
    LinearLayout addressParent;
    @BindView(R.id.headerIndicator3)
    AppCompatImageView headerIndicator3;
    @BindView(R.id.sampleHeader3)
    ExpansionHeader sampleHeader3;
    @BindView(R.id.expansionLayout3)
    ExpansionLayout expansionLayout3;
    @BindView(R.id.people_number)
    KeyValueView peopleNumber;
    @BindView(R.id.custom_from)
    KeyValueView customFrom;
    @BindView(R.id.insured)
    KeyValueView insured;
    @BindView(R.id.out_pay_sy_no)
    KeyValueView outPaySyNo;
    @BindView(R.id.out_pay_sy)
    KeyValueView outPaySy;
    @BindView(R.id.remark)
    KeyValueView remark;
    @BindView(R.id.addition_change)
    TextView additionChange;
    @BindView(R.id.addition_parent)
    LinearLayout additionParent;
    @BindView(R.id.headerIndicator4)
    AppCompatImageView headerIndicator4;
    @BindView(R.id.sampleHeader4)
    ExpansionHeader sampleHeader4;
    @BindView(R.id.expansionLayout4)
    ExpansionLayout expansionLayout4;
    @BindView(R.id.fab_view)
    FloatingActionButton fabView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;


    private CustomerDetailsContract.Presenter mPresenter;
    /**
     * Account id taken from the "entity" long extra; -1 means the extra was absent.
     */
    Long id;
    /**
     * The loaded account: null until a load succeeds, replaced after each successful edit, and
     * sent whole to CustomerChange on every edit request.
     */
    private AccountBean mData;
    /**
     * True when permission A10154 is granted; it enables every edit button and the long-press on
     * the ratio row.
     */
    boolean change;
    /**
     * True when permission A10237 is granted; when change is false it brings back only the main
     * button, which then opens changeType 7.
     */
    boolean cardChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_management_details);
        // Runs before any data arrives, because initPermissions and the click handlers read change
        // and cardChange only after the account loads.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // The presenter takes this screen as its view: it gets a Context from it and ties the
        // request's lifetime to it through bindAutoDispose.
        mPresenter = new CustomerDetailsPresenter(this);
        initToolBar(toolbar, "客户详情");
        // A default of -1 marks a missing extra, and in that case the screen goes straight to the
        // error state without sending a request.
        id = getIntent().getLongExtra("entity", -1);
        if (id != -1) {
            mPresenter.queryCustomerById(id);
        } else {
            loadingFrame.onLoadError();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Called only from a successful onLoadDone. It fills the views, requests the contract-number
     * display setting and attaches the long-press. onActivityResult calls initData directly, so
     * after an edit neither the setting request nor the listener is repeated.
     */
    private void initViews() {
        initData();
        getContractConfig();//是否显示合同号
        /*********************长按更换表等级事件************************/
        infoLevelParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                NBSActionInstrumentation.onLongClickEventEnter(view, this);
                // Without change the long-press does nothing, yet it still returns true, so the
                // event is consumed either way; with change it opens the ratio edit as changeType
                // 6.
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
     * A null mData shows the error frame; this also covers an edit result that came back without a
     * "result" extra.
     */
    private void initData() {
        if (mData != null) {
            // The title prefers the nested customer's name and falls back to the account-level
            // customer name when the customer object is absent.
            String infoName = mData.getCustomer() != null ? mData.getCustomer().getName() : mData.getCustomerName();
            initToolBar(toolbar, infoName);
            // Visibility is set in three steps that override one another: shown here, then
            // possibly hidden or relabelled by initPermissions at the end of updateData, and
            // finally hidden below when the commercial type is 1, whatever the permissions are.
            changeBtn.setVisibility(View.VISIBLE);
            updateData();
            loadingFrame.onLoadSuccess();
            // The null check comes first because comparing a null wrapper with 1 would throw
            // during unboxing.
            if (mData.getCommercialType() != null && mData.getCommercialType() == 1) {
                //商企  不展示 change_btn
                changeBtn.setVisibility(View.GONE);
            }
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * Expects mData to be non-null. Every date goes through formatDateNull with the pattern
     * yyyy-MM-dd.
     */
    private void updateData() {
        /****************缴费信息************/
        payCost.setText(mData.getAccountNo());
        payCostThree.setText(mData.getThirdPartyAccountNo());
        status.setText(AccountStatusEnum.getType(mData.getAccountStatus()));
        accountTime.setText(DateUtils.formatDateNull(mData.getOpenTime(), "yyyy-MM-dd"));
        createTime.setText(DateUtils.formatDateNull(mData.getCreateTime(), "yyyy-MM-dd"));
        filingDate.setValueText(DateUtils.formatDateNull(mData.getFilingDate(), "yyyy-MM-dd"));
        // A missing ratio shows as 0%: null gives "0%", and 15 gives "15%".
        infoLevel.setText((mData.getRatio() == null ? 0 : mData.getRatio()) + "%");

        /****************客户信息************/
        if (mData.getCustomer() != null) {
            CustomerBean customerBean = mData.getCustomer();
            customName.setValueText(customerBean.getName());
            customPhone.setValueText(customerBean.getMobilePhone());
            archivesNo.setValueText(customerBean.getArchivesNo());
            customId.setValueText(customerBean.getPapersNo());
            customCode.setValueText(customerBean.getCreditCode());
            address.setValueText(customerBean.getAddress());
        }

        contacts.setValueText(mData.getContacts());
        regulatorName.setValueText(mData.getRegulatorName());
        contractNo.setValueText(mData.getContractNo());
        // Region and street are joined with no separator, and a null part counts as empty: region
        // "A" with a null street shows "A".
        area.setValueText((mData.getRegionName() == null ? "" : mData.getRegionName()) + (mData.getStreetName() == null ? "" : mData.getStreetName()));
        plot.setValueText(mData.getVillageName());
        nature.setValueText(UseGasTypeEnum.getType(mData.getCustomerType()).getDesc());
        areaType.setValueText(AreaTypeEnum.getAreaType(mData.getAreaType()));
        payType.setValueText(ChargeTypeEnum.getEnum(mData.getChargeType()));
        gasPrice.setValueText(mData.getPriceName());

        /*************************表及燃气信息************************/
        if (mData.getMeter() != null) {
            MeterBean meterBean = mData.getMeter();
            meterNumber.setValueText(meterBean.getMeterNo());
            location.setValueText(MeterPositionEnum.getType(meterBean.getPosition()));
            inAirType.setValueText(DirectionEnum.getEnum(meterBean.getDirection()));
            meterBrand.setValueText(meterBean.getFactoryName());
            meterType.setValueText(meterBean.getClassName());
            meterSpecification.setValueText(meterBean.getModelName());
            concentratorNumber.setValueText(meterBean.getConcentratorNo());
            meterBackground.setValueText(NumberUtils.longToString(meterBean.getBaseNumber()));
            installDate.setValueText(DateUtils.formatDateNull(meterBean.getInstallTime(), "yyyy-MM-dd"));
            ventilateDate.setValueText(DateUtils.formatDateNull(meterBean.getOpenedTime(), "yyyy-MM-dd"));
        }

        // true shows 方量 (volume), false shows 金额 (amount).
        measureType.setValueText(mData.getCubicMeters() ? "方量" : "金额");
        gasBegin.setValueText(NumberUtils.longToString(mData.getInitCycleAmountTotal()));

        /***************************附加信息*******************************/
        peopleNumber.setValueText(mData.getPopulation() + "");
        // The head count is shown read-only on this screen.
        peopleNumber.setEnabled(false);
        customFrom.setValueText(AccountSourceEnum.getType(mData.getAccountSource()));
        insured.setValueText(mData.getLowIncome() ? "是" : "否");
        outPaySyNo.setValueText(mData.getThirdPartyAccountNo());
        remark.setValueText(mData.getRemark());
        /*************************权限管理*******************************/
        initPermissions();
    }

    /**
     * Every branch except fab_view opens CustomerChange under request 999 with the current mData.
     * The changeType codes are: customer 1, address 2, gas 3, meter 4, additional 5, ratio
     * long-press 6, and the main button 0 or 7.
     */
    @OnClick({R.id.custom_change, R.id.address_change, R.id.fab_view, R.id.gas_change, R.id.meter_change, R.id.addition_change, R.id.change_btn})
    public void onViewClicked(View view) {
        Intent intent = new Intent(mContext, CustomerChange.class);
        intent.putExtra("entity", mData);
        switch (view.getId()) {
            case R.id.custom_change:
                intent.putExtra("changeType", 1);
                startActivityForResult(intent, 999);
                break;
            case R.id.change_btn:
                // change is checked first, so a user with both permissions gets the full edit (0)
                // rather than changeType 7; with neither permission the tap does nothing.
                if (change) {
                    intent.putExtra("changeType", 0);
                    startActivityForResult(intent, 999);
                } else if (cardChange) {
                    intent.putExtra("changeType", 7);
                    startActivityForResult(intent, 999);
                }

                break;
            case R.id.address_change:
                intent.putExtra("changeType", 2);
                startActivityForResult(intent, 999);
                break;
            case R.id.fab_view:
                scrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.gas_change:
                intent.putExtra("changeType", 3);
                startActivityForResult(intent, 999);
                break;
            case R.id.meter_change:
                intent.putExtra("changeType", 4);
                startActivityForResult(intent, 999);
                break;
            case R.id.addition_change:
                intent.putExtra("changeType", 5);
                startActivityForResult(intent, 999);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 999 answered with RESULT_OK and an Intent is handled; a cancelled edit
        // leaves mData and the views unchanged.
        if (requestCode == 999 && resultCode == RESULT_OK && data != null) {
            mData = (AccountBean) data.getSerializableExtra("result");
            // Passes RESULT_OK on to this screen's caller, so a successful edit here is also
            // reported when this screen closes.
            setResult(RESULT_OK);
            initData();
        }
    }

    /**
     * Without change, all six edit controls are hidden; nothing here ever makes the five section
     * buttons visible again.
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

        // cardChange on its own brings back only the main button, relabelled 修改信息 ("edit
        // information"); tapping it opens changeType 7.
        if (cardChange) {
            if (!change) {
                changeBtn.setVisibility(View.VISIBLE);
                changeBtn.setText("修改信息");
            }
        }

    }

    @Override
    public void onLoadDone(boolean isSuccess, String errorMsg, AccountBean accountBean) {
        if (isSuccess) {
            mData = accountBean;
            initViews();
        } else {
            loadingFrame.onLoadError();
        }
    }

    /**
     * 获取是否展示客户合同号
     */
    private void getContractConfig() {
        // Builds the request from the current session user's org id, or null when no user is
        // logged in, and the CUSTOMER_CONTRACT config code sent as a string.
        OrgSystemConfigEntity entity = new OrgSystemConfigEntity();
        entity.setOrgId(UserManager.getInstance().getCurSessionUser() == null ? null : UserManager.getInstance().getCurSessionUser().getOrgId());
        entity.setSystemConfigCode(String.valueOf(SystemConfigEnum.CUSTOMER_CONTRACT.getValue()));
        RetrofitService.getInstance(mContext).getContractConfig(entity).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<ContractConfig>>() {
                    @Override
                    public void onSuccess(List<ContractConfig> data) {
                        // Only the first config entry counts, and only a display flag of exactly 1
                        // shows the contract number. An empty list, a null flag or a failure
                        // leaves contractNo at whatever visibility the layout gives it.
                        if (data != null && !data.isEmpty() && (data.get(0).getIsDisplayView() != null) && data.get(0).getIsDisplayView() == 1) {
                            contractNo.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
    }




  /**
   * These key and lifecycle overrides only report to the NBS monitoring agent around the
   * superclass call; they add no screen behaviour.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
    return super.onKeyDown(keyCode, event);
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

/*
 * Runs the meter-replacement form, moving through four stages: a required customer pick, the
 * old-meter readings, a server check and trial calculation, then the new-meter details and a
 * confirmed submission. A non-cancelable dialog opens the customer search at start, and its result
 * sets off several loads: the change details through the presenter, plus the brand/type/spec
 * choices, the price list and the reason list over RetrofitService. Typing or scanning a new meter
 * number triggers a debounced lookup that can prefill and lock brand, type and spec. Submitting
 * requires checkNull to pass, which includes a successful check since the last old-reading edit.
 * initData then builds the request and hands it to the presenter, which reports back through
 * onLoadDone.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.paytype.ChargeTypesInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.paytype.PayTypeInfo;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.commonconfig.ReadConfig;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.MeterBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.PriceEntity;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.meternew.MeterChoiceA;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.meternew.MeterChoiceB;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.meternew.MeterChoiceC;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.AccountStatusEnum;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.GasDirectionEnum;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.enums.MeterPositionEnum;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.reasondto.ReasonConfigBean;
import com.syrirel.gasmanager.modules.customermanagement.business.addgas.reasondto.ReasonConfigPost;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.DistributionBookAct;
import com.syrirel.gasmanager.modules.installation.ChargeTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.search.SearchOrderManageCustomerListActivity;
import com.syrirel.gasmanager.modules.safecheck.common.CheckAttachmentAdapter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.utils.PermissionHelper;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;
import com.syrirel.gasmanager.widget.view.TextViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import zxing.activity.MipcaActivityCapture;

/**
 * Acts as the View of ChangeWatchContract: the presenter calls getAccountChangeDetail,
 * checkAndTrial and onLoadDone back on this activity. Every clickable field is routed through the
 * single onClick below.
 */
public class ChangeWatchActivity extends InstallActivityBase implements ChangeWatchContract.View, View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    /**
     * Bound by ButterKnife.bind in onCreate; every view field below is null before that call, so
     * initView and initEvent must run after it.
     */
    @BindView(R.id.change_watch_toolbar)
    Toolbar toolbar;
    @BindView(R.id.cw_choose_user_btn)
    KeyValueView choseUser;
    @BindView(R.id.cw_user_name)
    KeyValueView userName;
    @BindView(R.id.cw_balance_num)
    KeyValueView cw_balance_num;
    @BindView(R.id.cw_dueBillTotal)
    KeyValueView cw_dueBillTotal;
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
    @BindView(R.id.cw_old_watch_num)
    KeyValueView cw_old_watch_num;
    @BindView(R.id.cw_old_watch_balance)
    KeyValueView cw_old_watch_balance;
    @BindView(R.id.cw_old_change_balance)
    KeyValueView cw_old_change_balance;
    @BindView(R.id.cw_scan_new_watch)
    ImageView cw_scan_new_watch;
    @BindView(R.id.cw_old_watch_code)
    KeyValueView cw_old_watch_code;
    @BindView(R.id.cw_old_watch_brand)
    KeyValueView cw_old_watch_brand;
    @BindView(R.id.cw_old_watch_type)
    KeyValueView cw_old_watch_type;
    @BindView(R.id.cw_old_third_party)
    KeyValueView cw_old_third_party;
    @BindView(R.id.cw_old_pay_type)
    KeyValueView cw_old_pay_type;
    @BindView(R.id.cw_old_watch_change_reason)
    KeyValueView cw_old_watch_change_reason;
    @BindView(R.id.cw_old_last_reading)
    KeyValueView cw_old_last_reading;
    @BindView(R.id.cw_old_gas_consumption)
    KeyValueView cw_old_gas_consumption;
    @BindView(R.id.cw_old_watch_remarks)
    KeyValueView cw_old_watch_remarks;
    @BindView(R.id.cw_old_charge_type)
    KeyValueView cw_old_charge_type;
    @BindView(R.id.cw_new_watch_code)
    KeyValueView cw_new_watch_code;
    @BindView(R.id.cw_new_watch_focus_code)
    KeyValueView cw_new_watch_focus_code;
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
    @BindView(R.id.cw_new_watch_num)
    KeyValueView cw_new_watch_num;
    @BindView(R.id.cw_new_watch_cycle_accumulation)
    KeyValueView cw_new_watch_cycle_accumulation;
    @BindView(R.id.cw_new_watch_install_date)
    KeyValueView cw_new_watch_install_date;
    @BindView(R.id.cw_new_watch_remarks)
    KeyValueView cw_new_watch_remarks;
    @BindView(R.id.cw_gas_use_nature)
    KeyValueView cw_gas_use_nature;
    @BindView(R.id.cw_gas_use_pay_type)
    KeyValueView cw_gas_use_pay_type;
    @BindView(R.id.cw_gas_use_price)
    KeyValueView cw_gas_use_price;
    @BindView(R.id.cw_gas_use_date)
    KeyValueView cw_gas_use_date;
    @BindView(R.id.cw_gas_use_reason)
    KeyValueView cw_gas_use_reason;
    @BindView(R.id.cw_next_btn)
    Button cw_next_btn;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;
    @BindView(R.id.change_watch_tips_s)
    RelativeLayout change_watch_tips_s;
    @BindView(R.id.change_watch_tips_icon)
    ImageView changeWatchTipsIcon;
    @BindView(R.id.change_watch_tips)
    TextView changeWatchTips;
    @BindView(R.id.new_watch_photo)
    ExpandedGridView new_watch_photo;
    @BindView(R.id.old_watch_photo)
    ExpandedGridView old_watch_photo;

    @BindView(R.id.cw_old_check_and_trial)
    Button cw_old_check_and_trial;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_operate_time)
    TextView tvOperateTime;
    /**
     * The three old electronic-meter fields are optional inputs: both initData and
     * initCheckAndTrialData read them with stringToLongNull rather than stringToLong.
     */
    @BindView(R.id.cw_old_electron_amount_total)
    KeyValueView cw_old_electron_amount_total;
    @BindView(R.id.cw_old_electron_amount_left)
    KeyValueView cw_old_electron_amount_left;
    @BindView(R.id.cw_old_electron_balance_left)
    KeyValueView cw_old_electron_balance_left;
    @BindView(R.id.cw_old_electron_balance_tip)
    LinearLayout cw_old_electron_balance_tip; //电子表负数
    /**
     * Only filled when fictitious is true, with the checkbox row created in initView.
     */
    @BindView(R.id.fl_fictitious)
    FrameLayout mFictitious;//是否虚拟换表

    /**
     * Request code for the customer search; onActivityResult shows the pick dialog again whenever
     * this request returns no usable data.
     */
    public static final int SELECT_USER = 401;
    /**
     * The scanned text comes back in onActivityResult under the extra key "result".
     */
    private final int REQUEST_CODE_SCAN = 102; // 扫码


    /**
     * Created in onCreate after initView and initEvent. It is used only from callbacks that run
     * later, such as dialog buttons, activity results and the retry listener.
     */
    private ChangeWatchContract.Presenter mPresenter;
    /**
     * The customer-pick dialog built in initView, kept so onActivityResult can show it again.
     */
    private AlertDialog dialog;
    /**
     * When true, initView adds the virtual-change checkbox and checkNull compares the old and new
     * meters. It is read inside onCreate through initView, so it has to hold its value by then.
     */
    boolean fictitious;
    /**
     * Decides whether the old-meter adjusted balance field is visible; read once in initView.
     */
    boolean changeBalance;
    /**
     * True once the new-meter lookup returned its own charge types. While it is true, type choices
     * keep those charge types and the pay-type field no longer asks for a meter type first. Reset
     * to false at the start of each lookup.
     */
    boolean isGetPayInfo;
    /**
     * Set only by the checkbox. It makes the new-meter lookup return early, lifts the
     * change-reason requirement, and is sent as the fictitious flag in initData.
     */
    private boolean isFictitiousChange;//是否虚拟换表

    /**
     * Change details from the presenter. On failure an empty entity is stored instead, so initData
     * still builds a full request rather than returning a bare entity.
     */
    private AccountChangeDetailEntity changeDetail;
    /**
     * New-meter selection record, assigned in onActivityResult. It is the same object as
     * accountBean.getMeter() when the account has a meter, else a fresh MeterBean. Brand, type and
     * spec picks write their ids here and initData reads them back.
     */
    private MeterBean meter;
    /**
     * Customer returned by the search screen; null until onActivityResult, and setLinkage and
     * setEnable return early while it is.
     */
    private AccountBean accountBean;
    /**
     * True only after a successful check and trial. Editing the old reading or picking a new
     * customer clears it, and checkNull refuses to submit while it is false.
     */
    private boolean ischeck = false;

    private List<Attachment> newmAttachments;        //附件列表
    /**
     * Each adapter shares its list with its grid, so adding to the list and calling
     * notifyDataSetChanged shows the new photo.
     */
    private CheckAttachmentAdapter newWatchAdapter;
    private List<Attachment> oldmAttachments;        //附件列表
    private CheckAttachmentAdapter oldWatchAdapter;

    private File takePhotoTempFile;

    /**
     * Created anew per selected customer, only so its base entity can be passed to
     * setOperatorInfo, which fills the operator and time labels.
     */
    ApplyEntity applyEntity;

    /**
     * Cap on photos per grid. Both adapters get it, and each selection callback enforces it again
     * when a pick would exceed it.
     */
    private static final int MAX_ATTACHMENT = 4;


    /**
     * Model type of the account's current meter type, found in setLinkage; setEnable does nothing
     * while it is null.
     */
    private Integer meterModelType;
    /**
     * Charge type codes offered in the pay-type dialog. They are filled from the account's meter
     * type in setLinkage, from the chosen type in the type dialog and in showBrand, or from the
     * lookup result. The type dialog and showBrand skip their update once isGetPayInfo is true.
     */
    private List<Integer> chargeTypes;
    /**
     * Filled by initGasPriceData; the price dialog indexes this list by the chosen position.
     */
    List<PriceEntity> priceList;
    /**
     * Filled by initReasonData; the reason dialog indexes this list by the chosen position.
     */
    List<ReasonConfigBean.ReasonConfig> reasonList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initView and initEvent touch them. The retry
        // listener resubmits through initData, so it sends whatever the fields hold at that
        // moment.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_watch);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initToolBar(toolbar, "新增换表", null);
        initView();
        initEvent();
        // Built after initView has already shown the customer dialog; the presenter is first
        // needed when that dialog's result comes back.
        mPresenter = new ChangeWatchPresenter(this, this);
        loadingFrame.setOnRetryClickListener(view -> {
            loadingFrame.startLoading();
            mPresenter.loadData(initData());
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Sets input rules and listeners on the bound views and builds the two photo grids. It ends by
     * showing the customer-pick dialog that starts the whole flow.
     */
    private void initView() {
        // The checkbox exists only in this mode; otherwise isFictitiousChange stays false for the
        // life of the screen.
        if (fictitious) { // 虚拟换表
            TextViewHolder.createCheckBoxView(mFictitious,
                    "换表类型","虚拟换表")
                    .setMust(true)
                    .getCheckBox()
                    .setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Set before the new meter number is written below. The debounced
                            // lookup triggered by that write then sees the flag and returns early
                            // instead of clearing the copied fields.
                            isFictitiousChange = isChecked;
                            cw_new_watch_code.setEnabled(!isChecked);

                            // Checking copies the old meter's number, brand, type, spec, direction
                            // and position into the new-meter fields and into meter. Unchecking
                            // only re-enables the number field and leaves the copied values in
                            // place.
                            if(isChecked) {
                                if(changeDetail != null) {
                                    cw_new_watch_code.setValueText(changeDetail.getMeterNo());
                                    meter.setMeterNo(changeDetail.getMeterNo());
                                    cw_new_watch_brand.setValueText(changeDetail.getMeterBrand());
                                    cw_new_watch_type.setValueText(changeDetail.getMeterCategory());
                                    cw_new_watch_specs.setValueText(changeDetail.getModelName());
                                    // Direction 1 shows as left intake and anything else as right.
                                    // This matches the air-mode dialog, which stores position + 1,
                                    // so left is 1 and right is 2.
                                    cw_new_watch_air_mode.setValueText(changeDetail.getDirection() == 1?"左进气":"右进气");
                                    meter.setDirection(changeDetail.getDirection());
                                    meter.setPosition(changeDetail.getPosition());
                                    // Position 1 shows as indoor and anything else as outdoor, the
                                    // same codes the position dialog stores.
                                    cw_new_watch_position.setValueText(changeDetail.getPosition() == 1? "室内":"室外");
                                }
                            }
                        }
                    });
        }
        // Each numeric field gets a DecimalInputTextWatcher with the same two limits, 12 and 2, so
        // all readings and amounts follow one input format.
        cw_old_watch_num.getValueView().addTextChangedListener(
                new DecimalInputTextWatcher((EditText) cw_old_watch_num.getValueView(), 12, 2));
        cw_new_watch_num.getValueView().addTextChangedListener(
                new DecimalInputTextWatcher((EditText) cw_new_watch_num.getValueView(), 12, 2));
        cw_new_watch_cycle_accumulation.getValueView().addTextChangedListener(
                new DecimalInputTextWatcher((EditText) cw_new_watch_cycle_accumulation.getValueView(), 12, 2));
        cw_old_watch_balance.getValueView().addTextChangedListener(
                new DecimalInputTextWatcher((EditText) cw_old_watch_balance.getValueView(), 12, 2));
        cw_old_electron_amount_total.getValueView().addTextChangedListener(
                new DecimalInputTextWatcher((EditText) cw_old_electron_amount_total.getValueView(), 12, 2));
        cw_old_change_balance.getValueView().addTextChangedListener(
                new DecimalInputTextWatcher((EditText) cw_old_change_balance.getValueView(), 12, 2));
        cw_old_electron_amount_left.getValueView().addTextChangedListener(
                new DecimalInputTextWatcher((EditText) cw_old_electron_amount_left.getValueView(), 12, 2));
        cw_old_electron_balance_left.getValueView().addTextChangedListener(
                new DecimalInputTextWatcher((EditText) cw_old_electron_balance_left.getValueView(), 12, 2));

        if(changeBalance) {
            cw_old_change_balance.setVisibility(View.VISIBLE);
        }else {
            cw_old_change_balance.setVisibility(View.GONE);
        }
        // The focus-code field accepts only ASCII letters and digits; the key listener drops any
        // other character.
        cw_new_watch_focus_code.getValueView().setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {

                return "qwertyuioplkjhgfdsazxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM1234567890".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });
        // A second watcher on the old reading, added after its decimal watcher, recomputes
        // consumption on every edit.
        cw_old_watch_num.getValueView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the old reading invalidates the last check and trial: its tips are
                // hidden and the user must run it again before checkNull will pass.
                ischeck = false;
                change_watch_tips_s.setVisibility(View.GONE);
                // Consumption is the current reading minus the last reading. When the two convert
                // to 1350 and 1200, it shows 150. A current reading below the last one shows 0
                // with a warning instead of a negative value.
                if (NumberUtils.stringToLong(cw_old_watch_num.getValueText().toString()) < NumberUtils.stringToLong(cw_old_last_reading.getValueText().toString())) {
                    ToastUtils.showToast("旧表本次抄表读数小于上期读数");
                    cw_old_gas_consumption.setValueText("0");
                } else {
                    cw_old_gas_consumption.setValueText(NumberUtils.longToString(NumberUtils.stringToLong(cw_old_watch_num.getValueText().toString()) - NumberUtils.stringToLong(cw_old_last_reading.getValueText().toString())));
                }
            }
        });
        cw_old_electron_balance_left.getValueView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tip appears only when the text holds a minus sign and more than one
                // character, so a lone "-" does not show it but "-5" does.
                if (cw_old_electron_balance_left.getValueText().toString().contains("-") && cw_old_electron_balance_left.getValueText().toString().length() > 1) {
                    cw_old_electron_balance_tip.setVisibility(View.VISIBLE);
                    Log.e("==============", "小于0");
                } else {
                    cw_old_electron_balance_tip.setVisibility(View.GONE);
                    Log.e("==============", "大于0");
                }
            }
        });

        // These fields come from the selected account and are display-only. The old reading,
        // remarks and change balance stay editable.
        userName.setEnabled(false);
        cw_balance_num.setEnabled(false);
        cw_dueBillTotal.setEnabled(false);
        // The due bill total starts at 0 and is replaced by the check and trial result.
        cw_dueBillTotal.setVisibility(View.VISIBLE);
        cw_dueBillTotal.setValueText("0");
        paymentNum.setEnabled(false);
        tripartitePaymentNum.setEnabled(false);
        community.setEnabled(false);
        cw_old_watch_code.setEnabled(false);
        cw_old_watch_brand.setEnabled(false);
        cw_old_watch_type.setEnabled(false);
        cw_old_third_party.setEnabled(false);
        cw_old_pay_type.setEnabled(false);
        cw_old_last_reading.setEnabled(false);
        cw_old_gas_consumption.setEnabled(false);
        cw_old_charge_type.setEnabled(false);
        cw_old_watch_balance.setEnabled(false);


        // Both lists start empty and are passed to initData as the old and new photo sets.
        oldmAttachments = new ArrayList<>();
        newmAttachments = new ArrayList<>();
        oldWatchAdapter = new CheckAttachmentAdapter(this, oldmAttachments);
        oldWatchAdapter.setMaxCount(MAX_ATTACHMENT);
        old_watch_photo.setAdapter(oldWatchAdapter);
        old_watch_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NBSActionInstrumentation.onItemClickEnter(view, i, this);
                // Only the item whose id is -1 starts a selection; clicks on existing photos do
                // nothing here.
                if (l == -1) {
                    selectAttachments(0, -1, 1,
                            PathConfig.getInstallAutoPicName(),
                            new OnAttachmentSelectedListener() {
                                @Override
                                public void onSelected(List<String> list) {
                                    // A null or empty selection leaves the list untouched.
                                    if (list == null || list.isEmpty()) {
                                        return;
                                    }
                                    // Picks beyond the cap are trimmed. With 3 photos held and 2
                                    // picked, subList(0, 4 - 3) keeps only the first; with 4 held,
                                    // nothing is added.
                                    if (oldmAttachments.size()+ list.size() > MAX_ATTACHMENT) {
                                        ToastUtils.showToast("已达最大数量");
                                        list = list.subList(0, MAX_ATTACHMENT-oldmAttachments.size());
                                    }
                                    for (String path : list) {
                                        // Each path becomes an Attachment named after the file's
                                        // last path segment, with the full path as its URL.
                                        File f = new File(path);
                                        Attachment attachment = new Attachment();
                                        attachment.setFileName(f.getName());
                                        attachment.setFileUrl(path);
                                        oldmAttachments.add(attachment);
                                    }
                                    oldWatchAdapter.notifyDataSetChanged();
                                }
                            });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        // The new-meter grid repeats the same selection and trimming rules against its own list.
        newWatchAdapter = new CheckAttachmentAdapter(this, newmAttachments);
        newWatchAdapter.setMaxCount(MAX_ATTACHMENT);
        new_watch_photo.setAdapter(newWatchAdapter);
        new_watch_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NBSActionInstrumentation.onItemClickEnter(view, i, this);
                if (l == -1) {
                    selectAttachments(0, -1, 1,
                            PathConfig.getInstallAutoPicName(),
                            new OnAttachmentSelectedListener() {
                                @Override
                                public void onSelected(List<String> list) {
                                    if (list == null || list.isEmpty()) {
                                        return;
                                    }
                                    if (newmAttachments.size()+ list.size() > MAX_ATTACHMENT) {
                                        ToastUtils.showToast("已达最大数量");
                                        list = list.subList(0, MAX_ATTACHMENT-newmAttachments.size());
                                    }
                                    for (String path : list) {
                                        File f = new File(path);
                                        Attachment attachment = new Attachment();
                                        attachment.setFileName(f.getName());
                                        attachment.setFileUrl(path);
                                        newmAttachments.add(attachment);
                                    }
                                    newWatchAdapter.notifyDataSetChanged();
                                }
                            });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        // All these fields share the onClick dispatch below, keyed by view id.
        choseUser.setOnClickListener(this);
        cw_scan_new_watch.setOnClickListener(this);
        cw_new_watch_brand.setOnClickListener(this);
        cw_new_watch_type.setOnClickListener(this);
        cw_new_watch_specs.setOnClickListener(this);
        cw_new_watch_air_mode.setOnClickListener(this);
        cw_new_watch_position.setOnClickListener(this);
        cw_old_watch_change_reason.setOnClickListener(this);
        cw_new_watch_measurement_method.setOnClickListener(this);
        cw_new_watch_install_date.setOnClickListener(this);
        cw_gas_use_nature.setOnClickListener(this);
        cw_gas_use_pay_type.setOnClickListener(this);
        cw_gas_use_price.setOnClickListener(this);
        cw_gas_use_date.setOnClickListener(this);
        cw_next_btn.setOnClickListener(this);
        cw_old_check_and_trial.setOnClickListener(this);
        cw_old_charge_type.setOnClickListener(this);
        userName.clearFocus();

        // Non-cancelable, so the user must either open the customer search or leave the screen.
        dialog = new AlertDialog.Builder(this)
                .setMessage("请选择用户")
                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent(this, SearchOrderManageCustomerListActivity.class);
                    // The form flag tells the search screen that it is opened for a meter change.
                    intent.putExtra(SearchOrderManageCustomerListActivity.formKey, SearchOrderManageCustomerListActivity.formChange);
                    startActivityForResult(intent, SELECT_USER);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    // Cancelling without a customer ends the activity, since the form has no
                    // account to work on without one.
                    finish();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Called by the presenter after a submit or retry. The message is shown and the loading dialog
     * dismissed in both outcomes; only success closes the screen.
     */
    @Override
    public void onLoadDone(boolean success, String msg, ChangeWatchBean bean) {
        ToastUtils.showToast(msg);
        dismissLoadingDialog();
        if (success) {
            loadingFrame.onLoadSuccess();
            finish();
            // After success, a bean whose move-read-book flag is set opens DistributionBookAct
            // with that bean. finish() has already been requested, which does not stop this start
            // call.
            if(bean != null && bean.getMoveReadBookEnable()) {
                Intent intent = new Intent(this, DistributionBookAct.class);
                intent.putExtra("DistributionBook", bean);
                startActivity(intent);
            }
        }
    }

    /**
     * 检查及试算
     *
     * @param success
     * @param entity
     * @param msg
     */
    @Override
    public void checkAndTrial(boolean success, ChangeMeterEstimateEntity entity, String msg) {
        // Success marks the form as checked even when the entity is null, so submission is allowed
        // afterwards. Failure only shows the message and leaves ischeck unchanged.
        if (success) {
            ischeck = true;
            if (entity != null) {
                change_watch_tips_s.setVisibility(View.VISIBLE);
                // A null allowChange is treated like false and gets the failure icon.
                if (entity.getAllowChange() != null && entity.getAllowChange()) {
                    changeWatchTipsIcon.setImageResource(R.drawable.change_watch_tips_icon_s);
                } else {
                    changeWatchTipsIcon.setImageResource(R.drawable.change_watch_tips_icon_f);
                }

                cw_dueBillTotal.setValueText(NumberUtils.longToString(entity.getDueBillTotal()));
                changeWatchTips.setText(entity.getTips());
                // The returned balance replaces the old-meter balance, which initData sends as the
                // final balance unless a change balance was typed.
                cw_old_watch_balance.setValueText(NumberUtils.longToString(entity.getBalance()));
                // The new meter's initial cycle accumulation is also taken from the trial.
                cw_new_watch_cycle_accumulation.setValueText(NumberUtils.longToString(entity.getInitCycleAmountTotal()));
            } else {
                ToastUtils.showToast("返回值为空!");
            }
        }else {
            ToastUtils.showToast(msg);
        }
    }

    /**
     * 换表/客户信息
     *
     * @param success
     * @param changeDetail
     * @param msg
     */
    @Override
    public void getAccountChangeDetail(boolean success, AccountChangeDetailEntity changeDetail, String msg) {
        // Fills the customer and old-meter fields from the presenter's result; initData later
        // copies these values into the request.
        if (success) {
            this.changeDetail = changeDetail;
            userName.setValueText(changeDetail.getCustomerName());
            paymentNum.setValueText(changeDetail.getAccountNo());
            tripartitePaymentNum.setValueText(changeDetail.getThirdPartyAccountNo());
            community.setValueText(changeDetail.getVillageName());
            cw_user_phone.setValueText(changeDetail.getMobilePhone());
            cw_gas_address.setValueText(changeDetail.getAddress());
            cw_balance_num.setValueText(NumberUtils.longToString(changeDetail.getBalance()));

            cw_old_watch_code.setValueText(changeDetail.getMeterNo());
            cw_old_watch_brand.setValueText(changeDetail.getMeterBrand());
            cw_old_watch_type.setValueText(changeDetail.getMeterCategory());
            cw_old_pay_type.setValueText(ChargeTypeEnum.getEnum(changeDetail.getChargeType()));
            // Writing the old reading fires its text watcher. The watcher clears ischeck and
            // computes consumption against whatever last reading is still shown, so the explicit
            // calculation below recomputes it once the last reading is set.
            cw_old_watch_num.setValueText(NumberUtils.longToString(changeDetail.getEndAmountTotal()));
            cw_old_watch_balance.setValueText(NumberUtils.longToString(changeDetail.getBalance()));
            cw_old_third_party.setValueText(ThirdPartyEnum.getType(changeDetail.getThirdParty()));
            cw_old_last_reading.setValueText(NumberUtils.longToString(changeDetail.getLastAmountTotal()));
            // Same rule as the watcher, applied to the raw numbers: an end of 1350 and a last of
            // 1200 give 150, and an end below the last gives 0 and a warning.
            if (changeDetail.getEndAmountTotal() < changeDetail.getLastAmountTotal()) {
                ToastUtils.showToast("旧表本次抄表读数小于上期读数");
                cw_old_gas_consumption.setValueText("0");
            } else {
                cw_old_gas_consumption.setValueText(NumberUtils.longToString(changeDetail.getEndAmountTotal() - changeDetail.getLastAmountTotal()));
            }
            cw_old_charge_type.setValueText(OldChargeTypeEnum.getEnum(changeDetail.getReadCalculateType()));

            // The new meter starts with base reading 0 and today's date as its install date.
            cw_new_watch_num.setValueText(NumberUtils.longToString(0L));
            cw_new_watch_install_date.setValueText(DateUtils.getNowDateFormat("yyyy-MM-dd"));

            cw_gas_use_nature.setValueText(UseGasTypeEnum.getGasType(changeDetail.getCustomerType()));
            cw_gas_use_price.setValueText(changeDetail.getPriceName());
            cw_new_watch_cycle_accumulation.setValueText(NumberUtils.longToString(changeDetail.getInitCycleAmountTotal()));
            // When the account already has an opened time, it is shown and locked. Otherwise the
            // user must pick one, since checkNull requires it.
            if (changeDetail.getOpenedTime() != null) {
                cw_gas_use_date.setValueText(DateUtils.formatDateNull(changeDetail.getOpenedTime(), "yyyy-MM-dd"));
                cw_gas_use_date.setEnabled(false);
            }
        } else {
            // On failure an empty entity is stored. Later code that checks changeDetail for null
            // then still builds a request from the visible fields.
            this.changeDetail = new AccountChangeDetailEntity();
            ToastUtils.showToast(msg);
        }
    }


    /**
     * Builds the submit request mostly from what the fields show, with ids taken from changeDetail
     * and meter. Returns an empty entity if no change details were ever stored. Display labels are
     * turned back into codes through the enum helpers, so the dialogs' labels and those helpers
     * must stay in agreement.
     */
    private ChangeWatchEntity initData() {
        ChangeWatchEntity data = new ChangeWatchEntity();

        if (changeDetail != null) {
            data.setAccountCode(changeDetail.getAccountNo());
            data.setAccountId(changeDetail.getAccountId());
            data.setAmount(NumberUtils.stringToLong(cw_old_gas_consumption.getValueText().toString()));
            data.setAddress(cw_gas_address.getValueText().toString());
            data.setBalance(changeDetail.getBalance());
            // A typed change balance wins over the old-meter balance; ChangeDialog shows the user
            // the same choice.
            if (TextUtils.isEmpty(cw_old_change_balance.getValueText().toString())) {
                data.setFinalBalance(NumberUtils.stringToLong(cw_old_watch_balance.getValueText().toString()));
            } else {
                data.setFinalBalance(NumberUtils.stringToLong(cw_old_change_balance.getValueText().toString()));
            }
            data.setCause(cw_gas_use_reason.getValueText().toString());
            data.setChargeType(ChargeTypeEnum.getCode(cw_gas_use_pay_type.getValueText().toString()));
            data.setVillageName(changeDetail.getVillageName());
            data.setThirdPartyAccountNo(changeDetail.getThirdPartyAccountNo());
            data.setOldPictures(oldmAttachments);
            data.setNewPictures(newmAttachments);

            data.setEndAmountTotal(NumberUtils.stringToLong(cw_old_watch_num.getValueText().toString()));
            data.setLastAmountTotal(NumberUtils.stringToLong(cw_old_last_reading.getValueText().toString()));
            data.setOldElectronAmountTotal(NumberUtils.stringToLongNull(cw_old_electron_amount_total.getValueText().toString()));
            data.setOldElectronAmountLeft(NumberUtils.stringToLongNull(cw_old_electron_amount_left.getValueText().toString()));
            data.setOldElectronBalance(NumberUtils.stringToLongNull(cw_old_electron_balance_left.getValueText().toString()));

            data.setMeterBrand(changeDetail.getMeterBrand());
            data.setFictitiousChange(isFictitiousChange);
            data.setMeterCategory(changeDetail.getMeterCategory());
            data.setOldChargeType(ChargeTypeEnum.getEnum(changeDetail.getChargeType()));
            data.setOldMeterNo(changeDetail.getMeterNo());
            data.setOldRemark(cw_old_watch_remarks.getValueText().toString());
            // The reason id is held as text in changeDetail and parsed only when present; picking
            // a reason in the dialog sets it.
            if(!TextUtils.isEmpty(changeDetail.getReasonId())) {
                data.setReasonId(Long.parseLong(changeDetail.getReasonId()));
            }

            // Volume metering is detected by the label containing the volume wording, so any other
            // label, including an empty one, sends false.
            if (cw_new_watch_measurement_method.getValueText().toString().contains("方量")) {
                data.setCubicMeters(true);
            } else {
                data.setCubicMeters(false);
            }
            data.setCustomerName(changeDetail.getCustomerName());
            data.setCustomerType(UseGasTypeEnum.getCode(cw_gas_use_nature.getValueText().toString()));
            data.setInitCycleAmountTotal(NumberUtils.stringToLong(cw_new_watch_cycle_accumulation.getValueText().toString()));
            data.setMobilePhone(cw_user_phone.getValueText().toString());
            // The old total amount repeats the end reading.
            data.setOldTotalAmount(NumberUtils.stringToLong(cw_old_watch_num.getValueText().toString()));
            data.setReadCalculateType(OldChargeTypeEnum.getCode(cw_old_charge_type.getValueText().toString()));
            String time = cw_gas_use_date.getValueText().toString();
            Log.d("TAG", "通气时间: " + time + "\n" + DateUtils.string2Millis(time));
            // Opened and install times are parsed from the shown date text, not from the values
            // the date pickers store on meter.
            data.setOpenedTime((DateUtils.string2Millis(time)));
            data.setOperator(tvOperator.getText().toString());
            data.setPriceId(changeDetail.getPriceId());
            data.setThirdParty(cw_old_third_party.getValueText().toString());

            ChangeWatchEntity.NewMeterModel newMeterModel = new ChangeWatchEntity.NewMeterModel();
            newMeterModel.setBaseNumber(NumberUtils.stringToLong(cw_new_watch_num.getValueText().toString()));
            // Brand, type and spec ids come from meter, which the dialogs, showBrand and the
            // virtual-change checkbox write to.
            newMeterModel.setClassId(meter.getClassId());
            newMeterModel.setConcentratorNo(cw_new_watch_focus_code.getValueText().toString());
            newMeterModel.setDirection(GasDirectionEnum.getCode(cw_new_watch_air_mode.getValueText().toString()));
            newMeterModel.setFactoryId(meter.getFactoryId());
            String strInstallTime = cw_new_watch_install_date.getValueText().toString();
            Log.d("TAG", "安装时间: " + strInstallTime + "\n" + DateUtils.string2Millis(strInstallTime));
            newMeterModel.setInstallTime(DateUtils.string2Millis(strInstallTime));
            newMeterModel.setMeterNo(cw_new_watch_code.getValueText().toString());
            newMeterModel.setModelId(meter.getModelId());
            newMeterModel.setPosition(MeterPositionEnum.getCode(cw_new_watch_position.getValueText().toString()));
            newMeterModel.setRemark(cw_new_watch_remarks.getValueText().toString());
            newMeterModel.setPriceId(changeDetail.getPriceId());
            data.setMeterRecord(newMeterModel);

            // The creation time reuses the install date.
            data.setCreateTime(DateUtils.string2Millis(strInstallTime));


        }
        return data;
    }

    /**
     * Parses a yyyy-MM-dd date in the default time zone and returns epoch seconds cast to int.
     * Null or blank input gives 0, and a parse failure also gives 0 after printing the trace. With
     * a UTC default zone, "1970-01-02" gives 86400.
     */
    public static int getSecondsFromDate(String date) {
        if (date == null || date.trim().equals("")) {
            return 0;
        }
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        long timestamp = 0;
        try {
            timestamp = simpleDate.parse(date).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) timestamp;
    }


    /**
     * Single dispatch for every clickable field. Each branch that returns early calls
     * onClickEventExit itself, because a return skips the call at the end.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.cw_choose_user_btn:
                //选择用户
                Intent intent = new Intent(ChangeWatchActivity.this, SearchOrderManageCustomerListActivity.class);
                intent.putExtra(SearchOrderManageCustomerListActivity.formKey, SearchOrderManageCustomerListActivity.formChange);
                startActivityForResult(intent, SELECT_USER);
                break;
            case R.id.cw_scan_new_watch:
                //扫码拿表的信息
                scan();
                break;
            case R.id.cw_next_btn:
                //提交
                if (checkNull()) {
                    // The warning thresholds below are compared with the consumption that
                    // checkNull has just recomputed.
                    String strGasReading = cw_old_gas_consumption.getValueText().toString().trim();
                    Integer type = null;
                    // Resident use is type 1 and anything else type 2, so type is never null here.
                    if (TextUtils.equals("居民", cw_gas_use_nature.getValueText().toString().trim())) {
                        type = 1;
                    } else {
                        type = 2;
                    }
                    if (type != null) {
                        // A threshold applies only when it is configured above 0. With a resident
                        // threshold of 5000 and consumption of 5000 or more, the warning title
                        // shows 5000 / 100 = 50, and integer division drops any remainder.
                        if(1 == type.intValue() && ReadConfig.getCivil() > 0
                                && NumberUtils.stringToLong(strGasReading) >= ReadConfig.getCivil()) {
                            new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
                                    .setTitle("当前用气量达到预警值("+ (ReadConfig.getCivil() / 100 ) + ")!")
                                    .setMessage("")
                                    .setPositiveButton("继续录入", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Continuing after the warning leads to the same
                                            // confirmation dialog as the normal path.
                                            ChangeDialog();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }else if(2 == type.intValue() && ReadConfig.getCommercial() > 0 &&
                                NumberUtils.stringToLong(strGasReading) >= ReadConfig.getCommercial()) {
                            new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
                                    .setTitle("当前用气量达到预警值("+ (ReadConfig.getCommercial() / 100 ) + ")!")
                                    .setMessage("")
                                    .setPositiveButton("继续录入", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ChangeDialog();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                    }
                    // Below both thresholds, the confirmation dialog opens directly.
                    ChangeDialog();
                }
                break;
            case R.id.cw_new_watch_brand:
                //表具品牌
                showChoiceItemDialogA(localMeterChoice, true)
                        .setOnChoiceSelectedListener((position, value) -> {
                            cw_new_watch_brand.setValueText(localMeterChoice.get(position).getValue());
                            meter.setFactoryId(localMeterChoice.get(position).getKey());
                            meter.setFactoryName(localMeterChoice.get(position).getValue());
                            type = localMeterChoice.get(position).getChildren();
                            cw_new_watch_type.setValueText("");
                            // standards is nulled so the spec dialog rebuilds it from the new
                            // type.
                            standards = null;
                            cw_new_watch_specs.setValueText("");
                            cw_new_watch_measurement_method.setValueText("");
                        });
                break;
            case R.id.cw_new_watch_type:
                //表具类型
                if (TextUtils.isEmpty(cw_new_watch_brand.getValueText().toString())) {
                    showToast("请先选择表具品牌");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // When no types are cached, for example after a lookup filled the brand, they are
                // found again by the brand id stored on meter.
                if (type == null && localMeterChoice != null) {
                    for (MeterChoiceA brandChoice : localMeterChoice) {
                        if (meter.getFactoryId() != null && meter.getFactoryId().longValue() == brandChoice.getKey().longValue()) {
                            type = brandChoice.getChildren();
                        }
                    }
                }
                // No dialog opens until the meter choices have loaded.
                if (localMeterChoice != null) {
                    showChoiceItemDialogB(type, true)
                            .setOnChoiceSelectedListener((position, value) -> {
                                cw_new_watch_type.setValueText(type.get(position).getValue());
                                meter.setClassId(type.get(position).getKey());
                                meter.setClassName(type.get(position).getValue());
                                standards = type.get(position).getChildren();
                                cw_new_watch_specs.setValueText("");
                                // A type carries its own charge types, which are used only when
                                // the lookup did not supply any.
                                if (!isGetPayInfo){
                                    chargeTypes = type.get(position).getChargeTypes();
                                }

                                // Measure type 1 means volume and anything else means amount. A
                                // null type clears the field, so checkNull will ask for it.
                                if (type.get(position).getMeasureType() != null) {
                                    if (type.get(position).getMeasureType() == 1) {
                                        cw_new_watch_measurement_method.setValueText("方量");
                                        accountBean.setCubicMeters(true);
                                    } else {
                                        cw_new_watch_measurement_method.setValueText("金额");
                                        accountBean.setCubicMeters(false);
                                    }
                                } else {
                                    cw_new_watch_measurement_method.setValueText("");
                                }
                            });
                }
                break;
            case R.id.cw_new_watch_specs:
                //表具规格
                if (TextUtils.isEmpty(cw_new_watch_type.getValueText().toString())) {
                    showToast("请先选择表具类型");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // When no specs are cached, they are rebuilt by walking brand, then type, using
                // the ids on meter.
                if (standards == null && localMeterChoice != null) {
                    for (MeterChoiceA brandChoice : localMeterChoice) {
                        if (meter.getFactoryId() != null && meter.getFactoryId().longValue() == brandChoice.getKey().longValue()) {
                            type = brandChoice.getChildren();
                            if (type != null) {
                                for (MeterChoiceB typeChoice : type) {
                                    if (meter.getClassId() != null && meter.getClassId().longValue() == typeChoice.getKey().longValue()) {
                                        standards = typeChoice.getChildren();
                                    }
                                }
                            }

                        }
                    }
                }
                if (localMeterChoice != null) {
                    showChoiceItemDialogC(standards, true)
                            .setOnChoiceSelectedListener((position, value) -> {
                                cw_new_watch_specs.setValueText(standards.get(position).getValue());
                                meter.setModelId(standards.get(position).getKey());
                                meter.setModelName(standards.get(position).getValue());
                            });
                }
                break;
            case R.id.cw_new_watch_air_mode:
                //进气方式
                List<String> list = new ArrayList<>();
                list.add("左进气");
                list.add("右进气");
                SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(this, list);
                dialog.setOnChoiceSelectedListener(
                        (position, value) -> {
                            cw_new_watch_air_mode.setValueText(list.get(position));
                            // Stored as position + 1: left intake 1, right intake 2.
                            meter.setDirection(position + 1);
                        });
                dialog.show();
                break;
            case R.id.cw_new_watch_position:
                //挂表位置
                List<String> positionList = new ArrayList<>();
                positionList.add("室内");
                positionList.add("室外");
                SearchChoiceItemDialog positionDialog = new SearchChoiceItemDialog(this, positionList);
                positionDialog.setOnChoiceSelectedListener(
                        (position, value) -> {
                            cw_new_watch_position.setValueText(positionList.get(position));
                            // Stored as position + 1: indoor 1, outdoor 2.
                            meter.setPosition(position + 1);
                        });
                positionDialog.show();
                break;
            case R.id.cw_old_charge_type:
                //旧表计费方式
                List<String> oldChargeTypeList = new ArrayList<>();

                oldChargeTypeList.add("抄表且计费");
                oldChargeTypeList.add("抄表不计费");
                oldChargeTypeList.add("不抄表不计费");
                SearchChoiceItemDialog oldChargeTypeDialog = new SearchChoiceItemDialog(this, oldChargeTypeList);
                oldChargeTypeDialog.setOnChoiceSelectedListener(
                        (position, value) -> {
                            // The chosen label is what initData and initCheckAndTrialData convert
                            // back to a code.
                            cw_old_charge_type.setValueText(oldChargeTypeList.get(position));
                            meter.setDirection(position + 1);
                        });
                oldChargeTypeDialog.show();
                break;
            case R.id.cw_old_watch_change_reason:
                //换表原因
                showReasonItemDialog(reasonList, true)
                        .setOnChoiceSelectedListener((position, value) -> {
                            cw_old_watch_change_reason.setValueText(reasonList.get(position).getName());
                            // The reason is kept on changeDetail so that initData can parse its
                            // id.
                            changeDetail.setReasonId(reasonList.get(position).getId());
                            changeDetail.setReasonName(reasonList.get(position).getName());
                        });
                break;
            case R.id.cw_new_watch_measurement_method:
                //计量方式
                List<String> meteringMethodLIst = new ArrayList<>();
                meteringMethodLIst.add("方量");
                meteringMethodLIst.add("金额");
                SearchChoiceItemDialog meteringMethodDialog = new SearchChoiceItemDialog(this, meteringMethodLIst);
                meteringMethodDialog.setOnChoiceSelectedListener(
                        (position, value) -> {
                            cw_new_watch_measurement_method.setValueText(meteringMethodLIst.get(position));
                            // The first option is volume, stored on accountBean; initData reads
                            // the label instead.
                            if (position == 0) {
                                //方量
                                accountBean.setCubicMeters(true);
                            } else {
                                //金额
                                accountBean.setCubicMeters(false);
                            }
                        });
                meteringMethodDialog.show();
                break;
            case R.id.cw_new_watch_install_date:
                //安装日期
                KeyboardUtils.hideSoftInput(this, v);
                TimePickerDialog.showTimePicker(mContext, false,
                        (date, v1) -> {
                            // The label is what initData parses; initData does not use the time
                            // stored on meter.
                            cw_new_watch_install_date.setValueText(DateUtils.getFormatDataString(date));
                            meter.setInstallTime(date.getTime());
                        }).show();
                break;
            case R.id.cw_gas_use_nature:
                //用气性质
                List<String> stringList = new ArrayList<>();
                stringList.add("居民");
                stringList.add("非居");
                SearchChoiceItemDialog useGasNatureDialog = new SearchChoiceItemDialog(this, stringList);
                useGasNatureDialog.setOnChoiceSelectedListener(
                        (position, value) -> {
                            cw_gas_use_nature.setValueText(stringList.get(position));
                            // Stored as position + 1: resident 1, non-resident 2.
                            accountBean.setCustomerType(position + 1);
                        });
                useGasNatureDialog.show();
                break;
            case R.id.cw_gas_use_pay_type:
                //付费类型
                if (!isGetPayInfo && TextUtils.isEmpty(cw_new_watch_type.getValueText().toString())) {
                    showToast("请先选择表具类型");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                List<String> typeList = new ArrayList<>();
                // Null entries are skipped, and with no charge types the dialog opens empty.
                if (chargeTypes != null && !chargeTypes.isEmpty()){
                    for (Integer chargeType : chargeTypes) {
                        if (chargeType != null){
                            typeList.add(ChargeTypeEnum.getEnum(chargeType));
                        }
                    }
                }
                SearchChoiceItemDialog typeDialog = new SearchChoiceItemDialog(this, typeList);
                typeDialog.setOnChoiceSelectedListener((position, value) -> {
                    cw_gas_use_pay_type.setValueText(typeList.get(position));
                    // accountBean keeps the code for the chosen label; initData converts the label
                    // itself.
                    accountBean.setChargeType(ChargeTypeEnum.getCode(value));
                });
                typeDialog.show();
                break;
            case R.id.cw_gas_use_price:
                //用气价格
                showPriceItemDialog(priceList, true)
                        .setOnChoiceSelectedListener((position, value) -> {
                            cw_gas_use_price.setValueText(priceList.get(position).getName());
                            // The price id and name are stored on changeDetail; initData sends
                            // that price id for both the account and the new meter.
                            changeDetail.setPriceId(priceList.get(position).getId());
                            changeDetail.setPriceName(priceList.get(position).getName());
                        });
                break;
            case R.id.cw_gas_use_date:
                //通气时间
                KeyboardUtils.hideSoftInput(this, v);
                TimePickerDialog.showTimePicker(mContext, false,
                        (date, v1) -> {
                            cw_gas_use_date.setValueText(DateUtils.getFormatDataString(date));
                            meter.setOpenedTime(date.getTime());
                        }).show();
                break;
            case R.id.cw_old_check_and_trial:
                initCheckAndTrialData();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 检查及试算
     */
    private void initCheckAndTrialData() {
        // Sends the account id, old reading, old charge type and the optional electronic readings
        // to the presenter, whose answer arrives in checkAndTrial.
        ChangeMeterEstimateParame parame = new ChangeMeterEstimateParame();
        parame.setAccountId(accountBean.getId());
        parame.setAmountTotal(NumberUtils.stringToLongNull(cw_old_watch_num.getValueText().toString()));
        parame.setReadCalculateType(OldChargeTypeEnum.getCode(cw_old_charge_type.getValueText().toString()));
        parame.setOldElectronAmountTotal(NumberUtils.stringToLongNull(cw_old_electron_amount_total.getValueText().toString()));
        parame.setOldElectronAmountLeft(NumberUtils.stringToLongNull(cw_old_electron_amount_left.getValueText().toString()));
        parame.setOldElectronBalance(NumberUtils.stringToLongNull(cw_old_electron_balance_left.getValueText().toString()));

        mPresenter.checkAndTrial(parame);
    }

    /**
     * 提交换表记录弹框
     */
    private void ChangeDialog() {
        // Builds a read-only summary of the old reading, old balance, new meter number and new
        // base reading, and submits only if the user confirms.
        TextView textOne = new TextView(this);
        textOne.setText("旧表止数" + "  " + cw_old_watch_num.getValueText() + " m³");
        textOne.setPadding(0, 10, 0, 0);
        textOne.setTextSize(16);
        textOne.setTextColor(Color.BLACK);

        TextView textOneTow = new TextView(this);
        // Mirrors initData: a typed change balance is shown instead of the old-meter balance.
        if (TextUtils.isEmpty(cw_old_change_balance.getValueText())) {
            textOneTow.setText("旧表余额" + cw_old_watch_balance.getValueText() + " 元");
        } else {
            textOneTow.setText("旧表余额" + cw_old_change_balance.getValueText() + " 元");
        }
        textOneTow.setPadding(0, 10, 0, 0);
        textOneTow.setTextSize(16);
        textOneTow.setTextColor(Color.BLACK);

        TextView textTow = new TextView(this);
        textTow.setPadding(0, 10, 0, 0);
        textTow.setTextSize(16);
        textTow.setText("新表表号" + "  " + cw_new_watch_code.getValueText());
        // The new meter number is shown in red, unlike the black lines around it.
        textTow.setTextColor(Color.parseColor("#FF6363"));


        TextView textThree = new TextView(this);
        textThree.setPadding(0, 10, 0, 0);
        textThree.setTextSize(16);
        textThree.setTextColor(Color.BLACK);
        textThree.setText("新表底数" + "  " + cw_new_watch_num.getValueText() + " m³");

        TextView textFour = new TextView(this);
        textFour.setPadding(0, 10, 0, 0);
        textFour.setTextSize(16);
        textFour.setTextColor(Color.BLACK);
        textFour.setText("请确认旧表读数和新表表号，提交后无法修改，确认提交？");

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(textOne);
        linearLayout.addView(textOneTow);
        linearLayout.addView(textTow);
        linearLayout.addView(textThree);
        linearLayout.addView(textFour);
        linearLayout.setPadding(40, 40, 40, 20);

        new AlertDialog.Builder(this)
                .setView(linearLayout)
                .setPositiveButton("确定", (dialog1, which) -> {
                    // The loading dialog stays up until onLoadDone dismisses it.
                    showLoadingDialog();
                    mPresenter.loadData(initData());
                })
                .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                .setCancelable(false)
                .show();
    }

    /**
     * 扫码
     */
    private void scan() {
        // Asks for camera permission first. Only when it is granted does the capture screen open,
        // and its result arrives in onActivityResult under REQUEST_CODE_SCAN.
        requestPermission(new PermissionHelper.OnPermissionRequestListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(ChangeWatchActivity.this, MipcaActivityCapture.class);
                // If the capture screen is already in the task, CLEAR_TOP clears the activities
                // above it instead of adding another instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }

            @Override
            public void onDenied(String msg) {
                showToast("获取\"相机\"权限失败");
            }
        }, Manifest.permission.CAMERA);

    }

    /**
     * 非空判断
     *
     * @return
     */
    private boolean checkNull() {
        // Validates in a fixed order and stops at the first failure, showing its message. As a
        // side effect it refreshes the consumption field, which the thresholds in onClick then
        // read. In virtual mode with the box unchecked, a new meter whose number, type and brand
        // all equal the old one is rejected.
        if (fictitious && !isFictitiousChange) {
            if (cw_old_watch_code.getValueText().toString().equals(cw_new_watch_code.getValueText().toString()) &&
                    cw_old_watch_type.getValueText().toString().equals(cw_new_watch_type.getValueText().toString()) &&
                    cw_old_watch_brand.getValueText().toString().equals(cw_new_watch_brand.getValueText().toString())) {
                showToast("新表不可与旧表相同");
                return false;
            }
        }

        // The reading rule runs before the checked flag, so a reading below the last one is
        // reported even after a check was done.
        if (NumberUtils.stringToLong(cw_old_watch_num.getValueText().toString()) < NumberUtils.stringToLong(cw_old_last_reading.getValueText().toString())) {
            ToastUtils.showToast("旧表本次抄表读数小于上期读数");
            cw_old_gas_consumption.setValueText("0");
            return false;
        } else {
            cw_old_gas_consumption.setValueText(NumberUtils.longToString(NumberUtils.stringToLong(cw_old_watch_num.getValueText().toString()) - NumberUtils.stringToLong(cw_old_last_reading.getValueText().toString())));
        }
        // A check and trial must have succeeded since the last old-reading edit or customer pick.
        if (!ischeck) {
            showToast("请先执行一次换表检查及试算。");
            return false;
        }
        if (TextUtils.isEmpty(choseUser.getValueText().toString().trim())) {
            showToast("请先选择用户");
            return false;
        }
        // A change reason is required except for a virtual change.
        if (!isFictitiousChange && cw_old_watch_change_reason != null
                && TextUtils.isEmpty(cw_old_watch_change_reason.getValueText().toString().trim())) {
            showToast("请先选择换表原因");
            return false;
        }
        if (TextUtils.isEmpty(cw_user_phone.getValueText().toString().trim())) {
            showToast("联系电话必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_gas_address.getValueText().toString().trim())) {
            showToast("用气地址必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_old_watch_num.getValueText().toString().trim())) {
            showToast("旧表止数必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_old_watch_balance.getValueText().toString().trim())) {
            showToast("旧表余额必须填写");
            return false;
        }

        // New-meter fields follow; any still empty after the lookup or the dialogs stops
        // submission here.
        if (TextUtils.isEmpty(cw_new_watch_code.getValueText().toString().trim())) {
            showToast("新表表号必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_new_watch_brand.getValueText().toString().trim())) {
            showToast("表具品牌必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_new_watch_type.getValueText().toString().trim())) {
            showToast("表具类型必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_new_watch_specs.getValueText().toString().trim())) {
            showToast("表具规格必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_new_watch_air_mode.getValueText().toString().trim())) {
            showToast("进气方式必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_new_watch_position.getValueText().toString().trim())) {
            showToast("挂表位置必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_new_watch_measurement_method.getValueText().toString().trim())) {
            showToast("计量方式必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_new_watch_num.getValueText().toString().trim())) {
            showToast("新表底数必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_new_watch_cycle_accumulation.getValueText().toString().trim())) {
            showToast("初始周期累积必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_gas_use_nature.getValueText().toString().trim())) {
            showToast("用气性质必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_gas_use_pay_type.getValueText().toString().trim())) {
            showToast("付费类型必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_gas_use_price.getValueText().toString().trim())) {
            showToast("用气价格必须填写");
            return false;
        }
        if (TextUtils.isEmpty(cw_gas_use_date.getValueText().toString().trim())) {
            showToast("通气日期必须填写");
            return false;
        }
        return true;
    }

    /**
     * Watches the new meter number and, after 1000 ms with no further change, runs the lookup on
     * the main thread. Typing, scanning and the virtual-change copy all take this path, and the
     * subscription's lifetime follows the base class's bindAutoDispose.
     */
    private void initEvent() {
        RxTextView.textChanges(cw_new_watch_code.getValueView())
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        getPayTypeData(charSequence.toString());
                    }
                });
    }

    /**
     * 新表自带表信息
     * @param meterCode
     */
    private void getPayTypeData(String meterCode) {
        // A virtual change keeps the copied old-meter values, so the lookup is skipped.
        if(isFictitiousChange) {
            return;
        }
        // Each new number first clears the previous lookup's brand, type, spec, direction and pay
        // type and unlocks brand and type, so old values do not mix with a new meter.
        isGetPayInfo = false;
        cw_new_watch_brand.setEnabled(true);
        cw_new_watch_type.setEnabled(true);
        cw_new_watch_brand.setValueText("");
        type = null;
        cw_new_watch_type.setValueText("");
        standards = null;
        cw_new_watch_specs.setValueText("");
        cw_new_watch_air_mode.setValueText("");
        cw_gas_use_pay_type.setValueText("");
        chargeTypes = null;

        // An empty number stops here, after the reset.
        if (TextUtils.isEmpty(meterCode)) {
            return;
        }
        List<String> meterCodeList = new ArrayList<>();
        meterCodeList.add(meterCode);
        // The service takes a list, but only one code is sent and only the first result is used.
        RetrofitService.getInstance(mContext)
                .queryMeterPayInfoChoice(meterCodeList)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<PayTypeInfo>>() {
                    @Override
                    public void onSuccess(List<PayTypeInfo> info) {
                        // No match is passed on as an empty info, which leaves brand and type
                        // unlocked for manual choice.
                        if (info == null || info.isEmpty() || info.get(0) == null) {
                            showBrand(new PayTypeInfo());
                        } else {
                            PayTypeInfo pay = info.get(0);
                            // showBrand runs while isGetPayInfo is still false, so it may take
                            // charge types from the matching meter type.
                            showBrand(pay);
                            List<ChargeTypesInfo> charges = pay.getChargeTypes();
                            if (charges != null && !charges.isEmpty()) {
                                // Charge types from the lookup replace any taken from the meter
                                // type. Setting isGetPayInfo also stops later type choices from
                                // overwriting them.
                                isGetPayInfo = true;
                                chargeTypes = new ArrayList<>();
                                for (ChargeTypesInfo charge : charges) {
                                    chargeTypes.add(charge.getChargeType());
                                }
                            }
                        }
                    }

                    // A failed lookup leaves the cleared fields empty for manual entry.
                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /**
     * Applies a lookup result to the new-meter fields, filling and locking what the result names
     * and leaving the rest editable. It relies on localMeterChoice for the type and spec lists, so
     * a result that arrives before the meter choices load fills labels but no lists.
     */
    public void showBrand(PayTypeInfo pay) {
        //进气方式
        if (!TextUtils.isEmpty(pay.getDirectionName())) {
            cw_new_watch_air_mode.setValueText(pay.getDirectionName());
        }
        //表具品牌
        if (TextUtils.isEmpty(pay.getBrandName()) && (pay.getBrandId() == null || pay.getBrandId() == 0L)) {
            cw_new_watch_brand.setEnabled(true);
        } else {
            cw_new_watch_brand.setValueText(pay.getBrandName());
            meter.setFactoryId(pay.getBrandId());
            meter.setFactoryName(pay.getBrandName());
            cw_new_watch_brand.setEnabled(false);
            if (localMeterChoice != null && !localMeterChoice.isEmpty()) {
                for (MeterChoiceA brandChoice : localMeterChoice) {
                    if (pay.getBrandId() != null && pay.getBrandId().longValue() == brandChoice.getKey().longValue()) {
                        // The local list supplies the brand name when the result carries only an
                        // id.
                        if (TextUtils.isEmpty(pay.getBrandName())) {
                            cw_new_watch_brand.setValueText(brandChoice.getValue());
                            meter.setFactoryName(brandChoice.getValue());
                        }
                        type = brandChoice.getChildren();
                        standards = null;
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(pay.getMeterClassName())) {
            cw_new_watch_type.setValueText(pay.getMeterClassName());
            meter.setClassId(pay.getMeterClassId());
            meter.setClassName(pay.getMeterClassName());
            cw_new_watch_type.setEnabled(false);
            // If the brand path did not yield types, they are searched again by brand id.
            if (type == null && localMeterChoice != null && !localMeterChoice.isEmpty()) {
                for (MeterChoiceA brandChoice : localMeterChoice) {
                    if (pay.getBrandId() != null && pay.getBrandId().longValue() == brandChoice.getKey().longValue()) {
                        type = brandChoice.getChildren();
                    }
                }
            }
            //根据PayInfo里的表具类型得到其对应的规格 还有 其对应的计量方式
            if (type != null && type.size() > 0) {
                for (MeterChoiceB typeChoice : type) {
                    // The type is matched by name, not by id, to find its specs, charge types and
                    // measurement.
                    if (typeChoice.getValue().equals(pay.getMeterClassName())) {
                        standards = typeChoice.getChildren();
                        if(!isGetPayInfo) {
                            chargeTypes = typeChoice.getChargeTypes();
                        }
                        if (typeChoice.getMeasureType() != null) {
                            if (typeChoice.getMeasureType() == 1) {
                                cw_new_watch_measurement_method.setValueText("方量");
                                accountBean.setCubicMeters(true);
                            } else {
                                cw_new_watch_measurement_method.setValueText("金额");
                                accountBean.setCubicMeters(false);
                            }
                        } else {
                            cw_new_watch_measurement_method.setValueText("");
                        }
                    }
                }
            }
        } else {
            cw_new_watch_type.setEnabled(true);
        }

        // A spec is filled but, unlike brand and type, not locked.
        if (!TextUtils.isEmpty(pay.getSpecName())) {
            cw_new_watch_specs.setValueText(pay.getSpecName());
            meter.setModelId(pay.getSpecId());
            meter.setModelName(pay.getSpecName());
        }
    }

    /**
     * 价格信息
     */
    private void initGasPriceData() {
        // Requests page 1 with a page size of 10000 to get the price list in one call, and keeps
        // it for the price dialog. A failure keeps the previous list, or null, which opens an
        // empty dialog.
        PostJson json = new PostJson();
        json.setPage(1);
        json.setPageSize(10000);
        RetrofitService.getInstance(mContext)
                .queryGasInfo(json)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<PriceEntity>>() {

                    @Override
                    public void onSuccess(List<PriceEntity> priceEntityList) {
                        priceList = priceEntityList;
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * 换表原因
     */
    private void initReasonData() {
        // Requests reasons with the given biz type and usable flag and stores the data list for
        // the reason dialog; a failure leaves the list unchanged.
        ReasonConfigPost reasonConfigPost = new ReasonConfigPost();
        reasonConfigPost.setBizType("3");
        reasonConfigPost.setUsable(1);
        RetrofitService.getInstance(mContext)
                .getReasonConfig(reasonConfigPost)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ReasonConfigBean>() {

                    @Override
                    public void onSuccess(ReasonConfigBean reasonConfigBean) {
                        reasonList = reasonConfigBean.getData();
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }


    /**
     * The dialog rows follow list order, so a chosen position indexes back into the same list. A
     * null or empty list gives an empty dialog, and search is turned on only when needSearch is
     * true. The dialog is already shown when returned, and callers attach their selection listener
     * afterwards.
     */
    private SearchChoiceItemDialog showPriceItemDialog(List<PriceEntity> list, boolean needSearch) {
        List<String> stringList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (PriceEntity item : list) {
                stringList.add(item.getName());
            }
        }
        SearchChoiceItemDialog itemDialog = new SearchChoiceItemDialog(this, stringList);
        if (needSearch) {
            itemDialog.isShowSearch();
        }
        itemDialog.show();
        return itemDialog;
    }

    /**
     * Same pattern as the price dialog, listing reason names.
     */
    private SearchChoiceItemDialog showReasonItemDialog(List<ReasonConfigBean.ReasonConfig> list, boolean needSearch) {
        List<String> stringList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ReasonConfigBean.ReasonConfig item : list) {
                stringList.add(item.getName());
            }
        }
        SearchChoiceItemDialog itemDialog = new SearchChoiceItemDialog(this, stringList);
        if (needSearch) {
            itemDialog.isShowSearch();
        }
        itemDialog.show();
        return itemDialog;
    }

    /**
     * Three-level choice tree: brands hold types, and types hold specs. type and standards cache
     * the children of the current brand and type, and null means they must be found again by the
     * ids on meter.
     */
    List<MeterChoiceA> localMeterChoice;
    List<MeterChoiceB> type = null;
    List<MeterChoiceC> standards = null;

    /**
     * Loads the choice tree for the session user's org id, then runs setLinkage so the account's
     * current meter settings can be applied.
     */
    private void initMeterData() {
        PostJson json = new PostJson();
        json.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());
        RetrofitService.getInstance(mContext)
                .queryOnlyMeterInfoChoiceUser(json)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MeterChoiceA>>() {

                    @Override
                    public void onSuccess(List<MeterChoiceA> choiceList) {
                        localMeterChoice = choiceList;
                        setLinkage();
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Brand dialog; the type and spec dialogs below build their rows the same way from
     * MeterChoiceB and MeterChoiceC.
     */
    private SearchChoiceItemDialog showChoiceItemDialogA(List<MeterChoiceA> list, boolean needSearch) {
        List<String> stringList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (MeterChoiceA item : list) {
                stringList.add(item.getValue());
            }
        }
        SearchChoiceItemDialog itemDialog = new SearchChoiceItemDialog(this, stringList);
        if (needSearch) {
            itemDialog.isShowSearch();
        }
        itemDialog.show();
        return itemDialog;
    }

    private SearchChoiceItemDialog showChoiceItemDialogB(List<MeterChoiceB> list, boolean needSearch) {
        List<String> stringList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (MeterChoiceB item : list) {
                stringList.add(item.getValue());
            }
        }
        SearchChoiceItemDialog itemDialog = new SearchChoiceItemDialog(this, stringList);
        if (needSearch) {
            itemDialog.isShowSearch();
        }
        itemDialog.show();
        return itemDialog;
    }

    private SearchChoiceItemDialog showChoiceItemDialogC(List<MeterChoiceC> list, boolean needSearch) {
        List<String> stringList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (MeterChoiceC item : list) {
                stringList.add(item.getValue());
            }
        }
        SearchChoiceItemDialog itemDialog = new SearchChoiceItemDialog(this, stringList);
        if (needSearch) {
            itemDialog.isShowSearch();
        }
        itemDialog.show();
        return itemDialog;
    }

    /**
     * Finds the account's existing meter type in the choice tree, by brand id and then by type id,
     * and takes its charge types and model type. It returns early unless the choices, the account
     * and its meter are all present; setEnable then uses the model type.
     */
    private void setLinkage() {
        if (localMeterChoice == null) {
            return;
        }
        if (accountBean == null) {
            return;
        }
        if (accountBean.getMeter() == null) {
            return;
        }
        MeterBean meterBean = accountBean.getMeter();
        if (meterBean.getFactoryId() != null) {
            if (localMeterChoice != null) {
                for (MeterChoiceA brandChoice : localMeterChoice) {
                    // meter is the account's own MeterBean here, since onActivityResult assigned
                    // it when the account had one.
                    if (brandChoice.getKey().longValue() == meter.getFactoryId().longValue()) {
                        if (meterBean.getClassId() != null && brandChoice.getChildren() != null) {
                            for (MeterChoiceB typeChoice : brandChoice.getChildren()) {
                                if (meterBean.getClassId().longValue() == typeChoice.getKey().longValue()) {
                                    chargeTypes = typeChoice.getChargeTypes();
                                    meterModelType = typeChoice.getMeterModelType();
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
     * Acts only once a model type was found. For any account status other than new account, the
     * account and old-meter fields are disabled; new accounts keep the state initView left.
     */
    private void setEnable() {
        if (accountBean == null || meterModelType == null) {
            return;
        }
        if (accountBean.getAccountStatus() != null) {
            if (accountBean.getAccountStatus() != AccountStatusEnum.NewAccount.getValue()) {
                userName.setEnabled(false);
                cw_balance_num.setEnabled(false);
                paymentNum.setEnabled(false);
                tripartitePaymentNum.setEnabled(false);
                community.setEnabled(false);
                cw_old_watch_code.setEnabled(false);
                cw_old_watch_brand.setEnabled(false);
                cw_old_watch_type.setEnabled(false);
                cw_old_third_party.setEnabled(false);
                cw_old_pay_type.setEnabled(false);
                cw_old_watch_balance.setEnabled(false);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result or a non-OK code for the customer search shows the pick dialog again,
        // so the screen never stays without a customer; other requests just return.
        if(data == null || data.getExtras() == null || resultCode != RESULT_OK) {
            if(requestCode == SELECT_USER) {
                dialog.show();
            }
            return;
        }
        Bundle bundle = data.getExtras();
        if (requestCode == SELECT_USER) {
            // The customer is read from the serializable extra named "customer".
            accountBean = bundle == null ?
                    null : (AccountBean) bundle.getSerializable("customer");
            if (accountBean != null) {
                // The operator and operate-time labels are filled from a fresh ApplyEntity for
                // each customer.
                applyEntity = new ApplyEntity();
                setOperatorInfo(applyEntity.getBaseEntity(), tvOperator, tvOperateTime);
                if (accountBean.getMeter() != null) {
                    meter = accountBean.getMeter();
                } else {
                    meter = new MeterBean();
                }
                // The three lists load alongside the change details; each dialog works with
                // whatever has arrived by the time it opens.
                initMeterData();
                initGasPriceData();
                initReasonData();
                change_watch_tips_s.setVisibility(View.GONE);
                choseUser.setValueText(accountBean.getCustomerName());
                // A new customer needs a fresh check and trial.
                ischeck = false;
                mPresenter.getAccountChangeDetail(accountBean.getId());
            }
        }else if(requestCode == REQUEST_CODE_SCAN && bundle != null){
            // The scanned text goes into the new number field, which starts the debounced lookup.
            String result = bundle.getString("result");
            //显示扫描到的内容
            if(result == null) {
                ToastUtils.showToast("扫描内容不正确");
            }else {
                cw_new_watch_code.setValueText(result);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key and lifecycle hooks only report to the NBS agent around the normal super calls.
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

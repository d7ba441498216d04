/*
 * Lets a user enter or view the details of one gas meter and hands the filled InstallMeter back to
 * the caller as the METER extra of a RESULT_OK result. initViews reads the Intent extras, prefills
 * the rows and locks fields. initData loads the brand → type → specification choice tree and the
 * price list for the user's organisation into localMeterChoice. initEvent watches the meter number
 * and, after a one-second pause in typing, asks the server for that meter's pay info, which clears
 * and then prefills and locks brand, type, specification and inlet direction. The cached lists
 * type and standards and the chargeTypes / isGetPayInfo pair are shared by the click handlers and
 * the server callbacks, and setData copies the text rows into installMeter on submit.
 */
package com.syrirel.gasmanager.modules.order.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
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
import com.syrirel.gasmanager.api.bean.installnew.meter.InstallMeter;
import com.syrirel.gasmanager.api.bean.installnew.meter.MeterChoice;
import com.syrirel.gasmanager.api.bean.installnew.meter.MeterChoiceItem;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.installation.ChargeTypeEnum;
import com.syrirel.gasmanager.modules.installation.DirectionEnum;
import com.syrirel.gasmanager.modules.installation.InstallPositionEnum;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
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

/**
 * Callers pass the extras named below and read METER back; ids such as brand, type and
 * specification ids are written into installMeter as the user picks them, while text rows are
 * copied only when submit succeeds.
 */
public class InputMeterInfoActivity extends BaseToolBarActivity {

    /**
     * Carries a serializable InstallMeter both ways: initViews reads it to prefill the form, and
     * setData writes the updated object back under the same key.
     */
    public static final String METER = "meter";

    /**
     * Read together with IS_ADD in initViews to decide whether the meter address row is shown.
     */
    public static final String SIZE = "size";//表具数量
    /**
     * When true, setEditEnable disables every input row and hides submit, and initEvent never
     * routes lookups to getPayTypeDataMeter.
     */
    public static final String EDIT = "edit";
    /**
     * A value of 1 makes checkNull skip six of the required checks, and together with a
     * MeterModleType of 1 makes setFormStatus lock most rows.
     */
    public static final String FORM = "form";
    public static final String IS_ADD = "isAdd";
    /**
     * Only consulted in initEvent, where a value of 1 is one of the conditions for using the
     * meter-based lookup.
     */
    public static final String FORMVALUE = "formValue";
    public static final int RES = 11111;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;

    @BindView(R.id.number_et)
    KeyValueView numberEt;
    @BindView(R.id.location_et)
    KeyValueView locationEt;
    @BindView(R.id.install_date)
    KeyValueView installDate;
    @BindView(R.id.enter_gas_et)
    KeyValueView enterGasEt;
    @BindView(R.id.base_number_et)
    KeyValueView baseNumberEt;
    @BindView(R.id.brand_et)
    KeyValueView brandEt;
    @BindView(R.id.type_et)
    KeyValueView typeEt;
    @BindView(R.id.specifications_et)
    KeyValueView specificationsEt;
    @BindView(R.id.concentrator_et)
    KeyValueView concentratorEt;
    @BindView(R.id.star)
    ImageView star;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.start_usage_et)
    KeyValueView startUsageEt;
    @BindView(R.id.start_jilei_et)
    KeyValueView startJileiEt;

    @BindView(R.id.cubic_meters)
    KeyValueView cubicMeters;
    @BindView(R.id.price_type)
    KeyValueView priceType;
    /**
     * Children of the currently chosen brand; null means not yet resolved, and the type handler
     * then rebuilds it from localMeterChoice using the stored brand id.
     */
    List<MeterChoiceItem> type = null;
    /**
     * Children of the currently chosen type, set to null whenever the brand changes or the form is
     * reset, so the specification dialog must rebuild it from the stored ids.
     */
    List<MeterChoiceItem> standards = null;
    @BindView(R.id.meter_address)
    KeyValueView meterAddress;
    /**
     * Stays null until initData succeeds; until then the brand, type, specification and price rows
     * open no dialog, and showBrand and setLinkage cannot resolve ids.
     */
    MeterChoice localMeterChoice;
    /**
     * Never null after initViews, because a fresh InstallMeter is created when no METER extra
     * arrives.
     */
    InstallMeter installMeter;
    private boolean edit;
    private int size;
    private int form;
    private int formValue;
    /**
     * Read from the extra whose key is MUST; when true the asterisks are removed from the rows and
     * submit skips checkNull entirely.
     */
    private boolean noMust = false;
    @BindView(R.id.pay_type)
    KeyValueView payType;
    /**
     * Charge type codes offered by the pay type dialog; filled from server pay info when that
     * lists any, otherwise from the chosen meter type item.
     */
    private List<Integer> chargeTypes;
    /**
     * True once a server lookup returned a non-empty charge type list; while set, picking a type
     * keeps chargeTypes and the pay type text, and the pay type row no longer requires a type
     * first.
     */
    boolean isGetPayInfo;
    private boolean isAdd;

    /**
     * The order matters: views are bound first, initViews fills the number row before
     * getPayTypeDataFrist reads it, and initEvent subscribes last, after the initial text is
     * already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_meter_info);
        ButterKnife.bind(this);

        initViews();
        initData();
        getPayTypeDataFrist();

        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        initToolBar(toolbar, "表具信息", null);
        // The decimal watchers are attached before the prefilled values are set further down, so
        // those values also pass through them.
        baseNumberEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) baseNumberEt.getValueView(), 6, 2));
        startUsageEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) startUsageEt.getValueView(), 6, 2));
        startJileiEt.getValueView().addTextChangedListener(new DecimalInputTextWatcher((EditText) startJileiEt.getValueView(), 8, 2));
        Intent intent = getIntent();
        edit = intent.getBooleanExtra(EDIT, false);
        size = intent.getIntExtra(SIZE, 0);
        form = intent.getIntExtra(FORM, 0);
        formValue = intent.getIntExtra(FORMVALUE, 0);
        // MUST is the constant declared at the end of the class.
        noMust = intent.getBooleanExtra(MUST, false);
        isAdd = intent.getBooleanExtra(IS_ADD, false);
        // getSerializableExtra returns null when the caller sent no meter, which leads to the
        // fresh InstallMeter branch below.
        installMeter = (InstallMeter) intent.getSerializableExtra(METER);
        if (installMeter != null) {
            numberEt.setValueText(installMeter.getMeterNo());
            locationEt.setValueText(InstallPositionEnum.getEnum(installMeter.getPosition()));
            installDate.setValueText(DateUtils.formatDateNull(installMeter.getInstallTime(), "yyyy-MM-dd"));
            enterGasEt.setValueText(DirectionEnum.getEnum(installMeter.getDirection()));
            // A null base number, like the two initial cycle values below, is shown as the text
            // for 0 instead of leaving the row empty.
            baseNumberEt.setValueText(NumberUtils.longToString(installMeter.getBaseNumber() == null ? 0L : installMeter.getBaseNumber()));
            brandEt.setValueText(installMeter.getMeterBrand());
            typeEt.setValueText(installMeter.getMeterType());
            specificationsEt.setValueText(installMeter.getMeterStandard());
            payType.setValueText(ChargeTypeEnum.getEnum(installMeter.getChargeType()));
            priceType.setValueText(installMeter.getPriceName());
            // getCubicMeters is a nullable Boolean: null leaves the row blank, true shows 方量 and
            // false shows 金额; setData maps the text back the same way.
            if (installMeter.getCubicMeters() != null) {
                cubicMeters.setValueText(installMeter.getCubicMeters() ? "方量" : "金额");
            }
            startUsageEt.setValueText(NumberUtils.longToString(installMeter.getInitCycleAmountTotal() == null ? 0L : installMeter.getInitCycleAmountTotal()));
            concentratorEt.setValueText(installMeter.getConcentratorNo());
            startJileiEt.setValueText(NumberUtils.longToString(installMeter.getInitCycleAccumulate() == null ? 0 : installMeter.getInitCycleAccumulate()));
        } else {
            installMeter = new InstallMeter();
        }
        // Set for both new and existing meters, so the row reflects whatever address the object
        // currently holds.
        meterAddress.setValueText(installMeter.getMeterAddress());
        // Example: adding with size 1 gives 1 + 1 = 2 > 1, so the row is shown; editing with size
        // 1 hides it, and editing with size 2 shows it.
        if ((isAdd && (size + 1) > 1) || (!isAdd && size > 1)) {
            meterAddress.setVisibility(View.VISIBLE);
        } else {
            meterAddress.setVisibility(View.GONE);
        }
        // Only the asterisks change here; the actual skipping of validation happens in the submit
        // branch of onViewClicked.
        if (noMust) {
            numberEt.setNecessary(false);
            locationEt.setNecessary(false);
            enterGasEt.setNecessary(false);
            baseNumberEt.setNecessary(false);
            brandEt.setNecessary(false);
            typeEt.setNecessary(false);
            specificationsEt.setNecessary(false);
            payType.setNecessary(false);
            priceType.setNecessary(false);
            cubicMeters.setNecessary(false);
            startUsageEt.setNecessary(false);
            startJileiEt.setNecessary(false);
            concentratorEt.setNecessary(false);
        }
        // setFormStatus runs afterwards and can only disable further rows, so a read-only screen
        // stays read-only.
        if (edit) {
            setEditEnable();
        }
        setFormStatus();
    }

    /**
     * Each row opens its own picker; the brand, type and specification rows form a cascade in
     * which choosing a higher level clears the lower ones.
     */
    @OnClick({R.id.location_et, R.id.enter_gas_et, R.id.install_date, R.id.submit_btn, R.id.brand_et, R.id.type_et, R.id.specifications_et, R.id.price_type, R.id.cubic_meters, R.id.pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location_et:
                List<String> site = new ArrayList<>();
                site.add("室内");
                site.add("室外");
                // The listener indexes the same local list given to the dialog, so the chosen
                // index maps straight to the stored text.
                SearchChoiceItemDialog locationEtDialog = new SearchChoiceItemDialog(this, site);
                locationEtDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int indexInList, String value) {
                        locationEt.setValueText(site.get(indexInList));
                    }
                });
                locationEtDialog.show();
                break;
            case R.id.enter_gas_et:
                List<String> inlet = new ArrayList<>();
                inlet.add("左进气");
                inlet.add("右进气");
                SearchChoiceItemDialog enterGasEtDialog = new SearchChoiceItemDialog(this, inlet);
                enterGasEtDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int indexInList, String value) {
                        enterGasEt.setValueText(inlet.get(indexInList));
                    }
                });
                enterGasEtDialog.show();
                break;
            case R.id.install_date:
                // The soft keyboard is hidden first, because a number row may still hold focus
                // when the picker opens.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        installDate.setValueText(DateUtils.getFormatDataString(date));
                    }
                }).show();
                break;
            case R.id.submit_btn:
                // checkNull runs only when the fields are required; it shows a toast and returns
                // false at the first empty required row, leaving the screen open.
                if (!noMust) {
                    if (!checkNull())
                        return;
                }
                setData();
                break;
            case R.id.brand_et:
                // Choosing a brand stores its id, caches its children as the type list and clears
                // the type and specification so a stale pair cannot survive a brand change.
                if (localMeterChoice != null)
                    showChoiceItemDialog(localMeterChoice.getMeterLinkage(), true).setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int indexInList, String value) {
                            brandEt.setValueText(localMeterChoice.getMeterLinkage().get(indexInList).getValue());
                            installMeter.setMeterBrandId(localMeterChoice.getMeterLinkage().get(indexInList).getKey());
                            type = localMeterChoice.getMeterLinkage().get(indexInList).getChildren();
                            typeEt.setValueText("");
                            standards = null;
                            specificationsEt.setValueText("");
                        }
                    });
                break;
            case R.id.type_et:
                // The type list depends on the brand, so a blank brand row stops here with a
                // toast.
                if (TextUtils.isEmpty(brandEt.getValueText().toString())) {
                    showToast("请先选择表具品牌");
                    return;
                }
                // type is null when the screen opened with stored ids or after a lookup reset it;
                // it is rebuilt by matching the stored brand id, and if nothing matches the dialog
                // opens with an empty list.
                if (type == null) {
                    if (localMeterChoice != null && localMeterChoice.getMeterLinkage() != null) {
                        for (MeterChoiceItem item : localMeterChoice.getMeterLinkage()) {
                            if (installMeter.getMeterBrandId() != null && installMeter.getMeterBrandId().longValue() == item.getKey().longValue())
                                type = item.getChildren();
                        }
                    }
                }
                // The list is pinned in a local so the indices reported by the dialog refer to
                // exactly the items it displayed, even if the type field is reassigned before the
                // pick.
                final List<MeterChoiceItem> typeItems = type;
                if (localMeterChoice != null)
                    showChoiceItemDialog(typeItems, true).setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int indexInList, String value) {
                            typeEt.setValueText(typeItems.get(indexInList).getValue());
                            installMeter.setMeterTypeId(typeItems.get(indexInList).getKey());
                            standards = typeItems.get(indexInList).getChildren();
                            specificationsEt.setValueText("");
                            // A server-provided charge type list outranks the type's defaults, so
                            // the pay type text and options are only replaced while no server list
                            // is held.
                            if(!isGetPayInfo) {
                                chargeTypes = typeItems.get(indexInList).getChargeTypes();
                                payType.setValueText(ChargeTypeEnum.getEnum(typeItems.get(indexInList).getChargeType()));
                            }
                            // Measure type 0 selects 金额 and 1 selects 方量; null or any other value
                            // leaves the row as it was.
                            if (typeItems.get(indexInList).getMeasureType() != null) {
                                if (typeItems.get(indexInList).getMeasureType() == 0) {
                                    cubicMeters.setValueText("金额");
                                } else if (typeItems.get(indexInList).getMeasureType() == 1) {
                                    cubicMeters.setValueText("方量");
                                }
                            }

                        }
                    });
                break;
            case R.id.specifications_et:
                if (TextUtils.isEmpty(typeEt.getValueText().toString())) {
                    showToast("请先选择表具类型");
                    return;
                }
                // Rebuilt in two steps: the stored brand id finds the brand's children, then the
                // stored type id within them finds the specification list.
                if (standards == null) {
                    if (localMeterChoice != null && localMeterChoice.getMeterLinkage() != null) {
                        for (MeterChoiceItem item : localMeterChoice.getMeterLinkage()) {
                            if (installMeter.getMeterBrandId() != null && installMeter.getMeterBrandId().longValue() == item.getKey().longValue()) {
                                type = item.getChildren();
                                if (type != null) {
                                    for (MeterChoiceItem item1 : type) {
                                        if (installMeter.getMeterTypeId() != null && installMeter.getMeterTypeId().longValue() == item1.getKey().longValue())
                                            standards = item1.getChildren();
                                    }
                                }
                            }
                        }
                    }
                }
                if (localMeterChoice != null)
                    showChoiceItemDialog(standards, true).setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int indexInList, String value) {
                            specificationsEt.setValueText(standards.get(indexInList).getValue());
                            installMeter.setMeterStandardId(standards.get(indexInList).getKey());

                        }
                    });

                break;
            case R.id.price_type:
                // Price names are a flat list, so no earlier choice is required; the picked key is
                // stored as the price id.
                if (localMeterChoice != null)
                    showChoiceItemDialog(localMeterChoice.getPriceNames(), true).setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                        @Override
                        public void onChoiceSelected(int indexInList, String value) {
                            priceType.setValueText(localMeterChoice.getPriceNames().get(indexInList).getValue());
                            installMeter.setPriceId(localMeterChoice.getPriceNames().get(indexInList).getKey());
                        }
                    });
                break;
            case R.id.cubic_meters:
                // The dialog shows the options in this list's order, and the listener reads the
                // text back from the same list.
                List<String> cubicMetersList = new ArrayList<>();
                cubicMetersList.add("方量");
                cubicMetersList.add("金额");
                SearchChoiceItemDialog cubicMetersDialog = new SearchChoiceItemDialog(this, cubicMetersList);
                cubicMetersDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int indexInList, String value) {
                        cubicMeters.setValueText(cubicMetersList.get(indexInList));
                    }
                });
                cubicMetersDialog.show();
                break;

            case R.id.pay_type:
                // Without server pay info the choices come from the meter type, so a type must be
                // chosen first.
                if(!isGetPayInfo) {
                    if (TextUtils.isEmpty(typeEt.getValueText().toString())) {
                        showToast("请先选择表具类型");
                        return;
                    }
                }
                List<String> payTypeA = new ArrayList<>();
                // Null codes are skipped, and an empty or null chargeTypes opens an empty dialog;
                // the listener indexes payTypeA, so positions always match the names shown.
                if(chargeTypes != null && !chargeTypes.isEmpty()) {
                    for (Integer chargeTypeA : chargeTypes) {
                        if(chargeTypeA != null) {
                            payTypeA.add(ChargeTypeEnum.getEnum(chargeTypeA));
                        }
                    }
                }
                SearchChoiceItemDialog payTypeDialog = new SearchChoiceItemDialog(this, payTypeA);
                payTypeDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int indexInList, String value) {
                        payType.setValueText(payTypeA.get(indexInList));
                    }
                });
                payTypeDialog.show();

                break;
        }
    }

    /**
     * Copies every row into installMeter and closes the screen; ids chosen through the dialogs are
     * already on the object, so only text, enum codes and numbers are converted here.
     */
    private void setData() {
        Intent intent = new Intent();
        if (installMeter == null) {
            installMeter = new InstallMeter();
        }
        installMeter.setMeterNo(numberEt.getValueText().toString().trim());
        installMeter.setPosition(InstallPositionEnum.getCode(locationEt.getValueText().toString().trim()));
        installMeter.setInstallTime(installDate.getValueText().toString().trim());
        installMeter.setDirection(DirectionEnum.getCode(enterGasEt.getValueText().toString().trim()));
        installMeter.setBaseNumber(((int) NumberUtils.stringToLong(baseNumberEt.getValueText().toString().trim())));
        installMeter.setMeterBrand(brandEt.getValueText().toString().trim());
        installMeter.setMeterType(typeEt.getValueText().toString().trim());
        installMeter.setMeterStandard(specificationsEt.getValueText().toString().trim());
        //payType
        installMeter.setChargeType(ChargeTypeEnum.getCode(payType.getValueText().toString().trim()));
        installMeter.setPriceName(priceType.getValueText().toString().trim());
        // A blank measure row leaves the object's previous flag untouched instead of writing
        // false.
        if (!TextUtils.isEmpty(cubicMeters.getValueText())) {
            installMeter.setCubicMeters(TextUtils.equals("方量", cubicMeters.getValueText()));
        }
        installMeter.setInitCycleAmountTotal(((int) NumberUtils.stringToLong(startUsageEt.getValueText().toString().trim())));
        installMeter.setConcentratorNo(concentratorEt.getValueText().toString().trim());
        installMeter.setInitCycleAccumulate(NumberUtils.stringToLong(startJileiEt.getValueText().toString().trim()));
        // A blank address row keeps the address already on the object, including one received
        // through the Intent while the row was hidden.
        if (TextUtils.isEmpty(meterAddress.getValueText().toString().trim())) {
            installMeter.setMeterAddress(installMeter.getMeterAddress());
        } else {
            installMeter.setMeterAddress(meterAddress.getValueText().toString().trim());
        }

        intent.putExtra(METER, installMeter);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Used for read-only viewing: every input row is disabled and the submit button hidden, so
     * setData can no longer be reached.
     */
    private void setEditEnable() {
        numberEt.setEnabled(false);
        locationEt.setEnabled(false);
        installDate.setEnabled(false);
        enterGasEt.setEnabled(false);
        baseNumberEt.setEnabled(false);
        brandEt.setEnabled(false);
        typeEt.setEnabled(false);
        specificationsEt.setEnabled(false);
        payType.setEnabled(false);
        priceType.setEnabled(false);
        cubicMeters.setEnabled(false);
        startUsageEt.setEnabled(false);
        concentratorEt.setEnabled(false);
        startJileiEt.setEnabled(false);
        meterAddress.setEnabled(false);
        submitBtn.setVisibility(View.GONE);
    }

    /**
     * Location, install date and inlet direction stay editable here, unlike in setEditEnable. The
     * comparison unboxes MeterModleType, so a null value throws; the catch absorbs it and leaves
     * all rows enabled.
     */
    private void setFormStatus() {
        try {
            if (form == 1 && installMeter.getMeterModleType() == 1) {
                numberEt.setEnabled(false);
                baseNumberEt.setEnabled(false);
                brandEt.setEnabled(false);
                typeEt.setEnabled(false);
                specificationsEt.setEnabled(false);
                baseNumberEt.setEnabled(false);
                payType.setEnabled(false);
                startUsageEt.setEnabled(false);
                startJileiEt.setEnabled(false);
                priceType.setEnabled(false);
                cubicMeters.setEnabled(false);
                concentratorEt.setEnabled(false);
                meterAddress.setEnabled(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows only the display values of the items, and a null or empty list gives an empty dialog.
     * The dialog is returned already shown, so callers attach their selection listener after it
     * appears; isChoice true turns on the search box.
     */
    private SearchChoiceItemDialog showChoiceItemDialog(List<MeterChoiceItem> choiceItems, boolean isChoice) {
        List<String> stringItems = new ArrayList<>();
        if (choiceItems != null && choiceItems.size() > 0) {
            for (MeterChoiceItem item : choiceItems) {
                stringItems.add(item.getValue());
            }
        }
        SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(this, stringItems);
        if (isChoice)
            dialog.isShowSearch();
        dialog.show();
        return dialog;
    }

    /**
     * Checks location and inlet direction, then six more rows unless form is 1, then price type
     * and measure mode; the first empty one triggers the shared toast and a false result.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(locationEt.getValueText().toString().trim())) {
            showToast("红色(*)为必填项");
            return false;
        }
        if (TextUtils.isEmpty(enterGasEt.getValueText().toString().trim())) {
            showToast("红色(*)为必填项");
            return false;
        }
        if (form != 1) {
            if (TextUtils.isEmpty(numberEt.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(baseNumberEt.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(brandEt.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(typeEt.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(specificationsEt.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
            if (TextUtils.isEmpty(payType.getValueText().toString().trim())) {
                showToast("红色(*)为必填项");
                return false;
            }
        }
        if (TextUtils.isEmpty(priceType.getValueText().toString().trim())) {
            showToast("红色(*)为必填项");
            return false;
        }
        if (TextUtils.isEmpty(cubicMeters.getValueText().toString().trim())) {
            showToast("红色(*)为必填项");
            return false;
        }

        TextUtils.isEmpty(startUsageEt.getValueText().toString().trim());
        TextUtils.isEmpty(concentratorEt.getValueText().toString().trim());
        TextUtils.isEmpty(startJileiEt.getValueText().toString().trim());
        return true;
    }
    /**
     * Cleared after the first value reaches chargeTypeDelayConsumer, so only later number changes
     * trigger a lookup.
     */
    boolean isFirst = true;
    private void initEvent() {
        Consumer<CharSequence> chargeTypeDelayConsumer = new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // The first emission is the initial text and is skipped
                boolean flag = !edit && formValue == 1
                        && installMeter.getMeterModleType() != null
                        && installMeter.getMeterModleType() == 2;
                // Example: not editing, formValue 1 and MeterModleType 2 make flag true, so later
                // values go to getPayTypeDataMeter; any other combination uses getPayTypeData.
                if (!flag && !isFirst) {
                    getPayTypeData(charSequence.toString());
                } else if (!isFirst) {
                    getPayTypeDataMeter(charSequence.toString());
                }
                isFirst = false;
            }
        };
        // textChanges emits the current text on subscription as well as on every edit; debounce
        // delivers a value only after one second without a further change, and observeOn moves
        // delivery to the main thread because the handlers update views.
        RxTextView.textChanges(numberEt.getValueView())
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(chargeTypeDelayConsumer);
    }

    /**
     * Clears the brand, type, specification, inlet and pay type state before asking, so choices
     * tied to the previous meter number are not kept; a blank number stops after the clearing with
     * no request.
     */
    private void getPayTypeData(String meterNo) {
        isGetPayInfo = false;
        brandEt.setValueText("");
        type = null;
        typeEt.setValueText("");
        standards = null;
        specificationsEt.setValueText("");
        enterGasEt.setValueText("");
        payType.setValueText("");
        chargeTypes = null;
        if (TextUtils.isEmpty(meterNo)) {
            return;
        }
        List<String> meterNos = new ArrayList<>();
        meterNos.add(meterNo);
        RetrofitService.getInstance(mContext).queryMeterPayInfoChoice(meterNos)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<PayTypeInfo>>() {
                    @Override
                    public void onSuccess(List<PayTypeInfo> payTypeInfos) {
                        // Only the first result is used; an empty or null answer still calls
                        // showBrand with a blank PayTypeInfo, which re-enables the brand and type
                        // rows.
                        if(payTypeInfos != null && !payTypeInfos.isEmpty() && payTypeInfos.get(0) != null) {
                            PayTypeInfo payTypeInfo = payTypeInfos.get(0);
                            showBrand(payTypeInfo);
                            List<ChargeTypesInfo> chargeTypesInfos = payTypeInfo.getChargeTypes();
                            if(chargeTypesInfos != null && !chargeTypesInfos.isEmpty()) {
                                // Set only when the list is non-empty, so an answer without charge
                                // types leaves the pay type options to come from the chosen type.
                                isGetPayInfo = true;
                                chargeTypes = new ArrayList<>();
                                for (ChargeTypesInfo chargeTypesInfo : chargeTypesInfos) {
                                    chargeTypes.add(chargeTypesInfo.getChargeType());
                                }
                            }
                        } else {
                            showBrand(new PayTypeInfo());
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {

                    }
                });
    }
    /**
     * Same reset as getPayTypeData but queries a different endpoint, with a map holding meterNo,
     * that returns one object; it never fills chargeTypes itself, so they come from the matched
     * type inside showBrand.
     */
    private void getPayTypeDataMeter(String meterNo) {
        isGetPayInfo = false;
        brandEt.setValueText("");
        type = null;
        typeEt.setValueText("");
        standards = null;
        specificationsEt.setValueText("");
        enterGasEt.setValueText("");
        payType.setValueText("");
        chargeTypes = null;
        if (TextUtils.isEmpty(meterNo)) {
            return;
        }

        Map<String,String> map = new HashMap<>();
        map.put("meterNo",meterNo);
        RetrofitService.getInstance(mContext).queryMeterPayInfoChoiceMeter(map)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<PayTypeInfo>() {
                    @Override
                    public void onSuccess(PayTypeInfo payTypeInfos) {
                        if(payTypeInfos != null) {
                            showBrand(payTypeInfos);
                        } else {
                            showBrand(new PayTypeInfo());
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {

                    }
                });
    }

    /**
     * Applies server pay info in order: inlet direction, then brand, then type, then
     * specification, each only when supplied. The brand and type rows are locked when a value came
     * from the server and unlocked otherwise, and their ids are resolved against localMeterChoice.
     */
    public void showBrand(PayTypeInfo payTypeInfos) {
        if (!TextUtils.isEmpty(payTypeInfos.getDirectionName())) {
            enterGasEt.setValueText(payTypeInfos.getDirectionName());
        }

        // Either a brand name or a non-zero brand id counts as supplied; with only an id, the name
        // is filled from the matching choice item below.
        if (!TextUtils.isEmpty(payTypeInfos.getBrandName())||(payTypeInfos.getBrandId() != null && payTypeInfos.getBrandId() !=0) ) {
            brandEt.setValueText(payTypeInfos.getBrandName());
            brandEt.setEnabled(false);
            if (localMeterChoice != null && localMeterChoice.getMeterLinkage() != null) {
                for (MeterChoiceItem item : localMeterChoice.getMeterLinkage()) {

                    // Brands are matched by id, and a match caches the brand's children in type
                    // and clears standards so the type step below can find its item.
                    if (payTypeInfos.getBrandId() != null && payTypeInfos.getBrandId().longValue() == item.getKey().longValue()) {
                        installMeter.setMeterBrandId(item.getKey());
                        if(TextUtils.isEmpty(payTypeInfos.getBrandName())) {
                            brandEt.setValueText(item.getValue());
                        }
                        type = item.getChildren();
                        standards = null;
                    }
                }
            }
        }else {
            brandEt.setEnabled(true);
        }

        if (!TextUtils.isEmpty(payTypeInfos.getMeterClassName())) {
            typeEt.setValueText(payTypeInfos.getMeterClassName());
            typeEt.setEnabled(false);
            // Falls back to the brand id lookup when type is still null at this point.
            if (type == null) {
                if (localMeterChoice != null && localMeterChoice.getMeterLinkage() != null) {
                    for (MeterChoiceItem item : localMeterChoice.getMeterLinkage()) {
                        if (payTypeInfos.getBrandId() != null && payTypeInfos.getBrandId().longValue() == item.getKey().longValue())
                            type = item.getChildren();
                    }
                }
            }
            if (type != null && type.size() > 0) {
                for (MeterChoiceItem item1 : type) {
                    // Types are matched by display name, not by id; a match sets the type id, the
                    // specification list, the measure mode and, unless server charge types are
                    // held, chargeTypes.
                    if(item1.getValue().equals(payTypeInfos.getMeterClassName())) {
                        installMeter.setMeterTypeId(item1.getKey());
                        standards = item1.getChildren();
                        if(!isGetPayInfo) {
                            chargeTypes = item1.getChargeTypes();
                        }
                        if (item1.getMeasureType() != null) {
                            if (item1.getMeasureType() == 0) {
                                cubicMeters.setValueText("金额");
                            } else if (item1.getMeasureType() == 1) {
                                cubicMeters.setValueText("方量");
                            }
                        }
                    }
                }
            }
        }else {
            typeEt.setEnabled(true);
        }

        // The specification id is taken straight from the server rather than matched against the
        // choice tree, and this row stays editable.
        if (!TextUtils.isEmpty(payTypeInfos.getSpecName())) {
            specificationsEt.setValueText(payTypeInfos.getSpecName());
            installMeter.setMeterStandardId(payTypeInfos.getSpecId());
        }
    }

    /**
     * Runs once at startup for a prefilled meter number; unlike getPayTypeData it neither clears
     * the form nor calls showBrand, so values from the Intent stay and only the charge type
     * options are loaded.
     */
    private void getPayTypeDataFrist() {
        String meterNo;
        if (TextUtils.isEmpty(numberEt.getValueText().toString().trim())) {
            return;
        }else {
           meterNo = numberEt.getValueText().toString().trim();
        }
        isGetPayInfo = false;
        List<String> meterNos = new ArrayList<>();
        meterNos.add(meterNo);
        RetrofitService.getInstance(mContext).queryMeterPayInfoChoice(meterNos)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<PayTypeInfo>>() {
                    @Override
                    public void onSuccess(List<PayTypeInfo> payTypeInfos) {
                        if(payTypeInfos != null && !payTypeInfos.isEmpty() && payTypeInfos.get(0) != null) {
                            PayTypeInfo payTypeInfo = payTypeInfos.get(0);
                            List<ChargeTypesInfo> chargeTypesInfos = payTypeInfo.getChargeTypes();
                            if(chargeTypesInfos != null && !chargeTypesInfos.isEmpty()) {
                                isGetPayInfo = true;
                                chargeTypes = new ArrayList<>();
                                for (ChargeTypesInfo chargeTypesInfo : chargeTypesInfos) {
                                    chargeTypes.add(chargeTypesInfo.getChargeType());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                    }
                });
    }

    /**
     * The choice tree is requested for the current session user's organisation; on failure
     * localMeterChoice stays null and the choice rows stay inert.
     */
    private void initData() {
        String orgId = UserManager.getInstance().getCurSessionUser().getOrgId().toString();
        RetrofitService.getInstance(mContext)
                .queryMeterInfoChoice(orgId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<MeterChoice>() {
                    @Override
                    public void onSuccess(MeterChoice meterChoice) {
                        localMeterChoice = meterChoice;
                        setLinkage();
                    }

                    @Override
                    public void onFailed(String errorMessage) {

                    }
                });
    }

    /**
     * Turns the stored brand, type and specification ids into display text once the tree arrives.
     * It also sets chargeTypes from the matched type regardless of isGetPayInfo, and ids without a
     * match leave their rows as they were.
     */
    private void setLinkage() {
        if (installMeter == null) return;
        if (installMeter.getMeterBrandId() != null && localMeterChoice != null && localMeterChoice.getMeterLinkage() != null) {
            for (MeterChoiceItem item : localMeterChoice.getMeterLinkage()) {
                if (item.getKey().longValue() == installMeter.getMeterBrandId().longValue()) {
                    brandEt.setValueText(item.getValue());
                    if (installMeter.getMeterTypeId() != null && item.getChildren() != null) {
                        for (MeterChoiceItem item1 : item.getChildren()) {
                            if (installMeter.getMeterTypeId().longValue() == item1.getKey().longValue()) {
                                typeEt.setValueText(item1.getValue());
                                chargeTypes = item1.getChargeTypes();
                                if (installMeter.getMeterStandardId() != null && item1.getChildren() != null) {
                                    for (MeterChoiceItem item2 : item1.getChildren()) {
                                        if (installMeter.getMeterStandardId().longValue() == item2.getKey().longValue()) {
                                            specificationsEt.setValueText(item2.getValue());
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Each lifecycle override below only surrounds the super call with tracing calls, without
     * changing the screen's behaviour.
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

    /**
     * The Intent key for noMust; passing true under it makes every row optional.
     */
    public static final String MUST = "noMust";

}

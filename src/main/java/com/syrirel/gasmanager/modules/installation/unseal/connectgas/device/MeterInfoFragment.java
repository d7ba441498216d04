/*
 * Edits the meter part of a gas connection form: a list of user devices whose type, brand and
 * model are picked from a three-level parameter tree, plus four reading fields whose difference is
 * shown live. The host sets things up through the public setters after the view exists: setForbid,
 * setVisibleAndNeed and setMeterParameter, then initData and initReadData. It later reads results
 * with getData, getReadData, isReadCanSubit and getPiancha. Readings travel as Long values in
 * hundredths; getRealNum turns them into text and formatString turns text back. The device list
 * object is shared with the adapter, so edits made through the dialogs show up in getData.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.safecheck.entity.CheckResultMeterEntity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MeterInfoFragment extends Fragment {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.device_number)
    TextView deviceNumber;
    @BindView(R.id.device_list)
    RecyclerView deviceList;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    @BindView(R.id.expansionHeader1)
    ExpansionHeader expansionHeader1;
    @BindView(R.id.meter_parent)
    LinearLayout meterParent;
    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;
    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    @BindView(R.id.star)
    View mustStar;
    @BindView(R.id.read_layout)
    LinearLayout readLayout;
    @BindView(com.syrirel.gasmanager.lc.R.id.expansionLayout1)
    ExpansionLayout expansionLayout1;
    @BindView(R.id.headerIndicator1)
    AppCompatImageView headerIndicator1;
    @BindView(R.id.star1)
    View mustStar1;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.reading_et)
    EmojEditText readingEt;
    @BindView(R.id.digital_reading_et)
    EmojEditText digitalReadingEt;
    @BindView(R.id.remain_gas_et)
    EmojEditText remainGasEt;
    @BindView(R.id.remain_amount_et)
    EmojEditText remainAmountEt;
    @BindView(R.id.read_tv)
    TextView readTv;
    private Unbinder unbinder;
    @BindView(R.id.offset_tv)
    TextView offsetTv;
    @BindView(R.id.offset_parent)
    LinearLayout offsetParent;
    private MeterAdapter meterAdapter;
    /**
     * Same list instance handed to MeterAdapter. Changing it and then calling notifyDataSetChanged
     * keeps the rows and the count label in step.
     */
    private List<UserDevices> userDevices;
    /**
     * The top level holds device types, each type's children are brands, and each brand's children
     * are models; setBrand and setModel walk this tree.
     */
    private List<MeterParameter> parameterList;
    private Disposable readDispose;
    private Disposable digitalDispose;
    /**
     * Built in initViews with grouping off, so an offset of 1234.5 prints as "1234.5" with no
     * separator. The default limit of three fraction digits trims floating-point noise.
     */
    private NumberFormat nf;
    private OnPianchaListener listener;
    /**
     * Read by initData when the adapter is created and on every row click. Set it before initData
     * so the add button and the rows match.
     */
    private boolean isForbid;
    /**
     * Null until setVisibleAndNeed runs; only the value 1 turns the empty device label red.
     */
    private Integer deviceItemState;
    private Integer meterItemState;


    /**
     * Only the four reading fields are toggled here. The device list and add button pick up the
     * flag the next time initData runs.
     */
    public void setForbid(boolean forbid) {
        isForbid = forbid;
        readingEt.setEnabled(!forbid);
        digitalReadingEt.setEnabled(!forbid);
        remainGasEt.setEnabled(!forbid);
        remainAmountEt.setEnabled(!forbid);
    }

    /**
     * All four arguments must be non-null, because each comparison with 0 unboxes them. A 0 hides
     * the section or star, and any other value shows it.
     */
    public void setVisibleAndNeed(Integer needMeter, Integer deviceItemState, Integer readState, Integer meterItemState) {
        this.deviceItemState = deviceItemState;
        this.meterItemState = meterItemState;
        meterParent.setVisibility(needMeter == 0 ? View.GONE : View.VISIBLE);
        readLayout.setVisibility(readState == 0 ? View.GONE : View.VISIBLE);
        mustStar.setVisibility(deviceItemState == 0 ? View.GONE : View.VISIBLE);
        mustStar1.setVisibility(meterItemState == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Mode 0 expands both panels and any other value collapses them. Each call is posted to the
     * panel's message queue, so it runs after the pending layout work instead of at once.
     */
    public void setMode(int mode) {
        if (mode == 0) {
            expansionLayout.post(() -> {
                expansionLayout.expand(true);
            });
            expansionLayout1.post(() -> {
                expansionLayout1.expand(true);
            });
        } else {
            expansionLayout.post(() -> {
                expansionLayout.collapse(true);
            });
            expansionLayout1.post(() -> {
                expansionLayout1.collapse(true);
            });
        }
    }


    /**
     * Both parameters are ignored and the argument bundle stays empty; all setup comes through the
     * public setters after the view is created.
     */
    public static MeterInfoFragment newInstance(String param1, String param2) {
        MeterInfoFragment fragment = new MeterInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The tracing calls in this and the other lifecycle overrides bracket the super call, so the
     * engine records each phase's start and end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterInfoFragment", container);
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_meter_info, container, false);
        // Binds every @BindView field to the inflated layout. The setters that touch views only
        // work between this point and onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterInfoFragment");
        return v;
    }


    /**
     * Called from initReadData rather than onCreateView, so the decimal limits and the offset
     * display exist only once reading data has been set up.
     */
    private void initViews() {
        // Each field gets a DecimalInputTextWatcher with the arguments 8 and 2; two decimals also
        // matches the two places formatString keeps.
        readingEt.addTextChangedListener(new DecimalInputTextWatcher(readingEt, 8, 2));
        digitalReadingEt.addTextChangedListener(new DecimalInputTextWatcher(digitalReadingEt, 8, 2));
        remainGasEt.addTextChangedListener(new DecimalInputTextWatcher(remainGasEt, 8, 2));
        remainAmountEt.addTextChangedListener(new DecimalInputTextWatcher(remainAmountEt, 8, 2));
        nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        // Subscribing emits the current text at once, so the offset is computed immediately and
        // again on every later edit.
        readDispose = RxTextView.textChanges(readingEt).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // The offset row appears only when both the mechanical and the digital reading
                // have text.
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(digitalReadingEt.getText())) {
                    offsetParent.setVisibility(View.GONE);
                } else {
                    offsetParent.setVisibility(View.VISIBLE);
                    try {
                        // The offset is digital minus mechanical: a reading of 100.1 and a digital
                        // reading of 100.3 give about 0.2000000000000028, which nf prints as
                        // "0.2". Text that does not parse, such as a lone ".", is logged and hides
                        // the row.
                        Double reading = Double.valueOf(charSequence.toString());
                        Double digitalReading = Double.valueOf(digitalReadingEt.getText().toString());
                        offsetTv.setText(nf.format(digitalReading - reading));
                    } catch (Exception e) {
                        LogUtil.e(e);
                        offsetParent.setVisibility(View.GONE);
                    }

                }
            }
        });
        // Mirrors the reading subscription so the offset refreshes whichever field changes. Here
        // the new digital text comes from the event and the reading comes from the other field.
        digitalDispose = RxTextView.textChanges(digitalReadingEt).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(readingEt.getText())) {
                    offsetParent.setVisibility(View.GONE);
                } else {
                    offsetParent.setVisibility(View.VISIBLE);
                    try {
                        Double reading = Double.valueOf(readingEt.getText().toString());
                        Double digitalReading = Double.valueOf(charSequence.toString());
                        offsetTv.setText(nf.format(digitalReading - reading));
                    } catch (Exception e) {
                        LogUtil.e(e);
                        offsetParent.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Forwards each non-empty offset text to the listener if one is set. Hiding the offset row
        // leaves its text in place, so no event is sent at that moment.
        RxTextView.textChanges(offsetTv).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                if (!TextUtils.isEmpty(charSequence)) {
                    if (listener != null) {
                        listener.OnPianchaed(charSequence.toString());
                    }
                }
            }
        });
    }

    /**
     * Callback that receives the offset text exactly as shown in offsetTv.
     */
    public interface OnPianchaListener {
        void OnPianchaed(String piancha);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Unbinds the views and disposes the text subscriptions, so their callbacks stop writing into
     * the destroyed layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (readDispose != null && !readDispose.isDisposed()) {
            readDispose.dispose();
        }
        if (readDispose != null && !digitalDispose.isDisposed()) {
            digitalDispose.dispose();
        }
    }

    /**
     * A null list is replaced with a new empty one, which getData then returns.
     */
    public void initData(List<UserDevices> userDevices) {
        this.userDevices = userDevices;
        if(userDevices == null){
            this.userDevices = new ArrayList<>();
        }
        // The forbid flag is fixed into the adapter here, so setForbid must be called first for
        // rows to render read-only.
        meterAdapter = new MeterAdapter(getContext(), this.userDevices, isForbid);
        deviceList.setAdapter(meterAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        deviceList.setLayoutManager(layoutManager);
        // Row child clicks are dispatched by the id of the tapped view. Brand and model open
        // filtered choice dialogs, date opens a month picker, and delete removes the row. All are
        // ignored while forbidden.
        meterAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (isForbid) {
                return;
            }
            UserDevices item = (UserDevices) adapter.getItem(position);
            if (view.getId() == R.id.brand) {
                setBrand(item);
            } else if (view.getId() == R.id.model) {
                setModel(item);
            } else if (view.getId() == R.id.date) {
                // Hides the keyboard first so it does not cover the picker.
                KeyboardUtils.hideSoftInput(getActivity(), view);
                TimePickerDialog.showTimePicker(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the year and month of the picked date are kept, in yyyy-MM form.
                        item.setBeginDay(DateUtils.getFormatDataString(date,"yyyy-MM"));
                        adapter.notifyDataSetChanged();
                    }
                }).show();
            } else if (view.getId() == R.id.delete) {
                // Removes the row from the shared list, so refreshUi updates both the rows and the
                // count label.
                this.userDevices.remove(item);
                refreshUi();
            }
        }));
        // An empty list shows the unregistered label, in red only when deviceItemState is 1.
        // Otherwise the label shows the count, so three devices show the prefix followed by 3.
        if (this.userDevices.isEmpty()) {
            deviceNumber.setText("未登记");
            if (deviceItemState != null && deviceItemState == 1) {
                deviceNumber.setTextColor(Color.parseColor("#ff6363"));
            } else {
                deviceNumber.setTextColor(Color.parseColor("#181818"));
            }
        } else {
            deviceNumber.setText("已登记:" + userDevices.size());
            deviceNumber.setTextColor(Color.parseColor("#181818"));
        }
        if (isForbid) {
            addBtn.setVisibility(View.GONE);
        } else {
            addBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Brand choices are the children of the type whose id equals the row's typeId. With no typeId,
     * no parameter tree or no match, the dialog opens with no choices. If several types share the
     * id, the last one wins because the loop does not stop.
     */
    private void setBrand(UserDevices item) {
        List<MeterParameter> data = null;
        if (null != item.getTypeId() && null != parameterList) {
            for (MeterParameter meterParameter : parameterList) {
                if (meterParameter.getSystemDictionaryId().equals(item.getTypeId())) {
                    data = meterParameter.getChildren();
                }
            }
        }
        // This effectively final copy lets the anonymous listener index the same list the dialog
        // was built from, so choice i maps back to finalData.get(i).
        List<MeterParameter> finalData = data;
        showChoiceItemDialog(data, true).setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int i, String str) {
                item.setBrandName(finalData.get(i).getDictionaryName());
                item.setBrandId(finalData.get(i).getSystemDictionaryId());
                // Clears the model, because models hang under the old brand and must be picked
                // again from the new brand's children.
                item.setModelName("");
                item.setModelId(null);
                meterAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Walks two levels: first the type matching typeId, then, among its children, the brand
     * matching brandId; that brand's children are the models. A row without a brand gets an empty
     * dialog.
     */
    private void setModel(UserDevices item) {
        List<MeterParameter> data = null;
        if (null != item.getTypeId() && null != item.getBrandId() && null != parameterList) {
            for (MeterParameter meterParameter : parameterList) {
                if (meterParameter.getSystemDictionaryId().equals(item.getTypeId())) {
                    List<MeterParameter> children = meterParameter.getChildren();
                    if (null != children) {
                        for (MeterParameter parameter : children) {
                            if (parameter.getSystemDictionaryId().equals(item.getBrandId())) {
                                data = parameter.getChildren();
                            }
                        }
                    }
                }

            }
        }
        List<MeterParameter> finalData = data;
        showChoiceItemDialog(data, true).setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int i, String str) {
                item.setModelName(finalData.get(i).getDictionaryName());
                item.setModelId(finalData.get(i).getSystemDictionaryId());
                meterAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Returns the list shared with the adapter, so later additions and removals in the fragment
     * change what callers hold.
     */
    public List<UserDevices> getData() {
        return userDevices;
    }

    /**
     * Does the same null guard and label update as initData, but keeps the existing adapter and
     * only notifies it.
     */
    private void refreshUi() {
        if (userDevices == null) {
            userDevices = new ArrayList<>();
        }
        if (userDevices.isEmpty()) {
            deviceNumber.setText("未登记");
            if (deviceItemState != null && deviceItemState == 1) {
                deviceNumber.setTextColor(Color.parseColor("#ff6363"));
            } else {
                deviceNumber.setTextColor(Color.parseColor("#181818"));
            }
        } else {
            deviceNumber.setText("已登记:" + userDevices.size());
            deviceNumber.setTextColor(Color.parseColor("#181818"));
        }
        meterAdapter.notifyDataSetChanged();
    }

    /**
     * Only stored here; it takes effect on the next add, brand or model dialog. While it is null,
     * the add button does nothing.
     */
    public void setMeterParameter(List<MeterParameter> parameterList) {
        this.parameterList = parameterList;
    }

    /**
     * Builds the display names in the same order as data, which lets callers use the selected
     * index to look up the MeterParameter. Null or empty data gives a dialog with no choices.
     */
    private SearchChoiceItemDialog showChoiceItemDialog(List<MeterParameter> data, boolean isSearch) {
        List<String> choices = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (MeterParameter parameter : data) {
                choices.add(parameter.getDictionaryName());
            }
        }
        SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(getActivity(), choices);

        if (isSearch) {
            dialog.isShowSearch();
        }
        dialog.show();
        return dialog;
    }

    /**
     * Shows the reading section even if setVisibleAndNeed hid it, attaches the input limits and
     * offset subscriptions, and then fills the fields. A null entity leaves the fields empty but
     * still wired.
     */
    public void initReadData(CheckResultMeterEntity entity) {
        readLayout.setVisibility(View.VISIBLE);
        initViews();
        if (entity == null) {
            return;
        }
        // Each Long is in hundredths, so 1235 appears as "12.35" and null as an empty field.
        readingEt.setText(getRealNum(entity.getReading()));
        digitalReadingEt.setText(getRealNum(entity.getDigitalReading()));
        remainGasEt.setText(getRealNum(entity.getRemainderGas()));
        remainAmountEt.setText(getRealNum(entity.getRemainderAmount()));
        // The padding is removed only when an entity was provided.
        contentView.setPadding(0, 0, 0, 0);
    }

    /**
     * Once initReadData has run, clearing fires the offset subscriptions, which hide the offset
     * row because the fields are empty.
     */
    public void clearReadData() {
        readingEt.getText().clear();
        digitalReadingEt.getText().clear();
        remainGasEt.getText().clear();
        remainAmountEt.getText().clear();
    }

    /**
     * Empty fields map to null and others to hundredths, so the entity holds values that
     * initReadData would display the same way.
     */
    public CheckResultMeterEntity getReadData() {
        CheckResultMeterEntity entity = new CheckResultMeterEntity();
        entity.setDigitalReading(formatString(digitalReadingEt.getText().toString()));
        entity.setReading(formatString(readingEt.getText().toString()));
        entity.setRemainderGas(formatString(remainGasEt.getText().toString()));
        entity.setRemainderAmount(formatString(remainAmountEt.getText().toString()));
        return entity;
    }

    /**
     * Rounds to two decimals first and then scales: "12.346" formats to "12.35", times 100 gives
     * about 1235.0, and Math.round gives 1235. Locale.US keeps a dot separator, so Double.valueOf
     * can parse the formatted text. Text that is not a number throws NumberFormatException.
     */
    private Long formatString(String string) {
        if (!TextUtils.isEmpty(string)) {
            double format = Double.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(string)));
            return Math.round(format * 100);
        }
        return null;
    }

    /**
     * Zero returns "0" rather than "0.00". Other values are divided by 100 and rounded half up to
     * two places, so 1235 gives "12.35" and 5 gives "0.05".
     */
    private String getRealNum(Long num) {
        if (num == null) {
            return "";
        }
        if (num == 0) {
            return "0";
        }
        double value = (double) num / 100;
        // new BigDecimal(double) carries the exact binary value, such as 12.3499999… for 12.35,
        // and setScale with half-up rounding brings it back to 12.35.
        return "" + new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * A dot typed into an empty field becomes "0.". Once the text has two digits after the point,
     * an insertion is rejected if its start is fewer than three characters from the end. For
     * "12.34", dstart 3 to 5 is rejected and dstart 0 to 2 is accepted, so digits can still go
     * before the point. Returning null keeps the input as typed.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] pointStr = dest.toString().split("\\.");
            if (pointStr.length > 1) {
                if (pointStr[1].length() == 2) {
                    if ((dest.length() - dstart) < 3) {
                        return "";
                    } else {
                        return null;
                    }

                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    };

    /**
     * Picks a device type from the top-level parameters and appends a new row with its name, id
     * and group type. Brand and model stay empty until chosen on the row. Does nothing until
     * setMeterParameter has supplied a list.
     */
    @OnClick(R.id.add_btn)
    public void onViewClicked() {
        if (parameterList == null) {
            return;
        }
        showChoiceItemDialog(parameterList, true).setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int i, String str) {
                UserDevices device = new UserDevices();
                device.setTypeName(parameterList.get(i).getDictionaryName());
                device.setTypeId(parameterList.get(i).getSystemDictionaryId());
                device.setGroupType(parameterList.get(i).getGroupType());
                userDevices.add(device);
                refreshUi();
            }
        });

    }

    /**
     * True only when all four reading fields hold text; the content is not parsed here.
     */
    public boolean isReadCanSubit() {

        return !TextUtils.isEmpty(readingEt.getText()) && !TextUtils.isEmpty(digitalReadingEt.getText()) &&
                !TextUtils.isEmpty(remainGasEt.getText()) && !TextUtils.isEmpty(remainAmountEt.getText());

    }

    /**
     * Visibility follows execute, but the click handler is attached only for a non-null accountId,
     * so a visible button can have no action.
     */
    public void setReadExecute(Long accountId, boolean execute) {
        readTv.setVisibility(execute ? View.VISIBLE : View.GONE);
        if (accountId == null) {
            return;
        }
        readTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every exit path calls onClickEventExit, so each tracing enter has a matching
                // exit.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The current user's permission is checked before any database lookup.
                if (!UserManager.getInstance().isHavePermission("A10145")) {
                    ToastUtils.showToast("没有抄表权限，请联系管理员");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Looks up local read-list entries for this customer that are assigned to the
                // current staff member; only the first result is used.
                List<CustomerReadListEntity> entities = DaoManager.getInstance(getContext()).getDaoSession().getCustomerReadListEntityDao().queryBuilder().where(CustomerReadListEntityDao.Properties.CustomerId.eq(accountId))
                        .where(CustomerReadListEntityDao.Properties.StaffId.eq(UserManager.getInstance().getCurUser().getId())).list();
                if (entities == null || entities.isEmpty()) {
                    ToastUtils.showToast("没有抄表任务，请联系管理员");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // A missing status, or any status other than read, opens ReadActivity for that
                // entry's account with request code 100. An entry already marked read only shows a
                // toast.
                if (entities.get(0) == null || entities.get(0).getReadStatus() == null || entities.get(0).getReadStatus() != ReadMeterStatus.read.getValue()) {
                    Intent meterInfoIntent = new Intent(getContext(), ReadActivity.class);
                    meterInfoIntent.putExtra("extra.ACCOUNT_ID", entities.get(0).getAccountId());
                    startActivityForResult(meterInfoIntent, 100);
                } else {
                    ToastUtils.showToast("该用户已抄表，请前往抄表记录查看");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setOnPianchaListener(OnPianchaListener pianchaListener) {
        this.listener = pianchaListener;
    }

    /**
     * Returns 0 when the view is unbound or the offset is empty; otherwise it parses the text nf
     * produced. Hiding the row does not clear this text, so the last computed offset is still
     * returned.
     */
    public double getPiancha() {
        if (offsetTv == null) {
            return 0;
        }
        if (TextUtils.isEmpty(offsetTv.getText().toString())) {
            return 0;
        }
        return Double.valueOf(offsetTv.getText().toString());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterInfoFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterInfoFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterInfoFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterInfoFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Shows a full-height bottom sheet for entering or viewing one GasMeter device record. init fills
 * the KeyValueView rows from the meter, dividing stored numeric strings by 100 for display, then
 * attaches decimal-limiting text watchers and shrinks the tail of some labels. The ensure branch
 * of onViewClicked checks the required rows, multiplies numeric entries back by 100, writes them
 * onto the original or a new GasMeter and hands it to the OnClickEnsureListener. The size and
 * nature rows open single-choice dialogs whose labels must match the ones init and the ensure
 * branch compare. When isLook is true the rows are disabled and those two pickers do nothing.
 */
package com.syrirel.gasmanager.modules.installation.apply.bottom;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.GasMeter;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.utils.KeyboardUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.BaseFullBottomSheetFragment;
import com.syrirel.gasmanager.widget.KeyValueView;

public class DeviceBottomFragment extends BaseFullBottomSheetFragment {
    public NBSTraceUnit _nbs_trace;
    /**
     * ButterKnife binds these rows in onCreateView; they are usable only between that bind and the
     * unbind in onDestroyView, which sets them back to null.
     */
    @BindView(R.id.device_name)
    KeyValueView deviceName;
    @BindView(R.id.device_size)
    KeyValueView deviceSize;
    @BindView(R.id.device_nature)
    KeyValueView deviceNature;
    @BindView(R.id.device_number)
    KeyValueView deviceNumber;
    @BindView(R.id.device_min_hour)
    KeyValueView deviceMinHour;
    @BindView(R.id.device_max_hour)
    KeyValueView deviceMaxHour;
    @BindView(R.id.device_avg_hour)
    KeyValueView deviceAvgHour;
    @BindView(R.id.device_diameter)
    KeyValueView deviceDiameter;
    @BindView(R.id.device_pressure)
    KeyValueView devicePressure;
    @BindView(R.id.device_total_time)
    KeyValueView deviceTotalTime;
    @BindView(R.id.device_average_gas)
    KeyValueView deviceAverageGas;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.ensure)
    TextView ensure;
    /**
     * Set in onCreateView and released in onDestroyView; a second unbind throws
     * IllegalStateException.
     */
    Unbinder unbinder;
    /**
     * Must be a BaseActivity, since the ensure branch casts it to show validation toasts; it is
     * also passed to KeyboardUtils to find the activity.
     */
    private Context mContext;
    /**
     * Null means a new device is being added; otherwise this object is both the source for init
     * and the one edited in place on ensure.
     */
    private GasMeter gasMeter;
    /**
     * Optional; when it is unset, ensure still updates gasMeter and dismisses the sheet.
     */
    private OnClickEnsureListener onClickEnsureListener;
    /**
     * True for read-only viewing: init disables the rows and the size and nature pickers return
     * early.
     */
    private boolean isLook;

    /**
     * Only stores the inputs; the rows are filled later by init, once onCreateView has bound them.
     */
    public DeviceBottomFragment(Context mContext, GasMeter gasMeter, boolean isLook) {
        this.mContext = mContext;
        this.gasMeter = gasMeter;
        this.isLook = isLook;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment", container);
        View view = inflater.inflate(R.layout.bottomsheet_divice, container, false);
        // Binding must happen before init, because init dereferences every bound row.
        unbinder = ButterKnife.bind(this, view);
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment");
        return view;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment");
        super.onStart();
        // Opens the sheet in its fully expanded state each time the fragment starts.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound row fields and removes the click listeners so the destroyed views no
        // longer hold the fragment.
        unbinder.unbind();
    }

    /**
     * Copies gasMeter into the rows, applies read-only mode, then attaches watchers and label
     * styling; everything after the null check also runs for a new device with empty rows.
     */
    private void init() {
        if (gasMeter != null) {
            deviceName.setValueText(gasMeter.getDeviceName());
            if (gasMeter.getHourMinGas() != null) {
                // Example: a stored "1250" parses to 1250.0 and becomes 12.5 before
                // NumberUtils.doubleToString formats it; Double.parseDouble throws
                // NumberFormatException if the stored text is not a number.
                deviceMinHour.setValueText(NumberUtils.doubleToString(Double.parseDouble(gasMeter.getHourMinGas()) / 100));   // 接受的值需要/100
            } else {
                deviceMinHour.setValueText("");
            }
            if (gasMeter.getHourMaxGas() != null) {
                deviceMaxHour.setValueText(NumberUtils.doubleToString(Double.parseDouble(gasMeter.getHourMaxGas()) / 100));
            } else {
                deviceMaxHour.setValueText("");
            }
            if (gasMeter.getHourAvgGas() != null) {
                deviceAvgHour.setValueText(NumberUtils.doubleToString(Double.parseDouble(gasMeter.getHourAvgGas()) / 100));
            } else {
                deviceAvgHour.setValueText("");
            }
            if (gasMeter.getPipeDiameter() != null) {
                // Diameter, count and size are shown exactly as stored, without the 100 scaling.
                deviceDiameter.setValueText(gasMeter.getPipeDiameter());
            } else {
                deviceDiameter.setValueText("");
            }
            if (gasMeter.getNumbers() != null) {
                deviceNumber.setValueText(gasMeter.getNumbers());
            } else {
                deviceNumber.setValueText("");
            }
            if (gasMeter.getPressure() != null) {
                devicePressure.setValueText(NumberUtils.doubleToString(Double.parseDouble(gasMeter.getPressure()) / 100));
            } else {
                devicePressure.setValueText("");
            }
            if (gasMeter.getDayTotalTime() != null) {
                deviceTotalTime.setValueText(NumberUtils.doubleToString(Double.parseDouble(gasMeter.getDayTotalTime()) / 100));
            } else {
                deviceTotalTime.setValueText("");
            }
            if (gasMeter.getDayAvgGas() != null) {
                deviceAverageGas.setValueText(NumberUtils.doubleToString(Double.parseDouble(gasMeter.getDayAvgGas()) / 100));
            } else {
                deviceAverageGas.setValueText("");
            }
            if (gasMeter.getDeviceSize() != null) {
                deviceSize.setValueText(gasMeter.getDeviceSize());
            } else {
                deviceSize.setValueText("");
            }
            if (gasMeter.getGasType() != null) {
                // Codes 1 and 2 map to the two labels offered by the nature picker; any other
                // non-null code leaves the row text unchanged.
                if (gasMeter.getGasType() == 1) {
                    deviceNature.setValueText("经营性用气");
                } else if (gasMeter.getGasType() == 2) {
                    deviceNature.setValueText("生产性用气");
                }
            } else {
                deviceNature.setValueText("");
            }
        }
        // Name and the numeric rows are disabled as whole views, while size and nature disable
        // only their value views; those two also rely on the isLook early return in onViewClicked.
        if (isLook) {
            deviceName.setEnabled(false);
            deviceMinHour.setEnabled(false);
            deviceMaxHour.setEnabled(false);
            deviceAvgHour.setEnabled(false);
            deviceDiameter.setEnabled(false);
            deviceNumber.setEnabled(false);
            devicePressure.setEnabled(false);
            deviceTotalTime.setEnabled(false);
            deviceAverageGas.setEnabled(false);
            deviceSize.getValueView().setEnabled(false);
            deviceNature.getValueView().setEnabled(false);
        }
        // Each cast assumes the row's value view is an EditText; the watchers are added even in
        // read-only mode, and also on diameter and number, which are stored unscaled.
        deviceMinHour.getValueView().addTextChangedListener(new MyTextWatcher((EditText) deviceMinHour.getValueView()));
        deviceMaxHour.getValueView().addTextChangedListener(new MyTextWatcher((EditText) deviceMaxHour.getValueView()));
        deviceAvgHour.getValueView().addTextChangedListener(new MyTextWatcher((EditText) deviceAvgHour.getValueView()));
        deviceDiameter.getValueView().addTextChangedListener(new MyTextWatcher((EditText) deviceDiameter.getValueView()));
        deviceNumber.getValueView().addTextChangedListener(new MyTextWatcher((EditText) deviceNumber.getValueView()));
        devicePressure.getValueView().addTextChangedListener(new MyTextWatcher((EditText) devicePressure.getValueView()));
        deviceTotalTime.getValueView().addTextChangedListener(new MyTextWatcher((EditText) deviceTotalTime.getValueView()));
        deviceAverageGas.getValueView().addTextChangedListener(new MyTextWatcher((EditText) deviceAverageGas.getValueView()));
        // Shrinks each label from the given index to its end to 70% size; the index must not
        // exceed the label's length or setSpan throws IndexOutOfBoundsException, so a 9-character
        // label with index 7 shrinks its last two characters.
        setSpannableString(deviceNumber.getKeyText().toString(), deviceNumber.getKeyView(), 2, deviceNumber.getKeyText().toString().length());
        setSpannableString(deviceMinHour.getKeyText().toString(), deviceMinHour.getKeyView(), 7, deviceMinHour.getKeyText().toString().length());
        setSpannableString(deviceMaxHour.getKeyText().toString(), deviceMaxHour.getKeyView(), 7, deviceMaxHour.getKeyText().toString().length());
        setSpannableString(deviceAvgHour.getKeyText().toString(), deviceAvgHour.getKeyView(), 7, deviceAvgHour.getKeyText().toString().length());
        setSpannableString(deviceDiameter.getKeyText().toString(), deviceDiameter.getKeyView(), 4, deviceDiameter.getKeyText().toString().length());
        setSpannableString(devicePressure.getKeyText().toString(), devicePressure.getKeyView(), 6, devicePressure.getKeyText().toString().length());
        setSpannableString(deviceTotalTime.getKeyText().toString(), deviceTotalTime.getKeyView(), 6, deviceTotalTime.getKeyText().toString().length());
        setSpannableString(deviceAverageGas.getKeyText().toString(), deviceAverageGas.getKeyView(), 7, deviceAverageGas.getKeyText().toString().length());
    }

    /**
     * Reached through the listeners that DeviceBottomFragment_ViewBinding installs on these four
     * views.
     */
    @OnClick({R.id.close, R.id.ensure, R.id.device_size, R.id.device_nature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.ensure:
                // Nature, size and number are the only required rows; the first empty one shows a
                // toast and leaves the sheet open with nothing written.
                if (TextUtils.isEmpty(deviceNature.getValueText().toString().trim())) {
                    ((BaseActivity) mContext).showToast("设备用气性质不能为空");
                    return;
                }
                if (TextUtils.isEmpty(deviceSize.getValueText().toString().trim())) {
                    ((BaseActivity) mContext).showToast("设备大小不能为空");
                    return;
                }
                if (TextUtils.isEmpty(deviceNumber.getValueText().toString().trim())) {
                    ((BaseActivity) mContext).showToast("设备数量不能为空");
                    return;
                }
                boolean isNew;
                GasMeter meter;
                // An existing meter is edited in place, so the caller's object changes even when
                // no listener is set; isNew reports which of the two cases applied.
                if (gasMeter != null) {
                    meter = gasMeter;
                    isNew = false;
                } else {
                    meter = new GasMeter();
                    isNew = true;
                }
                String name = deviceName.getValueText().toString().trim();
                // Optional rows are written only when non-empty, so clearing one keeps the meter's
                // previous value.
                if (!TextUtils.isEmpty(name)) {
                    meter.setDeviceName(name);
                }
                // 提交的值需要*100
                String min = deviceMinHour.getValueText().toString().trim();
                if (!TextUtils.isEmpty(min)) {
                    // Example: "12.5" gives 1250.0, rounded to 1250 and stored as "1250"; "0.125"
                    // gives 12.5, which Math.round takes to 13. The text must parse as a decimal
                    // number.
                    meter.setHourMinGas("" + (int) Math.round(Double.parseDouble(min) * 100.0));
                }
                String max = deviceMaxHour.getValueText().toString().trim();
                if (!TextUtils.isEmpty(max)) {
                    meter.setHourMaxGas("" + (int) Math.round(Double.parseDouble(max) * 100.0));
                }
                String avg = deviceAvgHour.getValueText().toString().trim();
                if (!TextUtils.isEmpty(avg)) {
                    meter.setHourAvgGas("" + (int) Math.round(Double.parseDouble(avg) * 100.0));
                }
                String dia = deviceDiameter.getValueText().toString().trim();
                if (!TextUtils.isEmpty(dia)) {
                    meter.setPipeDiameter(dia);
                }
                String num = deviceNumber.getValueText().toString().trim();
                if (!TextUtils.isEmpty(num)) {
                    meter.setNumbers(num);
                }
                String press = devicePressure.getValueText().toString().trim();
                if (!TextUtils.isEmpty(press)) {
                    meter.setPressure("" + (int) Math.round(Double.parseDouble(press) * 100.0));
                }
                String tot = deviceTotalTime.getValueText().toString().trim();
                if (!TextUtils.isEmpty(tot)) {
                    meter.setDayTotalTime("" + (int) Math.round(Double.parseDouble(tot) * 100.0));
                }
                String ave = deviceAverageGas.getValueText().toString().trim();
                if (!TextUtils.isEmpty(ave)) {
                    meter.setDayAvgGas("" + (int) Math.round(Double.parseDouble(ave) * 100.0));
                }
                String size = deviceSize.getValueText().toString().trim();
                if (!TextUtils.isEmpty(size)) {
                    meter.setDeviceSize(deviceSize.getValueText().toString().trim());
                }
                String nature = deviceNature.getValueText().toString().trim();
                if (!TextUtils.isEmpty(nature)) {
                    // Only the two exact picker labels map to a gasType; any other text leaves
                    // gasType unchanged.
                    if (TextUtils.equals("经营性用气", nature)) {
                        meter.setGasType(1);
                    } else if (TextUtils.equals("生产性用气", nature)) {
                        meter.setGasType(2);
                    }
                }
                // The listener sees the finished meter before the sheet is dismissed.
                if (onClickEnsureListener != null) {
                    onClickEnsureListener.onClickEnsure(meter, isNew);
                }
                // Dismisses first, then toggles the soft input when KeyboardUtils reports it
                // visible in the activity found from mContext.
                dismiss();
                if (KeyboardUtils.isSoftInputVisible(KeyboardUtils.scanForActivity(mContext))) {
                    KeyboardUtils.toggleSoftInput(KeyboardUtils.scanForActivity(mContext));
                }
                break;
            case R.id.device_size:
                // Read-only mode ignores the size picker.
                if (isLook) {
                    break;
                }
                final String[] items = {"G2.5", "G4", "G6", "G10", "G16", "G25", "G40", "G65", "DN50-G16", "DN50-G25", "DN50-G40", "DN50-G65", "DN80-G100", "DN80-G160", "DN100-G250", "DN100-G400", "DN150-G400", "DN150-G650"};
                // Passing -1 to setSingleChoiceItems opens the list with nothing checked; choosing
                // an entry copies its text into the row and cancels the dialog, and the meter only
                // changes once ensure reads the row.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.dialog_new))
                        .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() { //添加单选按钮，并设置点击事件
                            public void onClick(DialogInterface dialog, int item) {
                                deviceSize.setValueText(items[item]);
                                dialog.cancel();
                            }
                        });
                builder1.show();
                break;
            case R.id.device_nature:
                if (isLook) {
                    break;
                }
                // These labels must match the strings in init and the ensure branch, which convert
                // them to gasType 1 and 2.
                final String[] itemNs = {"经营性用气", "生产性用气"};
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.dialog_new))
                        .setSingleChoiceItems(itemNs, -1, new DialogInterface.OnClickListener() { //添加单选按钮，并设置点击事件
                            public void onClick(DialogInterface dialog, int item) {
                                deviceNature.setValueText(itemNs[item]);
                                dialog.cancel();
                            }
                        });
                builder.show();
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callback but not the in-place edit of
     * gasMeter.
     */
    public void setOnClickEnsureListener(OnClickEnsureListener onClickEnsureListener) {
        this.onClickEnsureListener = onClickEnsureListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBS calls in this and the other lifecycle overrides bracket the matching super call,
        // so the framework work falls between the begin and end markers.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.installation.apply.bottom.DeviceBottomFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Receives the filled meter and whether it was created here because gasMeter was null, rather
     * than edited.
     */
    public interface OnClickEnsureListener {
        void onClickEnsure(GasMeter gasMeter, boolean isNew);
    }

    /**
     * 给TextView中的字符串添加 复杂效果
     *
     * @param string     输入的字符串
     * @param textView   需要设置字符串的textView
     * @param beginIndex 开始位置
     * @param endIndex   结束位置
     */
    private void setSpannableString(String string, TextView textView, int beginIndex, int endIndex) {
        // The span covers beginIndex inclusive to endIndex exclusive, so passing the string's
        // length runs it to the last character.
        SpannableString spannableString = new SpannableString(string);
        /**
         * RelativeSizeSpan
         * 相对【前一个】字体设置
         *
         * AbsoluteSizeSpan
         * 绝对字体大小设置
         */
        spannableString.setSpan(new RelativeSizeSpan((float) 0.7), beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 相对【前一个】字体设置
        // Replaces the label with the styled copy; the characters themselves are unchanged.
        textView.setText(spannableString);
    }

    /**
     * Limits typing in one EditText by passing each completed change to NumberUtils.twoDecimals;
     * the other two callbacks do nothing.
     */
    class MyTextWatcher implements TextWatcher {
        private EditText editText;

        public MyTextWatcher(EditText editText) {
            super();
            this.editText = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // 删除“.”后面超过2位后的数据
            if (TextUtils.isEmpty(editable)){
                // Empty text is skipped, so clearing a field never reaches NumberUtils.
                return;
            }
            // Passes both the view and the live Editable, so NumberUtils.twoDecimals can act on
            // the text being edited.
            NumberUtils.twoDecimals(editText, editable);
        }
    }
}

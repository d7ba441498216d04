/*
 * Shows a search form with start and end dates, customer name, mobile, address and gas amount, and
 * hands the entered criteria to a caller-supplied listener as a FindBeforePage. The layout is
 * inflated and its views bound in onCreate. After that, every click on the two date fields, the
 * cancel and confirm buttons and the clear link goes through onViewClicked. The date fields are
 * filled by a wheel picker that keeps the pair in compareToDate order, and the confirm step builds
 * the query from whatever text the fields hold at that moment.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.list.searchdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.EmojEditText;

public class SearchDialog extends AlertDialog {

    /**
     * Kept as the Context passed in, because onYearMonthDayPicker casts it to Activity to host the
     * picker, so the dialog must be created with an Activity.
     */
    private Context mContext;

    @BindView(R.id.no_btn)
    Button noBtn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.yes_btn)
    Button yesBtn;
    @BindView(R.id.audit_parent)
    LinearLayout auditParent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    EmojEditText time;
    @BindView(R.id.name)
    EmojEditText name;
    @BindView(R.id.phone)
    EmojEditText phone;
    @BindView(R.id.address)
    EmojEditText address;
    @BindView(R.id.gas_size)
    EmojEditText gasSize;
    @BindView(R.id.time_end)
    EmojEditText timeEnd;
    @BindView(R.id.clear)
    TextView clear;
    /**
     * Receives the built query on confirm; it must be set through setOnConfirmListening before the
     * confirm button is pressed, since the yes_btn branch calls it without a check.
     */
    OnConfirmListening onConfirmListening;

    public SearchDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public SearchDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_self_read);
        ButterKnife.bind(this);
        // AlertDialog can set FLAG_ALT_FOCUSABLE_IM on its window, which keeps the soft keyboard
        // away from views in a custom layout; clearing it lets these text fields take keyboard
        // input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Attached only after ButterKnife.bind, because gasSize stays null until binding has run.
        gasSize.addTextChangedListener(new DecimalInputTextWatcher(gasSize, 12, 2));
    }

    @OnClick({R.id.time, R.id.time_end, R.id.no_btn, R.id.yes_btn, R.id.clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time:
                onYearMonthDayPicker(time);
                break;
            case R.id.no_btn:
                this.cancel();
                break;
            case R.id.time_end:
                onYearMonthDayPicker(timeEnd);
                break;
            // The begin and end days are copied as typed, while the range string is put in
            // compareToDate order; the dialog is not dismissed here, so closing it is up to the
            // listener, which receives this dialog.
            case R.id.yes_btn:
                FindBeforePage findBeforePage = new FindBeforePage();
                findBeforePage.setApplyTimeRange(setTimeRangeStr(time.getText().toString(), timeEnd.getText().toString()));
                findBeforePage.setBeginApplyDay(time.getText().toString());
                findBeforePage.setEndApplyDay(timeEnd.getText().toString());
                findBeforePage.setCustomerName(name.getText().toString().trim());
                findBeforePage.setCustomerMobile(phone.getText().toString().trim());
                findBeforePage.setUseGasAddress(address.getText().toString().trim());
                findBeforePage.setGas(NumberUtils.stringToLong(gasSize.getText().toString().trim()));
                onConfirmListening.onConfirmListening(this, findBeforePage);
                break;
            // Clear empties every field but keeps the dialog open and does not notify the
            // listener.
            case R.id.clear:
                time.setText("");
                timeEnd.setText("");
                name.setText("");
                phone.setText("");
                address.setText("");
                gasSize.setText("");
                break;
        }
    }

    public interface OnConfirmListening {
        void onConfirmListening(SearchDialog searchDialog, FindBeforePage findPage);
    }

    public SearchDialog setOnConfirmListening(OnConfirmListening onConfirmListening) {
        this.onConfirmListening = onConfirmListening;
        return this;
    }

    /**
     * 年月日
     */
    public void onYearMonthDayPicker(EditText editText) {
        // The cast throws ClassCastException if the dialog was built with a Context that is not an
        // Activity.
        DatePicker picker = new DatePicker((Activity) mContext);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(mContext, 10));
        picker.setRangeEnd(3000, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        // Preselects today: getNowDate(0) is split on '-' and its first three parts are parsed as
        // year, month and day, so it must return a dash-separated numeric date.
        String[] dateList = DateUtils.getNowDate(0).split("-");
        picker.setSelectedItem(Integer.parseInt(dateList[0]), Integer.parseInt(dateList[1]), Integer.parseInt(dateList[2]));
        picker.setResetWhileWheel(false);
        picker.setCycleDisable(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Both fields are checked after every pick, so picking either end can reorder the
                // pair; when compareToDate rejects (time, timeEnd), the two texts are swapped.
                editText.setText(year + "-" + month + "-" + day);
                if (!TextUtils.isEmpty(time.getText().toString()) && !TextUtils.isEmpty(timeEnd.getText().toString())) {
                    if (!DateUtils.compareToDate(time.getText().toString(), timeEnd.getText().toString())) {
                        String value = time.getText().toString();
                        time.setText(timeEnd.getText().toString());
                        timeEnd.setText(value);
                    }
                }
            }
        });
        picker.show();
    }

    /**
     * Both empty gives an empty string, and a single date is repeated on both sides, e.g. only a
     * start of 2023-5-1 gives "2023-5-1 - 2023-5-1". Two dates are ordered by compareToDate, so a
     * start of 2023-5-9 and an end of 2023-5-1 that compareToDate rejects give "2023-5-1 -
     * 2023-5-9".
     */
    private String setTimeRangeStr(String timeStr, String timeEndStr) {
        if (TextUtils.isEmpty(timeStr) && TextUtils.isEmpty(timeEndStr)) {
            return "";
        } else if (!TextUtils.isEmpty(timeStr) && TextUtils.isEmpty(timeEndStr)) {
            return timeStr + " - " + timeStr;
        } else if (TextUtils.isEmpty(timeStr) && !TextUtils.isEmpty(timeEndStr)) {
            return timeEndStr + " - " + timeEndStr;
        } else if (DateUtils.compareToDate(timeStr, timeEndStr)) {
            return timeStr + " - " + timeEndStr;
        } else {
            return timeEndStr + " - " + timeStr;
        }
    }

}

// Stands in for AndroidPicker's DateTimePicker (cn.qqtheme.framework, not served): a dialog of
// wheels for year-month-day (or year-month) and, in HOUR_24 mode, hour and minute; confirm hands
// the picked values, zero-padded to two digits, to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker {
    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int HOUR_24 = 3;

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    protected final Activity activity;
    private final int dateMode;
    private final int timeMode;
    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    private final int[] value;
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private boolean canceledOnTouchOutside = true;
    private int topPadding;
    private OnDateTimePickListener listener;

    public DateTimePicker(Activity activity, int timeMode) {
        this(activity, YEAR_MONTH_DAY, timeMode);
    }

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        this.activity = activity;
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        value = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    /** The wheels always share the width equally. */
    public void setUseWeight(boolean useWeight) {
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /**
     * Ignored in this stub, so turning a wheel never resets the wheels after it, whereas
     * AndroidPicker resets the later wheels when this is set.
     */
    public void setResetWhileWheel(boolean reset) {
    }

    /** The wheels never wrap around. */
    public void setCycleDisable(boolean disable) {
    }

    public void setDateRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setDateRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        value[0] = year;
        value[1] = month;
        value[2] = day;
        value[3] = hour;
        value[4] = minute;
    }

    protected void setSelectedDate(int year, int month, int day) {
        value[0] = year;
        value[1] = month;
        value[2] = day;
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        this.listener = listener;
    }

    private NumberPicker wheel(LinearLayout row, int min, int max, int current) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, current)));
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                limitDays();
            }
        });
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void limitDays() {
        if (dayWheel == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        float dp = activity.getResources().getDisplayMetrics().density;
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消", dp);
        TextView confirm = button("确定", dp);
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, topPadding, 0, 0);
        // Only the year wheel follows the range: months always run 1 to 12 and days up to the
        // month's length, so the range's start and end month and day bound nothing here, unlike
        // AndroidPicker, which narrows the month and day wheels in the first and last year of the
        // range.
        yearWheel = wheel(row, start[0], end[0], value[0]);
        monthWheel = wheel(row, 1, 12, value[1]);
        if (dateMode == YEAR_MONTH_DAY) {
            dayWheel = wheel(row, 1, 31, value[2]);
            limitDays();
        }
        if (timeMode == HOUR_24) {
            hourWheel = wheel(row, 0, 23, value[3]);
            minuteWheel = wheel(row, 0, 59, value[4]);
        }
        root.addView(row);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String year = String.valueOf(yearWheel.getValue());
                String month = two(monthWheel.getValue());
                String day = dayWheel == null ? null : two(dayWheel.getValue());
                if (listener instanceof OnYearMonthDayTimePickListener) {
                    ((OnYearMonthDayTimePickListener) listener).onDateTimePicked(year, month, day,
                            two(hourWheel == null ? 0 : hourWheel.getValue()), two(minuteWheel == null ? 0 : minuteWheel.getValue()));
                } else {
                    onDatePicked(listener, year, month, day);
                }
            }
        });
        dialog.show();
    }

    /** Hands a date without time to a DatePicker listener. */
    void onDatePicked(OnDateTimePickListener listener, String year, String month, String day) {
    }

    private TextView button(String text, float dp) {
        TextView button = new TextView(activity);
        int pad = (int) (12 * dp);
        button.setText(text);
        button.setTextColor(0xFF1E88E5);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    private static String two(int v) {
        return String.format(Locale.US, "%02d", v);
    }
}

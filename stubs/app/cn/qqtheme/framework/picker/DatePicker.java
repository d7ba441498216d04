// Stands in for AndroidPicker's DatePicker (cn.qqtheme.framework, not served): year-month-day (mode
// 0, the default) or year-month (mode 1) wheels; confirm hands the picked values, zero-padded, to
// the OnYearMonthDayPickListener or OnYearMonthPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class DatePicker extends DateTimePicker {
    public interface OnDatePickListener extends OnDateTimePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity, mode, NONE);
    }

    public void setRangeStart(int year, int month, int day) {
        setDateRangeStart(year, month, day);
    }

    public void setRangeStart(int year, int month) {
        setDateRangeStart(year, month, 1);
    }

    public void setRangeEnd(int year, int month, int day) {
        setDateRangeEnd(year, month, day);
    }

    public void setRangeEnd(int year, int month) {
        setDateRangeEnd(year, month, 28);
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedDate(year, month, day);
    }

    public void setSelectedItem(int year, int month) {
        setSelectedDate(year, month, 1);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        setOnDateTimePickListener(listener);
    }

    @Override
    void onDatePicked(OnDateTimePickListener listener, String year, String month, String day) {
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(year, month, day);
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(year, month);
        }
    }
}

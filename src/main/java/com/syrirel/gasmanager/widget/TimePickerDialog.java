/*
 * Builds TimePickerView and OptionsPickerView instances without showing them, so each caller calls
 * show(). All time pickers go through build, which differs only by the wheels shown, the starting
 * date, an optional lower limit and an optional title. The public methods fix those choices.
 * showOptionsPicker builds a two-wheel picker from a list and the matching sublists.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.List;

/** Ready-made date/time pickers and a two-level options picker; callers show() what they get. */
public class TimePickerDialog {
    /**
     * Each array switches wheels on, in the order year, month, day, hour, minute, second, as
     * setType takes them: DAY shows year to day, HOUR adds hours, MINUTE adds minutes.
     */
    private static final boolean[] DAY = {true, true, true, false, false, false};
    private static final boolean[] MINUTE = {true, true, true, true, true, false};
    private static final boolean[] HOUR = {true, true, true, true, false, false};

    private static TimePickerView build(Context context, boolean[] type, Calendar selected, Calendar start,
                                        String title, TimePickerView.OnTimeSelectListener listener) {
        TimePickerView.Builder builder = new TimePickerView.Builder(context, listener)
                .setType(type)
                .setDate(selected == null ? Calendar.getInstance() : selected);
        // A range is set only when a start is given; without one, the picker keeps its own default
        // range.
        if (start != null) {
            Calendar end = Calendar.getInstance();
            // Calendar.set keeps the current time of day, so the end moment has today's hours and
            // minutes.
            end.set(2100, Calendar.DECEMBER, 31);
            builder.setRangDate(start, end);
        }
        // With no title the picker keeps its default header.
        if (title != null) {
            builder.setTitleText(title);
        }
        return builder.build();
    }

    /** A date picker (with hours and minutes if withTime) opening on today. */
    public static TimePickerView showTimePicker(Context context, boolean withTime, TimePickerView.OnTimeSelectListener listener) {
        // withTime picks MINUTE and otherwise DAY; no range limit is set.
        return build(context, withTime ? MINUTE : DAY, null, null, null, listener);
    }

    public static TimePickerView showTimePicker(Context context, TimePickerView.OnTimeSelectListener listener) {
        return showTimePicker(context, false, listener);
    }

    /** Like showTimePicker, but no day before today can be picked. */
    public static TimePickerView showTimePickerBeginNow(Context context, boolean withTime, TimePickerView.OnTimeSelectListener listener) {
        // The start is the current moment, so earlier days cannot be chosen.
        return build(context, withTime ? MINUTE : DAY, null, Calendar.getInstance(), null, listener);
    }

    /** Date and hour. */
    public static TimePickerView showTimePickerHour(Context context, TimePickerView.OnTimeSelectListener listener) {
        return build(context, HOUR, null, null, null, listener);
    }

    /** Date only. */
    public static TimePickerView showTimePickerDay(Context context, TimePickerView.OnTimeSelectListener listener) {
        return build(context, DAY, null, null, null, listener);
    }

    /** A date picker titled as the start (1) or the end (2) of a range. */
    public static TimePickerView showDatePicker(Context context, int which, TimePickerView.OnTimeSelectListener listener) {
        // which 2 gives the end title; 1 or any other value gives the start title.
        return build(context, DAY, null, null, which == 2 ? "结束时间" : "开始时间", listener);
    }

    /** A picker opening on the given date (with hours and minutes if withTime). */
    public static TimePickerView showSelectedDate(Context context, Calendar selected, boolean withTime,
                                                  TimePickerView.OnTimeSelectListener listener) {
        return build(context, withTime ? MINUTE : DAY, selected, null, null, listener);
    }

    /** Two linked wheels: first-level items and, for each, its second-level items. */
    public static OptionsPickerView showOptionsPicker(Context context, List<String> options1, List<List<String>> options2,
                                                      OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(context, listener).build();
        // options2.get(i) holds the second wheel's items for options1.get(i), so the two lists
        // must be the same length.
        pickerView.setPicker(options1, options2);
        return pickerView;
    }
}

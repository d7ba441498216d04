// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): wheels for
// the fields chosen with setType (year, month, day, hour, minute, second); confirm hands the date
// to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private Calendar date;
        private Calendar start;
        private Calendar end;
        private String title;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private TimePickerView(Builder b) {
        super(b.context, b.title);
        listener = b.listener;
        type = b.type;
        start = b.start;
        end = b.end;
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            // The wheels show bare numbers here, whereas the real picker adds a unit label such as
            // year or month beside each wheel.
            pickers[i] = addWheel();
            final int field = FIELDS[i];
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    current.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    refresh();
                }
            });
        }
        for (int i = 3; i < 6; i++) if (!type[i]) current.set(FIELDS[i], 0);
        setDate(b.date != null ? b.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        for (int i = 3; i < 6; i++) if (!type[i]) current.set(FIELDS[i], 0);
        current.set(Calendar.MILLISECOND, 0);
        refresh();
    }

    private void refresh() {
        if (start != null && current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (end != null && current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        // Only the year wheel follows the range here: months, days and times always span their
        // full ranges, and a pick outside the range snaps back to its edge through the two checks
        // above, whereas the real picker narrows those wheels at the range's first and last year.
        int[] min = {start != null ? start.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {end != null ? end.get(Calendar.YEAR) : 2100, 12, current.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) continue;
            int value = current.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setValue(value);
        }
    }

    @Override
    protected void onConfirm(View confirm) {
        if (listener != null) listener.onTimeSelect(current.getTime(), confirm);
    }
}

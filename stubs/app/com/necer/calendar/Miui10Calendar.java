// Stands in for NCalendar's Miui10Calendar (com.necer, not served): a vertical layout with the month
// grid (BaseCalendar) on top and any child views from the layout below it.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.necer.enumeration.SelectedModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Unlike NCalendar's Miui10Calendar, which folds the month grid into a single week row as the
 * content below it scrolls, this layout never folds.
 */
public class Miui10Calendar extends LinearLayout implements ICalendar {
    private final BaseCalendar monthCalendar;

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthCalendar = new BaseCalendar(context);
        addView(monthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Only single selection is offered. */
    public void setSelectedMode(SelectedModel selectedModel) {
    }

    public void setCalendarPainter(CalendarPainter painter) {
        monthCalendar.setCalendarPainter(painter);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        monthCalendar.setOnCalendarChangedListener(listener);
    }

    public List<LocalDate> getCurrectSelectDateList() {
        return monthCalendar.getSelectedDates();
    }

    @Override
    public void notifyCalendar() {
        monthCalendar.invalidate();
    }
}

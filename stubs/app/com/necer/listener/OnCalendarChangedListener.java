// Stands in for NCalendar's OnCalendarChangedListener (com.necer, not served): the shown month or
// the selected day changed.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate);
}

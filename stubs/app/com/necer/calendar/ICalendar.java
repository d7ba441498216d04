// Stands in for NCalendar's ICalendar (com.necer, not served).
package com.necer.calendar;

public interface ICalendar {
    /** Redraws the days, e.g. after the painter's data changed. */
    void notifyCalendar();
}

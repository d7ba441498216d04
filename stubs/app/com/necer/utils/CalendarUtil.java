// Stands in for NCalendar's CalendarUtil (com.necer, not served). The library's built-in holiday
// and make-up workday tables are not carried: both lists are empty.
package com.necer.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CalendarUtil {
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** Dates as yyyy-MM-dd. */
    public static List<String> getHolidayList() {
        return new ArrayList<>();
    }

    /** Dates as yyyy-MM-dd. */
    public static List<String> getWorkdayList() {
        return new ArrayList<>();
    }
}

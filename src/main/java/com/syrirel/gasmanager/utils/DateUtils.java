/*
 * Formats and parses date text, building a fresh SimpleDateFormat in the default locale on every
 * call. Parsing goes through formateString2Long, which turns bad or null text into null. compare,
 * getDaysBetween and getDays all build on it, so unparseable input never throws from them; it
 * yields true, 0 or an empty list instead. Methods that take millis format them directly, and the
 * null-tolerant variants map missing input to "".
 */
package com.syrirel.gasmanager.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Date formatting and parsing; plain dates are "yyyy-MM-dd". */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";

    /**
     * A new instance each time because SimpleDateFormat keeps mutable parsing state and is not
     * safe to share across threads.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** Today plus the given number of days, "yyyy-MM-dd". */
    public static String getNowDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Negative days move back, so -1 gives yesterday; DAY_OF_YEAR arithmetic rolls over month
        // and year ends.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return format(DAY).format(calendar.getTime());
    }

    public static String getNowDateFormat(String pattern) {
        return format(pattern).format(new Date());
    }

    public static String getFormatDataString(Date date) {
        return getFormatDataString(date, DAY);
    }

    public static String getFormatDataString(Date date, String pattern) {
        return format(pattern).format(date);
    }

    public static String formatDate(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    /** Like formatDate, but "" for a null time. */
    public static String formatDateNull(Long millis, String pattern) {
        return millis == null ? "" : formatDate(millis, pattern);
    }

    /** A time given as text: millis are formatted, a date text is kept, null or "" gives "". */
    public static String formatDateNull(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        // Only a run of nine or more digits counts as millis. Any other text, such as an already
        // formatted date, is returned untrimmed exactly as given.
        return time.trim().matches("\\d{9,}") ? formatDate(Long.parseLong(time.trim()), pattern) : time;
    }

    /** Like formatDate, "" for a null time. */
    public static String formatDateBegan(Long millis, String pattern) {
        return formatDateNull(millis, pattern);
    }

    /** Parses a "yyyy-MM-dd" date (trailing text is ignored); 0 when it cannot be parsed. */
    public static long string2Millis(String time) {
        return string2Millis(time, format(DAY));
    }

    public static long string2Millis(String time, DateFormat dateFormat) {
        try {
            return dateFormat.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            // A null time makes parse throw NullPointerException, so that case also ends as 0.
            return 0;
        }
    }

    /** Parses the text with the pattern; null when it cannot be parsed. */
    public static Date formateString2Long(String time, String pattern) {
        try {
            return format(pattern).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** True when the first "yyyy-MM-dd" date is not after the second. */
    public static boolean compareToDate(String first, String second) {
        return compare(first, second, DAY);
    }

    /** True when the first "yyyy-MM" month is not after the second. */
    public static boolean compareToDateYM(String first, String second) {
        return compare(first, second, "yyyy-MM");
    }

    private static boolean compare(String first, String second, String pattern) {
        Date a = formateString2Long(first, pattern);
        Date b = formateString2Long(second, pattern);
        // If either side fails to parse, the result is true, so callers cannot tell "in order"
        // from "unreadable".
        return a == null || b == null || !a.after(b);
    }

    /** Whole days from the first "yyyy-MM-dd" date to the second. */
    public static int getDaysBetween(String first, String second) {
        Date a = formateString2Long(first, DAY);
        Date b = formateString2Long(second, DAY);
        if (a == null || b == null) {
            return 0;
        }
        // Dividing by one day in millis and rounding absorbs a daylight-saving hour: a 23-hour gap
        // gives 0.958, which rounds to 1. The result is negative when the second date is earlier.
        return (int) Math.round((b.getTime() - a.getTime()) / (24d * 60 * 60 * 1000));
    }

    /** Every day from start to end, both included, as "yyyy-MM-dd". */
    public static List<String> getDays(String start, String end) {
        List<String> days = new ArrayList<>();
        Date a = formateString2Long(start, DAY);
        Date b = formateString2Long(end, DAY);
        if (a == null || b == null) {
            return days;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(a);
        SimpleDateFormat dayFormat = format(DAY);
        // The end date is included, so a start three days before the end yields four entries. When
        // start is after end, the loop never runs and the list stays empty.
        while (!calendar.getTime().after(b)) {
            days.add(dayFormat.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }

    /** The entries of days that are also in the other collection. */
    public static List<String> receiveCollectionList(List<String> days, Collection<String> other) {
        // Works on a copy so days is left unchanged; the order and any repeats in days are kept.
        List<String> result = new ArrayList<>(days);
        result.retainAll(other);
        return result;
    }
}

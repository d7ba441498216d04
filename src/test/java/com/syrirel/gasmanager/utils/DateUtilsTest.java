/*
 * Checks the DateUtils conversions between date text and milliseconds, the null and empty cases
 * the lists rely on, and the day counting, listing and comparison used by the date filters.
 */
package com.syrirel.gasmanager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

/** The date rules the lists and filters rest on. */
public class DateUtilsTest {

    @Test
    public void textAndMillisConvertBothWays() {
        // Text with only a date parses to midnight of that day in the default time zone.
        long day = DateUtils.string2Millis("2024-03-05");
        assertEquals("2024-03-05 00:00:00", DateUtils.formatDate(day, "yyyy-MM-dd HH:mm:ss"));
        // ReplaceRecordListActivity's range end: the whole end day
        SimpleDateFormat detail = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 23:59:59 is 86,399 seconds after midnight (23×3600 + 59×60 + 59), which is 86,399,000 ms
        // after the midnight parsed above.
        assertEquals(day + 86_399_000L, DateUtils.string2Millis("2024-03-05 23:59:59", detail));
        // Empty text gives 0 rather than throwing.
        assertEquals(0, DateUtils.string2Millis(""));
        // list items carry either millis or a date text
        assertEquals("2024-03-05", DateUtils.formatDateNull(String.valueOf(day), "yyyy-MM-dd"));
        assertEquals("2024-03-05 10:00", DateUtils.formatDateNull("2024-03-05 10:00", "yyyy-MM-dd"));
        assertEquals("", DateUtils.formatDateNull((String) null, "yyyy-MM-dd"));
        assertEquals("", DateUtils.formatDateBegan(null, "yyyy-MM-dd"));
    }

    @Test
    public void dayRangesAndOrder() {
        // 2024 is a leap year, so from Feb 28 to Mar 1 is two days; an empty start gives 0.
        assertEquals(2, DateUtils.getDaysBetween("2024-02-28", "2024-03-01"));
        assertEquals(0, DateUtils.getDaysBetween("", "2024-03-01"));
        // getDays includes both ends: three dates, including Feb 29.
        assertEquals(Arrays.asList("2024-02-28", "2024-02-29", "2024-03-01"), DateUtils.getDays("2024-02-28", "2024-03-01"));
        // DispatchOrderManageActivity: the holidays inside the window push the end date on
        assertEquals(Arrays.asList("2024-02-29"), DateUtils.receiveCollectionList(
                DateUtils.getDays("2024-02-28", "2024-03-01"), Arrays.asList("2024-05-01", "2024-02-29")));
        // Equal dates give true, and a first date one day later gives false.
        assertTrue(DateUtils.compareToDate("2024-03-05", "2024-03-05"));
        assertFalse(DateUtils.compareToDate("2024-03-06", "2024-03-05"));
        // The year-month comparison follows the same rule: a later first month gives false.
        assertFalse(DateUtils.compareToDateYM("2024-04", "2024-03"));
    }
}

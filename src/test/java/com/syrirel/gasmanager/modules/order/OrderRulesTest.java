/*
 * Checks RecordDialog.getIntervalMinutes on start and end stamps in "yyyy-MM-dd HH:mm:ss" form,
 * directly and with no screen.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;

import com.syrirel.gasmanager.modules.order.record.RecordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the order screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    /** An order record's time taken: whole days alone, else hours and minutes, else minutes and seconds. */
    @Test
    public void recordDurationIsShownInItsLargestUnits() {
        // 08:00 to 20:30 the next day is 36 hours 30 minutes, yet only "1天" is shown: once there
        // is a whole day, the smaller units are dropped.
        assertEquals("1天", RecordDialog.getIntervalMinutes("2026-12-01 08:00:00", "2026-12-02 20:30:00"));
        // Two hours three minutes 59 seconds gives "2时3分": the seconds are cut off, not rounded up
        // to a fourth minute.
        assertEquals("2时3分", RecordDialog.getIntervalMinutes("2026-12-01 08:00:00", "2026-12-01 10:03:59"));
        assertEquals("5分7秒", RecordDialog.getIntervalMinutes("2026-12-01 08:00:00", "2026-12-01 08:05:07"));
        // Under a minute only the seconds remain, with no "0分" in front.
        assertEquals("9秒", RecordDialog.getIntervalMinutes("2026-12-01 08:00:00", "2026-12-01 08:00:09"));
        // an end before the start, or a time not yet known, counts as nothing
        assertEquals("0秒", RecordDialog.getIntervalMinutes("2026-12-01 08:00:00", "2026-12-01 07:00:00"));
        assertEquals("0秒", RecordDialog.getIntervalMinutes("2026-12-01 08:00:00", "--"));
    }
}

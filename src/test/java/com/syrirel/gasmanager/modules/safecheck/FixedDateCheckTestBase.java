/*
 * Pins Joda-Time's current time to one fixed day before each test and restores the system clock
 * after it, so any code that reads the clock sees the same date; subclasses also inherit a default
 * data folder.
 */
package com.syrirel.gasmanager.modules.safecheck;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;

/** CheckTestBase's signed-in worker on 2026-03-10 (backend-check-records-and-bookings unless a class names its own folder). */
public abstract class FixedDateCheckTestBase extends CheckTestBase {
    @Override
    protected String data() {
        return "/backend-check-records-and-bookings";
    }

    @Before
    public void fixDate() {
        DateTimeUtils.setCurrentMillisFixed(new LocalDate(2026, 3, 10).toDate().getTime());
    }

    @After
    public void realTime() {
        DateTimeUtils.setCurrentMillisSystem();
    }
}

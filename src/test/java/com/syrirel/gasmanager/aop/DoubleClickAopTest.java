/*
 * Checks the single-click guard on a plain method. Two calls close together count once, calls from
 * a view whose id is in exclude always count, and a call after 600 ms of real time counts again.
 * @Config swaps in the plain Application, so the app's own Application class is not created for
 * this test.
 */
package com.syrirel.gasmanager.aop;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubleClickAopTest {
    /**
     * Kept in a constant so the exclude list and the view id in the test use the same value.
     */
    static final int EXCLUDED = 42;

    /** Woven by ajc in the build: its @SingleClick method goes through DoubleClickAop. */
    static class Clicks {
        int count;

        @SingleClick(exclude = {EXCLUDED})
        public void onClick(View view) {
            count++;
        }
    }

    @Test
    public void secondClickWithinIntervalIsDroppedButExcludedIdsPass() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(7);
        Clicks clicks = new Clicks();
        // The guard compares real time, so the sleep keeps an earlier test's click from
        // suppressing the first call here.
        Thread.sleep(600); // past any click an earlier test made
        clicks.onClick(view);
        clicks.onClick(view);
        // 1, not 2: the second call, made right after the first from the same id 7, is dropped.
        assertEquals(1, clicks.count);

        view.setId(EXCLUDED);
        clicks.onClick(view);
        clicks.onClick(view);
        // The count goes from 1 to 3, because id 42 is in exclude and both back-to-back calls run.
        assertEquals(3, clicks.count);

        // The sleep must outlast the guard's interval for the id-7 call below to count, taking the
        // count from 3 to 4.
        Thread.sleep(600);
        view.setId(7);
        clicks.onClick(view);
        assertEquals(4, clicks.count);
    }
}

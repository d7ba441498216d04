/*
 * Points the inherited setup at the problems-and-statistics data folder and adds tapText, which
 * finds a view showing given text and taps it. When that view has no click listener, it climbs to
 * the nearest ancestor that has one.
 */
package com.syrirel.gasmanager.modules.safecheck;

import static org.junit.Assert.assertNotNull;

import android.view.View;

/** CheckTestBase's signed-in worker, with the stand-in back end serving backend-problems-and-statistics. */
public abstract class ProblemsAndStatisticsTestBase extends CheckTestBase {
    @Override
    protected String data() {
        return "/backend-problems-and-statistics";
    }

    /** Taps the view showing text, or its nearest ancestor that takes taps (a tab). */
    protected static void tapText(View root, String text) throws InterruptedException {
        View view = findByText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }
}

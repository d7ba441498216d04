/*
 * Covers how the installation list is reached and what it shows. The home route code Native.A10113
 * must start InstallListActivity, and the list's first page request and visible rows are checked
 * against the back end's data. The list's search menu must pass on the step pages in step order.
 * Both tests run as the user that signIn sets up.
 */
package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.installation.list.InstallListActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallListTest extends InstallTestBase {

    @Test
    public void homePageCodeOpensListWithBackEndItems() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // openPageByUrl returns true when it handles the code. The started intent is then taken
        // from the home activity's shadow and used to build the list.
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10113?", null, 0));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InstallListActivity.class.getName(), intent.getComponent().getClassName());

        InstallListActivity list = Robolectric.buildActivity(InstallListActivity.class, intent).setup().get();
        // idle() lets the page request's reply reach the list before its texts are read.
        idle();
        assertNotNull(backend.lastRequest("getway/v2/install/apply/page"));
        List<String> shown = texts(list.getWindow().getDecorView());
        // The whole visible text list is the failure message, so a missing row shows what was
        // rendered instead.
        assertTrue(shown.toString(), shown.contains("BZ2026001"));
        assertTrue(shown.toString(), shown.contains("李明"));
        assertTrue(shown.toString(), shown.contains("幸福路12号"));
    }

    /** The pages follow the steps' order, whatever order the permissions come in; the search gets them in that order. */
    @Test
    public void pagesFollowStepOrderNotPermissionOrder() throws Exception {
        // Four codes are granted in an order unlike the step order, to show that the order of the
        // granted list does not fix the order of the pages.
        InstallListActivity list = openList("A10113", "A10076", "A10048", "A10017");
        shadowOf(list).clickMenuItem(R.id.menu_search);
        Intent search = shadowOf(list).getNextStartedActivity();
        // The expected list holds three steps for four granted codes, in survey, check,
        // ventilation order.
        assertEquals(Arrays.asList(InstallStepType.SiteSurvey, InstallStepType.ProjectCheck, InstallStepType.UnsealedVentilation),
                search.getSerializableExtra("steps"));
    }
}

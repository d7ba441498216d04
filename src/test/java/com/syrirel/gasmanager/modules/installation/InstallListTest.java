package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.installation.list.InstallListActivity;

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
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10113?", null));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InstallListActivity.class.getName(), intent.getComponent().getClassName());

        InstallListActivity list = Robolectric.buildActivity(InstallListActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/v2/install/apply/page"));
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("BZ2026001"));
        assertTrue(shown.toString(), shown.contains("李明"));
        assertTrue(shown.toString(), shown.contains("幸福路12号"));
    }
}

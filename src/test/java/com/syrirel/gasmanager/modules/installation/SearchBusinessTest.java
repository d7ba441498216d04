/*
 * Opens the installation list from the home route and follows its search menu into
 * SearchBusinessActivity. It checks the empty-keyword refusal, the keyword sent in the page
 * request, the rows shown, and that tapping a row starts a task screen. The list and search
 * activities are each built from the intent the previous screen started, as the app would pass it.
 */
package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.installation.list.InstallListActivity;
import com.syrirel.gasmanager.modules.installation.list.search.SearchBusinessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The installation list's search: refuses an empty keyword, sends the typed one for the current step, a row opens its task. */
@RunWith(RobolectricTestRunner.class)
public class SearchBusinessTest extends InstallTestBase {
    @Test
    public void searchFromTheListSendsKeywordAndOpensTheTask() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10113?", null, 0));
        InstallListActivity list = Robolectric.buildActivity(InstallListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        shadowOf(list).clickMenuItem(R.id.menu_search);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchBusinessActivity.class.getName(), intent.getComponent().getClassName());

        SearchBusinessActivity search = Robolectric.buildActivity(SearchBusinessActivity.class, intent).setup().get();
        idle();
        // Clears the requests recorded so far, because the list already sent a page request to the
        // same path, which would otherwise satisfy the later check.
        backend.clear();
        click(search.findViewById(R.id.search_btn));
        // With an empty search field, the search button is refused by toast and nothing is
        // searched.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_et)).setText(" 李明 ");
        // The typed keyword has spaces around it, and the check below expects it sent trimmed, as
        // 李明.
        click(search.findViewById(R.id.search_btn));
        assertTrue(backend.lastRequest("getway/v2/install/apply/page").body.contains("\"keyword\":\"李明\""));
        assertTrue(texts(search.getWindow().getDecorView()).contains("幸福路12号"));

        // tapRow calls the adapter's item-click listener directly, since a plain click on the row
        // would be dropped.
        tapRow(search.getWindow().getDecorView(), "幸福路12号");
        Intent next = shadowOf(search).getNextStartedActivity();
        assertNotNull(next);
        // The started class name is the failure message; the check is only that the task's
        // EXTRA_GOBLIN is carried.
        assertTrue(next.getComponent().getClassName(), next.hasExtra("EXTRA_GOBLIN"));
    }
}

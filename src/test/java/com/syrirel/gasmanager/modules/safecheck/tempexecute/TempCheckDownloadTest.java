/*
 * Tests the download menu of the temporary check list against the responses in /backend-execute.
 * Both tests open the list through its home code after grant, then call idle. The first inserts a
 * settings row and checks four things: the list lacks the downloaded customer, onCreateOptionsMenu
 * shows menu_download, clicking it sends checkUserId 1001 to appListByCheckUserId, and the done
 * toast appears along with the row. The second starts with no settings row and expects the
 * download to store one, with the rows listed right after it.
 */
package com.syrirel.gasmanager.modules.safecheck.tempexecute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** Temporary checks (home page code Native.A10198?): 下载, where granted, fills the list from the back end. */
@RunWith(RobolectricTestRunner.class)
public class TempCheckDownloadTest extends CheckTestBase {
    /**
     * The resource folder the backend answers from in these tests.
     */
    @Override
    protected String data() {
        return "/backend-execute";
    }

    @Test
    public void downloadFillsTheTemporaryList() throws Exception {
        CheckSettingsTable settings = new CheckSettingsTable();
        settings.setId(1L);
        dao().getCheckSettingsTableDao().insert(settings);
        grant("A10094", "A10190");
        TempCheckListActivity activity = Robolectric.buildActivity(TempCheckListActivity.class,
                openFromHome("Native.A10198?", TempCheckListActivity.class)).setup().get();
        idle();
        RecyclerView list = activity.findViewById(com.syrirel.gasmanager.lc.R.id.recycler);
        assertNull(findByText(list, "赵强"));
        // A RoboMenu filled by calling onCreateOptionsMenu directly lets the test read the item's
        // visibility, which clickMenuItem does not check.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.menu_download).isVisible());
        shadowOf(activity).clickMenuItem(R.id.menu_download);
        idle();
        assertTrue(backend.lastRequest("getway/check/tempCheckCustomer/appListByCheckUserId").body.contains("\"checkUserId\":1001"));
        assertEquals("下载任务完成", ShadowToast.getTextOfLatestToast());
        // The recycler is looked up again after the download, and the new row must be found in it.
        assertNotNull(findByText(activity.findViewById(com.syrirel.gasmanager.lc.R.id.recycler), "赵强"));
    }

    @Test
    public void firstDownloadOnANewInstallListsItsRowsAtOnce() throws Exception {
        grant("A10094", "A10190");
        TempCheckListActivity activity = Robolectric.buildActivity(TempCheckListActivity.class,
                openFromHome("Native.A10198?", TempCheckListActivity.class)).setup().get();
        idle();
        // unique() returns null here, so the screen opened with no settings row at all.
        assertNull(dao().getCheckSettingsTableDao().queryBuilder().unique());
        shadowOf(activity).clickMenuItem(R.id.menu_download);
        idle();
        // After the download a settings row exists, stored by the download itself.
        assertNotNull(dao().getCheckSettingsTableDao().queryBuilder().unique());
        assertNotNull(findByText(activity.findViewById(com.syrirel.gasmanager.lc.R.id.recycler), "赵强"));
    }
}

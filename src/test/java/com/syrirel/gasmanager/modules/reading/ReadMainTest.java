/*
 * Robolectric tests for the reading home screen, its permission-based tile grid, the usage warning
 * it loads, and the my-readings statistics. openMain builds the home directly and checks that it
 * asks for the reading configuration and for the warning of the user's org. The warning test needs
 * openMain first because the limit it checks is the one loaded there. The last test builds the
 * statistics screen on its own and checks its request and counts.
 */
package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.mine.MyReadingActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.reading.record.list.RecordListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reading home (grid and configuration), the warning it configures, and my readings. */
@RunWith(RobolectricTestRunner.class)
public class ReadMainTest extends ReadingTestBase {

    /**
     * Both the configuration and warning requests go out while the screen opens, so they are
     * checked here for every test.
     */
    private ReadMainActivity openMain() {
        // No screen of the app starts the reading home; it is opened directly.
        ReadMainActivity main = Robolectric.buildActivity(ReadMainActivity.class).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/readingCharge/readMeter/queryConfig"));
        StubBackend.Request warning = backend.lastRequest("getway/readingCharge/readMeterConfig/getReadMeterWarning");
        assertNotNull(warning);
        assertTrue(warning.body, warning.body.contains("\"orgId\":10"));
        return main;
    }

    @Test
    public void gridOpensTaskAndRecords() throws Exception {
        ReadMainActivity main = openMain();
        RecyclerView grid = main.findViewById(R.id.recycler);
        // The tap goes to the click_item view inside the tile, not to the tile's row.
        click(rowOf(grid, "抄表任务").findViewById(R.id.click_item));
        next(main, ReadListActivity.class);
        click(rowOf(grid, "抄表记录").findViewById(R.id.click_item));
        next(main, RecordListActivity.class);
    }

    /** A reader allowed only the records sees one tile, and it opens the records. */
    @Test
    public void recordsOnlyTileOpensRecords() throws Exception {
        // The user's permission list is replaced with one entry, A10146, before the home is built,
        // so only the records tile is offered.
        com.syrirel.gasmanager.dao.table.user.UserPermissionRes records = new com.syrirel.gasmanager.dao.table.user.UserPermissionRes();
        records.setCode("A10146");
        com.syrirel.gasmanager.modules.user.UserManager.getInstance().setCurUserPermission(java.util.Collections.singletonList(records));
        ReadMainActivity main = openMain();
        RecyclerView grid = main.findViewById(R.id.recycler);
        assertEquals(1, grid.getAdapter().getItemCount());
        click(rowOf(grid, "抄表记录").findViewById(R.id.click_item));
        next(main, RecordListActivity.class);
    }

    /** A civil customer's usage at or above the configured warning asks before going on. */
    @Test
    public void usageAboveCivilWarningAsksFirst() throws Exception {
        // The home is opened first only so the warning limit of 50 is loaded; with a last total of
        // 120, a reading of 175 means a usage of 55, which reaches it.
        openMain();
        ReadListActivity list = ReadListTest.openAndSync(backend);
        click(rowOf(list.findViewById(R.id.record_recyclerview), "李明"));
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, next(list, ReadActivity.class)).setup().get();
        idle();
        type(read.findViewById(R.id.cur_reading_tv), "175");
        click(read.findViewById(R.id.submit_btn));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(findByText(dialog.getWindow().getDecorView(), "当前用气量达到预警值(50)!"));
        // The warning dialog holds the save back until it is answered.
        assertNull(backend.lastRequest("getway/readingChargeApp/MeterAmount/save"));
    }

    @Test
    public void myReadingsShowsPeriodsAndCounts() {
        MyReadingActivity mine = Robolectric.buildActivity(MyReadingActivity.class).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/readingChargeApp/MeterAmount/queryStatistics");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"staffId\":1001"));
        // Counts come from the statistics response for staff 1001: 75 readings this period and two
        // period rows.
        assertEquals("75", ((TextView) mine.findViewById(R.id.cur_read_count)).getText().toString());
        assertEquals(2, ((RecyclerView) mine.findViewById(R.id.record_recyclerview)).getAdapter().getItemCount());
    }
}

/*
 * Robolectric tests for the list of meters to read, opened from its home-page code. openAndSync
 * opens the list, taps the download menu and checks the query for the reader's staff id; the other
 * reading tests reuse it as their starting point. The tests cover the downloaded rows and task
 * hint, the status filter in the end drawer before and after a reading, the sort dialog, and the
 * account id passed when a row is tapped.
 */
package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The meters to read, from the home page code: download, filter drawer, opening a meter. */
@RunWith(RobolectricTestRunner.class)
public class ReadListTest extends ReadingTestBase {

    /** Home code -> list, then the download menu fetches this reader's meters into the list. */
    static ReadListActivity openAndSync(StubBackend backend) {
        // Static and handed the backend so other test classes can start from the same synced list;
        // the staff id 1001 checked below is the logged-in reader set up by the test base.
        Intent intent = openFromHome("Native.A10145?", ReadListActivity.class);
        ReadListActivity activity = Robolectric.buildActivity(ReadListActivity.class, intent).setup().get();
        idle();
        // Nothing is listed until the download menu runs and its response is bound.
        shadowOf(activity).clickMenuItem(R.id.down);
        idle();
        StubBackend.Request request = backend.lastRequest("getway/readingChargeApp/MeterAmount/query");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"staffId\":1001"));
        return activity;
    }

    @Test
    public void downloadShowsMetersAndTaskCount() {
        ReadListActivity activity = openAndSync(backend);
        RecyclerView list = activity.findViewById(R.id.record_recyclerview);
        // The data set gives two meters, both unread.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findByText(list, "李明"));
        // The hint is built from the task counts: two in this period, two still unread.
        assertEquals("本期任务2户，未抄表2户", ((TextView) activity.findViewById(R.id.hint_tv)).getText().toString());
    }

    @Test
    public void filterByStatusNarrowsList() throws Exception {
        ReadListActivity activity = openAndSync(backend);
        shadowOf(activity).clickMenuItem(R.id.filter);
        DrawerLayout drawer = activity.findViewById(R.id.drawerlayout);
        // settle() lets the drawer's slide finish; isDrawerOpen is only reliable afterwards.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        click(findByText(drawer, "已抄表"));
        click(activity.findViewById(R.id.confirm_btn));
        settle(drawer);
        RecyclerView list = activity.findViewById(R.id.record_recyclerview);
        // Right after download no meter is read, so the read filter leaves the adapter's data list
        // empty.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** A meter read from the list stays in it and shows under the 已抄表 filter. */
    @Test
    public void readMeterShowsUnderReadFilter() throws Exception {
        ReadListActivity activity = openAndSync(backend);
        click(rowOf(activity.findViewById(R.id.record_recyclerview), "李明"));
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, next(activity, ReadActivity.class)).setup().get();
        idle();
        type(read.findViewById(R.id.cur_reading_tv), "130");
        click(read.findViewById(R.id.submit_btn));
        // Confirming the submit dialog saves the reading; the meter must stay in the list and now
        // pass the read filter.
        answerDialog(android.content.DialogInterface.BUTTON_POSITIVE);
        shadowOf(activity).clickMenuItem(R.id.filter);
        DrawerLayout drawer = activity.findViewById(R.id.drawerlayout);
        settle(drawer);
        click(findByText(drawer, "已抄表"));
        click(activity.findViewById(R.id.confirm_btn));
        settle(drawer);
        RecyclerView list = activity.findViewById(R.id.record_recyclerview);
        // Exactly one row passes the filter: the meter just read.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertNotNull(findByText(list, "李明"));
    }

    /** A sort choice, then 升序 or 降序, orders the list by that field. */
    @Test
    public void sortChoiceReordersList() throws Exception {
        ReadListActivity activity = openAndSync(backend);
        RecyclerView list = activity.findViewById(R.id.record_recyclerview);
        // Each pair is a sort order and the customer expected first under it; the dialog is
        // reopened for every pass, and both orders by gas address put a different customer first.
        for (String[] sort : new String[][]{{"降序", "王芳"}, {"升序", "李明"}}) {
            shadowOf(activity).clickMenuItem(R.id.menu_sort);
            // Text lookups go through the dialog's decor view because its options are not part of
            // the activity's views.
            View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            click(findByText(dialog, "按用气地址排序"));
            click(findByText(dialog, sort[0]));
            assertEquals(sort[1], ((com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity)
                    ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getCustomerName());
        }
    }

    @Test
    public void tappingMeterOpensReading() throws Exception {
        ReadListActivity activity = openAndSync(backend);
        click(rowOf(activity.findViewById(R.id.record_recyclerview), "李明"));
        Intent read = next(activity, ReadActivity.class);
        // The default of -1 makes a missing extra fail instead of passing as zero.
        assertEquals(501L, read.getLongExtra("extra.ACCOUNT_ID", -1));
    }
}

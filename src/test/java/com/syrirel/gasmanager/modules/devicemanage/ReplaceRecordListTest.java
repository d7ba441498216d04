/*
 * Opens the meter change record list from the home page code, checks that it loaded two records,
 * and opens the first record's details. It then uses the drawer filter and checks that the keyword
 * is sent with a new list query. The list and details requests are read back from the back end to
 * confirm what the screens asked for.
 */
package com.syrirel.gasmanager.modules.devicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.details.ReplaceRecordActivity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Meter change records from the home page code: the list, a record's details, the drawer's filter. */
@RunWith(RobolectricTestRunner.class)
public class ReplaceRecordListTest extends DeviceTestBase {
    @Test
    public void listShowsRecordsAndFilterSendsKeyword() throws Exception {
        Intent intent = openFromHome("Native.A10209?", ReplaceRecordListActivity.class);
        ReplaceRecordListActivity activity = Robolectric.buildActivity(ReplaceRecordListActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/readingCharge/account/queryChangeMeterRecord"));
        RecyclerView list = activity.findViewById(R.id.order_recycle_view);
        // The back end's answer for this list holds two records.
        assertEquals(2, list.getAdapter().getItemCount());
        // Name and phone share one TextView here, so the full text is matched.
        assertNotNull(findByText(list, "李娜 13900000001"));
        assertNotNull(findByText(list, "换表成功"));

        tapRow(list, "李娜");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReplaceRecordActivity.class.getName(), next.getComponent().getClassName());
        ReplaceRecordActivity details = Robolectric.buildActivity(ReplaceRecordActivity.class, next).setup().get();
        idle();
        // The details request body is the bare record id "801", not a JSON object.
        assertEquals("801", backend.lastRequest("getway/readingCharge/account/queryChangeMeterRecordById").body);
        assertEquals("李娜", ((KeyValueView) details.findViewById(R.id.cw_user_name)).getValueText().toString());
        assertEquals("M0901", ((KeyValueView) details.findViewById(R.id.cw_new_watch_code)).getValueText().toString());

        // The menu item opens the drawer that holds the search field and the confirm button.
        shadowOf(activity).clickMenuItem(R.id.menu_menu);
        idle();
        ((EditText) activity.findViewById(R.id.search_et)).setText("光明路");
        click(activity.findViewById(R.id.confirm_btn));
        String body = backend.lastRequest("getway/readingCharge/account/queryChangeMeterRecord").body;
        // Confirming the filter sends a new list query whose body carries the typed keyword.
        assertTrue(body, body.contains("\"keyword\":\"光明路\""));
    }
}

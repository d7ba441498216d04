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
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list.ReplaceRecordListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Meter change records from the home page code: the list, then the drawer's filter. */
@RunWith(RobolectricTestRunner.class)
public class ReplaceRecordListTest extends DeviceTestBase {
    @Test
    public void listShowsRecordsAndFilterSendsKeyword() throws Exception {
        Intent intent = openFromHome("Native.A10209?", ReplaceRecordListActivity.class);
        ReplaceRecordListActivity activity = Robolectric.buildActivity(ReplaceRecordListActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/readingCharge/account/queryChangeMeterRecord"));
        RecyclerView list = activity.findViewById(R.id.order_recycle_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findByText(list, "李娜 13900000001"));
        assertNotNull(findByText(list, "换表成功"));

        shadowOf(activity).clickMenuItem(R.id.menu_menu);
        idle();
        ((EditText) activity.findViewById(R.id.search_et)).setText("光明路");
        click(activity.findViewById(R.id.confirm_btn));
        String body = backend.lastRequest("getway/readingCharge/account/queryChangeMeterRecord").body;
        assertTrue(body, body.contains("\"keyword\":\"光明路\""));
    }
}

package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.reading.history.ReadHistoryActivity;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.reading.record.list.AllRecordListActivity;
import com.syrirel.gasmanager.modules.reading.record.list.RecordListActivity;
import com.syrirel.gasmanager.modules.reading.record.list.online.details.ReadOnlineActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reading records from the home page code: the online list, a record, its history. */
@RunWith(RobolectricTestRunner.class)
public class RecordListTest extends ReadingTestBase {

    static ReadOnlineActivity openOnlineRecord(StubBackend backend) throws Exception {
        Intent intent = openFromHome("Native.A10146?", RecordListActivity.class);
        RecordListActivity records = Robolectric.buildActivity(RecordListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StubBackend.Request request = backend.lastRequest("getway/readingChargeApp/MeterAmount/queryRecord");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"staffId\":1001"));
        View decor = records.getWindow().getDecorView();
        click(rowOf(decor, "赵强"));
        ReadOnlineActivity detail = Robolectric.buildActivity(ReadOnlineActivity.class,
                next(records, ReadOnlineActivity.class)).setup().get();
        idle();
        return detail;
    }

    @Test
    public void onlineRecordShowsItsReadingAndHistory() throws Exception {
        ReadOnlineActivity detail = openOnlineRecord(backend);
        assertEquals("A0503", ((TextView) detail.findViewById(R.id.account_code_tv)).getText().toString());
        assertEquals("150", ((TextView) detail.findViewById(R.id.cur_reading_tv)).getText().toString());
        shadowOf(detail).clickMenuItem(R.id.record);
        Intent history = next(detail, ReadHistoryActivity.class);
        assertEquals(503L, history.getLongExtra("extra.ACCOUNT_ID", -1));
        ReadHistoryActivity h = Robolectric.buildActivity(ReadHistoryActivity.class, history).setup().get();
        idle();
        assertEquals("503", backend.lastRequest("getway/readingChargeApp/MeterAmount/queryStatisticsByAccountId").body);
        assertEquals("5.00m³", ((TextView) h.findViewById(R.id.last_gas)).getText().toString());
        assertNotNull(findByText(h.findViewById(R.id.record_recyclerview), "202310"));
    }

    /** The reading screen's menu lists every record of the account; a row opens that record. */
    @Test
    public void accountRecordsFromReadingMenu() throws Exception {
        ReadListActivity list = ReadListTest.openAndSync(backend);
        click(rowOf(list.findViewById(R.id.record_recyclerview), "李明"));
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, next(list, ReadActivity.class)).setup().get();
        idle();
        shadowOf(read).clickMenuItem(R.id.record);
        AllRecordListActivity all = Robolectric.buildActivity(AllRecordListActivity.class,
                next(read, AllRecordListActivity.class)).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/readingChargeApp/MeterAmount/listAccountRecord");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"accountNo\":\"A0501\""));
        click(rowOf(all.findViewById(R.id.order_recycle_view), "202310"));
        next(all, ReadOnlineActivity.class);
    }
}

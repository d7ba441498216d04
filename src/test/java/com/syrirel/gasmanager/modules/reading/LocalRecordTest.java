/*
 * Robolectric test of a reading that fails to send and is kept on the device. The reading is typed
 * and confirmed while the stub backend is stopped. Then, with the backend running again, the
 * records screen is opened from its home code, switched to the local tab, and the kept row is
 * opened, corrected and submitted. The assertions check the kept value, the recomputed usage and
 * the amounts sent.
 */
package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.reading.record.list.RecordListActivity;
import com.syrirel.gasmanager.modules.reading.record.list.local.details.ReadLocalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A reading kept offline shows under the records' local tab, and can be corrected and sent from there. */
@RunWith(RobolectricTestRunner.class)
public class LocalRecordTest extends ReadingTestBase {

    @Test
    public void keptReadingIsListedAndSentFromItsDetails() throws Exception {
        ReadActivity read = ReadTest.openMeter(backend, "李明");
        ReadTest.type(read, "130");
        click(read.findViewById(R.id.submit_btn));
        // Stopping the backend between submit and confirm makes the save fail, so the reading is
        // kept locally; it is restarted before the records screen needs it.
        backend.stop();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        startBackend();

        RecordListActivity records = Robolectric.buildActivity(RecordListActivity.class,
                openFromHome("Native.A10146?", RecordListActivity.class)).setup().get();
        idle();
        // settle() lets the tab switch finish before the row is looked up in the decor view.
        click(tappable(records.getWindow().getDecorView(), "本地记录"));
        settle(records.getWindow().getDecorView());
        click(rowOf(records.getWindow().getDecorView(), "李明"));
        ReadLocalActivity local = Robolectric.buildActivity(ReadLocalActivity.class,
                next(records, ReadLocalActivity.class)).setup().get();
        idle();
        // The kept reading of 130 comes back formatted to two decimals.
        assertEquals("130.00", ((TextView) local.findViewById(R.id.cur_reading_tv)).getText().toString());
        type(local.findViewById(R.id.cur_reading_tv), "131");
        // Usage is recomputed on typing: 131 minus the last total of 120 gives 11.00.
        assertEquals("11.00", ((TextView) local.findViewById(R.id.dosage_tv)).getText().toString());
        click(local.findViewById(R.id.submit_btn));
        StubBackend.Request save = backend.lastRequest("getway/readingChargeApp/MeterAmount/save");
        assertNotNull(save);
        // Amounts go out in hundredths: 131 becomes 13100 and the 11 of usage becomes 1100.
        assertTrue(save.body, save.body.contains("\"accountId\":501") && save.body.contains("\"amountTotal\":13100")
                && save.body.contains("\"amount\":1100"));
    }
}

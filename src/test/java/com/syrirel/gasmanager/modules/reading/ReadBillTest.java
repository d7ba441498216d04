/*
 * Robolectric tests for the bill trial screen opened from an online record's menu. openBill
 * reaches the record through RecordListTest, opens the bill screen and checks the estimate request
 * it sends on opening. One test checks the suggested charge and the pay-code request and dialog;
 * the other checks that a zero charge is refused without a request.
 */
package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.reading.bill.ChargeImageDialog;
import com.syrirel.gasmanager.modules.reading.bill.ReadBillActivity;
import com.syrirel.gasmanager.modules.reading.record.list.online.details.ReadOnlineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bill trial of a record and its pay code, opened from the record's menu. */
@RunWith(RobolectricTestRunner.class)
public class ReadBillTest extends ReadingTestBase {

    /**
     * Shared by both tests; the trial request is sent while the screen opens, so it is checked
     * here once, before either test touches the form.
     */
    private ReadBillActivity openBill() throws Exception {
        ReadOnlineActivity detail = RecordListTest.openOnlineRecord(backend);
        shadowOf(detail).clickMenuItem(R.id.bill);
        ReadBillActivity bill = Robolectric.buildActivity(ReadBillActivity.class,
                next(detail, ReadBillActivity.class)).setup().get();
        idle();
        StubBackend.Request trial = backend.lastRequest("getway/readingCharge/calculate/calculateForEstimate");
        assertNotNull(trial);
        // Both totals are in hundredths, as in the other reading tests.
        assertTrue(trial.body, trial.body.contains("\"amountTotal\":15000") && trial.body.contains("\"lastCycleTotal\":14500"));
        return bill;
    }

    @Test
    public void billSuggestsChargeAndShowsPayCode() throws Exception {
        ReadBillActivity bill = openBill();
        // estimate 46.50 + overdue 10.00 - balance 20.00
        assertEquals("36.50", ((EditText) bill.findViewById(R.id.charge_et)).getText().toString());
        click(bill.findViewById(R.id.upload_btn));
        StubBackend.Request code = backend.lastRequest("getway/readingChargeApp/MeterAmount/getPayQRCode");
        assertNotNull(code);
        // The pay-code request carries the account code and the charge as typed in the field.
        assertTrue(code.body, code.body.contains("A0503") && code.body.contains("36.50"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ChargeImageDialog);
        // The dialog repeats the same amount under the code.
        assertEquals("36.50", ((TextView) dialog.findViewById(R.id.text_tv)).getText().toString());
    }

    @Test
    public void zeroChargeIsRefused() throws Exception {
        ReadBillActivity bill = openBill();
        ((EditText) bill.findViewById(R.id.charge_et)).setText("0");
        // With "0" in the field the charge is refused before any pay-code request, and the message
        // shows inside the screen's own views.
        click(bill.findViewById(R.id.upload_btn));
        assertNull(backend.lastRequest("getway/readingChargeApp/MeterAmount/getPayQRCode"));
        assertNotNull(findByText(bill.getWindow().getDecorView(), "充值金额应大于0"));
    }
}

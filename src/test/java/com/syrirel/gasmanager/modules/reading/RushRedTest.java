/*
 * Tests the bill-correction screen RushRedActivity, which is reached from the reading screen by
 * submitting a low reading and confirming the dialog that follows. openRushRed walks that path
 * from the synced reading list. The tests then check the trial calculation and the posted
 * correction, check that the reason editor opens with the reason text, and check that a correction
 * without a reason is refused before any request is sent.
 */
package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.reading.rushred.RushRedActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Correcting a wrong bill (rush red) when the typed reading is below the last one. */
@RunWith(RobolectricTestRunner.class)
public class RushRedTest extends ReadingTestBase {

    /**
     * Every test types 100; the positive answer to the dialog after submitting is what starts
     * RushRedActivity.
     */
    private RushRedActivity openRushRed(String reading) throws Exception {
        ReadListActivity list = ReadListTest.openAndSync(backend);
        click(rowOf(list.findViewById(R.id.record_recyclerview), "李明"));
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, next(list, ReadActivity.class)).setup().get();
        idle();
        type(read.findViewById(R.id.cur_reading_tv), reading);
        click(read.findViewById(R.id.submit_btn));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        RushRedActivity rush = Robolectric.buildActivity(RushRedActivity.class, next(read, RushRedActivity.class)).setup().get();
        idle();
        return rush;
    }

    @Test
    public void trialThenCorrectionIsSent() throws Exception {
        RushRedActivity rush = openRushRed("100");
        assertEquals("李明", ((TextView) rush.findViewById(R.id.name_tv)).getText().toString());
        // The trial button asks for confirmation first; answering yes sends readMeterRedEstimate.
        click(rush.findViewById(R.id.shisuan));
        answerDialog(DialogInterface.BUTTON_POSITIVE); // 周期清零
        StubBackend.Request trial = backend.lastRequest("getway/readingCharge/calculate/readMeterRedEstimate");
        assertNotNull(trial);
        // The estimate body must hold amountTotal 10000 and reset true; the correction amount of
        // 50.00 shown afterwards comes from the backend's answer.
        assertTrue(trial.body, trial.body.contains("\"amountTotal\":10000") && trial.body.contains("\"reset\":true"));
        assertEquals("50.00", ((TextView) rush.findViewById(R.id.fix_money)).getText().toString());
        ((KeyValueView) rush.findViewById(R.id.fix_reason)).setValueText("上期读数录错");
        click(rush.findViewById(R.id.submit_btn));
        // Submitting opens a confirm view inside the window, and its sure button is what sends
        // newRedMeterRed.
        click(rush.getWindow().getDecorView().findViewById(R.id.sure));
        StubBackend.Request post = backend.lastRequest("getway/readingCharge/bill/newRedMeterRed");
        assertNotNull(post);
        assertTrue(post.body, post.body.contains("\"accountId\":501") && post.body.contains("上期读数录错"));
        // After a successful post the screen returns RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(rush).getResultCode());
        assertTrue(rush.isFinishing());
    }

    @Test
    public void reasonEditorStartsFromTheReason() throws Exception {
        RushRedActivity rush = openRushRed("100");
        ((KeyValueView) rush.findViewById(R.id.remark_et)).setValueText("住户不在家");
        ((KeyValueView) rush.findViewById(R.id.fix_reason)).setValueText("上期读数录错");
        // The remark holds different text from the reason, so the check below can tell that the
        // editor was given the reason and not the remark.
        click(((KeyValueView) rush.findViewById(R.id.fix_reason)).getValueView());
        Intent edit = shadowOf(rush).getNextStartedActivity();
        // The editor receives the current reason as the content of an EditEntity under extra.DATA.
        assertEquals("上期读数录错", ((EditEntity) edit.getSerializableExtra("extra.DATA")).getContent());
    }

    @Test
    public void correctionWithoutReasonIsRefused() throws Exception {
        RushRedActivity rush = openRushRed("100");
        // No reason is set, but the trial still runs, so only the missing reason can block
        // submitting.
        click(rush.findViewById(R.id.shisuan));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        click(rush.findViewById(R.id.submit_btn));
        assertNotNull(findByText(rush.getWindow().getDecorView(), "请填写修正原因"));
        // The backend is new for each test, so a null last request proves no correction was
        // posted.
        assertNull(backend.lastRequest("getway/readingCharge/bill/newRedMeterRed"));
    }
}

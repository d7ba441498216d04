/*
 * Opens the check screen from the check list and exercises its submit rules. Submitting with no
 * result chosen is refused. A registered problem needs a solution before it is sent. A checked
 * collect item without a photo rule is added to the photo list. chooseResult is static and
 * package-visible, so ExecuteCheckJobsTest and OfflineUploadTest pick a result the same way.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.execute.CheckListActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Carrying out a check from the check list: a result is required, then the record is sent. */
@RunWith(RobolectricTestRunner.class)
public class ExecuteCheckTest extends CheckTestBase {

    /**
     * Opens the result picker from the status field, taps the item at index and confirms with the
     * positive button. The item is clicked with its own view, and with position and id both set to
     * index.
     */
    static void chooseResult(ExecuteCheckActivity activity, int index) throws Exception {
        click(activity.findViewById(R.id.kvv_status));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        // In these tests index 0 goes out as checkResult 1, and index 1 is chosen where a hidden
        // danger is described.
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the check list from the home page, then the check of the named customer's row. */
    private static ExecuteCheckActivity openCheck(String name) throws Exception {
        CheckListActivity list = Robolectric.buildActivity(CheckListActivity.class,
                openFromHome("Native.A10088?", CheckListActivity.class)).setup().get();
        idle();
        // The first page of the list's view pager holds the rows searched by name.
        tapRow(((ViewPager) list.findViewById(R.id.check_vp)).getChildAt(0), name);
        ExecuteCheckActivity activity = Robolectric.buildActivity(ExecuteCheckActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void submitNeedsAResultThenSendsTheRecord() throws Exception {
        customer(501, "李明", "M1001");
        grant("A10094", "A10095");
        // Same steps as openCheck, written out for this test.
        CheckListActivity list = Robolectric.buildActivity(CheckListActivity.class,
                openFromHome("Native.A10088?", CheckListActivity.class)).setup().get();
        idle();
        tapRow(((ViewPager) list.findViewById(R.id.check_vp)).getChildAt(0), "李明");
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        ExecuteCheckActivity activity = Robolectric.buildActivity(ExecuteCheckActivity.class, next).setup().get();
        idle();

        click(activity.findViewById(R.id.submit_btn));
        assertEquals("请选择安检结果", ShadowToast.getTextOfLatestToast());
        // Nothing may be sent while the result is missing.
        assertNull(backend.lastRequest("getway/check/checkExecute/checkExecute"));

        chooseResult(activity, 0);
        click(activity.findViewById(R.id.submit_btn));
        StubBackend.Request sent = backend.lastRequest("getway/check/checkExecute/checkExecute");
        assertNotNull(sent);
        // customerId 501 ties the record to the tapped row, and checkResult 1 comes from the first
        // result choice.
        assertTrue(sent.body, sent.body.contains("\"customerId\":501") && sent.body.contains("\"checkResult\":1"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Finishing after the success toast shows the screen closes once the record is accepted.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRegisteredProblemNeedsItsSolutionAndIsSent() throws Exception {
        Problem leak = new Problem();
        leak.setId(31L);
        leak.setParentId(0L);
        leak.setCustomName("漏气");
        leak.setValueType(0);
        leak.setSolveMode(5);
        leak.setUseGasType(1);
        leak.setCustomerId(0L);
        leak.setCheckUserId(1001L);
        // Stored with solve mode 5 and value type 0; the refusal below names the problem by its
        // custom name.
        dao().getProblemDao().insert(leak);
        customer(502, "王芳", "M1002");
        grant("A10094");
        ExecuteCheckActivity activity = openCheck("王芳");
        // The second result is chosen so the problem part is used, and the hidden-danger text is
        // typed next.
        chooseResult(activity, 1);
        ((EditText) activity.findViewById(R.id.hidden_danger_et)).setText("阀门处有味");
        click(activity.findViewById(R.id.submit_btn));
        assertEquals("请选择漏气的解决方式！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/check/checkExecute/checkExecute"));

        ((RadioButton) activity.findViewById(R.id.user_fee_rb)).setChecked(true);
        click(activity.findViewById(R.id.submit_btn));
        String body = backend.lastRequest("getway/check/checkExecute/checkExecute").body;
        // The sent body must carry the problem id 31, the user-fee solve value 1 and the
        // description.
        assertTrue(body, body.contains("\"checkFirstProblemId\":31") && body.contains("\"checkProblemSolve\":1")
                && body.contains("阀门处有味"));
    }

    @Test
    public void aCheckedCollectItemWithoutAPhotoRuleIsListedForPhotos() throws Exception {
        Collect meter = new Collect();
        meter.setId(41L);
        meter.setParentId(0L);
        meter.setCustomName("表具读数");
        meter.setValueType(1);
        meter.setUseGasType(1);
        meter.setCustomerId(0L);
        meter.setCheckUserId(1001L);
        dao().getCollectDao().insert(meter);
        customer(503, "周杰", "M1003");
        grant("A10094");
        ExecuteCheckActivity activity = openCheck("周杰");
        ((android.widget.CheckBox) findByText(activity.findViewById(R.id.collect_fragment), "表具读数")).setChecked(true);
        idle();
        // The photo list shows the item's name followed by a suffix, which is what an item without
        // a photo rule gets.
        assertNotNull(findByText(activity.findViewById(R.id.collect_recycler), "表具读数（不限）"));
    }
}

/*
 * Exercises the approval screens against a recorded backend: the engineering and charge lists,
 * their search screens, rejecting a charge, the approval menu filtered by grants, and the
 * approval-record list. Each test builds an activity, either from an intent that openFromHome or
 * an earlier screen produced, or from a bare builder. It idles, then asserts visible text and the
 * body of the last request sent to a named endpoint. The body checks are substring matches on JSON
 * text, so field order does not matter but each key and value must be written exactly as the
 * client sends them.
 */
package com.syrirel.gasmanager.modules.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.MaterialApproveTestBase;
import com.syrirel.gasmanager.modules.approve.charge.details.ChargeDetailsActivity;
import com.syrirel.gasmanager.modules.approve.charge.list.ChargeListActivity;
import com.syrirel.gasmanager.modules.approve.charge.search.ChargeSearchActivity;
import com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListActivity;
import com.syrirel.gasmanager.modules.approve.engineering.search.EngineerSearchActivity;
import com.syrirel.gasmanager.modules.approve.main.ApproveMainActivity;
import com.syrirel.gasmanager.modules.approve.record.ApproveRecordActivity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ApproveTest extends MaterialApproveTestBase {

    @Test
    public void engineeringListShowsTheBackEndsApprovals() {
        // The list is built from the intent the home route produced, not from a bare one, so every
        // extra that route sets reaches the list.
        Intent intent = openFromHome("Native.A10142?", EngineeringListActivity.class);
        Activity list = Robolectric.buildActivity(EngineeringListActivity.class, intent).setup().get();
        idle();
        View root = list.getWindow().getDecorView();
        assertNotNull(findByText(root, "李明"));
        assertNotNull(findByText(root, "编号:AZ20260002"));
        // The first load of the list must ask for page 1.
        assertTrue(backend.lastRequest("getway/install/approve/getInstallApprovePage").body.contains("\"page\":1"));
    }

    @Test
    public void rejectingAChargeSendsTheReason() throws Exception {
        Intent intent = openFromHome("Native.A10143?", ChargeListActivity.class);
        Activity list = Robolectric.buildActivity(ChargeListActivity.class, intent).setup().get();
        idle();
        clickRow(list.getWindow().getDecorView(), "赵强");
        // Tapping a row must start the details screen, and its intent is popped here to build it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChargeDetailsActivity.class.getName(), next.getComponent().getClassName());

        Activity details = Robolectric.buildActivity(ChargeDetailsActivity.class, next).setup().get();
        idle();
        assertEquals("赵强", ((TextView) details.findViewById(R.id.user_name)).getText().toString());
        // Both contract numbers of the record appear on one line, joined by a comma.
        assertEquals("HT001,HT002", ((TextView) details.findViewById(R.id.contract_number)).getText().toString());

        // Tapping refuse only opens the reason dialog.
        click(details.findViewById(R.id.refuse_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No doApprove request may go out before the dialog is confirmed.
        assertNull(backend.lastRequest("getway/install/approve/doApprove"));
        ((EditText) dialog.findViewById(R.id.reason)).setText("金额不符");
        click(dialog.findViewById(R.id.sure));
        String body = backend.lastRequest("getway/install/approve/doApprove").body;
        // The body is passed as the assertion message, so a failure prints the whole JSON. 601 is
        // the approval id of the row tapped in the list.
        assertTrue(body, body.contains("\"approveId\":601") && body.contains("\"resultRemark\":\"金额不符\""));
        assertTrue(details.isFinishing());
        // Confirming closes the details screen with RESULT_OK for the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    @Test
    public void engineerSearchSendsTheTypedText() throws Exception {
        // Unlike the first test, this list is built with no intent and still loads.
        Activity list = Robolectric.buildActivity(EngineeringListActivity.class).setup().get();
        idle();
        // clickMenuItem goes through the options menu, so action_search must be an options-menu
        // item of the list.
        shadowOf(list).clickMenuItem(R.id.action_search);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EngineerSearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(EngineerSearchActivity.class, next).setup().get();
        EditText field = search.findViewById(R.id.search_con);
        // The text has spaces on both sides. The assertion below expects queryField without them,
        // so the search trims its input.
        field.setText(" 李明 ");
        // Sends the keyboard's search action directly; no search button is tapped.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        String body = backend.lastRequest("getway/install/approve/getInstallApprovePage").body;
        // Only the opening "[1," of approveStatus is checked, so the rest of that array may hold
        // any values.
        assertTrue(body, body.contains("\"queryField\":\"李明\"") && body.contains("\"approveStatus\":[1,"));
        assertNotNull(findByText(search.getWindow().getDecorView(), "幸福路12号3单元"));
    }

    @Test
    public void approveMainOffersOnlyGrantedApprovals() throws Exception {
        // Only this one code is granted before the menu is built, so the menu is built knowing a
        // single approval right.
        grant("A10142");
        Activity main = Robolectric.buildActivity(ApproveMainActivity.class).setup().get();
        idle();
        View root = main.getWindow().getDecorView();
        // The entry without a grant is missing from the menu.
        assertNull(findByText(root, "财务审批"));
        // clickable resolves the label to the view that takes the tap.
        click(clickable(findByText(root, "工程审批")));
        assertEquals(EngineeringListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void approveRecordListsTheRecordsHandedOver() {
        // Two records: the first has a result and an operating user, the second only its step and
        // time. The declared type is ArrayList rather than List so that putExtra below takes its
        // Serializable overload.
        ArrayList<ProcessEntity> records = new Gson().fromJson(
                "[{\"stepId\":\"102\",\"recordType\":1,\"endTime\":1765700000000,\"result\":1,\"operateUser\":{\"name\":\"刘工\"}},"
                        + "{\"stepId\":\"103\",\"recordType\":1,\"endTime\":1765790000000}]",
                new TypeToken<ArrayList<ProcessEntity>>() {}.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApproveRecordActivity.class).putExtra("record", records);
        Activity screen = Robolectric.buildActivity(ApproveRecordActivity.class, intent).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();
        // Each of the two records shows its own step title, and the operator line appears for the
        // record that has an operateUser.
        assertNotNull(findByText(root, "审批记录"));
        assertNotNull(findByText(root, "现场踏勘审批"));
        assertNotNull(findByText(root, "方案设计审批"));
        assertNotNull(findByText(root, "业务处理人:刘工"));
    }

    @Test
    public void chargeSearchSendsTheTypedText() throws Exception {
        Activity list = Robolectric.buildActivity(ChargeListActivity.class).setup().get();
        idle();
        shadowOf(list).clickMenuItem(R.id.action_search);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChargeSearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(ChargeSearchActivity.class, next).setup().get();
        EditText field = search.findViewById(R.id.search_con);
        field.setText("赵强");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The charge search posts to its own page endpoint, and the typed text arrives as
        // queryField.
        String body = backend.lastRequest("getway/install/approve/getChargeApprovePage").body;
        assertTrue(body, body.contains("\"queryField\":\"赵强\""));
        assertNotNull(findByText(search.getWindow().getDecorView(), "收费金额¥"));
    }
}

/*
 * Covers two actions on the order manager's list for mission 702: voiding it with a reason, and
 * opening its finished check record. managedList opens the list through the home code and waits
 * for a known row before a test goes on. The void test checks the sheet's title, its hidden circle
 * view and the trimmed reason in the cancel request. The other test goes through a chooser of the
 * workers who hold the order.
 */
package com.syrirel.gasmanager.modules.order.ordermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.CheckAndWorkOrderTestBase;
import com.syrirel.gasmanager.modules.order.order_safecheck.OrderNewSafeCheckActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order manager's list: voiding an order, and opening a finished check order. */
@RunWith(RobolectricTestRunner.class)
public class OrderManageJobsTest extends CheckAndWorkOrderTestBase {
    @Override
    protected String data() {
        return "/backend-check-and-work-orders/manage";
    }

    private RecyclerView managedList() throws Exception {
        Activity activity = start(openFromHome("Native.A10115?", OrderManageActivity.class));
        RecyclerView list = activity.findViewById(R.id.order_recycle_view);
        // A known customer on the list shows the first answer has been bound before a row is used.
        assertNotNull(findByText(list, "郑云"));
        return list;
    }

    @Test
    public void voidingAnOrderSendsTheTypedReason() throws Exception {
        // The code is permitted before the list opens so the row's cancel button can be used.
        permit("A10122");
        RecyclerView list = managedList();
        // The cancel button id comes from the lc module's R, not the app's.
        click(list.getChildAt(0).findViewById(com.syrirel.gasmanager.lc.R.id.btn_cancel));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("作废", ((TextView) sheet.findViewById(R.id.title_name)).getText().toString());
        // The circle view is hidden for voiding, leaving only the reason field.
        assertEquals(View.GONE, sheet.findViewById(R.id.circle_view).getVisibility());
        ((EditText) sheet.findViewById(R.id.circle_et)).setText(" 客户已销户 ");
        // The reason is typed with spaces around it and must be sent trimmed, as the cancelReason
        // check shows.
        click(sheet.findViewById(R.id.done_tv));
        String body = backend.lastRequest("getway/order/missionOrder/cancelMission").body;
        assertTrue(body, body.contains("\"cancelReason\":\"客户已销户\"") && body.contains("\"missionId\":702"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The sheet is dismissed after a successful void.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void finishedCheckOrderOpensWithItsRecord() throws Exception {
        checkSettings();
        RecyclerView list = managedList();
        click(list.getChildAt(0));
        assertTrue(backend.lastRequest("getway/order/missionOrder/querySimpleOrderList").body.contains("702"));
        // two workers hold the order: the manager picks whose record to see, the leader marked
        ListView workers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 is the leader, labelled with a suffix; picking that worker opens the leader's
        // record.
        assertEquals("李工(负责人)", workers.getAdapter().getItem(1));
        workers.performItemClick(workers.getAdapter().getView(1, null, workers), 1, 1);
        idle();
        // The chooser starts the next screen from the list's activity, reached through the
        // RecyclerView's context.
        Intent next = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(OrderNewSafeCheckActivity.class.getName(), next.getComponent().getClassName());
        OrderNewSafeCheckActivity check = start(next);
        // The details request carries 8702, the record id of the chosen worker's entry, which
        // differs from mission id 702.
        assertTrue(backend.lastRequest("getway/order/missionOrder/findByOrderId").body.contains("8702"));
        assertEquals("已安检无问题", ((KeyValueView) check.findViewById(R.id.kvv_status)).getValueText().toString());
        assertEquals("灶具软管已更换", ((KeyValueView) check.findViewById(R.id.kvv_remark)).getValueText().toString());
    }
}

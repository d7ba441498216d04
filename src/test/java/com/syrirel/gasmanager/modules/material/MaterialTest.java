/*
 * Walks the material screens through the stub backend. The design bill list loads with type 0,
 * searches by keyword and opens design details. A receiver opens a receive bill and confirms it.
 * The material main screen opens the order list once both codes are granted. A creator first backs
 * out of voiding a return bill, then voids it. Every request check reads the body the stub
 * recorded for the path.
 */
package com.syrirel.gasmanager.modules.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.MaterialApproveTestBase;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.details.DesignMaterialDetailsActivity;
import com.syrirel.gasmanager.modules.material.details.MaterialDetailsActivity;
import com.syrirel.gasmanager.modules.material.details.MyMaterialDetailsActivity;
import com.syrirel.gasmanager.modules.material.main.MaterialMainActivity;
import com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialOrderListActivity;
import com.syrirel.gasmanager.modules.material.order.list.MaterialOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MaterialTest extends MaterialApproveTestBase {

    /**
     * The design list must ask for type 0, show the fixture's bill and creator, send the typed
     * keyword, and open the design details screen for a tapped row.
     */
    @Test
    public void materialOrderListShowsDesignBillsAndSearches() throws Exception {
        Intent intent = openFromHome("Native.A10212?", MaterialOrderListActivity.class);
        Activity list = Robolectric.buildActivity(MaterialOrderListActivity.class, intent).setup().get();
        idle();
        View root = list.getWindow().getDecorView();
        assertNotNull(findByText(root, "幸福小区安装 民用"));
        assertNotNull(findByText(root, "创建人:陈工"));
        assertTrue(backend.lastRequest("getway/v1/material/bill/design/page").body.contains("\"localType\":0"));

        ((EditText) list.findViewById(R.id.search_et)).setText("幸福");
        // The keyword only goes out when the confirm button is pressed; typing alone sends nothing
        // new.
        click(list.findViewById(R.id.confirm_btn));
        String body = backend.lastRequest("getway/v1/material/bill/design/page").body;
        assertTrue(body, body.contains("\"keyword\":\"幸福\""));

        // Taps a row by its text; the started intent shows which details screen that list opens.
        clickRow(root, "和平街改造");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DesignMaterialDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void receiverConfirmsMyReceiveBill() throws Exception {
        Intent intent = openFromHome("Native.A10213?", MyMaterialOrderListActivity.class);
        Activity list = Robolectric.buildActivity(MyMaterialOrderListActivity.class, intent).setup().get();
        idle();
        String body = backend.lastRequest("getway/v1/material/bill/receive/page").body;
        // The receive page request must carry the current user id 1001 together with type 1, so
        // the list shows only this receiver's receive bills.
        assertTrue(body, body.contains("\"currentUserId\":1001") && body.contains("\"localType\":1"));
        clickRow(list.getWindow().getDecorView(), "幸福小区安装");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MyMaterialDetailsActivity.class.getName(), next.getComponent().getClassName());

        // The details screen is built from the exact intent the list started, so it gets whatever
        // extras the list put there.
        Activity details = Robolectric.buildActivity(MyMaterialDetailsActivity.class, next).setup().get();
        idle();
        View root = details.getWindow().getDecorView();
        assertEquals("LL0001", ((TextView) details.findViewById(R.id.receive_num)).getText().toString());
        assertEquals("待领料员确认", ((TextView) details.findViewById(R.id.receive_status)).getText().toString());
        assertEquals("GC001", ((TextView) details.findViewById(R.id.project_num)).getText().toString());
        assertNotNull(findByText(root, "镀锌钢管"));
        View pass = details.findViewById(R.id.pass_btn);
        // The pass button must be shown on a bill waiting for the receiver's confirmation, while
        // the whole refuse area is GONE.
        assertTrue(pass.isShown());
        assertEquals(View.GONE, details.findViewById(R.id.refuse_parent).getVisibility());

        click(pass);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming goes through a dialog, and only its positive button sends the request.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The confirm body must name the bill as "t":81, and the screen closes after sending.
        assertTrue(backend.lastRequest("getway/v1/material/bill/receive/confirm").body.contains("\"t\":81"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void materialMainOpensTheOrderLists() throws Exception {
        // Both codes are granted before the main screen is built, so its entries are present at
        // layout time.
        grant("A10212", "A10213");
        Activity main = Robolectric.buildActivity(MaterialMainActivity.class).setup().get();
        idle();
        // Finds the entry by its text, taps the clickable view holding it, and expects the "my
        // orders" list to start.
        click(clickable(findByText(main.getWindow().getDecorView(), "我的物料单")));
        assertEquals(MyMaterialOrderListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void creatorVoidsAReturnBillNotYetStored() throws Exception {
        // the filter the return list hands over for a row (form 1: return bill)
        MaterialDetailsFilter filter = new MaterialDetailsFilter();
        // The form id set here comes back as the "t" value of the cancel request, 91 here.
        filter.setFormId(91L);
        filter.setBaseBillId(700L);
        // Form 1 marks a return bill, so the details screen hides the receive block, as checked
        // below.
        filter.setForm(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialDetailsActivity.class)
                .putExtra("detail_id", filter);
        Activity details = Robolectric.buildActivity(MaterialDetailsActivity.class, intent).setup().get();
        idle();
        assertEquals("TL0001", ((TextView) details.findViewById(R.id.return_num)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.receive_info).getVisibility());

        click(details.findViewById(R.id.refuse_btn));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button must close the dialog without sending a cancel request.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Nothing has been recorded for the cancel path, so lastRequest gives null.
        assertEquals(null, backend.lastRequest("getway/v1/material/bill/return/cancel"));
        click(details.findViewById(R.id.refuse_btn));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second try confirms, so the cancel request goes out with "t":91 from setFormId(91L),
        // and the screen finishes.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(backend.lastRequest("getway/v1/material/bill/return/cancel").body.contains("\"t\":91"));
        assertTrue(details.isFinishing());
    }
}

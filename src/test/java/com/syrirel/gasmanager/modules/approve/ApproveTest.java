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
import android.widget.EditText;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.MaterialApproveTestBase;
import com.syrirel.gasmanager.modules.approve.charge.details.ChargeDetailsActivity;
import com.syrirel.gasmanager.modules.approve.charge.list.ChargeListActivity;
import com.syrirel.gasmanager.modules.approve.engineering.list.EngineeringListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ApproveTest extends MaterialApproveTestBase {

    @Test
    public void engineeringListShowsTheBackEndsApprovals() {
        Intent intent = openFromHome("Native.A10142?", EngineeringListActivity.class);
        Activity list = Robolectric.buildActivity(EngineeringListActivity.class, intent).setup().get();
        idle();
        View root = list.getWindow().getDecorView();
        assertNotNull(findByText(root, "李明"));
        assertNotNull(findByText(root, "编号:AZ20260002"));
        assertTrue(backend.lastRequest("getway/install/approve/getInstallApprovePage").body.contains("\"page\":1"));
    }

    @Test
    public void rejectingAChargeSendsTheReason() throws Exception {
        Intent intent = openFromHome("Native.A10143?", ChargeListActivity.class);
        Activity list = Robolectric.buildActivity(ChargeListActivity.class, intent).setup().get();
        idle();
        click(rowOf(list.getWindow().getDecorView(), "赵强"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChargeDetailsActivity.class.getName(), next.getComponent().getClassName());

        Activity details = Robolectric.buildActivity(ChargeDetailsActivity.class, next).setup().get();
        idle();
        assertEquals("赵强", ((TextView) details.findViewById(R.id.user_name)).getText().toString());
        assertEquals("HT001,HT002", ((TextView) details.findViewById(R.id.contract_number)).getText().toString());

        click(details.findViewById(R.id.refuse_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(backend.lastRequest("getway/install/approve/doApprove"));
        ((EditText) dialog.findViewById(R.id.reason)).setText("金额不符");
        click(dialog.findViewById(R.id.sure));
        String body = backend.lastRequest("getway/install/approve/doApprove").body;
        assertTrue(body, body.contains("\"approveId\":601") && body.contains("\"resultRemark\":\"金额不符\""));
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }
}

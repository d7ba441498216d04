/*
 * Drives ModifyUserInformationActivity for customer 501 through two presses of the done menu item.
 * The first press, with the phone left empty, must show a toast and send nothing. The second,
 * after a phone and an address are typed, must send both to updateBathCustomer, report success,
 * store the new phone on the customer's row and close the screen.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Modifying a checked customer's phone and address: an empty phone is refused, the change is sent and stored. */
@RunWith(RobolectricTestRunner.class)
public class ModifyUserInformationTest extends CheckTestBase {

    @Test
    public void sendsTheChangedContactAndStoresIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyUserInformationActivity.class);
        // The customer row is handed over as the CHECK_USER extra, the same key the offline test
        // uses to open the check screen.
        intent.putExtra("CHECK_USER", customer(501, "李明", "M1001"));
        ModifyUserInformationActivity activity = Robolectric.buildActivity(ModifyUserInformationActivity.class, intent).setup().get();
        idle();
        shadowOf(activity).clickMenuItem(R.id.menu_done);
        assertEquals("联系电话不能为空！", ShadowToast.getTextOfLatestToast());
        // Null means the refusal happened before any request was made.
        assertNull(backend.lastRequest("getway/check/checkExecute/updateBathCustomer"));

        ((EditText) activity.findViewById(R.id.phone_tv)).setText("13800001111");
        ((EditText) activity.findViewById(R.id.address_tv)).setText("幸福小区2-1-201");
        shadowOf(activity).clickMenuItem(R.id.menu_done);
        idle();
        StubBackend.Request sent = backend.lastRequest("getway/check/checkExecute/updateBathCustomer");
        assertNotNull(sent);
        assertTrue(sent.body, sent.body.contains("\"customerMobile\":\"13800001111\"") && sent.body.contains("幸福小区2-1-201"));
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
        // Read from the table, so the change is shown to be stored locally as well as sent.
        assertEquals("13800001111", dao().getCheckUserTableDao().load(501L).getCustomerMobile());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks the customer-information form. It is built from a ChangeUserInfoEntity passed as an
 * intent extra under ChangeUserInfoActivity.CHANGE_USER_INFO. The name and address fields must
 * show the entity's values. After a new phone number is typed and save is tapped, the saveCustomer
 * request must carry that number and the entity's task id 11, and the screen must finish. The
 * request is read right after the tap, with no wait for it.
 */
package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.change.ChangeUserInfoActivity;
import com.syrirel.gasmanager.modules.installation.change.ChangeUserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the customer's information: the form shows the customer and sends what was typed. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserInfoTest extends InstallTestBase {

    @Test
    public void savesTheTypedPhone() throws Exception {
        ChangeUserInfoEntity info = new ChangeUserInfoEntity();
        info.setId(31L);
        info.setTaskId(11L);
        info.setName("李明");
        info.setMobile("13800000001");
        info.setPapersNo("510100199001010011");
        info.setUseGasAddress("幸福路12号");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeUserInfoActivity.class)
                .putExtra(ChangeUserInfoActivity.CHANGE_USER_INFO, info);
        ChangeUserInfoActivity screen = Robolectric.buildActivity(ChangeUserInfoActivity.class, intent).setup().get();
        idle();
        assertEquals("李明", ((EditText) screen.findViewById(R.id.user_name)).getText().toString());
        assertEquals("幸福路12号", ((EditText) screen.findViewById(R.id.user_address)).getText().toString());

        ((EditText) screen.findViewById(R.id.phone_number)).setText("13900000009");
        click(screen.findViewById(R.id.save_btn));
        StubBackend.Request saved = backend.lastRequest("getway/install/customer/saveCustomer");
        assertNotNull(saved);
        assertTrue(saved.body, saved.body.contains("13900000009") && saved.body.contains("\"taskId\":11"));
        assertTrue(screen.isFinishing());
    }
}

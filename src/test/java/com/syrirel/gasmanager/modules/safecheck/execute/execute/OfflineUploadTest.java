/*
 * Makes the server unreachable, then changes a customer's phone and submits a check. This leaves
 * one queued contact change and one check post waiting to upload. The test then points back at the
 * live stub backend and starts UploadOfflineService once. It expects the contact change to be sent
 * before the check, the change queue to be emptied and the post to be marked uploaded.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckModeEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.ModifyUserInformationActivity;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Work done without a connection is kept in the dao tables, and UploadOfflineService sends it later. */
@RunWith(RobolectricTestRunner.class)
public class OfflineUploadTest extends CheckTestBase {

    /**
     * Moves both base and file URL to url and refreshes RetrofitService so later requests use it.
     * The test calls this before and after the offline part.
     */
    private static void pointAt(String url) {
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(url);
        config.setFileUrl(url);
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
    }

    @Test
    public void changedContactAndCheckAreKeptThenUploadedInOrder() throws Exception {
        StubBackend down = StubBackend.start(Files.createTempDirectory("down"), 0);
        // Stopped straight after starting, so its URL names a server that no longer answers.
        down.stop();
        pointAt(down.baseUrl());
        grant("A10095");
        CheckUserTable customer = customer(501, "李明", "M1001");

        Intent modify = new Intent(RuntimeEnvironment.getApplication(), ModifyUserInformationActivity.class);
        modify.putExtra("CHECK_USER", customer);
        ModifyUserInformationActivity info = Robolectric.buildActivity(ModifyUserInformationActivity.class, modify).setup().get();
        ((EditText) info.findViewById(R.id.phone_tv)).setText("13800001111");
        shadowOf(info).clickMenuItem(R.id.menu_done);
        idle();
        // With no server, the change is queued as one customer-info row, while the customer's own
        // row already shows the new phone.
        assertEquals(1, dao().getCheckCustomerInfoTableDao().count());
        assertEquals("13800001111", dao().getCheckUserTableDao().load(501L).getCustomerMobile());

        Intent check = new Intent(RuntimeEnvironment.getApplication(), ExecuteCheckActivity.class);
        check.putExtra("CHECK_USER", customer);
        ExecuteCheckActivity activity = Robolectric.buildActivity(ExecuteCheckActivity.class, check).setup().get();
        ExecuteCheckTest.chooseResult(activity, 0);
        click(activity.findViewById(R.id.submit_btn));
        List<ExecutePostTable> saved = dao().getExecutePostTableDao().loadAll();
        assertEquals(1, saved.size());
        // The check is stored as a post in TOUPLOAD mode instead of being sent.
        assertEquals(Integer.valueOf(CheckModeEnum.TOUPLOAD.getValue()), saved.get(0).getMode());

        pointAt(backend.baseUrl());
        // Creates the service and delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(UploadOfflineService.class).create().startCommand(0, 1);
        idle();
        List<String> paths = new ArrayList<>();
        for (StubBackend.Request r : backend.requests()) paths.add(r.path);
        // The contact change must be the very first request, and the check must come after it.
        assertTrue(paths.toString(), paths.indexOf("getway/check/checkExecute/updateBathCustomer") == 0
                && paths.indexOf("getway/check/checkExecute/checkExecute") > 0);
        assertTrue(backend.lastRequest("getway/check/checkExecute/checkExecute").body.contains("\"customerId\":501"));
        assertEquals(0, dao().getCheckCustomerInfoTableDao().count());
        // Cleared before reloading the post, whose mode the upload changed.
        dao().clear();
        assertEquals(Integer.valueOf(CheckModeEnum.UPLOADED.getValue()), dao().getExecutePostTableDao().loadAll().get(0).getMode());
    }
}

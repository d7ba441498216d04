package com.syrirel.gasmanager.modules.safecheck.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import backend.StubBackend;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.execute.record.CheckRecordActivity;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A customer's check records: the last check's worker, result and remarks. */
@RunWith(RobolectricTestRunner.class)
public class CheckRecordTest extends CheckTestBase {

    @Test
    public void showsTheCustomersLastCheck() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckRecordActivity.class);
        intent.putExtra("CHECK_RECORD_USER", 501L);
        CheckRecordActivity activity = Robolectric.buildActivity(CheckRecordActivity.class, intent).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/check/checkExecute/findCheckRecord");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"customerId\":501"));
        View page = activity.findViewById(R.id.container);
        assertNotNull(findByText(page, "张伟"));
        assertNotNull(findByText(page, "已安检无问题"));
        assertNotNull(findByText(page, "灶具正常"));
    }

    /** An older record kept without the customer's snapshot still shows its card. */
    @Test
    public void showsARecordKeptWithoutTheCustomersSnapshot() throws Exception {
        Path dir = Files.createTempDirectory("records");
        Path reply = dir.resolve("getway/check/checkExecute/findCheckRecord.json");
        Files.createDirectories(reply.getParent());
        Files.writeString(reply, "{\"total\":1,\"data\":[{\"id\":9002,\"customerId\":501,\"checkUserName\":\"张伟\","
                + "\"checkTime\":1773100800000,\"checkResult\":1,\"remarks\":\"灶具正常\"}]}");
        StubBackend old = StubBackend.start(dir, 0);
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(old.baseUrl());
        config.setFileUrl(old.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckRecordActivity.class);
        intent.putExtra("CHECK_RECORD_USER", 501L);
        CheckRecordActivity activity = Robolectric.buildActivity(CheckRecordActivity.class, intent).setup().get();
        idle();
        old.stop();
        View page = activity.findViewById(R.id.container);
        assertNotNull(findByText(page, "张伟"));
        assertNotNull(findByText(page, "灶具正常"));
    }

    /** A record's document whose download ends after the user has left the screen opens nothing there. */
    @Test
    public void aDownloadEndingAfterTheScreenIsLeftOpensNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Path dir = Files.createTempDirectory("records");
        StubBackend server = StubBackend.start(dir, 0);
        String url = server.baseUrl() + "files/record-notice.pdf";
        Path reply = dir.resolve("getway/check/checkExecute/findCheckRecord.json");
        Files.createDirectories(reply.getParent());
        Files.writeString(reply, "{\"total\":1,\"data\":[{\"id\":9003,\"customerId\":501,\"checkUserName\":\"张伟\","
                + "\"checkTime\":1773100800000,\"checkResult\":1,\"checkPhotoSignFiles\":[{\"fileName\":\"整改通知.pdf\",\"httpUrl\":\"" + url + "\"}]}]}");
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(server.baseUrl());
        config.setFileUrl(server.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckRecordActivity.class);
        intent.putExtra("CHECK_RECORD_USER", 501L);
        ActivityController<CheckRecordActivity> page = Robolectric.buildActivity(CheckRecordActivity.class, intent).setup();
        idle();
        GridView grid = page.get().findViewById(R.id.container).findViewById(R.id.attach_grid);
        click(grid.getChildAt(0).findViewById(R.id.file_view));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the confirm runs: the download's answers wait on the main looper till the screen is gone.
        shadowOf(Looper.getMainLooper()).runOneTask();
        page.pause().stop().destroy();
        Progress progress = OkDownload.getInstance().getTask(url).progress;
        for (int i = 0; i < 100 && progress.status != Progress.FINISH; i++) Thread.sleep(50);
        idle();
        server.stop();
        assertEquals(Progress.FINISH, progress.status);
        assertNull(shadowOf(page.get()).getNextStartedActivity());
    }
}

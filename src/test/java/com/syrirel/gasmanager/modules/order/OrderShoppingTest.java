package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.shopping.OrderShoppingActivity;
import com.syrirel.gasmanager.modules.order.shopping.beganinstall.BeganInstallActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A shop order: locked until the installation is started, then finished with a submit. */
@RunWith(RobolectricTestRunner.class)
public class OrderShoppingTest extends OrderTestBase {
    @Test
    public void startingTheInstallationUnlocksSubmitting() throws Exception {
        Intent next = OrderBusinessTest.openRow(3, "周杰");
        assertEquals(OrderShoppingActivity.class.getName(), next.getComponent().getClassName());
        OrderShoppingActivity shop = start(next);
        assertFalse(shop.findViewById(R.id.submit_btn).isEnabled());

        click(shop.findViewById(R.id.begin_install));
        Intent begin = shadowOf(shop).getNextStartedActivityForResult().intent;
        assertEquals(BeganInstallActivity.class.getName(), begin.getComponent().getClassName());
        BeganInstallActivity install = start(begin);
        click(install.findViewById(R.id.submit_btn));
        StubBackend.Request started = backend.lastRequest("getway/mission/mallMissionOrder/install");
        assertTrue(started.body, started.body.contains("\"missionOrderId\":503") && started.body.contains("installTime"));
        assertEquals("开始安装", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(install).getResultCode());

        shadowOf(shop).receiveResult(begin, Activity.RESULT_OK, shadowOf(install).getResultIntent());
        idle();
        assertTrue(((TextView) shop.findViewById(R.id.began_time)).getText().toString().startsWith("开始时间:20"));
        assertTrue(shop.findViewById(R.id.submit_btn).isEnabled());
        click(shop.findViewById(R.id.submit_btn));
        StubBackend.Request sent = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertTrue(sent.body, sent.body.contains("\"orderId\":504") && sent.body.contains("\"dealType\":1"));
        assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());
    }

    @Test
    public void aPhotoTheServerRefusesDoesNotStartTheInstallation() throws Exception {
        BeganInstallActivity install = start(new Intent(RuntimeEnvironment.getApplication(), BeganInstallActivity.class)
                .putExtra("id", 503L));
        // a picture from the album; the back end has no upload answer, so the upload is refused
        GridView grid = install.findViewById(R.id.began_photo);
        Thread.sleep(550);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, grid.getAdapter().getItemId(0));
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        Intent pick = shadowOf(install).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("install", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        shadowOf(install).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        click(install.findViewById(R.id.submit_btn));
        assertNull(backend.lastRequest("getway/mission/mallMissionOrder/install"));
        assertNotEquals(Activity.RESULT_OK, shadowOf(install).getResultCode());
    }
}

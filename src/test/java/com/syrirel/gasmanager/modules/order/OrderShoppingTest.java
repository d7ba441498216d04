/*
 * Walks a shop order from the business list: submitting stays disabled until the installation is
 * started. The start is done on a separate screen, which sends the install request with the
 * mission order id and hands a result back. Once that result is received, the shop screen shows a
 * start time, enables submit, and submits the order.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.shopping.OrderShoppingActivity;
import com.syrirel.gasmanager.modules.order.shopping.beganinstall.BeganInstallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A shop order: locked until the installation is started, then finished with a submit. */
@RunWith(RobolectricTestRunner.class)
public class OrderShoppingTest extends OrderTestBase {
    @Test
    public void startingTheInstallationUnlocksSubmitting() throws Exception {
        // Row 3 must open the shop screen; the class check fails early if the list routes it
        // elsewhere.
        Intent next = OrderBusinessTest.openRow(3, "周杰");
        assertEquals(OrderShoppingActivity.class.getName(), next.getComponent().getClassName());
        OrderShoppingActivity shop = start(next);
        // Submit starts disabled, so clicking it here could send nothing.
        assertFalse(shop.findViewById(R.id.submit_btn).isEnabled());

        click(shop.findViewById(R.id.begin_install));
        // The install screen is started for a result, so the test builds it from that exact
        // intent.
        Intent begin = shadowOf(shop).getNextStartedActivityForResult().intent;
        assertEquals(BeganInstallActivity.class.getName(), begin.getComponent().getClassName());
        BeganInstallActivity install = start(begin);
        click(install.findViewById(R.id.submit_btn));
        StubBackend.Request started = backend.lastRequest("getway/mission/mallMissionOrder/install");
        // The install request carries missionOrderId 503 and an installTime, while the final
        // submit below uses orderId 504. The two ids are separate fields.
        assertTrue(started.body, started.body.contains("\"missionOrderId\":503") && started.body.contains("installTime"));
        assertEquals("开始安装", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(install).getResultCode());

        // Robolectric does not route results between separately built activities, so the install
        // screen's result intent is handed to the shop screen by hand.
        shadowOf(shop).receiveResult(begin, Activity.RESULT_OK, shadowOf(install).getResultIntent());
        idle();
        // Only the "开始时间:20" prefix is checked, because the time shown is taken from the clock.
        assertTrue(((TextView) shop.findViewById(R.id.began_time)).getText().toString().startsWith("开始时间:20"));
        assertTrue(shop.findViewById(R.id.submit_btn).isEnabled());
        click(shop.findViewById(R.id.submit_btn));
        StubBackend.Request sent = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertTrue(sent.body, sent.body.contains("\"orderId\":504") && sent.body.contains("\"dealType\":1"));
        // After a successful submit, the shop screen also sets RESULT_OK for whoever opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());
    }
}

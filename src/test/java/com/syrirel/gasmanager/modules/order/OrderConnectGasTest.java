/*
 * Opens the connect-gas screen for one order and checks that it loads the order from the stub back
 * end and shows its head. It then submits and checks both the request and that the screen
 * finishes.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Connecting gas from an order: the order's details load and submitting sends them back. */
@RunWith(RobolectricTestRunner.class)
public class OrderConnectGasTest extends OrderTestBase {
    /**
     * Points the stub back end at the /backend-order-kinds data folder for this class.
     */
    @Override
    protected String data() {
        return "/backend-order-kinds";
    }

    @Test
    public void orderLoadsAndSubmitSendsTheConnection() throws Exception {
        // The screen takes its order id from an OrderExtraGoblin passed under EXTRA_GOBLIN.
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setOrderId(8801L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConnectGasActivity.class)
                .putExtra("EXTRA_GOBLIN", goblin);
        // Built with Robolectric.buildActivity and setup(), which runs create, start and resume.
        // The test then idles so the load request is made.
        Activity activity = Robolectric.buildActivity(OrderConnectGasActivity.class, intent).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/findByOrderId");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("8801"));
        // the head names the order's acceptName as its 受理人
        assertNotNull(findByText(activity.findViewById(R.id.banner), "受理人：李工"));

        Thread.sleep(550);
        View submit = activity.findViewById(R.id.submit_btn);
        // performClick returns true only if a click listener is set. The submit sends orderId 8801
        // with dealType 1 and finishes the screen.
        assertTrue(submit.performClick());
        idle();
        request = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"orderId\":8801") && request.body.contains("\"dealType\":1"));
        assertTrue(activity.isFinishing());
    }
}

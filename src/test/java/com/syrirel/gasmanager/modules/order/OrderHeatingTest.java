/*
 * Drives the heating-check order screen under Robolectric against the stubbed back end, with order
 * id 8803 handed in through the EXTRA_GOBLIN extra. The screen loads the order on start, refuses a
 * submit while the agreement box is unticked, and sends SubmitOrder once it is ticked. Each step
 * is judged by the last request recorded on the matching back-end path.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.order_heating.OrderHeatingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A heating check order: submitting without agreeing to the agreement is refused; agreed, it is sent. */
@RunWith(RobolectricTestRunner.class)
public class OrderHeatingTest extends OrderTestBase {
    @Override
    protected String data() {
        // Each order-kind test returns its own folder under /backend-order-kinds here; the list
        // and home tests keep the base class's choice.
        return "/backend-order-kinds/heating";
    }

    @Test
    public void agreementIsRequiredThenTheCheckIsSubmitted() throws Exception {
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setOrderId(8803L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderHeatingActivity.class)
                .putExtra("EXTRA_GOBLIN", goblin);
        Activity activity = Robolectric.buildActivity(OrderHeatingActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/order/missionOrder/findByOrderId"));

        click(activity.findViewById(R.id.submit_btn));
        // The refusal shows only as the absence of a SubmitOrder request, so this check must come
        // before the ticked submit, which would make one appear.
        assertNull(backend.lastRequest("getway/order/missionOrder/SubmitOrder"));

        ((CheckBox) activity.findViewById(R.id.sign_cb)).setChecked(true);
        click(activity.findViewById(R.id.submit_btn));
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(request);
        // The body is matched as text, so "\"orderId\":8803" needs the exact key spelling and no
        // space after the colon. The body itself is the failure message, so a mismatch prints what
        // was actually sent.
        assertTrue(request.body, request.body.contains("\"orderId\":8803") && request.body.contains("\"agreeHeatingAgreement\":true")
                && request.body.contains("\"dealType\":1"));
    }
}

/*
 * Checks the indoor-install order screen opened with order id 8805: it loads the order, refuses a
 * submit while the install result is empty, and submits once a result is filled in. The result is
 * never typed into the screen. Tapping the field's value starts the common editor, and the test
 * then posts the EditEntity on RxEventBus itself. Submitting also closes the screen, which the
 * last check relies on.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.order.install_indoor.OrderIndoorActivity;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An indoor install order: an empty install result is refused; written on the editor, it is submitted. */
@RunWith(RobolectricTestRunner.class)
public class OrderIndoorTest extends OrderTestBase {
    @Override
    protected String data() {
        return "/backend-order-kinds/indoor";
    }

    @Test
    public void emptyResultIsRefusedThenTheInstallIsSubmitted() throws Exception {
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setOrderId(8805L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderIndoorActivity.class)
                .putExtra("EXTRA_GOBLIN", goblin);
        Activity activity = Robolectric.buildActivity(OrderIndoorActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/order/missionOrder/findByOrderId"));

        click(activity.findViewById(R.id.submit_btn));
        assertNull(backend.lastRequest("getway/order/missionOrder/SubmitOrder"));

        // the result is written on the common editor, which posts it back
        KeyValueView result = activity.findViewById(R.id.order_deal_et);
        // The tap comes before the post so the screen is in the state the editor's reply expects.
        // The same req value 1000 is used for the editor field in the repair and survey tests.
        click(result.getValueView());
        EditEntity edited = new EditEntity();
        edited.setReq(1000L);
        edited.setContent("灶具已安装");
        RxEventBus.post(edited);
        idle();
        // Reading the field back proves the posted entry reached this view before submit is
        // pressed, so a failing submit check below is not just a lost event.
        assertEquals("灶具已安装", result.getValueText().toString());

        click(activity.findViewById(R.id.submit_btn));
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(request);
        // The written text is matched as it was posted, alongside the order id and dealType 1 in
        // the same body.
        assertTrue(request.body, request.body.contains("\"orderId\":8805") && request.body.contains("灶具已安装")
                && request.body.contains("\"dealType\":1"));
        // A finishing activity shows the submit was accepted and the screen left, not merely that
        // a request went out.
        assertTrue(activity.isFinishing());
    }
}

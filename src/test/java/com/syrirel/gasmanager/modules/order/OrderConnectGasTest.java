package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Connecting gas from an order: the order's details load and submitting sends them back. */
@RunWith(RobolectricTestRunner.class)
public class OrderConnectGasTest extends OrderTestBase {
    @Rule
    public final TestName test = new TestName();

    @Override
    protected String data() {
        // the hazard case reads an order with hazard options and has no submit answer
        return test.getMethodName().startsWith("hazard") ? "/backend-order-kinds/connectgas" : "/backend-order-kinds";
    }

    @Test
    public void orderLoadsAndSubmitSendsTheConnection() throws Exception {
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setOrderId(8801L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConnectGasActivity.class)
                .putExtra("EXTRA_GOBLIN", goblin);
        Activity activity = Robolectric.buildActivity(OrderConnectGasActivity.class, intent).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/findByOrderId");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("8801"));
        // the head names the order's acceptName as its 受理人
        assertNotNull(findByText(activity.findViewById(R.id.banner), "受理人：李工"));

        Thread.sleep(550);
        View submit = activity.findViewById(R.id.submit_btn);
        assertTrue(submit.performClick());
        idle();
        request = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"orderId\":8801") && request.body.contains("\"dealType\":1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hazardOptionsStayAfterAFailedSave() throws Exception {
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setOrderId(8801L);
        Activity activity = Robolectric.buildActivity(OrderConnectGasActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderConnectGasActivity.class).putExtra("EXTRA_GOBLIN", goblin)).setup().get();
        idle();
        click(activity.findViewById(R.id.save_btn));
        StubBackend.Request saved = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertTrue(saved.body, saved.body.contains("管道漏气") && !saved.body.contains("阀门损坏"));
        assertFalse(activity.isFinishing());

        click(((KeyValueView) activity.findViewById(R.id.safe_tv)).getValueView());
        RecyclerView sections = ShadowDialog.getLatestDialog().findViewById(R.id.gas_recycler);
        sections.measure(0, 0);
        sections.layout(0, 0, 480, 1600);
        assertNotNull(findByText(sections, "管道漏气"));
        assertNotNull(findByText(sections, "阀门损坏"));
    }
}

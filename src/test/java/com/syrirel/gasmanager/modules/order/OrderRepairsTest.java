package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.order.order_repairs.OrderRepairsActivity;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A repair order: an empty outcome text is refused; the chosen outcome and text are submitted. */
@RunWith(RobolectricTestRunner.class)
public class OrderRepairsTest extends OrderTestBase {
    @Override
    protected String data() {
        return "/backend-order-kinds/repairs";
    }

    @Test
    public void emptyOutcomeIsRefusedAndChosenOutcomeIsSubmitted() throws Exception {
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setOrderId(8802L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRepairsActivity.class)
                .putExtra("EXTRA_GOBLIN", goblin);
        Activity activity = Robolectric.buildActivity(OrderRepairsActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/order/missionOrder/findByOrderId"));

        click(activity.findViewById(R.id.submit_btn));
        assertNull(backend.lastRequest("getway/order/missionOrder/SubmitOrder"));

        // the outcome: "到访不遇" from the single-choice sheet
        click(activity.findViewById(R.id.order_tv));
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.item_recycler);
        items.measure(0, 0);
        items.layout(0, 0, 480, 800);
        ViewGroup row = (ViewGroup) items.getChildAt(1);
        View item = row.findViewById(R.id.item_tv);
        assertEquals("到访不遇", ((TextView) item).getText().toString());
        click(item);
        assertEquals("到访不遇", ((KeyValueView) activity.findViewById(R.id.order_tv)).getValueText().toString());

        // the outcome text is written on the common editor, which posts it back
        click(((KeyValueView) activity.findViewById(R.id.order_deal_et)).getValueView());
        assertEquals(EditCommonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        StubBackend.Request request = submitWithOutcomeText(activity, "用户不在家");
        assertTrue(request.body, request.body.contains("\"orderExecute\":1") && request.body.contains("用户不在家"));
    }

    @Test
    public void theLoadedOutcomeIsSubmittedWhenNotChosenAgain() throws Exception {
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setOrderId(8802L);
        Activity activity = Robolectric.buildActivity(OrderRepairsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderRepairsActivity.class).putExtra("EXTRA_GOBLIN", goblin)).setup().get();
        idle();
        assertEquals("拒绝入户", ((KeyValueView) activity.findViewById(R.id.order_tv)).getValueText().toString());
        StubBackend.Request request = submitWithOutcomeText(activity, "用户拒绝");
        assertTrue(request.body, request.body.contains("\"orderExecute\":2"));
    }

    /** Posts text as the outcome written on the common editor, submits, and returns the submit request. */
    private StubBackend.Request submitWithOutcomeText(Activity activity, String text) throws Exception {
        EditEntity edited = new EditEntity();
        edited.setReq(1000L);
        edited.setContent(text);
        RxEventBus.post(edited);
        idle();
        click(activity.findViewById(R.id.submit_btn));
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(request);
        return request;
    }
}

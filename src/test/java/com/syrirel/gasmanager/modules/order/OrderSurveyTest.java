/*
 * Checks the survey order screen opened with order id 8804: it loads the order, takes the survey
 * result from the common editor, and submits. The result reaches the screen as an EditEntity
 * posted on RxEventBus after the field is tapped. A successful submit closes the screen.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.order.install_survey.OrderSurveyActivity;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A survey order: the survey result written on the common editor is submitted with the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderSurveyTest extends OrderTestBase {
    @Override
    protected String data() {
        return "/backend-order-kinds/survey";
    }

    @Test
    public void surveyResultIsSubmittedWithTheOrder() throws Exception {
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setOrderId(8804L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSurveyActivity.class)
                .putExtra("EXTRA_GOBLIN", goblin);
        Activity activity = Robolectric.buildActivity(OrderSurveyActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/order/missionOrder/findByOrderId"));

        // the result is written on the common editor, which posts it back
        KeyValueView result = activity.findViewById(R.id.reconnaissance_result);
        // The field is tapped before the post, as a user would open the editor first; the posted
        // entry then fills this same field.
        click(result.getValueView());
        EditEntity edited = new EditEntity();
        edited.setReq(1000L);
        edited.setContent("具备通气条件");
        RxEventBus.post(edited);
        idle();
        // The field is read back before submitting, so a lost event fails here and not in the body
        // check.
        assertEquals("具备通气条件", result.getValueText().toString());

        click(activity.findViewById(R.id.submit_btn));
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(request);
        // The body must carry the written result and surveyId 1001, which the test never sets,
        // besides order id 8804.
        assertTrue(request.body, request.body.contains("\"orderId\":8804") && request.body.contains("具备通气条件")
                && request.body.contains("\"surveyId\":1001"));
        // isFinishing confirms the screen closed after the submit was accepted.
        assertTrue(activity.isFinishing());
    }
}

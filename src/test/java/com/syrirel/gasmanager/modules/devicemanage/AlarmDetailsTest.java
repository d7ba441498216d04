/*
 * Builds an alarm message, checks that MessageHelper routes it to AlarmDetailsActivity, and opens
 * that screen from the returned intent. It then checks that the screen asked the back end for the
 * message's business id and shows the fields of the record that came back.
 */
package com.syrirel.gasmanager.modules.devicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.devicemanage.alarm.details.AlarmDetailsActivity;
import com.syrirel.gasmanager.modules.message.MessageHelper;
import com.syrirel.gasmanager.modules.message.entities.MessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An alarm message opens the alarm's details, which show the back end's record. */
@RunWith(RobolectricTestRunner.class)
public class AlarmDetailsTest extends DeviceTestBase {
    @Test
    public void alarmMessageShowsTheAlarm() throws Exception {
        MessageBody message = new MessageBody();
        // getMessageIntent picks the screen from the message type. This test expects type 107 to
        // pick AlarmDetailsActivity.
        message.setMessageType(107);
        message.setRecevier(1001L);
        // 66 is the id expected as "id":66 in the body of the detail request.
        message.setBussinessId(66L);
        Intent intent = MessageHelper.getMessageIntent(RuntimeEnvironment.getApplication(), message);
        assertEquals(AlarmDetailsActivity.class.getName(), intent.getComponent().getClassName());
        AlarmDetailsActivity activity = Robolectric.buildActivity(AlarmDetailsActivity.class, intent).setup().get();
        idle();
        // lastRequest gives the most recent request to this path. Its body is the JSON text that
        // the screen sent.
        String body = backend.lastRequest("getway/readingCharge/errorReport/getErrorDetail").body;
        // Passing body as the message puts the request the screen actually sent into the failure
        // report.
        assertTrue(body, body.contains("\"id\":66"));
        // These expected texts come from the back end's answer to the detail request for record
        // 66.
        assertEquals("JF0066", text(activity, R.id.fee_code));
        assertEquals("燃气泄漏", text(activity, R.id.alarm_type));
        assertEquals("开阀", text(activity, R.id.valve_status));
        assertEquals("欠压", text(activity, R.id.batter_level));
        // The risk level view must be shown for this record.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.risk_level).getVisibility());
    }

    private static String text(AlarmDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

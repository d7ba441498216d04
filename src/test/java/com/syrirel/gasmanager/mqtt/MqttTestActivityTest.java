/*
 * Opens MqttTestActivity directly through Robolectric and checks its title and its start and send
 * buttons, that tapping start and send leaves the screen open, and that the back button finishes
 * it.
 */
package com.syrirel.gasmanager.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.syrirel.gasmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nothing in the app opens this screen and its start/send buttons do nothing: it opens, shows its views, back closes it. */
@RunWith(RobolectricTestRunner.class)
public class MqttTestActivityTest {
    @Test
    public void opensAndBackCloses() throws Exception {
        MqttTestActivity a = Robolectric.buildActivity(MqttTestActivity.class).setup().get();
        assertEquals("mqtt-test", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertTrue(a.findViewById(R.id.start).isShown() && a.findViewById(R.id.send).isShown());
        click(a, R.id.start);
        click(a, R.id.send);
        // Neither start nor send ended the activity, so the finishing checked next is caused by
        // the back button alone.
        assertFalse(a.isFinishing());
        click(a, R.id.back_btn);
        assertTrue(a.isFinishing());
    }

    private static void click(MqttTestActivity a, int id) throws InterruptedException {
        // The real 550 ms wait keeps successive taps more than half a second apart on the wall
        // clock, and idling the main looper afterwards runs whatever the click posted before the
        // next check.
        Thread.sleep(550);
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.syrirel.gasmanager.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        a.findViewById(R.id.start).performClick();
        Thread.sleep(550);
        a.findViewById(R.id.send).performClick();
        assertFalse(a.isFinishing());
        Thread.sleep(550);
        a.findViewById(R.id.back_btn).performClick();
        assertTrue(a.isFinishing());
    }
}

/*
 * Drives FlutterBoost's open call with the native route codes the Flutter home page uses. Each
 * code must start its expected activity, which then reads its parameters into its title, its first
 * fragment or its web view. Each open builds a throwaway host activity, takes the intent it
 * started from Robolectric's shadow, and launches the named screen with that intent.
 */
package com.syrirel.gasmanager.flutterboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.databoard.details.WebBoardActivity;
import com.syrirel.gasmanager.modules.installation.apply.step.ApplyChangeFragment;
import com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity;
import com.syrirel.gasmanager.modules.odorization_manometry.record.OdorizationRecordActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home page codes opened with parameters, as the Flutter home page opens them through FlutterBoost. */
@RunWith(RobolectricTestRunner.class)
public class PageRouterTest extends DeviceTestBase {
    @Override
    protected String dataFolder() {
        // Points the back end at the router's own resource folder instead of the folder
        // DeviceTestBase uses by default.
        return "/backend-router";
    }

    /** Opens code with the parameters (key, value, ...) and starts the screen it names. */
    private static <T extends Activity> T open(String code, Class<T> screen, String... params) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> map = new HashMap<>();
        // params alternate key and value: ("Index", "1") becomes a map with Index mapped to "1".
        for (int i = 0; i < params.length; i += 2) map.put(params[i], params[i + 1]);
        // The route is Native.<code>? with an empty query, so every parameter travels in the map.
        FlutterBoost.instance().open(home, "Native." + code + "?", map, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(code + " opened nothing", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets posted work and back-end replies finish before the caller reads the screen.
        idle();
        return activity;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void codesWithParametersOpenTheirScreensWhichReadTheParameters() {
        assertEquals("检测记录", title(open("A10235", OdorizationRecordActivity.class, "Index", "1")));
        assertEquals("数据统计", title(open("A10236", OdorizationRecordActivity.class, "Index", "2")));
        UserApplyActivity apply = open("A10006", UserApplyActivity.class, "Index_Record", "A10006");
        assertEquals("用气变更", title(apply));
        // The same activity class shows a different first fragment depending on Index_Record; here
        // that value is the code itself.
        assertTrue(apply.getFragments().get(0) instanceof ApplyChangeFragment);
        WebBoardActivity board = open("A10224", WebBoardActivity.class, "data_title", "安检看板", "data_url", "https://board.example/check");
        assertEquals("安检看板", title(board));
        assertEquals("https://board.example/check", shadowOf((WebView) board.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}

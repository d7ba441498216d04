/*
 * Checks that PermissionHelper passes the user's answer to the listener given with the request,
 * whether the request was made from an activity or from a fragment inside it. Requests from both
 * end up as the activity's started-for-result intent, which answer() reads and replies to with the
 * permission names and one result each. A second request made before the first is answered must
 * not reach the listener as granted.
 */
package com.syrirel.gasmanager.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.syrirel.gasmanager.modules.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A permission asked from a screen or from a tab fragment reaches the asker's listener with the user's answer. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * Listener calls in the order they happened; compared as a whole list at the end of each test.
     */
    private final List<String> heard = new ArrayList<>();

    private PermissionHelper.OnPermissionRequestListener listener() {
        return new PermissionHelper.OnPermissionRequestListener() {
            @Override
            public void onGranted() { heard.add("granted"); }

            @Override
            public void onDenied(String permission) { heard.add("denied " + permission); }
        };
    }

    /** The user's answer, delivered as the system delivers it, which ends the activity's pending request. */
    private static void answer(BaseActivity activity, int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The reply goes to the intent the request started, with one result for the single
        // permission asked.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void answerReachesActivityAndFragmentAskers() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PermissionHelper.with(activity).permissions(Manifest.permission.CAMERA).callback(listener()).request();
        // A denial reaches onDenied with the permission's full name.
        answer(activity, PackageManager.PERMISSION_DENIED);

        Fragment tab = new Fragment();
        // commitNow attaches the fragment before it asks, and its request is answered through the
        // host activity like the one before.
        activity.getSupportFragmentManager().beginTransaction().add(tab, "tab").commitNow();
        PermissionHelper.with(tab).permissions(Manifest.permission.CAMERA).callback(listener()).request();
        answer(activity, PackageManager.PERMISSION_GRANTED);

        // The activity's request heard denied first, then the fragment's heard granted, each
        // through its own listener.
        assertEquals("[denied android.permission.CAMERA, granted]", heard.toString());
    }

    @Test
    public void secondAskWhileTheFirstIsOpenIsNotReportedAsGranted() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PermissionHelper.with(activity).permissions(Manifest.permission.CAMERA).callback(listener()).request();
        // the system cancels this one: only one request can be on screen at a time
        PermissionHelper.with(activity).permissions(Manifest.permission.ACCESS_FINE_LOCATION).callback(listener()).request();

        // With no answer delivered, neither listener is called: in particular the second request
        // does not fall through to onGranted.
        assertEquals("[]", heard.toString());
    }
}

/*
 * The method picks between two settings screens depending on the OS level and the current
 * battery-optimisation state, starts it from the given activity, and falls back to a message
 * naming the reason.
 */
package com.syrirel.gasmanager.modules.user.help;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

/**
 * Asks the system to keep the app running in the background (battery optimisation whitelist), for
 * the reason given.
 */
public class IntentWrapper {

    /**
     * The application supplies the power service and the package name; the activity is only used
     * to start the screen and show the toast.
     */
    public static void whiteListMatters(Activity activity, String reason, Application application) {
        Intent intent;
        PowerManager pm = (PowerManager) application.getSystemService(Application.POWER_SERVICE);
        // From API 23 on, an app that is not yet exempt gets the direct exemption request. Older
        // systems, and apps that are already exempt, get the app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && pm != null && !pm.isIgnoringBatteryOptimizations(application.getPackageName())) {
            intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + application.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + application.getPackageName()));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "请在系统设置中允许" + reason, Toast.LENGTH_LONG).show();
        }
    }
}

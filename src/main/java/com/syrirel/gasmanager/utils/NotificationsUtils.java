/*
 * Reports whether the app can show notifications. The first check asks NotificationManagerCompat;
 * the second also fails when any of the app's notification channels is switched off.
 */
package com.syrirel.gasmanager.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsUtils {
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Android 8+: notifications on and no channel of the app switched off. */
    public static boolean isEnableV26(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null || !nm.areNotificationsEnabled()) {
            return false;
        }
        // Channels exist only from Android 8 on; below that only the app-wide switch counts, and
        // an app with no channels passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (NotificationChannel channel : nm.getNotificationChannels()) {
                // A channel the user blocked reports IMPORTANCE_NONE, so a single blocked channel
                // makes the whole check false.
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    return false;
                }
            }
        }
        return true;
    }
}

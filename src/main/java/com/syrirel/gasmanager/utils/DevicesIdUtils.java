/*
 * Returns a device identifier string that is never null. On older releases it tries the telephony
 * id first, and it falls back to the ANDROID_ID secure setting when that is empty or unavailable.
 */
package com.syrirel.gasmanager.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/** The phone's id: its IMEI where the system still gives it (before Android 10), else ANDROID_ID. */
public class DevicesIdUtils {
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        String id = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Without the phone-state permission, getDeviceId throws SecurityException. That
            // exception is swallowed so the ANDROID_ID fallback still runs.
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    id = tm.getDeviceId();
                }
            } catch (SecurityException ignored) {
            }
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }
}

/*
 * Returns the device model name from Build.MODEL trimmed, or "" when it is null.
 */
package com.syrirel.gasmanager.utils;

import android.os.Build;

public class PhoneUtils {
    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim();
    }
}

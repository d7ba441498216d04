/*
 * Writes info-level logcat messages under the "MyLog" tag; a null message is logged as "null".
 */
package com.syrirel.gasmanager.utils;

import android.util.Log;

public class MyLog {
    public static void ii(String msg) {
        Log.i("MyLog", String.valueOf(msg));
    }
}

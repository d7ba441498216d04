/*
 * Wraps android.util.Log so the app logs under one default tag, sTag, which is "gasmanager" until
 * config replaces it with the package name. Only i(tag, msg) with FILE_TAG also hands the message
 * to LogFileUtil; every other overload, including the three-argument i, writes to Logcat alone.
 */
package com.syrirel.gasmanager.utils.log;

import android.content.Context;
import android.util.Log;

import com.syrirel.gasmanager.utils.LogFileUtil;

/** App log: Logcat under one tag; entries tagged "file_to_disk" also go to the log file. */
public class LogUtil {
    public static final String FILE_TAG = "file_to_disk";
    private static String sTag = "gasmanager";

    public static void config(Context context) {
        sTag = context.getPackageName();
    }

    public static void d(String msg) {
        // String.valueOf makes a null message log as "null".
        Log.d(sTag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(sTag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        // A null tag falls back to sTag and, not being FILE_TAG, never reaches the file.
        Log.i(tag == null ? sTag : tag, String.valueOf(msg));
        if (FILE_TAG.equals(tag)) {
            // Written after the Logcat line, so the entry appears in Logcat even if the file write
            // fails.
            LogFileUtil.writeLogToFile(msg);
        }
    }

    public static void i(String tag, String msg, Throwable t) {
        Log.i(tag == null ? sTag : tag, String.valueOf(msg), t);
    }

    public static void w(String msg, Throwable t) {
        Log.w(sTag, msg, t);
    }

    public static void e(String msg) {
        Log.e(sTag, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e(sTag, String.valueOf(t), t);
    }

    public static void e(String msg, Throwable t) {
        Log.e(sTag, msg, t);
    }
}

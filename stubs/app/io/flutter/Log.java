// Stand-in for the Flutter engine's Log: writes to android.util.Log.
package io.flutter;

/**
 * Only the info level is given here, written straight to Android's log.
 */
public final class Log {
    public static void i(String tag, String message) { android.util.Log.i(tag, message); }
}

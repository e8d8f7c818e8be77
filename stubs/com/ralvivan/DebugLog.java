// Stand-in for the handheld vendor SDK's debug logger (not served): writes to android.util.Log.
package com.ralvivan;

import android.util.Log;

import java.util.Arrays;

public final class DebugLog {
    private DebugLog() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable("ralvivan", Log.DEBUG);
    }

    private static String join(String msg, Object... more) {
        return more.length == 0 ? msg : msg + " " + Arrays.deepToString(more);
    }

    public static void debug(String tag, String msg, Object... more) { Log.d(tag, join(msg, more)); }
    public static void d(String tag, String msg, Object... more) { Log.d(tag, join(msg, more)); }
    public static void e(String tag, String msg, Object... more) { Log.e(tag, join(msg, more)); }
    public static void info(String tag, String msg, Object... more) { Log.i(tag, join(msg, more)); }
    public static void warn(String tag, String msg, Object... more) { Log.w(tag, join(msg, more)); }
    public static void verbose(String tag, String msg, Object... more) { Log.v(tag, join(msg, more)); }
    public static void trace(String tag, String msg, Object... more) { Log.v(tag, join(msg, more)); }
    public static void log(String tag, String msg, Object... more) { Log.d(tag, join(msg, more)); }
    public static void logObjects(String tag, Object... objects) { Log.d(tag, Arrays.deepToString(objects)); }
    public static void logValues(String tag, Object... values) { Log.d(tag, Arrays.deepToString(values)); }
    public static void logValue(String tag, Object... value) { Log.d(tag, Arrays.deepToString(value)); }
    public static void logException(String tag, Exception e) { Log.e(tag, "exception", e); }
}

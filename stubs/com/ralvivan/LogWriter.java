// Stand-in for the handheld vendor SDK's always-on log writer (not served): writes to android.util.Log.
package com.ralvivan;

import android.util.Log;

public final class LogWriter {
    private LogWriter() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void write(String tag, String msg) {
        Log.i(tag, msg);
    }
}

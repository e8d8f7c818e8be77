// Stand-in for the Panasonic Toughpad API (not served): the Toughpad service is not on this machine, so the API never connects.
package com.panasonic.toughpad.android.api;

import android.content.Context;

public final class ToughpadApi {
    private static ToughpadApiListener sListener;

    private ToughpadApi() {
    }

    public static synchronized boolean isAlreadyInitialized() {
        return sListener != null;
    }

    public static synchronized void initialize(Context context, ToughpadApiListener listener) {
        sListener = listener;
    }

    public static synchronized void destroy() {
        sListener = null;
    }
}

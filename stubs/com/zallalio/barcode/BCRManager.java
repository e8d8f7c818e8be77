// Stand-in for the OT310 barcode reader service client (not served): the service is not on this machine, so the firmware version is empty and enabling fails.
package com.zallalio.barcode;

import java.util.HashMap;
import java.util.Map;

public class BCRManager {
    private static final BCRManager DEFAULT = new BCRManager();

    private final Map<Integer, Boolean> mReadable = new HashMap<>();
    private boolean mAllReadable;
    private int mOutputMode;

    public static BCRManager getDefault() {
        return DEFAULT;
    }

    public String BCRGetFirmwareVersion() {
        return "";
    }

    public int BCREnable() {
        return -1;
    }

    public void BCRSetAllReadable(boolean readable) {
        mAllReadable = readable;
        mReadable.clear();
    }

    public void BCRSetReadableCode(int code, boolean readable) {
        mReadable.put(code, readable);
    }

    public void BCRSetOutputMode(int mode) {
        mOutputMode = mode;
    }
}

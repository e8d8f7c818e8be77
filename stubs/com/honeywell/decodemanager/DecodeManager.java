// Stand-in for the Honeywell Dolphin decode manager (not served): the decoder service is not on this machine, so it never reports ready and decodes nothing.
package com.honeywell.decodemanager;

import android.content.Context;
import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

public class DecodeManager {
    private final Handler mHandler;
    private final Set<Integer> mEnabled = new HashSet<>();
    private SymbologyConfigs mConfigs;

    public DecodeManager(Context context, Handler handler) {
        mHandler = handler;
    }

    public void enableSymbology(int id) { mEnabled.add(id); }
    public void disableSymbology(int id) { mEnabled.remove(id); }
    public void setSymbologyConfigs(SymbologyConfigs configs) { mConfigs = configs; }
    public void doDecode(int timeoutMs) { }
    public void cancelDecode() { }
    public void release() { mEnabled.clear(); }
}

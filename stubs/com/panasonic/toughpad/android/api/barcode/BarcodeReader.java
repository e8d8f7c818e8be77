// Stand-in for the Panasonic Toughpad API (not served): a barcode reader with no scan engine behind it.
package com.panasonic.toughpad.android.api.barcode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

public class BarcodeReader {
    private final List<BarcodeListener> listeners = new CopyOnWriteArrayList<>();
    private boolean enabled;
    private boolean hardwareTriggerEnabled;

    public boolean isEnabled() { return enabled; }

    /**
     * Always times out here, so the reader stays disabled; the Toughpad API enables one answering
     * in time.
     */
    public void enable(long timeoutMs) throws BarcodeException, TimeoutException {
        throw new TimeoutException("barcode reader did not respond in " + timeoutMs + " ms");
    }

    public void disable() throws BarcodeException { enabled = false; }

    public void pressSoftwareTrigger(boolean pressed) throws BarcodeException {
        if (!enabled) throw new BarcodeException("reader not enabled");
    }

    public boolean isHardwareTriggerAvailable() { return false; }
    public boolean isHardwareTriggerEnabled() { return hardwareTriggerEnabled; }
    public void setHardwareTriggerEnabled(boolean enabled) { hardwareTriggerEnabled = enabled; }
    public void addBarcodeListener(BarcodeListener l) { listeners.add(l); }
}

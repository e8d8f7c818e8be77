// Stand-in for the handheld vendor's SE4710 driver (not served): no scanner device here, so open fails.
package com.ralvivan.system.barcode.scanner.zebra;

import java.util.HashMap;
import java.util.Map;

public final class ZebraScannerDriver {
    private static final ZebraScannerDriver INSTANCE = new ZebraScannerDriver();

    public abstract static class ZebraScanListener {
        protected abstract void onNewBarcodeScanned(int event, byte[] data);
    }

    private final Map<Integer, Integer> parameters = new HashMap<>();
    private ZebraScanListener listener;
    private boolean open;

    public static ZebraScannerDriver getInstance() {
        return INSTANCE;
    }

    /** Opens the scanner device; there is none on this machine. */
    public synchronized boolean open() {
        return open;
    }

    public synchronized void close() {
        open = false;
    }

    public synchronized void setParameter(int num, int value) {
        parameters.put(num, value);
    }

    public synchronized void setListener(ZebraScanListener l) {
        listener = l;
    }

    public synchronized void startScan(int mode) {
        if (!open) throw new IllegalStateException("scanner not open");
    }

    public synchronized void stopScan() {
    }
}

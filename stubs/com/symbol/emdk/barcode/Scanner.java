// Stand-in for the Zebra EMDK scanner (not served): holds its listeners and config; there is no scan engine behind it.
package com.symbol.emdk.barcode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Scanner {
    public enum TriggerType { HARD }

    public interface DataListener {
        void onData(ScanDataCollection collection);
    }

    public interface StatusListener {
        void onStatus(StatusData status);
    }

    public TriggerType triggerType = TriggerType.HARD;

    private final ScannerInfo info;
    private final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();
    private final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private ScannerConfig config = new ScannerConfig();
    private boolean enabled;
    private boolean readPending;

    public Scanner(ScannerInfo info) {
        this.info = info;
    }

    public void addDataListener(DataListener l) { dataListeners.add(l); }
    public void removeDataListener(DataListener l) { dataListeners.remove(l); }
    public void addStatusListener(StatusListener l) { statusListeners.add(l); }
    public void removeStatusListener(StatusListener l) { statusListeners.remove(l); }

    public boolean isEnabled() { return enabled; }

    public void enable() throws ScannerException {
        enabled = true;
        for (StatusListener l : statusListeners) l.onStatus(new StatusData(StatusData.ScannerStates.IDLE, info.getFriendlyName()));
    }

    public void disable() throws ScannerException {
        enabled = false;
        readPending = false;
    }

    public void release() throws ScannerException {
        enabled = false;
        dataListeners.clear();
        statusListeners.clear();
    }

    public ScannerConfig getConfig() throws ScannerException { return config; }
    public void setConfig(ScannerConfig config) throws ScannerException { this.config = config; }
    public boolean isReadPending() { return readPending; }

    public void read() throws ScannerException {
        if (!enabled) throw new ScannerException("scanner not enabled");
        // Only marks a read pending: no DataListener is ever called here, whereas the EMDK
        // delivers each scan through onData.
        readPending = true;
    }

    public void cancelRead() throws ScannerException { readPending = false; }
    public ScannerInfo getScannerInfo() { return info; }
}

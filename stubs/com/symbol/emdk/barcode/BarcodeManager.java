// Stand-in for the Zebra EMDK barcode manager (not served): lists the scanners it was given and their connection listeners.
package com.symbol.emdk.barcode;

import com.symbol.emdk.EMDKBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BarcodeManager extends EMDKBase {
    public enum DeviceIdentifier { DEFAULT }

    public enum ConnectionState { CONNECTED, DISCONNECTED }

    public interface ConnectionListener {
        void onConnectionChange(ScannerInfo info, ConnectionState state);
    }

    /**
     * Nothing fills this list, so getSupportedDevicesInfo is always empty and getDevice always
     * null here; the EMDK lists the device's scanners.
     */
    private final List<ScannerInfo> devices = new ArrayList<>();
    private final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();

    public List<ScannerInfo> getSupportedDevicesInfo() {
        return new ArrayList<>(devices);
    }

    public Scanner getDevice(DeviceIdentifier id) {
        for (ScannerInfo info : devices) {
            if (info.getDeviceIdentifier() == id) return new Scanner(info);
        }
        return null;
    }

    public void addConnectionListener(ConnectionListener l) { listeners.add(l); }
    public void removeConnectionListener(ConnectionListener l) { listeners.remove(l); }
}

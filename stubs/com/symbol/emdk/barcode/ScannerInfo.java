// Stand-in for the Zebra EMDK (not served): description of one scanner.
package com.symbol.emdk.barcode;

public class ScannerInfo {
    private final BarcodeManager.DeviceIdentifier deviceIdentifier;
    private final String friendlyName;
    private final boolean connected;
    private final boolean defaultScanner;

    public ScannerInfo(BarcodeManager.DeviceIdentifier deviceIdentifier, String friendlyName,
                       boolean connected, boolean defaultScanner) {
        this.deviceIdentifier = deviceIdentifier;
        this.friendlyName = friendlyName;
        this.connected = connected;
        this.defaultScanner = defaultScanner;
    }

    public BarcodeManager.DeviceIdentifier getDeviceIdentifier() { return deviceIdentifier; }
    public String getFriendlyName() { return friendlyName; }
    public boolean isConnected() { return connected; }
    public boolean isDefaultScanner() { return defaultScanner; }
}

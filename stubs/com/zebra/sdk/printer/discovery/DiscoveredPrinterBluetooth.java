// Stand-in for the Zebra Link-OS printer SDK: a printer found over Bluetooth.
package com.zebra.sdk.printer.discovery;

public class DiscoveredPrinterBluetooth extends DiscoveredPrinter {
    public final String friendlyName;

    public DiscoveredPrinterBluetooth(String address, String friendlyName) {
        super(address);
        this.friendlyName = friendlyName;
        discoSettings.put("FRIENDLY_NAME", friendlyName == null ? "" : friendlyName);
    }
}

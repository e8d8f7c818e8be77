// Stand-in for the Zebra Link-OS printer SDK: a printer attached over USB.
package com.zebra.sdk.printer.discovery;

public class DiscoveredPrinterUsb extends DiscoveredPrinter {
    public DiscoveredPrinterUsb(String address) {
        super(address);
    }
}

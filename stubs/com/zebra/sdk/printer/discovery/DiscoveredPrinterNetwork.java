// Stand-in for the Zebra Link-OS printer SDK: a printer found on the network.
package com.zebra.sdk.printer.discovery;

public class DiscoveredPrinterNetwork extends DiscoveredPrinter {
    public DiscoveredPrinterNetwork(String address, String dnsName) {
        super(address);
        if (dnsName != null) {
            discoSettings.put("DNS_NAME", dnsName);
        }
    }
}

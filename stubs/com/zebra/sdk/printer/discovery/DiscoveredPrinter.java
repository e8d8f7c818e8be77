// Stand-in for the Zebra Link-OS printer SDK: a printer found by discovery.
package com.zebra.sdk.printer.discovery;

import java.util.HashMap;
import java.util.Map;

public abstract class DiscoveredPrinter {
    public final String address;
    protected final Map<String, String> discoSettings = new HashMap<>();

    protected DiscoveredPrinter(String address) {
        this.address = address;
        discoSettings.put("ADDRESS", address);
    }

    public Map<String, String> getDiscoveryDataMap() {
        return new HashMap<>(discoSettings);
    }

    @Override
    public String toString() {
        return address;
    }
}

// Stand-in for the Zebra Link-OS printer SDK: the printer named by a printer's NFC URL.
package com.zebra.sdk.printer.discovery;

import android.content.Context;

import com.zebra.sdk.comm.internal.BluetoothHelper;
import com.zebra.sdk.comm.internal.ZebraUrlParser;

import java.util.Map;

public final class UrlPrinterDiscoverer {
    private UrlPrinterDiscoverer() {
    }

    /** The Bluetooth (mB/mBL) or network (mW/mE) address in the URL is reported as one printer. */
    public static void findPrinters(String url, DiscoveryHandler handler, Context context) throws DiscoveryException {
        Map<String, String> variables = new ZebraUrlParser().getVariables(url);
        String bluetooth = firstOf(variables, "mB", "mBL");
        String network = firstOf(variables, "mW", "mE");
        if (bluetooth != null) {
            handler.foundPrinter(new DiscoveredPrinterBluetooth(BluetoothHelper.formatMacAddress(bluetooth), variables.get("c")));
        } else if (network != null) {
            handler.foundPrinter(new DiscoveredPrinterNetwork(network, variables.get("c")));
        } else {
            throw new DiscoveryException("No printer address in " + url);
        }
        handler.discoveryFinished();
    }

    private static String firstOf(Map<String, String> variables, String... keys) {
        for (String key : keys) {
            String value = variables.get(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }
}

// Stand-in for the Zebra Link-OS printer SDK: Bluetooth address formatting.
package com.zebra.sdk.comm.internal;

import java.util.Locale;

public final class BluetoothHelper {
    private BluetoothHelper() {
    }

    /** Twelve hex digits, with or without separators, become XX:XX:XX:XX:XX:XX; other input is returned unchanged. */
    public static String formatMacAddress(String address) {
        String digits = address.replaceAll("[^0-9A-Fa-f]", "");
        if (digits.length() != 12) {
            return address;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                result.append(':');
            }
            result.append(digits, i, i + 2);
        }
        return result.toString().toUpperCase(Locale.US);
    }
}

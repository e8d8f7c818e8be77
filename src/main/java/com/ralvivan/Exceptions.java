/*
 * Runs a command through Commands.execute and logs any BarcodeScannerException under the
 * "SOA_BarcodeScanner" tag instead of throwing it.
 */
package com.ralvivan;

final class Exceptions {

    private static final String TAG = "SOA_BarcodeScanner";

    private Exceptions() {
    }

    static void catchBarcodeScannerException(final Commands.StandaloneCommand cmd) {
        try {
            Commands.execute(cmd);
        } catch (final BarcodeScannerException e) {
            DebugLog.logException(TAG, e);
        }
    }
}

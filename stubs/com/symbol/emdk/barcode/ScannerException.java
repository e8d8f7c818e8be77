// Stand-in for the Zebra EMDK (not served): scanner error.
package com.symbol.emdk.barcode;

public class ScannerException extends Exception {
    public ScannerException(String message) {
        super(message);
    }
}

// Stand-in for the Panasonic Toughpad API (not served): barcode reader error.
package com.panasonic.toughpad.android.api.barcode;

public class BarcodeException extends Exception {
    public BarcodeException(String message) {
        super(message);
    }
}

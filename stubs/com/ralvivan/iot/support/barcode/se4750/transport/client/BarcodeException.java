// Stand-in for the SE4750 decoder service client's error (not served).
package com.ralvivan.iot.support.barcode.se4750.transport.client;

public class BarcodeException extends Exception {
    public BarcodeException(String message) {
        super(message);
    }
}

// Stand-in for the N6603 decoder service's reply (not served).
package com.ralvivan.iot.support.barcode.n6603.transport.bean;

public class ResponseData {
    private final Throwable expContent;

    public ResponseData(Throwable expContent) {
        this.expContent = expContent;
    }

    public Throwable getExpContent() {
        return expContent;
    }
}

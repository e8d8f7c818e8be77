// Stand-in for the N6603 decoder service client's error (not served).
package com.ralvivan.iot.support.barcode.n6603.transport.client;

import com.hsm.barcode.HoneywellN6603;

public class BarcodeException extends Exception {
    private final HoneywellN6603.ResultID resultId;

    public BarcodeException(HoneywellN6603.ResultID resultId) {
        super(resultId.name());
        this.resultId = resultId;
    }

    public HoneywellN6603.ResultID getResultID() {
        return resultId;
    }
}

// Stand-in for the handheld vendor SDK's SpecialBarcodeWorkerD scanner worker (not served): behaves as GenericBarcodeWorker (no hardware).
package com.ralvivan;

public class SpecialBarcodeWorkerD extends GenericBarcodeWorker {
    public SpecialBarcodeWorkerD(int timeout, int timeoutOfFindMs, int retryCount) {
        super(timeout, timeoutOfFindMs, retryCount);
    }
}

// Stand-in for the handheld vendor SDK's SpecialBarcodeWorkerE scanner worker (not served): behaves as GenericBarcodeWorker (no hardware).
package com.ralvivan;

public class SpecialBarcodeWorkerE extends GenericBarcodeWorker {
    public SpecialBarcodeWorkerE(int timeout, int timeoutOfFindMs, int retryCount) {
        super(timeout, timeoutOfFindMs, retryCount);
    }
}

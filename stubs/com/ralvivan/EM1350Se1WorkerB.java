// Stand-in for the handheld vendor SDK's EM1350Se1WorkerB scanner worker (not served): behaves as GenericBarcodeWorker (no hardware).
package com.ralvivan;

public class EM1350Se1WorkerB extends GenericBarcodeWorker {
    public EM1350Se1WorkerB(int timeout, int timeoutOfFindMs, int retryCount) {
        super(timeout, timeoutOfFindMs, retryCount);
    }
}

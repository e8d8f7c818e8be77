// Stand-in for the handheld vendor SDK's EM3096Se1WorkerC scanner worker (not served): behaves as GenericBarcodeWorker (no hardware).
package com.ralvivan;

public class EM3096Se1WorkerC extends GenericBarcodeWorker {
    public EM3096Se1WorkerC(int timeout, int timeoutOfFindMs, int retryCount) {
        super(timeout, timeoutOfFindMs, retryCount);
    }
}

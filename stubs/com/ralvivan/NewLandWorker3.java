// Stand-in for the handheld vendor SDK's NewLandWorker3 scanner worker (not served): behaves as GenericBarcodeWorker (no hardware).
package com.ralvivan;

public class NewLandWorker3 extends GenericBarcodeWorker {
    public NewLandWorker3(int timeout, int timeoutOfFindMs, int retryCount) {
        super(timeout, timeoutOfFindMs, retryCount);
    }
}

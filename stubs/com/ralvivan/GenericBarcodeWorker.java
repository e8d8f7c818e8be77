// Stand-in for the handheld vendor SDK's serial-port scanner worker (not served): no scanner hardware here, so init fails and nothing is read.
package com.ralvivan;

import com.ralvivan.support.openapi.StBarcodeScanner;

public class GenericBarcodeWorker implements BarcodeScannerWorker {
    private final int timeout;
    private final int timeoutOfFindMs;
    private final int retryCount;
    private WorkerState state = WorkerState.Uninited;

    public GenericBarcodeWorker(int timeout, int timeoutOfFindMs, int retryCount) {
        this.timeout = timeout;
        this.timeoutOfFindMs = timeoutOfFindMs;
        this.retryCount = retryCount;
    }

    @Override
    public boolean init() throws InterruptedException {
        return state == WorkerState.Inited;
    }

    @Override
    public void startTrigger() {
    }

    /** Waits the find timeout for a read; with no scanner attached none comes, so null. */
    @Override
    public ScanData2 readBarcode() throws InterruptedException {
        Thread.sleep(timeoutOfFindMs);
        return null;
    }

    @Override
    public void stopTrigger() throws IllegalStateException {
    }

    @Override
    public void clearResults() {
    }

    @Override
    public void uninit() {
        state = WorkerState.Uninited;
    }

    @Override
    public WorkerState getState() {
        return state;
    }

    @Override
    public StBarcodeScanner.BarcodeScannerModel getModel() {
        return StBarcodeScanner.BarcodeScannerModel.BarcodeScannerModelUnknown;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public ScanParams getParams() {
        return null;
    }
}

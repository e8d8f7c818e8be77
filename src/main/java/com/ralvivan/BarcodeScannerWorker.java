/*
 * Contract that every scanner module worker implements: init and uninit bracket a session, and
 * startTrigger and stopTrigger arm and disarm decoding. readBarcode returns a decoded result, and
 * getState reports where in that lifecycle the worker is.
 */
package com.ralvivan;

import com.ralvivan.support.openapi.StBarcodeScanner;

public interface BarcodeScannerWorker {

    boolean init() throws InterruptedException;

    void startTrigger();

    ScanData2 readBarcode() throws InterruptedException;

    void stopTrigger() throws IllegalStateException;;

    void clearResults();;

    void uninit();;

    WorkerState getState();;

    StBarcodeScanner.BarcodeScannerModel getModel();
    int getTimeout();
    int getRetryCount();
    ScanParams getParams();;

    public interface ScanData2 {
        public byte[] getBytes2();
        public abstract static class ScanDataFactory
        {
            private ScanDataFactory()
            {

            }
            /**
             * Wraps the given array as is, without copying, so later changes to the array show
             * through getBytes2.
             */
            public static ScanData2 fromBytes(final byte[] bytes) {
                return new ScanData2() {
                    public byte[] getBytes2() {
                        return bytes;
                    }
                };
            }
        }
    }

    public static enum WorkerState {
        Initing,
        Inited,
        Uniniting,
        Uninited;

        private WorkerState() {
        }
    }


    public static interface ScanParams {
        int getDecodeTimeout();
        void setDecodeTimeout(int decodeTimeout);
        int getRetryInterval();
        void setRetryInterval(int retryInterval);
        int getIdleTimeout();
        void setIdleTimeout(int idleTimeout);
    }
}

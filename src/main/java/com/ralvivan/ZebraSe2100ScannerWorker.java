/*
 * Drives a Zebra SE2100 scanner through the se4750 transport LocalClientControl singleton,
 * receiving results through a decode callback instead of a polling thread. init opens and
 * configures the client and registers the callback, which pushes each non-empty decode into
 * resultQueue. startTrigger and stopTrigger start and stop decoding on the client, and readBarcode
 * waits up to 3 seconds on the queue. The initialized flag is the whole lifecycle state: getState
 * reports Inited or Uninited from it, and init sets it only after every step has succeeded.
 */
package com.ralvivan;

import com.ralvivan.iot.support.barcode.se4750.transport.client.BarcodeException;
import com.ralvivan.iot.support.barcode.se4750.transport.client.LocalClientControl;
import com.ralvivan.support.openapi.StBarcodeScanner;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ZebraSe2100ScannerWorker implements BarcodeScannerWorker {
    private static final String LOG_TAG = "BarcodeScannerModuleWorkerZebraSE2100";

    private boolean initialized = false;
    private final ArrayBlockingQueue<ScanData2> resultQueue = new ArrayBlockingQueue<>(1000, true);
    private LocalClientControl client = LocalClientControl.getInstance();


    @Override
    public boolean init() throws InterruptedException {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(LOG_TAG, "init:begian");
        }
        if (this.initialized) {
            throw new IllegalStateException();
        }
        try {
            Thread.sleep(100);
            client.init();
            client.open();
            client.enableAllCodeTypes();
            LocalClientControl.Parameters parameters = client.getParameters();
            parameters.set("no-display-mode", "1");
            client.setParameters(parameters);
            this.registerDecodeCallback();
            // Cleared after the callback is registered, discarding results from an earlier
            // session.
            this.resultQueue.clear();
            this.initialized = true;
            DebugLog.info(LOG_TAG, "se4750 init finished");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (BarcodeException e) {
            e.printStackTrace();
        }
        return this.initialized;
    }


    @Override
    public void clearResults() {
        this.resultQueue.clear();
    }

    @Override
    public void startTrigger() {
        try {
            // IllegalStateException is not among the caught types, so it reaches the caller
            // whenever init has not succeeded; stopTrigger behaves the same way.
            if (!this.initialized) {
                throw new IllegalStateException();
            }

            DebugLog.info(LOG_TAG, "se2100 startDecode pre");
            client.startDecode();
            DebugLog.info(LOG_TAG, "se2100 startDecode post");

        } catch (IOException e) {
            e.printStackTrace();
        } catch (BarcodeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ScanData2 readBarcode() throws InterruptedException {
        if (this.getState() == WorkerState.Uninited) {
            throw new IllegalStateException();
        }
        if (DebugLog.isEnabled()) {
            DebugLog.debug(LOG_TAG, "getBarcodeValue:pre");
        }
        // Returns null when no decode arrives within 3000 ms.
        ScanData2 receivedData = resultQueue.poll(3000, TimeUnit.MILLISECONDS);
        if (receivedData != null) {
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "mReceivedData.poll:" + receivedData);
            }
        }
        if (DebugLog.isEnabled()) {
            DebugLog.debug(LOG_TAG, "getBarcodeValue:pst");
        }
        return receivedData == null ? null : receivedData;
    }


    @Override
    public void stopTrigger() throws IllegalStateException {
        try {
            if (!this.initialized) {
                throw new IllegalStateException();
            }
            client.stopDecode();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (BarcodeException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void uninit() {

        try {
            client.release();
            client.uninit();
            this.initialized = false;
            DebugLog.info(LOG_TAG, "se2100 uninit finished");


        } catch (IOException e) {
            e.printStackTrace();
        } catch (BarcodeException e) {
            e.printStackTrace();
        }
    }


    private void registerDecodeCallback() throws IOException, BarcodeException {
        this.client.setDecodeCallback(new LocalClientControl.DecodeCallback() {
            @Override
            public void onDecodeComplete(int type, int length, byte[] bytes) {
                // Zero-length completions are dropped, and the array is queued as passed, without
                // a copy. A full 1000-entry queue makes add throw on the callback's thread.
                if (length > 0){
                    resultQueue.add(ScanData2.ScanDataFactory.fromBytes(bytes));
                }
            }

            @Override
            public void onEvent(int type, int length, byte[] bytes) {

            }
        });
    }

    @Override
    public WorkerState getState() {
        return this.initialized ? WorkerState.Inited : WorkerState.Uninited;
    }

    @Override
    public StBarcodeScanner.BarcodeScannerModel getModel() {
        return StBarcodeScanner.BarcodeScannerModel.BarcodeScannerModelUnknown;
    }

    @Override
    public int getTimeout() {
        return 3000;
    }
    @Override
    public int getRetryCount() {
        return 0;
    }
    @Override
    public ScanParams getParams() {
        return null;
    }
}

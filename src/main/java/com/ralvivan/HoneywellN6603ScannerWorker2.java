/*
 * Drives a Honeywell N6603 decoder through the LocalClientControl singleton, using a background
 * scan loop and a result queue. init claims the decoder only when no lock holders are registered,
 * connects and configures it, then starts ScanLoop on TaskExecutor; uninit stops that loop and
 * disconnects. startTrigger arms the client and sets the triggered flag, and ScanLoop consumes the
 * flag and runs one blocking decode. Decoded bytes go into resultQueue, which readBarcode drains
 * with a 3 second poll. The volatile running, triggered and decoding flags, the queue and the
 * client are shared between caller threads and the loop thread.
 */
package com.ralvivan;

import android.os.SystemClock;

import com.hsm.barcode.HoneywellN6603;
import com.ralvivan.iot.support.barcode.n6603.transport.client.BarcodeException;
import com.ralvivan.iot.support.barcode.n6603.transport.client.DecodeResult;
import com.ralvivan.iot.support.barcode.n6603.transport.client.LocalClientControl;
import com.ralvivan.support.openapi.StBarcodeScanner;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

class HoneywellN6603ScannerWorker2 implements BarcodeScannerWorker {
    private static final String LOG_TAG = "BarcodeScannerModuleWorkerHoneywellN6603On927";
    /**
     * Keeps ScanLoop alive; it is set true after a successful init and set false in uninit, which
     * ends the loop at its next check.
     */
    private volatile boolean running;
    /**
     * Set by startTrigger, cleared by stopTrigger, and consumed by ScanLoop, so one trigger yields
     * at most one decode attempt.
     */
    private volatile boolean triggered;
    /**
     * True while ScanLoop is inside a decode round, so a trigger arriving during a round waits for
     * that round to finish.
     */
    private volatile boolean decoding;
    private LocalClientControl client = LocalClientControl.getInstance();
    Future scanTask;
    /**
     * Fair queue of up to 1000 results. add throws IllegalStateException when the queue is full,
     * which ScanLoop's catch-all absorbs, dropping that result.
     */
    private final ArrayBlockingQueue<ScanData2> resultQueue = new ArrayBlockingQueue<>(1000, true);
    private WorkerState state = WorkerState.Uninited;

    /**
     * Synchronized with uninit and the trigger methods, so no trigger call can run while the
     * decoder is being set up. Throws IllegalStateException unless the worker is Uninited, and
     * returns false without touching the decoder when the lock factory already lists holders.
     */
    @Override
    synchronized public boolean init() throws InterruptedException {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(LOG_TAG, "init");
        }
        if (this.getState() != WorkerState.Uninited) {
            if (DebugLog.isEnabled()) {
                DebugLog.warn(LOG_TAG, "init:State", this.getState());
            }
            throw new IllegalStateException();
        }

        if (DebugLog.isEnabled()) {
            DebugLog.debug(LOG_TAG, "init");
        }
        Set<?> lockHolders;
        if (0 != (lockHolders = DeviceInfo.getHardwareProfile().getLockFactory().getHolders()).size()) {
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "obtainOrCollision:" + lockHolders);
            }
            return false;
        }
        // Decides in the finally block whether to keep the connection or tear it down; it turns
        // true only after every configuration step has run.
        boolean ok = false;
        state = WorkerState.Initing;
        // Drops results left from an earlier session before anything new can arrive.
        this.resultQueue.clear();
        try {
            Thread.sleep(100);
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "init: connectDecoderLibrary pre");
            }
            client.init();
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "init: honeywellN6603.init() post");
            }
            client.connectDecoderLibrary();
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "init: honeywellN6603.connectDecoderLibrary() post");
            }
            client.setSymbologyDefaultsAll();
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "init: honeywellN6603.setSymbologyDefaultsAll() post");
            }
            client.enableSymbologyAll();
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "init: honeywellN6603.enableSymbologyAll() post");
            }
            client.setSymbologySettings();
            // Applied after enableSymbologyAll, so every symbology stays on except Code 32.
            // ScanLoop repeats this same sequence when it reconnects.
            client.disableSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CODE32);
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "init: connectDecoderLibrary pst");
            }
            ok = true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (BarcodeException e) {
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "init: connectDecoderLibrary pst");
            }
            e.printStackTrace();
        } finally {
            // The finally block runs on any exit, including an InterruptedException from the sleep
            // or an unchecked exception. A failed init therefore disconnects, uninits the client,
            // releases every lock and returns to Uninited. Each teardown step catches its own
            // exceptions, so a failure in one does not skip the rest.
            if (!ok) {
                try {
                    client.disconnectDecoderLibrary();

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (BarcodeException e) {
                    e.printStackTrace();
                }
                try {
                    client.uninit();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                DeviceInfo.getHardwareProfile().getLockFactory().releaseAll();
                state = WorkerState.Uninited;
            } else {
                state = WorkerState.Inited;
            }
        }
        // The loop starts only once state is Inited, and running is set before submitting so
        // ScanLoop does not exit on its first check.
        if (ok) {
            this.running = true;
            scanTask = TaskExecutor.submit(new ScanLoop());
        }
        if (DebugLog.isEnabled()) {
            DebugLog.debug(LOG_TAG, "init:" + ok);
        }
        return ok;
    }

    /**
     * Can be called in any state. The trigger is stopped and the loop is told to exit and
     * interrupted every time, but the client is disconnected only when the state is not already
     * Uninited.
     */
    synchronized public void uninit() {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(LOG_TAG, "uninit");
        }
        stopTrigger();
        this.running = false;
        this.decoding = false;
        if (scanTask != null && !scanTask.isCancelled()) {
            // cancel(true) interrupts the loop thread, which wakes it from its 50 ms sleep; with
            // running already false, the loop then exits.
            scanTask.cancel(true);
        }
        if (state != WorkerState.Uninited) {
            state = WorkerState.Uniniting;
            this.resultQueue.clear();
            try {
                // If disconnectDecoderLibrary throws, client.uninit in the same try is skipped,
                // but the locks are still released and the state still returns to Uninited.
                client.disconnectDecoderLibrary();
                client.uninit();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (BarcodeException e) {
                e.printStackTrace();
            }
            DeviceInfo.getHardwareProfile().getLockFactory().releaseAll();
            state = WorkerState.Uninited;
        }

    }

    /**
     * Clears old results so readBarcode sees only this trigger's scan, arms the client, then sets
     * triggered for ScanLoop. If startWaitForDecode throws, triggered stays false and no decode
     * round starts.
     */
    synchronized public void startTrigger() {
        try {
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "trig:pre");
            }
            resultQueue.clear();
            client.startWaitForDecode();
            this.triggered = true;
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "trig:pst");
            }


        } catch (IOException e) {
            e.printStackTrace();
        } catch (BarcodeException e) {
            e.printStackTrace();
        }
    }

    synchronized public void stopTrigger() {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(LOG_TAG, "untrig:pre");
        }
        // Cleared before calling the client, so a round still in its 50 ms pause sees the flag
        // down and skips the decode; a round already past that check is not affected by the flag.
        this.triggered = false;
        try {
            client.stopWaitForDecode();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (BarcodeException e) {
            e.printStackTrace();
        }


        if (DebugLog.isEnabled()) {
            DebugLog.debug(LOG_TAG, "untrig:pst");
        }


    }

    /**
     * Not synchronized, so its wait of up to 3000 ms does not block startTrigger, stopTrigger or
     * uninit. Throws IllegalStateException when Uninited, and returns null if nothing arrives
     * within 3000 ms.
     */
    public ScanData2 readBarcode() throws InterruptedException {
        if (this.getState() == WorkerState.Uninited) {
            throw new IllegalStateException();
        }
        ScanData2 receivedData = resultQueue.poll(3000, TimeUnit.MILLISECONDS);
        if (receivedData != null) {
            if (DebugLog.isEnabled()) {
                DebugLog.debug(LOG_TAG, "mReceivedData.poll:" + receivedData);
            }
        }
        if (receivedData == null) {
            return null;
        }
        return receivedData;
    }

    @Override
    final synchronized public void clearResults() {
        this.resultQueue.clear();
    }

    @Override
    synchronized public WorkerState getState() {
        return state;
    }

    @Override
    public StBarcodeScanner.BarcodeScannerModel getModel() {
        return StBarcodeScanner.BarcodeScannerModel.BarcodeScannerModelUnknown;
    }

    @Override
    public int getTimeout() {
        // Matches the 3000 ms poll used in readBarcode.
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

    /**
     * Runs on a TaskExecutor thread until running is false. While idle it rechecks the flags
     * continuously with no pause, and each round handles a single trigger.
     */
    private class ScanLoop implements Runnable{
        @Override
        public void run() {
            while (running) {
                if (triggered && !decoding) {
                    try {
                        decoding = true;
                        try {
                            // The 50 ms pause gives stopTrigger a window to cancel the round,
                            // which is why the flag is checked again after it.
                            Thread.sleep(50);
                            if (triggered) {
                                // Consumes the trigger before decoding, so a startTrigger that
                                // arrives during this decode starts a new round afterwards.
                                triggered = false;
                                // Blocks for up to 2500 ms. A null result or a codeId of 0 counts
                                // as no read, and nothing is queued.
                                DecodeResult result = client.waitForDecodeTwo(2500);
                                byte[] barcodeBytes = null;
                                if (result == null || result.codeId == 0) {
                                    DebugLog.warn("mine", "result null");
                                } else {
                                    barcodeBytes = client.getBarcodeByteData();
                                    if (DebugLog.isEnabled()) {
                                        DebugLog.warn("mine", "bytes: " + ByteCodec.toHex(barcodeBytes));
                                    }
                                }
                                if (barcodeBytes != null) {
                                    resultQueue.add(ScanData2.ScanDataFactory.fromBytes(barcodeBytes));
                                }

                            }

                        } catch (IOException e) {
                            e.printStackTrace();

                        } catch (BarcodeException e) {
                            e.printStackTrace();
                            if (DebugLog.isEnabled()) {
                                DebugLog.warn(LOG_TAG, "异常-->" + e.getMessage());
                            }
                            // Disconnect and reconnect run in separate try blocks, so the
                            // reconnect and the full symbology setup from init are attempted even
                            // if the disconnect fails. Other result IDs are only logged.
                            switch (e.getResultID()) {
                                case RESULT_ERR_NOIMAGE: {
                                    // reconnect the decoder library after a no-image error
                                    DebugLog.warn("tester","result RESULT_ERR_NOIMAGE error start");
                                    try {
                                        SystemClock.sleep(50);
                                        client.disconnectDecoderLibrary();
                                        SystemClock.sleep(50);
                                        if (DebugLog.isEnabled()) {
                                            DebugLog.warn(LOG_TAG, "异常后断开 disconnectDecoderLibrary");
                                        }
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    } catch (BarcodeException e1) {
                                        e1.printStackTrace();
                                    }

                                    try {
                                        client.connectDecoderLibrary();
                                        client.setSymbologyDefaultsAll();
                                        client.enableSymbologyAll();
                                        client.setSymbologySettings();
                                        client.disableSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CODE32);
                                        SystemClock.sleep(50);
                                        if (DebugLog.isEnabled()) {
                                            DebugLog.warn(LOG_TAG, "异常后断开后重新连接 connectDecoderLibrary");
                                        }
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    } catch (BarcodeException e1) {
                                        e1.printStackTrace();
                                    }
                                    DebugLog.warn("tester","result RESULT_ERR_NOIMAGE error finish");
                                } break;
                                default: {
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    } finally {
                        // Cleared on every path out of the round, which lets the next trigger
                        // start a new round.
                        decoding = false;
                        if(DebugLog.isEnabled()){
                            DebugLog.warn(LOG_TAG,"一轮扫描完成");
                        }
                        if (DebugLog.isEnabled()) {
                            DebugLog.warn(LOG_TAG, "isTaskThreadRunning-->" + running);
                        }
                    }
                }
            }
            // Reached once running turns false and the current round has finished.
            LogWriter.write(LOG_TAG, "扫描线程退出了");
        }
    }
}

/*
 * Runs a background decode loop on a HoneywellN6603 decoder and hands decoded barcodes to callers
 * through a bounded queue. init claims the scanner lock, connects the decoder, registers the
 * keep-going listener, applies per-symbology settings and submits ScanLoop to TaskExecutor.
 * startTrigger and stopTrigger only flip volatile flags: the loop polls triggered, and the
 * listener hands keepGoing back to the decoder. Each decode result is turned into a ScanData2 and
 * offered to barcodeQueue, and readBarcode polls that queue with a 3000 ms timeout. init must
 * succeed before readBarcode, which throws while Uninited; uninit stops the trigger, waits for the
 * current decode, stops the loop, disconnects and releases the lock.
 */
package com.ralvivan;

import android.os.SystemClock;

import com.hsm.barcode.HoneywellN6603;
import com.hsm.barcode.HoneywellN6603.DecoderConfigValues.SymbologyFlags;
import com.hsm.barcode.HoneywellN6603.DecoderConfigValues.SymbologyID;
import com.ralvivan.support.openapi.StBarcodeScanner;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Lifecycle methods are synchronized on this object. The scan thread takes no lock: it reads only
 * volatile flags, the decoder and the thread-safe queue, so it never waits on a caller that holds
 * this monitor.
 */
class BarcodeScannerWorkerHoneywell implements BarcodeScannerWorker {
    /**
     * Log tag for every DebugLog and LogWriter call in this class, including those made from the
     * scan thread.
     */
    private static final String TAG = "BarcodeScannerModuleWorkerHoneywellN6603";
    /**
     * Future returned by TaskExecutor.submit in init. uninit cancels it with interruption and
     * never sets it back to null, so a second uninit sees a cancelled future and skips the cancel.
     */
    Future scanTask;
    /**
     * Condition of ScanLoop's outer loop. It is set true only after a successful init and set
     * false in uninit once scanning has cleared, and clearing it is the only way the loop's thread
     * returns.
     */
    private volatile boolean running;
    /**
     * True while ScanLoop is inside a decode pass. Only the loop writes it, and uninit spins on it
     * so the decoder is never disconnected in the middle of a pass.
     */
    private volatile boolean scanning;
    /**
     * Set by startTrigger and cleared by stopTrigger. The loop reads it twice: once before
     * starting a pass, and again after the 50 ms delay, just before the decode call.
     */
    private volatile boolean triggered;
    /**
     * Obtained once, when the worker is constructed. init, the reconnect path in ScanLoop,
     * configureSymbology and uninit all use this same reference.
     */
    private HoneywellN6603 decoder = HoneywellN6603.getInstance();
    /**
     * Value that both listener callbacks return to the decoder. It is true from startTrigger until
     * stopTrigger, and it starts false, so a decode begun without a trigger sees false.
     */
    private volatile boolean keepGoing = false;
    /**
     * Registered in init and again after every reconnect in ScanLoop. Both callbacks return the
     * current keepGoing, so the decoder sees false from the moment stopTrigger runs, on whatever
     * thread it calls back.
     */
    private final HoneywellN6603.DecoderListener decoderListener = new HoneywellN6603.DecoderListener() {
        @Override
        public boolean onKeepGoingCallback() {
            if (DebugLog.isEnabled())
                DebugLog.log(TAG, "decoderListener:onKeepGoingCallback:return " + keepGoing);
            // Reads the volatile field, so a stopTrigger write on a caller thread is visible here
            // at once. No lock is taken, so the call cannot block on a thread holding this
            // worker's monitor.
            return keepGoing;
        }

        @Override
        public boolean onMultiReadCallback() {
            if (DebugLog.isEnabled())
                DebugLog.log(TAG, "decoderListener:onMultiReadCallback:return " + keepGoing);
            // Returns the same value as onKeepGoingCallback, so a decode sees a single flag for
            // both questions.
            return keepGoing;
        }
    };

    /**
     * Body of the background task. On each pass in which triggered is set and no decode is
     * running, it marks scanning, runs one decode attempt per waitTimes entry and then clears
     * scanning. While the trigger is off, it only re-reads the flags.
     */
    private class ScanLoop implements Runnable {
        /**
         * Holds a single entry, so each pass calls waitForDecodeTwo once with 3000. The try body
         * ends in break, so any extra entry would run only after the previous attempt threw
         * DecoderException or InterruptedException.
         */
        private final int[] waitTimes = {3000};

        @Override
        public void run() {
            // Exits only when running becomes false. An interrupt from cancel(true) is caught
            // inside the pass, so the interrupt alone does not end the thread.
            while (running) {
                // scanning is always false on entry here, because this loop clears it at the end
                // of every pass. The check therefore matters only for whether triggered is set.
                if (triggered && !scanning) {
                    // Set before the delay and the decode, so an uninit that arrives during the 50
                    // ms sleep still waits for this pass to finish.
                    scanning = true;
                    for (int i = 0; i < waitTimes.length; i++) {
                        try {
                            // Short delay before decoding. A stopTrigger that lands in this window
                            // is caught by the check below: startTrigger followed by stopTrigger
                            // 20 ms later means no decode call, the break and scanning false.
                            Thread.sleep(50);
                            if (triggered) {
                                // A fresh result object for each attempt. It is passed to
                                // waitForDecodeTwo and logged afterwards, and nothing from it goes
                                // into the queue.
                                HoneywellN6603.DecodeResult result = new HoneywellN6603.DecodeResult();
                                // Passes the waitTimes entry, 3000, as the first argument. Decoder
                                // failures arrive as DecoderException and are sorted by the switch
                                // below; a normal return moves on to read the byte data.
                                decoder.waitForDecodeTwo(waitTimes[i], result);
                                if (DebugLog.isEnabled())
                                    DebugLog.logValues(TAG, "waitForDecodeTwo" + result);
                                // The bytes are fetched with a separate call on the decoder after
                                // the wait returns, not taken from the result object.
                                byte[] barcodeByteData = decoder.getBarcodeByteData();
                                // A null byte array queues nothing. Each non-null array becomes
                                // one ScanData2 entry, unless the queue is full.
                                if (barcodeByteData != null)
                                    barcodeQueue.offer(ScanData2.ScanDataFactory.fromBytes(barcodeByteData));
                            }
                            // Leaves the for loop after an attempt that threw nothing, whether or
                            // not triggered was still set, so a successful pass never moves on to
                            // another waitTimes entry.
                            break;
                        } catch (HoneywellN6603.DecoderException e) {
                            e.printStackTrace();
                            // Sorts the values of e.a() into four outcomes: reconnect and
                            // reconfigure, silent, a cancel log line, or a LogWriter entry for
                            // anything not listed.
                            switch (e.a()) {
                                // 引擎异常：重新连接并恢复配置
                                case RESULT_ERR_PARAMETER:
                                case RESULT_ERR_ENGINEBUSY:
                                case RESULT_ERR_NOTCONNECTED:
                                case RESULT_ERR_BADREGION:
                                case RESULT_ERR_UNSUPPORTED:
                                case RESULT_ERR_NOIMAGE:
                                case RESULT_ERR_EXCEPTION:
                                case RESULT_ERR_THREAD:
                                case RESULT_ERR_SMARTIMAGETOOLARGE:
                                case RESULT_ERR_MISSING_EXMSECTION:
                                case RESULT_ERR_PROCESSING_EXMSECTION:
                                case RESULT_ERR_LOAD_EXMFILE:
                                case RESULT_ERR_EXMFILE_INVALID:
                                case RESULT_ERR_MEMORY:
                                case RESULT_ERR_DRIVER:
                                case RESULT_INITIALIZE:
                                case RESULT_ERR_WRONGRESULTSTRUCT:
                                case RESULT_ERR_UNSUPPORTED_IQ_BARCODE:
                                case RESULT_ERR_NORESPONSE:
                                case RESULT_ERR_BADSMARTIMAGE:
                                    // Reconnect sequence, in the same order as init: connect,
                                    // register listeners, reset defaults, enable all, then the
                                    // per-symbology settings that override those defaults, and
                                    // finally the Code32 disable.
                                    try {
                                        // Reconnecting needs no lock and no state change. state
                                        // stays Inited all the way through, so readBarcode keeps
                                        // polling the queue while this runs.
                                        decoder.disconnectDecoderLibrary();
                                        // SystemClock.sleep does not throw InterruptedException,
                                        // so a cancel(true) from uninit during this pause does not
                                        // cut the reconnect short.
                                        SystemClock.sleep(100);
                                        decoder.connectDecoderLibrary();
                                        // Registered again so the reconnected library gets the
                                        // same keepGoing callbacks as after init.
                                        decoder.setDecoderListeners(decoderListener);
                                        decoder.setSymbologyDefaultsAll();
                                        decoder.enableSymbologyAll();
                                        // configureSymbology catches its own DecoderException for
                                        // each symbology, so one rejected setting does not stop
                                        // the rest. Only the other calls in this block reach the
                                        // catch below.
                                        configureSymbologies();
                                        // Runs after configureSymbologies, which also sends a
                                        // setting for SYM_CODE32, so this disable is the last call
                                        // made for that symbology.
                                        decoder.disableSymbology(SymbologyID.SYM_CODE32);
                                    } catch (HoneywellN6603.DecoderException e1) {
                                        // A failed reconnect is only printed. state is not
                                        // touched, and the next triggered pass tries to decode
                                        // again on whatever connection exists.
                                        e1.printStackTrace();
                                    }
                                    // Ends the reconnect case. The pass then continues with the
                                    // next waitTimes entry, of which there is none.
                                    break;
                                // These five values count as normal outcomes of a decode attempt.
                                // Nothing is logged or reconnected, and the pass ends, so an
                                // attempt that finds no barcode while the trigger is held is
                                // simply followed by another one.
                                case RESULT_SUCCESS:
                                case RESULT_ERR_NODATA:
                                case RESULT_ERR_NODECODE:
                                case RESULT_ERR_NOTRIGGER:
                                case RESULT_ERR_TOO_MUCH_INTERPOLATION:
                                    // 正常情况，不记录错误日志
                                    break;
                                // Only logged, and not behind the isEnabled check. The pass then
                                // ends the same way as for the silent group above.
                                case RESULT_ERR_CANCEL:
                                    DebugLog.log(TAG, "RESULT_ERR_CANCEL,so stop scan and return");
                                    break;
                                default:
                                    // Written through LogWriter, with no DebugLog.isEnabled guard,
                                    // so any value outside the listed cases is recorded whether or
                                    // not debug logging is on.
                                    LogWriter.write(TAG, "unsuppported result id:" + e.a());
                                    break;
                            }
                        } catch (InterruptedException e) {
                            // Thrown by the 50 ms sleep, which clears the thread's interrupt
                            // status when it throws. The stack trace is printed and the pass
                            // finishes normally, so the outer loop then depends only on running.
                            e.printStackTrace();
                        }
                    }
                    // Clearing it lets uninit's wait end and lets the next pass begin. With the
                    // trigger held, attempts repeat one after another: the 50 ms delay, one decode
                    // and one queue offer per pass.
                    scanning = false;
                }
            }
        }
    }
    /**
     * Holds at most 1000 results. offer() drops a new result when the queue is full instead of
     * blocking, so readers need to drain it. Fair mode serves blocked pollers in arrival order.
     */
    private final ArrayBlockingQueue<ScanData2> barcodeQueue = new ArrayBlockingQueue<ScanData2>(1000, true);
    /**
     * Read and written only inside synchronized methods. init moves it from Uninited through
     * Initing to Inited, or back to Uninited on failure; uninit moves any other state through
     * Uniniting to Uninited.
     */
    private WorkerState state = WorkerState.Uninited;

    /**
     * Precondition: state is Uninited, otherwise IllegalStateException. It returns false, with
     * state still Uninited, on a lock collision or on any DecoderException while connecting, and
     * true once the decoder is configured and ScanLoop is submitted.
     */
    @Override
    public synchronized boolean init() throws InterruptedException {
        if (DebugLog.isEnabled()) DebugLog.log(TAG, "init");
        // getState is synchronized and this monitor is already held, so the re-entrant call sees
        // the current value. A second init after a successful one therefore throws rather than
        // returning false.
        if (getState() != WorkerState.Uninited) {
            if (DebugLog.isEnabled()) DebugLog.logValues(TAG, "init:State",getState());
            throw new IllegalStateException();
        }

        // 定义初始化结果
        boolean isCommunicationOk = false;

        if (DebugLog.isEnabled()) DebugLog.log(TAG, "init");
        // Continues only when the returned set is empty. Any other size returns false before state
        // changes or the queue is cleared, and the lock is not released on that path.
        Set owners = DeviceInfo.getInstance().getScannerLock().obtainOrCollision();
        if (owners.size() != 0) {
            if (DebugLog.isEnabled())
                DebugLog.log(TAG, "obtainOrCollision:" + owners);
            return false;
        }

        // Set before connecting. readBarcode calls the synchronized getState, so a reader arriving
        // during init waits on the monitor until init finishes rather than seeing Initing.
        state = WorkerState.Initing;
        // Drops results left over from an earlier session, so the first read after init can only
        // return data decoded after it.
        barcodeQueue.clear();

        try {
            if (DebugLog.isEnabled()) DebugLog.log(TAG, "init: connectDecoderLibrary pre");
            // Same order as the reconnect path in ScanLoop: connect, listener, defaults, enable
            // all, per-symbology overrides, Code32 disable. Any DecoderException skips the rest
            // and lands in the catch below.
            decoder.connectDecoderLibrary();
            decoder.setDecoderListeners(decoderListener);
            decoder.setSymbologyDefaultsAll();
            decoder.enableSymbologyAll();
            configureSymbologies();
            decoder.disableSymbology(SymbologyID.SYM_CODE32);
            if (DebugLog.isEnabled()) DebugLog.log(TAG, "init: connectDecoderLibrary pst");
            // Reached only when every call above returned normally. A symbology rejected inside
            // configureSymbologies does not clear it, because configureSymbology swallows that
            // exception.
            isCommunicationOk = true;

        } catch (HoneywellN6603.DecoderException e) {
            if (DebugLog.isEnabled()) DebugLog.log(TAG, "init: connectDecoderLibrary pst");
            e.printStackTrace();
            isCommunicationOk = false;
        } finally {
            // 如果命令可以执行
            if (isCommunicationOk) {
                // 更新设备状态
                state = WorkerState.Inited;
            } else {/* 非正常退出 */
                // Undoes a partial connect. A failure here is only printed, so the lock release
                // and the reset to Uninited below still run.
                try {
                    decoder.disconnectDecoderLibrary();
                } catch (HoneywellN6603.DecoderException e) {
                    e.printStackTrace();
                }
                // Released only on this failure path and in uninit. The collision return earlier
                // never reaches this point.
                DeviceInfo.getInstance().getScannerLock().release();
                state = WorkerState.Uninited;
            }
        }
        // Started after the finally block and only on success, so ScanLoop is never submitted
        // after a failed connect. An exception other than DecoderException, such as
        // IllegalArgumentException from toFlagSet, leaves through the finally cleanup and skips
        // this step.
        if (isCommunicationOk) {
            running = true;
            // running is set before submit, so the loop's first check of it already sees true.
            scanTask = TaskExecutor.submit(new ScanLoop());
        }

        if (DebugLog.isEnabled()) DebugLog.log(TAG, "init:" + isCommunicationOk);
        // true means state is Inited and ScanLoop is running. false comes from a lock collision or
        // a failed connect, and both leave state at Uninited.
        return isCommunicationOk;
    }

    /**
     * Can be called in any state. When state is already Uninited, only the flags and the task are
     * touched: no disconnect and no lock release happen.
     */
    @Override
    public synchronized void uninit() {
        if (DebugLog.isEnabled()) DebugLog.log(TAG, "uninit");
        // Clears triggered and keepGoing first, so ScanLoop starts no new pass and the listener
        // callbacks return false during the current decode.
        stopTrigger();
        // Spins while holding this monitor until ScanLoop clears scanning, so startTrigger,
        // readBarcode's getState and other synchronized calls block until the current pass ends.
        while (scanning) {
            if (DebugLog.isEnabled()) DebugLog.log(TAG, "waiting for scan stop...");
        }
        // Safe to clear only after the wait: triggered is already false, so the loop cannot set
        // scanning again before it sees running become false.
        running = false;
        // cancel(true) interrupts the thread, but the thread ends because running is false, not
        // because of the interrupt.
        if (scanTask != null && !scanTask.isCancelled())
            scanTask.cancel(true);
        if (state != WorkerState.Uninited) {
            // Uniniting is visible only to threads that acquire the monitor, and they cannot get
            // it until this block has finished.
            state = WorkerState.Uniniting;
            // Results that were decoded but never read are discarded, and readBarcode throws once
            // state reaches Uninited.
            barcodeQueue.clear();
            try {
                // The decode loop is no longer inside a pass at this point. A failed disconnect is
                // only printed, so the lock is still released below.
                decoder.disconnectDecoderLibrary();
            } catch (HoneywellN6603.DecoderException e) {
                e.printStackTrace();
            }
            DeviceInfo.getInstance().getScannerLock().release();
            state = WorkerState.Uninited;
        }
    }

    /**
     * Does not check state. Flags set before init stay set, so the ScanLoop that init starts
     * begins decoding at once.
     */
    @Override
    public synchronized void startTrigger() {
        if (DebugLog.isEnabled()) DebugLog.log(TAG, "trig:pre");
        // Set before triggered, so the listener already returns true when the loop starts the
        // decode that this trigger causes.
        keepGoing = true;
        triggered = true;
        // Drops results from earlier triggers, so readBarcode returns only barcodes decoded after
        // this call. A pass still running from a previous trigger can still add one entry.
        barcodeQueue.clear();
        if (DebugLog.isEnabled()) DebugLog.log(TAG, "trig:pst");
    }

    /**
     * Does not clear the queue, so barcodes decoded before the stop can still be read. A decode
     * already in progress finishes its pass, and any bytes it returns are still queued.
     */
    @Override
    public synchronized void stopTrigger() {
        if (DebugLog.isEnabled()) DebugLog.log(TAG, "untrig:pre");
        keepGoing = false;
        triggered = false;
        if (DebugLog.isEnabled()) DebugLog.log(TAG, "untrig:pst");
    }

    @Override
    public ScanData2 readBarcode() throws InterruptedException {
        if (getState() == WorkerState.Uninited)
            throw new IllegalStateException();
        if (DebugLog.isEnabled()) DebugLog.log(TAG, "getBarcodeValue:pre");
        // Fair queue: with several readers blocked, the one that waited longest gets the next
        // entry, and each entry goes to exactly one reader.
        ScanData2 data2 = barcodeQueue.poll(3000, TimeUnit.MILLISECONDS);
        if (data2 != null && DebugLog.isEnabled()) DebugLog.log(TAG, "mReceivedData.poll:" + data2);
        if (DebugLog.isEnabled()) DebugLog.log(TAG, "getBarcodeValue:pst");
        // Returns data2 unchanged, which is null after a timeout.
        return data2 == null ? null : data2;
    }

    @Override
    public final synchronized void clearResults() {
        barcodeQueue.clear();
    }

    @Override
    public synchronized WorkerState getState() {
        return state;
    }

    @Override
    public StBarcodeScanner.BarcodeScannerModel getModel() {
        return StBarcodeScanner.BarcodeScannerModel.BarcodeScannerModelUnknown;
    }

    /**
     * Called right after setSymbologyDefaultsAll and enableSymbologyAll, from init and from the
     * reconnect path, so these values replace the defaults. Each call passes one SymbologyID, the
     * first flag array as enables, the second as disables, then min and max; the Aztec call, for
     * example, passes min 1 and max 3832. The calls are independent, and a DecoderException in one
     * does not stop the rest. SYM_CODE32 is configured here, and both callers disable it
     * afterwards.
     */
    void configureSymbologies() {

        // 配置各条码参数

        // Aztec
        configureSymbology(SymbologyID.SYM_AZTEC,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                }, 1, 3832);

        // CodaBar
        configureSymbology(SymbologyID.SYM_CODABAR,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                }, 2, 60);

        // Code 11
        configureSymbology(SymbologyID.SYM_CODE11,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 4, 80);

        // Code 128
        configureSymbology(SymbologyID.SYM_CODE128,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 0, 80);

        // Code 39
        configureSymbology(SymbologyID.SYM_CODE39,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                }, 2, 48);

        // Code 93
        configureSymbology(SymbologyID.SYM_CODE93,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 0, 80);

        // Composite
        configureSymbology(SymbologyID.SYM_COMPOSITE,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 300);

        // DataMatrix
        configureSymbology(SymbologyID.SYM_DATAMATRIX,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 3166);

        // DataMatrix
        configureSymbology(SymbologyID.SYM_DATAMATRIX,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 3166);

        // EAN8
        configureSymbology(SymbologyID.SYM_EAN8,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 3166);

        // EAN13
        configureSymbology(SymbologyID.SYM_EAN13,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_TRANSMIT,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 3166);


        // Interleaved Two of Five
        configureSymbology(SymbologyID.SYM_INT25,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_TRANSMIT,
                }, 4, 80);

        // MaxiCode
        configureSymbology(SymbologyID.SYM_MAXICODE,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 150);

        // MicroPDF
        configureSymbology(SymbologyID.SYM_MICROPDF,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 2750);

        // PDF417
        configureSymbology(SymbologyID.SYM_PDF417,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 2750);

        // Postnet
        configureSymbology(SymbologyID.SYM_POSTNET,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 2750);

        // QR
        configureSymbology(SymbologyID.SYM_QR,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 7089);

        // RSS
        configureSymbology(SymbologyID.SYM_RSS,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                }, 1, 80);

        // UPCA
        configureSymbology(SymbologyID.SYM_UPCA,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_TRANSMIT,
                }, 1, 80);

        // UPCE0
        configureSymbology(SymbologyID.SYM_UPCE0,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 80);

        // UPCE1
        configureSymbology(SymbologyID.SYM_UPCE1,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 80);

        // ISBT
        configureSymbology(SymbologyID.SYM_ISBT,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 80);

        // BPO
        configureSymbology(SymbologyID.SYM_BPO,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 80);

        // CanadaPost
        configureSymbology(SymbologyID.SYM_CANPOST,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 80);

        // SYM_AUSPOST
        configureSymbology(SymbologyID.SYM_AUSPOST,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 80);

        // IATA2Of5
        configureSymbology(SymbologyID.SYM_IATA25,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 4, 80);

        // SYM_CODABLOCK
        configureSymbology(SymbologyID.SYM_CODABLOCK,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 0, 2048);

        // Japan Post
        configureSymbology(SymbologyID.SYM_JAPOST,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 0, 2048);

        // Planet
        configureSymbology(SymbologyID.SYM_PLANET,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 0, 2048);

        // Dutch Post
        configureSymbology(SymbologyID.SYM_DUTCHPOST,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 0, 2048);

        // MSI
        configureSymbology(SymbologyID.SYM_MSI,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 4, 48);

        // TLCode39
        configureSymbology(SymbologyID.SYM_TLCODE39,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 4, 48);

        // Trioptic Code
        configureSymbology(SymbologyID.SYM_TRIOPTIC,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 4, 48);

        // Code32
        configureSymbology(SymbologyID.SYM_CODE32,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 4, 48);

        // STRT25
        configureSymbology(SymbologyID.SYM_STRT25,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 4, 48);

        // Matrix25
        configureSymbology(SymbologyID.SYM_MATRIX25,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 4, 80);

        // China Post
        configureSymbology(SymbologyID.SYM_CHINAPOST,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 4, 80);

        // Korea Post
        configureSymbology(SymbologyID.SYM_KOREAPOST,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 4, 48);

        // TelePen
        configureSymbology(SymbologyID.SYM_TELEPEN,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 60);

        // CouponCode
        configureSymbology(SymbologyID.SYM_COUPONCODE,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 60);

        // USPS 4CB/One Code/Intelligent Mail
        configureSymbology(SymbologyID.SYM_USPS4CB,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 60);

        // IDTAG
        configureSymbology(SymbologyID.SYM_IDTAG,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 60);

        // GS1 128
        configureSymbology(SymbologyID.SYM_GS1_128,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 0, 80);

        // HanXin
        configureSymbology(SymbologyID.SYM_HANXIN,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 6000);

        // Grid Matrix
        configureSymbology(SymbologyID.SYM_GRIDMATRIX,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 2751);

        // US_POSTALS1
        configureSymbology(SymbologyID.SYM_US_POSTALS1,
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                },
                new SymbologyFlags.SymbologyFlag[]{
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                }, 1, 2751);
    }

    /**
     * Builds one SymbologyConfig from the id, two flag sets, min and max, and sends it to the
     * decoder. A null array throws NullPointerException in toFlagSet's loop, and a null element
     * throws IllegalArgumentException; neither is caught here, so either one leaves init through
     * its finally cleanup.
     */
    void configureSymbology(SymbologyID id, SymbologyFlags.SymbologyFlag[] enables, SymbologyFlags.SymbologyFlag[] disables, int min, int max) {
        HoneywellN6603.SymbologyConfig config = new HoneywellN6603.SymbologyConfig(
                id,
                toFlagSet(enables),
                toFlagSet(disables), min, max
        );
        // A rejected config is printed and swallowed, so the caller goes on to the next symbology
        // and init still counts the connection as good.
        try {
            decoder.setSymbologyConfig(config);
        } catch (HoneywellN6603.DecoderException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the flags into a new HashSet. Order is lost and duplicates collapse:
     * {SYM_MASK_MIN_LEN, SYM_MASK_FLAGS, SYM_MASK_MIN_LEN} yields a two-element set, and an empty
     * array yields an empty set.
     */
    HashSet<SymbologyFlags.SymbologyFlag> toFlagSet(SymbologyFlags.SymbologyFlag[] settings) {
        HashSet<SymbologyFlags.SymbologyFlag> ret = new HashSet<SymbologyFlags.SymbologyFlag>();
        for (SymbologyFlags.SymbologyFlag setting : settings) {
            // Checked before the add, so a null flag stops the whole copy instead of putting a
            // null into the set that SymbologyConfig receives.
            if (setting == null) {
                throw new IllegalArgumentException();
            }
            ret.add(setting);
        }
        return ret;
    }

    /**
     * The value is a literal 3000, the same number as the waitTimes entry and the poll timeout in
     * readBarcode. They are separate literals, so changing one does not change the others.
     */
    @Override
    public int getTimeout() {
        return 3000;
    }

    /**
     * A fixed 0. ScanLoop's attempts per pass come from waitTimes, not from this value.
     */
    @Override
    public int getRetryCount() {
        return 0;
    }

    /**
     * Always returns null, so callers must handle a missing ScanParams for this worker.
     */
    @Override
    public ScanParams getParams() {
        return null;
    }
}

/*
 * Drives a HoneywellN6603 decoder as a BarcodeScannerWorker. init claims the peripheral, connects
 * and configures the decoder, then starts a ScanLoop task and a FlagObserver; uninit undoes these
 * steps. While the volatile flags running and triggered are set, the ScanLoop thread keeps waiting
 * for decodes and offers any barcode bytes, wrapped as ScanData2, to a bounded queue that
 * readBarcode drains with a 3000 ms poll. startTrigger and stopTrigger flip triggered and
 * keepGoing, and the decoder listener returns keepGoing from its callbacks. A flag file at
 * SCAN_FLAG_PATH, holding an availability word and an optional module count joined by an
 * underscore, gates startTrigger, prompts a reconfigure when the count changes, and makes the
 * observer disconnect the decoder when it no longer reads "true".
 */
package com.ralvivan;

import android.os.FileObserver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.hsm.barcode.HoneywellN6603;
import com.ralvivan.support.openapi.StBarcodeScanner;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Barcode scanner worker for the Honeywell N6603 module.
 */
class HoneywellN6603ScannerWorker implements BarcodeScannerWorker {
    /**
     * Tag passed to every DebugLog and LogWriter call in this class, so all of the worker's log
     * output can be filtered under one name.
     */
    private final static String LOG_TAG = "BarcodeScannerModuleWorkerHoneywellN6603";

    /**
     * Decoder handle taken from HoneywellN6603.getInstance() when the worker is constructed and
     * never reassigned. It is called from the synchronized worker methods, from the ScanLoop task
     * and from the FlagObserver callback; the last two do not take the worker's lock.
     */
    private HoneywellN6603 decoder = HoneywellN6603.getInstance();

    /**
     * Both callbacks answer with the current keepGoing value, which startTrigger sets to true and
     * stopTrigger (and so uninit) sets to false. The listener is registered again after each
     * connectDecoderLibrary call in init, startTrigger and the ScanLoop reconnect path, which are
     * the only places that call setDecoderListeners.
     */
    private final HoneywellN6603.DecoderListener decoderListener = new HoneywellN6603.DecoderListener() {
        @Override
        public boolean onKeepGoingCallback() {
            if (DebugLog.isEnabled()) {
                DebugLog.log(LOG_TAG, "decoderListener:onKeepGoingCallback:return " + keepGoing);
            }

            return keepGoing;
        }

        @Override
        public boolean onMultiReadCallback() {
            if (DebugLog.isEnabled()) {
                DebugLog.log(LOG_TAG, "decoderListener:onMultiReadCallback:return " + keepGoing);
            }
            return keepGoing;
        }
    };

    /**
     * Answer given by both decoder listener callbacks. It is written only inside the synchronized
     * startTrigger and stopTrigger, and read from whatever thread the decoder uses to invoke the
     * listener.
     */
    private boolean keepGoing = false;

    /**
     * Hand-off between the ScanLoop thread, which adds with offer, and readBarcode callers, which
     * take with poll. Capacity is 1000 and fairness is on, so blocked pollers are served in
     * arrival order; once 1000 results are waiting, offer returns false and further results are
     * dropped with no log. init, uninit, clearResults and an arming startTrigger all empty it.
     */
    private final ArrayBlockingQueue<ScanData2> receivedQueue = new ArrayBlockingQueue<ScanData2>(1000, true);
    /**
     * Lifecycle: Uninited to Initing to Inited on a successful init, back to Uninited when init
     * fails, and Inited to Uniniting to Uninited in uninit. Only synchronized methods write it,
     * and getState reads it under the same lock, so readBarcode sees the last value written.
     */
    private WorkerState state = WorkerState.Uninited;
    /**
     * Set by startTrigger and cleared by stopTrigger. The ScanLoop reads it to begin a round and
     * again before each decode attempt, so volatile makes a stopTrigger on another thread visible
     * to the loop without any lock.
     */
    private volatile boolean triggered;

    /**
     * Keeps the ScanLoop's outer while alive; init sets it true just before starting the task and
     * uninit sets it false before cancelling it. Clearing it is what ends the loop, because the
     * loop catches the InterruptedException that cancel can cause and carries on.
     */
    private volatile boolean running;

    /**
     * Flag file read by readScanFlagFile and watched by FlagObserver. Its content is split on
     * underscores: field 0 must be exactly "true" for the scanner to count as usable, and an
     * optional field 1 is the module count, for example "true_2".
     */
    private static final String SCAN_FLAG_PATH = "/data/sys.n6603.scanner.useable";

    /**
     * Module count last taken from field 1 of the flag file, 0 when that field is absent or empty.
     * init seeds it before connecting; startTrigger compares the file's current count with it,
     * reconfigures the decoder when they differ, and then stores the new value.
     */
    private int scannerCount = 0;
    /**
     * Handle to the running ScanLoop returned by ScanLoopStarter.start; uninit cancels it with
     * interruption. It keeps its old value after uninit, and the next successful init replaces it.
     */
    Future scanTask;
    /**
     * True while the ScanLoop is inside one round of up to two decode attempts. Only the ScanLoop
     * thread writes it; uninit spins on it after stopTrigger so that disconnect does not happen in
     * the middle of a round.
     */
    private volatile boolean decoding;
    /**
     * Created on the first successful init and reused afterwards, so its lastAvailable value
     * carries over from one init/uninit cycle to the next.
     */
    private FlagObserver flagObserver;

    /**
     * Moves the worker from Uninited to Inited and returns true, or returns false and leaves it
     * Uninited; calling it in any other state throws IllegalStateException. Order matters: claim
     * the peripheral, clear the queue, seed scannerCount from the flag file, connect and configure
     * the decoder, and only when all of that succeeds start the ScanLoop and the FlagObserver.
     */
    @Override
    public synchronized boolean init() throws InterruptedException {

        if (DebugLog.isEnabled()) {
            DebugLog.log(LOG_TAG, "init");
        }

        // A second init without an uninit in between is rejected here, before any peripheral or
        // decoder call is made.
        if (getState() != WorkerState.Uninited) {
            if (DebugLog.isEnabled())
                DebugLog.logObjects(LOG_TAG, "init:State", getState());
            throw new IllegalStateException();
        }


        if (DebugLog.isEnabled()) {
            DebugLog.log(LOG_TAG, "init");
        }

        final Set col;
        // A non-empty set from obtainOrCollision makes init return false at once. The state is
        // still Uninited on that path and release is not called; the release calls further down
        // run only after this returned an empty set.
        col = DeviceInfo.getInstance().peripherals().obtainOrCollision();
        if (0 != col.size()) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(LOG_TAG, "obtainOrCollision:" + col);
            }

            return false;
        } else {

            state = WorkerState.Initing;
        }

        boolean initedResult = false;
        // Drops anything left over from an earlier session before the loop can produce again.
        receivedQueue.clear();


        try {

            if (DebugLog.isEnabled()) {
                DebugLog.log(LOG_TAG, "init: connectDecoderLibrary pre");
            }

            {
                // Only the count field is used here; the availability field is not checked, so
                // init connects even when the file does not read "true". A missing or empty file
                // leaves scannerCount at its previous value, and a non-numeric count makes
                // parseScannerCount throw NumberFormatException, which the finally below treats as
                // a failed init before the exception leaves the method.
                String[] strings = readScanFlagFile();
                if (strings != null) {
                    scannerCount = parseScannerCount(strings.length > 1 ? strings[1] : null);
                }
            }

            // Connect, then register the listener, reset every symbology to its defaults and
            // enable them all; configureSymbologies runs last so the per-symbology table is
            // applied on top of those defaults.
            decoder.connectDecoderLibrary();

            decoder.setDecoderListeners(decoderListener);
            decoder.setSymbologyDefaultsAll();
            decoder.enableSymbologyAll();

            configureSymbologies();

            {
                if (DebugLog.isEnabled()) {
                    DebugLog.log(LOG_TAG, "init: connectDecoderLibrary pst");
                }
            }

            // Reached only when every call above returned normally; any throw skips it and leaves
            // initedResult false.
            initedResult = true;
        } catch (HoneywellN6603.DecoderException err) {
            // A DecoderException is logged and swallowed, so init returns false instead of
            // throwing; other exceptions are not caught here and propagate once the finally has
            // run.
            if (DebugLog.isEnabled()) {
                DebugLog.log(LOG_TAG, "init: connectDecoderLibrary pst");
            }
            err.printStackTrace();
        } finally {
            // Any throw inside the try, caught or not, reaches this point with initedResult false.
            // The decoder is then disconnected, the peripheral released and the state goes back to
            // Uninited.
            if (initedResult)
                state = WorkerState.Inited;
            else
                try {
                    // Disconnect on failure even if connect never succeeded. A DecoderException
                    // from this disconnect is only logged; the nested finally still releases the
                    // peripheral and resets the state.
                    decoder.disconnectDecoderLibrary();
                } catch (HoneywellN6603.DecoderException e) {
                    e.printStackTrace();
                } finally {
                    DeviceInfo.getInstance().peripherals().release();
                    state = WorkerState.Uninited;
                }
        }

        // The scan thread and the file observer start only once the decoder is fully configured.
        // running must be true before start, or the loop's while would exit on its first check.
        if (initedResult) {
            running = true;
            scanTask = ScanLoopStarter.start(new ScanLoop());
            // The observer is built once and restarted on each successful init; the stopWatching
            // call in uninit pairs with this startWatching.
            if (flagObserver == null) flagObserver = new FlagObserver(SCAN_FLAG_PATH);
            flagObserver.startWatching();
        }

        if (DebugLog.isEnabled()) {
            DebugLog.log(LOG_TAG, "init:"+initedResult);
        }
        return initedResult;
    }

    /**
     * Stops scanning and releases the decoder and peripheral. It may be called in any state: the
     * trigger, loop and observer steps run every time, while the disconnect and release run only
     * when the state is not already Uninited, so a second uninit does not release the peripheral
     * again.
     */
    @Override
    public synchronized void uninit() {

        if (DebugLog.isEnabled()) {
            DebugLog.log(LOG_TAG, "uninit");
        }

        // Clearing triggered makes the ScanLoop skip any remaining attempt in its round and start
        // no new one. Because this method holds the lock, startTrigger cannot arm the loop again
        // while the wait below is in progress.
        stopTrigger();
        // Busy-waits with Thread.yield instead of sleeping, and returns as soon as the ScanLoop
        // sets decoding back to false at the end of its current round.
        while (decoding) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(LOG_TAG, "waiting for scan stop...");
            }
            Thread.yield();
        }

        // running is cleared before cancel so that, after the loop catches the interrupt, its
        // while still sees false and the task ends.
        running = false;
        if (scanTask != null && !scanTask.isCancelled()) {
            scanTask.cancel(true);
        }


        // Uniniting covers the teardown. The queue is emptied before disconnecting so results from
        // this session are not handed to later readBarcode calls.
        if (state != WorkerState.Uninited) {
            state = WorkerState.Uniniting;
            receivedQueue.clear();


            try {
                // A DecoderException on disconnect is only logged; the peripheral is released and
                // the state reset either way, so a failing disconnect does not keep the worker out
                // of Uninited.
                decoder.disconnectDecoderLibrary();
            } catch (HoneywellN6603.DecoderException err) {

                err.printStackTrace();
            }

            DeviceInfo.getInstance().peripherals().release();


            state = WorkerState.Uninited;
        }

        // Runs even when the state was already Uninited, so the observer is stopped on every
        // uninit once a first successful init has created it.
        if (flagObserver != null)
            flagObserver.stopWatching();
    }

    /**
     * Arms scanning, gated by the flag file. With no readable file (missing, empty or unreadable)
     * it arms at once. With a file it arms only when field 0 is exactly "true"; any other value
     * returns without arming, without clearing the queue and without touching triggered, so a
     * trigger that was already on stays on.
     */
    @Override
    public synchronized void startTrigger() {
        if (DebugLog.isEnabled()) {
            DebugLog.log(LOG_TAG, "trig:pre");
        }

        String[] strings = readScanFlagFile();
        if (strings != null) {
            // parseScanFlag is exact and case-sensitive: a file of "true_1" arms, while "TRUE_1"
            // or "yes_1" does not.
            boolean avaiable = parseScanFlag(strings[0]);
            if (avaiable) {
                // Field 1 is optional: "true" alone gives strings of length 1 and a count of 0,
                // and "true_" splits to just {"true"} because split drops trailing empty strings,
                // also giving 0. A non-numeric field such as "true_x" throws NumberFormatException
                // out of startTrigger.
                int count = parseScannerCount(strings.length > 1 ? strings[1] : null);
                // Example: init stored 1 and the file now reads "true_2", so count is 2 and the
                // decoder is reconnected and reconfigured before arming; the next startTrigger
                // with the same file finds 2 equal to 2 and goes straight to arming.
                if (scannerCount != count){
                    if (DebugLog.isEnabled()){
                        DebugLog.logObjects(LOG_TAG,"scannerCount 变化");
                    }
                    try {
                        // Reconnects without disconnecting first, then repeats the init
                        // configuration sequence. Unlike init and the ScanLoop reconnect, this
                        // path then disables SYM_CODE32 after configureSymbologies has configured
                        // it, so the CODE32 setting depends on which path last configured the
                        // decoder.
                        decoder.connectDecoderLibrary();

                        decoder.setDecoderListeners(decoderListener);
                        decoder.setSymbologyDefaultsAll();
                        decoder.enableSymbologyAll();
                        configureSymbologies();
                        decoder.disableSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CODE32);

                    }catch (HoneywellN6603.DecoderException e) {
                        // A DecoderException here is only logged; arming still goes ahead below.
                        e.printStackTrace();
                    }

                    // Stored even when the reconnect above threw, so the same count does not cause
                    // another reconfigure on the next call.
                    scannerCount = count;
                }else{
                    if (DebugLog.isEnabled()){
                        DebugLog.logObjects(LOG_TAG,"scannerCount 无变化");
                    }
                }
                // Both flags are set and the queue emptied, so results queued before this call are
                // discarded; the ScanLoop begins a round the next time its while sees triggered.
                keepGoing = true;
                triggered = true;
                receivedQueue.clear();
                if (DebugLog.isEnabled()) {
                    DebugLog.log(LOG_TAG, "trig:pst");
                }
            }
        } else {
            // No readable flag file: arm exactly as the available branch does, with no count check
            // and no reconfigure.
            keepGoing = true;
            triggered = true;
            receivedQueue.clear();
            if (DebugLog.isEnabled()) {
                DebugLog.log(LOG_TAG, "trig:pst");
            }
        }
    }

    /**
     * Returns true only for the exact string "true"; null, an empty string or any other casing
     * gives false. The whole file content is trimmed before splitting, so whitespace after the
     * last field does not matter, but "true _2" gives a field 0 of "true " and so false.
     */
    private boolean parseScanFlag(String src) {
        if ("true".equals(src)) {
            return true;
        }
        return false;
    }
    /**
     * Null or empty input gives 0, which covers a file with no second field. Anything else goes to
     * Integer.parseInt, so "3" gives 3 and "-1" gives -1, while "x" or "3 " throws
     * NumberFormatException to the caller.
     */
    private int parseScannerCount(String src){
        if (TextUtils.isEmpty(src)){
            return 0;
        }
        return Integer.parseInt(src);
    }

    /**
     * Disarms scanning by clearing keepGoing, which both listener callbacks then return, and
     * triggered, which the ScanLoop checks before each decode attempt. The queue is not cleared,
     * so results already delivered stay available to readBarcode until the next arming
     * startTrigger, init, uninit or clearResults.
     */
    @Override
    public synchronized void stopTrigger() {

        if (DebugLog.isEnabled()) {
            DebugLog.log(LOG_TAG, "untrig:pre");
        }
        /** Cancel Scan */
        keepGoing = false;
        triggered = false;


        if (DebugLog.isEnabled()) {
            DebugLog.log(LOG_TAG, "untrig:pst");
        }
    }

    /**
     * Takes the oldest queued result, waiting up to 3000 ms, and returns null if none arrives in
     * time. It is not synchronized, so a caller blocked in poll does not hold the worker's lock
     * and stopTrigger or uninit can run meanwhile. The state check throws IllegalStateException
     * while Uninited, including after a failed init.
     */
    @Override
    public ScanData2 readBarcode() throws InterruptedException {

        if (getState() == WorkerState.Uninited) {
            throw new IllegalStateException();
        }

        if (DebugLog.isEnabled()) {
            DebugLog.log(LOG_TAG, "getBarcodeValue:pre");
        }


        final ScanData2 rtn;

        // poll throws InterruptedException when the calling thread is interrupted while waiting,
        // which is why the method declares it. The 3000 here and the 3000 returned by getTimeout
        // are separate literals, so changing one leaves the other as it is.
        rtn = receivedQueue.poll(3000, TimeUnit.MILLISECONDS);

        if (null != rtn) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(LOG_TAG, "mReceivedData.poll:" + rtn);
            }
        }
        if (DebugLog.isEnabled()) {
            DebugLog.log(LOG_TAG, "getBarcodeValue:pst");
        }
        return (null == rtn ? null : rtn);

    }

    /**
     * Discards queued results without touching triggered, so an active trigger keeps adding new
     * ones. final stops subclasses from replacing it.
     */
    @Override
    public final synchronized void clearResults() {
        receivedQueue.clear();
    }

    /**
     * Synchronized so callers see the value last written by init or uninit; readBarcode relies on
     * it for its Uninited check.
     */
    @Override
    public synchronized WorkerState getState() {
        return state;
    }

    /**
     * Always reports the unknown model constant, whatever decoder is connected.
     */
    @Override
    public StBarcodeScanner.BarcodeScannerModel getModel() {
        return StBarcodeScanner.BarcodeScannerModel.BarcodeScannerModelUnknown;
    }

    /**
     * Reports 3000, matching the number of milliseconds readBarcode waits in poll.
     */
    @Override
    public int getTimeout() {
        return 3000;
    }

    /**
     * Reports 0. The two-attempt round inside ScanLoop is internal and is not reflected in this
     * value.
     */
    @Override
    public int getRetryCount() {
        return 0;
    }

    /**
     * Returns null, so callers of this worker must cope with having no ScanParams.
     */
    @Override
    public ScanParams getParams() {
        return null;
    }

    /**
     * Applies a fixed table of per-symbology settings, one configureSymbology call per entry, each
     * with a validConfig array, an enableConfig array and a minimum and maximum length, for
     * example SYM_AZTEC with 1 to 3832 and SYM_CODE39 with 2 to 48. A DecoderException for one
     * entry is logged inside configureSymbology and the rest still run, but a null flag in an
     * array throws IllegalArgumentException out of this method. It runs after enableSymbologyAll
     * in init, in startTrigger's reconnect and in the ScanLoop reconnect.
     */
    void configureSymbologies() {

    /* AZTEC */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_AZTEC, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                1, 3832);

    /* CODABAR */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CODABAR, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                2, 60);

    /* CODE11 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CODE11, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                4, 80);

    /* CODE128 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CODE128, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                0, 80);

    /* CODE39 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CODE39, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE},
                2, 48);

    /* CODE93 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CODE93, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                0, 80);

    /* COMPOSITE */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_COMPOSITE, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 300);

    /* DATAMATRIX */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_DATAMATRIX, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 3166);

    /* DATAMATRIX */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_DATAMATRIX, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 3166);

    /* EAN8 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_EAN8, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 3166);

    /* EAN13 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_EAN13, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_TRANSMIT,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 3166);

    /* ITF25 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_INT25, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_TRANSMIT},
                4, 80);

    /* MAXICODE */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_MAXICODE, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 150);

    /* MICROPDF */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_MICROPDF, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 2750);

    /* PDF417 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_PDF417, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 2750);

    /* POSTNET */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_POSTNET, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 2750);

    /* QRCODE */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_QR, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 7089);

    /* RSS */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_RSS, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE},
                1, 80);

    /* UPCA */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_UPCA, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_TRANSMIT},
                1, 80);

    /* UPCE0 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_UPCE0, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT}, 1, 80);

    /* UPCE1 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_UPCE1, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 80);

    /* ISBT_128 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_ISBT, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 80);

    /* BPO */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_BPO, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 80);

    /* CANPOST */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CANPOST, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 80);

    /* AUSPOST */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_AUSPOST, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 80);

    /* IATA25 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_IATA25, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                4, 80);

    /* CODABLOCK */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CODABLOCK, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                0, 2048);

    /* JAPPOST */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_JAPOST, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                0, 2048);

    /* PLANETCODE */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_PLANET, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                0, 2048);

    /* DUTCHPOST */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_DUTCHPOST, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                0, 2048);

    /* MSI */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_MSI, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                4, 48);

    /* TLCODE39 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_TLCODE39, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                4, 48);

    /* TRIOPTIC */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_TRIOPTIC, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                4, 48);

    /* CODE32 PHARM */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CODE32, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                4, 48);

    /* STRT25 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_STRT25, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                4, 48);

    /* MATRIX 2OF5 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_MATRIX25, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                4, 80);

    /* CHINA POST */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_CHINAPOST, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                4, 80);

    /* KOREAN POST */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_KOREAPOST, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                4, 48);

    /* TELEPEN */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_TELEPEN, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 60);

    /* COUPONCODE */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_COUPONCODE, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 60);

    /* US POSTAL 4CB */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_USPS4CB, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 60);

    /* IDTAG */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_IDTAG, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 60);

    /* GS1-128 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_GS1_128, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                0, 80);

    /* HANXIN */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_HANXIN, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 6000);

    /* GRIDMATRIX */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_GRIDMATRIX, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MAX_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 2751);

    /* US POSTAL S1 */
        configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID.SYM_US_POSTALS1, //symid
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS},
                new HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[]{
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_CHECK_ENABLE,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_MIN_LEN,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYM_MASK_FLAGS,
                        HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag.SYMBOLOGY_NUM_SYS_TRANSMIT},
                1, 2751);
    }

    /**
     * Builds one SymbologyConfig and sends it to the decoder. Both arrays become HashSets through
     * toFlagSet, so order and repeats inside them make no difference. Only DecoderException is
     * caught; the IllegalArgumentException toFlagSet throws for a null element, or a
     * NullPointerException for a null array, reaches the caller.
     */
    void configureSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID symId, //symid
                            HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[] validConfig,
                            HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[] enableConfig,
                            int minLen, int maxLen) {
        final HoneywellN6603.SymbologyConfig symbology;

        // The id, both flag sets and the length limits go into one HoneywellN6603.SymbologyConfig,
        // which is passed to setSymbologyConfig.
        symbology = new HoneywellN6603.SymbologyConfig(symId,
                toFlagSet(validConfig),
                toFlagSet(enableConfig),
                minLen, maxLen);

        try {
            // Every caller reaches this only after connectDecoderLibrary. A failure is printed and
            // swallowed so the remaining entries in configureSymbologies are still applied.
            decoder.setSymbologyConfig(symbology);
        } catch (HoneywellN6603.DecoderException e) {
            e.printStackTrace();
        }


    }

    /**
     * Copies the array into a new HashSet, rejecting null elements with IllegalArgumentException.
     * An empty array gives an empty set, and repeated flags collapse, so {SYM_MASK_FLAGS,
     * SYM_MASK_FLAGS} becomes a one-element set. A null array fails on flags.length with
     * NullPointerException.
     */
    HashSet<HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag> toFlagSet(HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag[] flags) {
        final HashSet<HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag> rtn = new HashSet<HoneywellN6603.DecoderConfigValues.SymbologyFlags.SymbologyFlag>();

        for (int j = 0; j < flags.length; j++) {
            // Checked per element before adding, so a null partway through throws after the
            // earlier flags went into a set that is then discarded.
            if (flags[j] == null) throw new IllegalArgumentException();
            rtn.add(flags[j]);
        }

        return rtn;
    }

    /**
     * Background scan task started by init. Each round runs at most two decode waits, taking the
     * delays 500 then 2500 in order, and the second is tried only when the first ends in an
     * exception. While triggered stays true a finished round is followed at once by the next, so
     * scanning is continuous until stopTrigger.
     */
    private class ScanLoop implements Runnable {
        /**
         * Values passed to waitForDecodeTwo, one per attempt, in order; another entry would add a
         * later attempt that runs only when every earlier one threw.
         */
        private final int[] scanDelays = new int[]{500, 2500};

        /**
         * Exits only when running is false at the while check; an interrupt from scanTask.cancel
         * is caught below and does not end the task by itself. While triggered is false the while
         * re-checks the flags with no pause in between.
         */
        @Override
        public void run() {
            while (running) {
                if (triggered && !decoding) {
                    // Set before the first attempt and cleared after the for loop, so uninit's
                    // wait covers the whole round, including the 50 ms sleeps.
                    decoding = true;
                    for (int i = 0; i < scanDelays.length; i++) {
                        try {
                            // The 50 ms pause comes before each attempt, and triggered is read
                            // again right after it; if stopTrigger cleared it meanwhile, the
                            // attempt is skipped and the break below ends the round.
                            Thread.sleep(50);
                            if (triggered) {
                                HoneywellN6603.DecodeResult modState;
                                modState = new HoneywellN6603.DecodeResult();
                                // modState is filled by this call and is used here only for the
                                // debug log. getBarcodeByteData is then read in every case, and
                                // only a non-null array becomes a ScanData2 in the queue.
                                decoder.waitForDecodeTwo(scanDelays[i], modState);
                                if (DebugLog.isEnabled())
                                    DebugLog.logObjects(LOG_TAG, "waitForDecodeTwo" + modState);
                                byte[] barcodeValue = decoder.getBarcodeByteData();
                                // offer never blocks: with the queue at its capacity of 1000 the
                                // result is dropped and the false return is ignored.
                                if (barcodeValue != null)
                                    receivedQueue.offer(ScanData2.ScanDataFactory.fromBytes(barcodeValue));
                            }
                            // An attempt that returns normally, or is skipped because triggered
                            // went false, ends the round here; only the catch blocks let the for
                            // loop move on to the next delay.
                            break;
                        } catch (HoneywellN6603.DecoderException err) {
                            err.printStackTrace();

                            // The reaction depends on which RESULT_ constant err.a() matches. A
                            // break inside this switch leaves only the switch, so after every case
                            // the for loop goes on: a failed 500 attempt is followed by the 2500
                            // attempt, and a failed 2500 attempt ends the round.
                            switch (err.a()) {
                                // Even here the next delay is still tried, but if stopTrigger
                                // cleared triggered, that attempt is skipped at the triggered
                                // check and the round ends.
                                case RESULT_ERR_CANCEL:
                                    DebugLog.log(LOG_TAG, "RESULT_ERR_CANCEL,so stop scan and return");
                                    break;
                                case RESULT_ERR_BADREGION:
                                case RESULT_ERR_BADSMARTIMAGE:
                                case RESULT_ERR_DRIVER:
                                case RESULT_ERR_ENGINEBUSY:
                                case RESULT_ERR_EXCEPTION:
                                case RESULT_ERR_EXMFILE_INVALID:
                                case RESULT_ERR_LOAD_EXMFILE:
                                case RESULT_ERR_MEMORY:
                                case RESULT_ERR_MISSING_EXMSECTION:
                                case RESULT_ERR_NOTCONNECTED:
                                case RESULT_ERR_PARAMETER:
                                case RESULT_ERR_PROCESSING_EXMSECTION:
                                case RESULT_ERR_SMARTIMAGETOOLARGE:
                                case RESULT_ERR_THREAD:
                                case RESULT_ERR_UNSUPPORTED:
                                case RESULT_ERR_NOIMAGE:
                                case RESULT_ERR_NORESPONSE:
                                case RESULT_ERR_UNSUPPORTED_IQ_BARCODE:
                                case RESULT_ERR_WRONGRESULTSTRUCT:
                                case RESULT_INITIALIZE:
                                    // These results reset the decoder: disconnect, wait 100 ms,
                                    // reconnect, and repeat the init configuration of listener,
                                    // defaults, enable-all and symbology table. This path does not
                                    // disable SYM_CODE32 the way startTrigger's reconnect does,
                                    // and a DecoderException anywhere in it is logged before the
                                    // next delay is tried.
                                    try {
                                        decoder.disconnectDecoderLibrary();
                                        SystemClock.sleep(100);
                                        decoder.connectDecoderLibrary();
                                        decoder.setDecoderListeners(decoderListener);
                                        decoder.setSymbologyDefaultsAll();
                                        decoder.enableSymbologyAll();
                                        configureSymbologies();
                                    } catch (HoneywellN6603.DecoderException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                // These results leave the decoder as it is; the next delay is
                                // tried, or the round ends if this was the last one.
                                case RESULT_ERR_NODATA:
                                case RESULT_ERR_NODECODE:
                                case RESULT_ERR_NOTRIGGER:
                                case RESULT_ERR_TOO_MUCH_INTERPOLATION:
                                    break;
                                // RESULT_SUCCESS reaching this catch is passed over the same way
                                // as the no-data results above.
                                case RESULT_SUCCESS:
                                    break;
                                default:
                                    // Unlisted values are written through LogWriter, without the
                                    // DebugLog.isEnabled check used elsewhere in the loop.
                                    LogWriter.log(LOG_TAG, "unsuppported result id:" + err.a());
                                    break;
                            }
                        } catch (InterruptedException e) {
                            // Catching the interrupt clears the thread's interrupt status and lets
                            // the for loop move on to the next delay; the task ends only through
                            // running becoming false.
                            e.printStackTrace();
                        }
                    }
                    // Cleared only after the whole round; this is the signal that uninit's yield
                    // loop waits for.
                    decoding = false;
                }
            }
        }
    }

    /**
     * Watches the flag file through Android's FileObserver, whose callbacks run on the observer's
     * own thread and do not take the worker's lock. Only MODIFY events are handled, and only a
     * change in the availability field leads to action: becoming unavailable disconnects the
     * decoder, while becoming available is only logged, so the decoder stays disconnected until
     * startTrigger or the ScanLoop reconnects it.
     */
    private class FlagObserver extends FileObserver {

        /**
         * Availability seen at the previous handled MODIFY event. It is null until the first one,
         * so the first event always acts: it logs when the file reads true and disconnects when it
         * does not.
         */
        private Boolean lastAvailable;

        /**
         * Set up a file observer to watch the given path. Monitoring does not
         * start until {@link #startWatching()} is called.
         *
         * @param path The file to monitor
         */
        public FlagObserver(String path) {
            // Receives SCAN_FLAG_PATH from init and uses FileObserver's default event mask;
            // onEvent itself keeps only MODIFY.
            super(path);
        }

        @Override
        public void onEvent(int event, String s) {
            // Any other event, such as the file being opened, closed or deleted, is ignored.
            if (event == FileObserver.MODIFY) {
                String[] strings = readScanFlagFile();
                // A file that is now missing, empty or unreadable is ignored and lastAvailable
                // keeps its value, so the next readable change is compared with the older
                // availability.
                if (strings == null) return;

                boolean available = parseScanFlag(strings[0]);
                // Example: with lastAvailable true, a write of "true_2" returns here even if the
                // count changed, and the new count is picked up later by startTrigger. A following
                // write of "false" disconnects and stores false.
                if (lastAvailable != null && lastAvailable == available) {
                    return;
                } else if (available) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(LOG_TAG, "n6603 可用状态");
                    }

                } else {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(LOG_TAG, "n6603 不可用状态");
                    }
                    try {
                        // Only the decoder is disconnected; state, triggered and the ScanLoop are
                        // left as they are, so the worker still reports Inited afterwards.
                        decoder.disconnectDecoderLibrary();
                        if (DebugLog.isEnabled()) {
                            DebugLog.log(LOG_TAG, "n6603 已经断开");
                        }
                    } catch (HoneywellN6603.DecoderException e) {
                        e.printStackTrace();
                    }
                }
                // Stored after either branch so later writes with the same availability are
                // skipped by the check above.
                lastAvailable = available;
            }
        }
    }

    /**
     * @return 扫描开关和扫描模块个数的情况
     */
    private String[] readScanFlagFile() {
        // Reads the whole flag file, joins its lines with no separator, trims the result and
        // splits it on underscores. It returns null when the file is missing, unreadable or holds
        // no characters. Example: "true_2" plus a newline yields {"true", "2"}; lines "true_" and
        // "2" join to "true_2" and yield the same; a file of only spaces is not empty before
        // trimming, so it yields {""}, which parseScanFlag reads as false.
        FileInputStream inputStream = null;
        BufferedReader bufferedReader = null;
        String[] results = null;
        String line;
        try {
            inputStream = new FileInputStream(SCAN_FLAG_PATH);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer sb = new StringBuffer();

            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            if (!TextUtils.isEmpty(sb)) {
                String source = sb.toString().trim();
                results = source.split("_");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each close has its own try, so a failure closing the stream does not skip closing
            // the reader; an IOException from either is only printed and the parsed result is
            // still returned.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return results;
    }
}

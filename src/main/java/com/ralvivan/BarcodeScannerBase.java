/*
 * Provides one process-wide scanner front end, chosen by the requested model class and checked
 * against the model reported by the BarcodeModelManager worker. getScannerAs builds an
 * UnknownModelScanner or a ModelKScanner on the first call and caches it, and later calls only
 * return that same object. Each front end's init starts the worker and a background thread that
 * keeps reading barcodes and hands each one to whichever listener is set at that moment. The
 * trigger methods need the worker in the Inited state, and uninit interrupts the thread and shuts
 * the worker down.
 */
package com.ralvivan;

import android.content.Context;
import android.util.Log;

import com.ralvivan.support.openapi.StBarcodeScanner;

public class BarcodeScannerBase {
    private static final String TAG = "StBarcodeScannerBase";

    private final BarcodeModelManager moduleHolder;

    /**
     * The instance is created once, under the class lock; the model only counts on the first call,
     * and later calls get the existing instance whatever model they pass.
     */
    public static synchronized BarcodeScannerBase getInstance(StBarcodeScanner.BarcodeScannerModel model) {
        if (instance == null) {
            instance = new BarcodeScannerBase(model);
        }

        return instance;
    }

    /**
     * The model is read from the worker on each call rather than stored here.
     */
    public StBarcodeScanner.BarcodeScannerModel getModel() {
        return moduleHolder.getModule().getModel();
    }

    /**
     * On the first call a front end is built: BarcodeScannerModelUnknown is accepted when the
     * worker is model K or Unknown, BarcodeScannerModelK only when it is K, and any other class
     * throws. After that no model check is made again; the request only has to match the cached
     * object's type, or IllegalArgumentException is thrown.
     */
    public final <BarcodeScannerModelX> BarcodeScannerModelX getScannerAs(Class<BarcodeScannerModelX> barcodeScannerModelClass) {
        if (barcodeScannerModelClass == null) {
            throw  new IllegalArgumentException();
        }

        if (scannerInterface == null) {
            if (barcodeScannerModelClass.equals(StBarcodeScanner.BarcodeScannerModelUnknown.class)) {
                switch (moduleHolder.getModule().getModel()) {
                    case BarcodeScannerModelK:
                    case BarcodeScannerModelUnknown:
                        break;

                    default:
                        throw new IllegalArgumentException();
                }

                scannerInterface = barcodeScannerModelClass.cast(new UnknownModelScanner(moduleHolder));
            } else if (barcodeScannerModelClass.equals(StBarcodeScanner.BarcodeScannerModelK.class)) {
                switch (moduleHolder.getModule().getModel()) {
                    case BarcodeScannerModelK:
                        break;

                    default:
                        throw new IllegalArgumentException();
                }

                scannerInterface = barcodeScannerModelClass.cast(new ModelKScanner(moduleHolder));
            } else {
                if (DebugLog.isEnabled()) {
                    DebugLog.d(TAG, "getBarcodeScannerInterfaceAs:" + barcodeScannerModelClass.getName());
                }

                throw new IllegalArgumentException("current");
            }
        } else {
            if (!barcodeScannerModelClass.isInstance(scannerInterface))
                throw new IllegalArgumentException();
        }

        return barcodeScannerModelClass.cast(scannerInterface);
    }

    private BarcodeScannerBase(StBarcodeScanner.BarcodeScannerModel active) {
        moduleHolder = BarcodeModelManager.getInstance(active);
    }

    private static BarcodeScannerBase instance = null;
    /**
     * This is set once by getScannerAs and never cleared here, so the first type requested stays
     * fixed for this instance.
     */
    private Object scannerInterface = null;

    final class UnknownModelScanner extends StBarcodeScanner.BarcodeScannerModelUnknown {
        private final BarcodeModelManager module;
        private UnknownModelScanner(BarcodeModelManager module) {
            this.module = module;
        }

        @Override
        public boolean init(Context context) throws InterruptedException {
            // isInterrupted leaves the flag set, so the calling thread stays marked as interrupted
            // after this throws.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException();
            }

            // The context only reaches a ZebraAdcBarcodeImager worker; a null context skips that
            // step, and init still runs.
            if (context != null) {
                Log.d("mine", "init(Context context) !=null");
                if (module.getModule() instanceof ZebraAdcBarcodeImager) {
                    Log.d("mine", "barcodeScanner.module() instanceof BarcodeScannerModuleWorkerZebraSE4750OnLocal");
                    ((ZebraAdcBarcodeImager) module.getModule()).setContext(context);
                }
            }
            // If the worker fails to start, false is returned before any reading thread exists.
            boolean state = module.getModule().init();
            if (!state)
                return false;

            // stop a reading thread left over from an earlier init
            if (readThread != null && readThread.isAlive()) {
                // Any earlier thread is interrupted and joined so that two threads never read from
                // the same worker at once; if the join itself is interrupted, a new
                // InterruptedException is thrown.
                readThread.interrupt();
                try {
                    readThread.join();
                } catch (InterruptedException e) {
                    if (DebugLog.isEnabled()) {
                        e.printStackTrace();
                    }

                    throw new InterruptedException();
                }
            }

            readThread = new Thread() {
                @Override
                public void run() {
                    // Results left from before this init are discarded before the loop reads.
                    module.getModule().clearResults();

                    while (true) {
                        try {
                            // A null read loops straight back to read again.
                            BarcodeScannerWorker.ScanData2 data2 = module.getModule().readBarcode();
                            if (data2 != null && DebugLog.isEnabled()) {
                                DebugLog.logValue(TAG, "readingThread:POLL:", data2);
                            }

                            if (data2 == null)
                                continue;

                            if (data2 != null && DebugLog.isEnabled()) {
                                DebugLog.logValue(TAG, "base barcodeScannedLisenerProxy:", data2);
                            }

                                // The listener is copied to a local first so that a concurrent
                                // setter cannot null it between the check and the call.
                                BsmUnknownOnNewBarcodeScannedListener currentListener = listener;
                                if (currentListener != null) {
                                    if (DebugLog.isEnabled()) {
                                        DebugLog.logValue(TAG, "base Lisener:", data2);
                                    }

                                    currentListener.onNewBarcodeScanned(newInstanceOfBsmUnknownBarcode(data2.getBytes2()));
                                }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            // An IllegalStateException from the worker ends the thread for good;
                            // only a new init starts another.
                            return;
                        } catch (InterruptedException e) {
                            if (DebugLog.isEnabled()) {
                                DebugLog.e(TAG, "Exception:InterruptedException: Barcode:readingThread:Interrupted:", e.getMessage());
                            }

                            // Interruption, as sent by uninit or a later init, is how this loop
                            // ends.
                            break;
                        }
                    }
                }
            };

            readThread.start();

            return state;
        }

        @Override
        public boolean stopScan() throws IllegalStateException {
            if (!isInited())
                throw new IllegalStateException();


            module.getModule().stopTrigger();
            return true;
        }

        private BsmUnknownOnNewBarcodeScannedListener listener = null;

        @Override
        public void setBsmUnknownOnNewBarcodeScannedListener(BsmUnknownOnNewBarcodeScannedListener listener) {
            this.listener = listener;
        }

        private Thread readThread = null;

        @Override
        public void uninit() {
            if (readThread != null) {
                // The thread is interrupted but not joined before the worker is uninited.
                readThread.interrupt();
            }
            module.getModule().uninit();
        }

        @Override
        public boolean isInited() {
            // Inited means only the worker's state is Inited; whether the reading thread is alive
            // is not checked.
            return module.getModule().getState() == BarcodeScannerWorker.WorkerState.Inited;
        }

        @Override
        public boolean trigScan() {
            if (!isInited()) {
                throw new IllegalStateException();
            }

            module.getModule().startTrigger();

            return true;
        }
    }

    /**
     * The constructor accepts only a ZebraSe4710ScannerWorker and otherwise throws
     * IllegalArgumentException.
     */
    public static final class ModelKScanner extends StBarcodeScanner.BarcodeScannerModelK {
        private final ZebraSe4710ScannerWorker module;

        private ModelKScanner(BarcodeModelManager module) {
            BarcodeScannerWorker worker = module.getModule();
            if (!(worker instanceof ZebraSe4710ScannerWorker))
                throw new IllegalArgumentException();

            this.module = (ZebraSe4710ScannerWorker) worker;
        }

        @Override
        public synchronized boolean init() throws InterruptedException {
            // Init is allowed only from Uninited, so a second init without uninit throws
            // IllegalStateException.
            if (module.getState() != BarcodeScannerWorker.WorkerState.Uninited)
                throw new IllegalStateException();

            // Clearing the listener here means it has to be set after init, or no barcodes are
            // delivered.
            listener = null;

            if (!module.init())
                return false;

            scanThread = new Thread() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            // A null poll loops straight back to poll again.
                            ZebraSe4710ScannerWorker.ZebraBarcode barcode = module.pollBarcode();
                            if (barcode != null) {
                                // The listener is copied to a local so a concurrent setter cannot
                                // change it between the check and the call.
                                OnNewBsmkOnNewBarcodeScannedListener currentListener = listener;
                                if (currentListener != null) {
                                    currentListener.onNewBarcodeScanned(barcode);
                                }
                            }
                        } catch (InterruptedException e) {
                            if (DebugLog.isEnabled()) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
            };

            scanThread.start();

            return true;
        }

        @Override
        public synchronized Boolean isInited() {
            return module.getState() == BarcodeScannerWorker.WorkerState.Inited;
        }

        @Override
        public boolean setParameter(int attr, int value) {
            // Passed straight to the worker, with no Inited check.
            return module.setParameter(attr, value);
        }

        @Override
        public synchronized void uninit() {
            // Stops the polling thread; the module is uninited only when it is inited.
            if (scanThread != null) {
                scanThread.interrupt();
                // The reference is dropped without a join, so the old thread may still be
                // finishing its last poll.
                scanThread = null;
            }
            if (isInited()) {
                module.uninit();
            }
        }

        @Override
        public synchronized boolean startScan() {
            if (!isInited())
                throw new IllegalStateException();

            module.startTrigger();

            return true;
        }

        @Override
        public synchronized boolean stopScan() {
            if (!isInited())
                throw new IllegalStateException();

            module.stopTrigger();

            return true;
        }

        private OnNewBsmkOnNewBarcodeScannedListener listener;
        private Thread scanThread;

        @Override
        public void setOnNewBsmUnknownOnNewBarcodeScannedListener(OnNewBsmkOnNewBarcodeScannedListener l) {
            listener = l;
        }
    }
}

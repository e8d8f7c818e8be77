/*
 * Wraps a BarcodeScanner created by BarcodeScannerFactory and drives it through the reader
 * lifecycle. onConnect creates it and stores it in mScanner, onConnected connects it, onStart
 * launches a WorkerPAD on the executor, onStop stops it, and onDisconnect disconnects the scanner
 * before onDisconnected drops it. Each step runs through tryOrDisconnect, so a
 * BarcodeScannerException triggers disconnect() and is logged instead of propagating. mWorker
 * holds at most one worker, and worker data reaches onData on the executor only while connected.
 */
package net.wellenix.readersservice.readers.internal;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralvivan.BarcodeScanner;
import com.ralvivan.BarcodeScannerException;
import com.ralvivan.BarcodeScannerFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import net.wellenix.readersservice.base.ReaderWorker;
import net.wellenix.readersservice.readers.internal.workers.RunWorker;
import net.wellenix.readersservice.readers.internal.workers.StopWorker;
import net.wellenix.readersservice.readers.internal.workers.WorkerPAD;
import net.wellenix.readersservice.utils.Preconditions;

public class PADReader extends BaseReader {

    private final static String TAG = PADReader.class.getCanonicalName();

    /**
     * Runs worker start, stop, waiting and data delivery; it must not be null.
     */
    private final Executor mExecutor;

    /**
     * Only onData has an effect; start and stop notifications are ignored.
     */
    private final ReaderWorker.Callback mWorkerCallback = new ReaderWorker.Callback() {
        @Override
        public void onStart() {
        }

        //-----------------------------------------------------------
        @Override
        public void onStop() {
        }

        //-----------------------------------------------------------
        @Override
        public void onData(final ScanData data) {
            dispatchData(data);
        }

        //-----------------------------------------------------------
    };

    /**
     * getAndSet hands each old worker to exactly one caller of releaseWorker, even across threads.
     */
    private final AtomicReference<ReaderWorker> mWorker = new AtomicReference<>();

    //-------------------------------------------------------------------//

    private BarcodeScanner mScanner = null;

    //-------------------------------------------------------------------//

    private Boolean mIsAvailable = null;

    //-------------------------------------------------------------------//

    public PADReader(final Context context, final Executor executor) {
        super(context);

        mExecutor = Preconditions.checkNotNull(executor);
    }

    //------------------------------------------------------------------------//
    //------------------------------------------------------------------------//

    @Override
    public boolean isAvailable() {
        // Computed on the first call and cached after that, since Build.MODEL does not change
        // while running.
        return mIsAvailable != null ?
                mIsAvailable :
                (mIsAvailable = Util.isSuitableModel());
    }

    //------------------------------------------------------------------------//
    //------------------------------------------------------------------------//

    @Override
    protected void onConnect() {
        // If the factory throws, tryOrDisconnect calls disconnect() and mScanner stays unset.
        tryOrDisconnect(() -> {
                final BarcodeScanner scanner = BarcodeScannerFactory.create(getContext());
                {
                    // Stored before connected() so any later step that goes through
                    // withBarcodeScanner finds it.
                    mScanner = scanner;
                    connected();
                }
        });
    }

    //------------------------------------------------------------------------//

    @Override
    void onConnected() {
        withBarcodeScanner(BarcodeScanner::connect);
    }

    //------------------------------------------------------------------------//

    @Override
    void onStart() {
        withBarcodeScanner(scanner -> {
                // The previous worker is detached and stopped on the executor, and it is also
                // passed to RunWorker together with the new one.
                final ReaderWorker oldWorker = releaseWorker();
                final WorkerPAD worker = new WorkerPAD(mExecutor, mWorkerCallback, scanner);
                {
                    mWorker.set(worker);
                    mExecutor.execute(new RunWorker(worker, oldWorker));
                }
        });
    }

    //------------------------------------------------------------------------//

    @Override
    void onStop() {
        // Waiting for the worker to stop is queued on the executor, so onStop does not block.
        withBarcodeScanner(scanner -> stopWorker());
    }

    //------------------------------------------------------------------------//

    @Override
    protected void onDisconnect() {
        withBarcodeScanner(scanner -> {
                try {
                    // The finally block makes disconnected() run even if the scanner's disconnect
                    // throws.
                    scanner.disconnect();
                } finally {
                    disconnected();
                }
        });
    }

    //------------------------------------------------------------------------//

    @Override
    void onDisconnected() {
        mScanner = null;
    }

    //------------------------------------------------------------------------//
    //------------------------------------------------------------------------//

    private ReaderWorker releaseWorker() {
        // Empties the slot and returns the old worker, possibly null, so callers can wait on it or
        // pass it on.
        final ReaderWorker worker = mWorker.getAndSet(null);
        {
            if (worker != null) {
                mExecutor.execute(new StopWorker(worker));
            }
            return worker;
        }
    }

    //------------------------------------------------------------------------//

    private void stopWorker() {
        awaitWorker(releaseWorker());
    }

    //------------------------------------------------------------------------//

    private void awaitWorker(final ReaderWorker worker) {
        if (worker != null) {
            // awaitStop blocks, so it runs as its own executor task; on interrupt a warning is
            // logged and the thread's interrupt flag is restored.
            mExecutor.execute(() -> {
                    try {
                        worker.awaitStop();
                    } catch (InterruptedException e) {
                        Log.w(TAG, "Interrupted while waiting for worker to stop");

                        Thread.currentThread().interrupt();
                    }
            });
        }
    }

    //------------------------------------------------------------------------//
    //------------------------------------------------------------------------//

    private void withBarcodeScanner(final Consumer<BarcodeScanner> consumer) {
        tryOrDisconnect(() -> {
                // Reading mScanner once into a local keeps a concurrent reset to null from
                // affecting this call; with no scanner the consumer is skipped.
                final BarcodeScanner scanner = mScanner;
                {
                    if (scanner != null) {
                        consumer.accept(scanner);
                    }
                }
        });
    }

    //------------------------------------------------------------------------//

    private void tryOrDisconnect(final Action task) {
        try {
            task.invoke();
        } catch (BarcodeScannerException ex) {
            // Logging sits in finally so the exception is recorded even if disconnect() itself
            // throws.
            try {
                disconnect();
            } finally {
                Util.logException(ex);
            }
        }
    }

    //------------------------------------------------------------------------//

    private void dispatchData(final ScanData data) {
        // Data arriving while not connected is dropped; otherwise delivery is queued on the
        // executor.
        if (isConnected()) {
            mExecutor.execute(() ->
                    onData(data.getData(), data.getType()));
        }
    }

    //------------------------------------------------------------------------//
    //------------------------------------------------------------------------//
    //------------------------------------------------------------------------//

    @FunctionalInterface
    private interface Consumer<T> {
        /**
         * Like a Consumer, but allowed to throw BarcodeScannerException so tryOrDisconnect can
         * catch it.
         */
        void accept(T value) throws BarcodeScannerException;
    }

    //------------------------------------------------------------------------//

    @FunctionalInterface
    private interface Action {
        /**
         * A Runnable-like action that may throw BarcodeScannerException.
         */
        void invoke() throws BarcodeScannerException;
    }

    //------------------------------------------------------------------------//
    //------------------------------------------------------------------------//
    //------------------------------------------------------------------------//

    private static class Util {

        /**
         * Compared case-insensitively against the whole of Build.MODEL; partial matches do not
         * count.
         */
        private static final String[] MODELS = {
                "PAD"
        };

        //------------------------------------------------------------------------//

        private static boolean isSuitableModel() {
            final String model = Build.MODEL;
            {
                if (model == null || model.isEmpty()) {
                    return false;
                }
                for (final String current : MODELS) {
                    if (current.equalsIgnoreCase(model)) {
                        return true;
                    }
                }
                return false;
            }
        }

        private static void logException(final Exception ex) {
            // Records the exception in Crashlytics and also writes the stack trace to the log
            // under TAG.
            FirebaseCrashlytics.getInstance().recordException(ex);

            Log.w(TAG, Log.getStackTraceString(ex));
        }
    }
}

/*
 * Runnable that starts one reader worker, first waiting until an optional previous worker has
 * released its stop latch, so the new start never overlaps the old worker's shutdown; any failure
 * tears the new worker down with tryToStop.
 */
package net.wellenix.readersservice.readers.internal.workers;

import android.util.Log;

import net.wellenix.readersservice.base.ReaderWorker;
import net.wellenix.readersservice.utils.Preconditions;

public class RunWorker implements Runnable {

    private static final String TAG = RunWorker.class.getName();

    private final ReaderWorker mRun;
    private final ReaderWorker mStop;

    public RunWorker(ReaderWorker run, ReaderWorker stop) {
        mRun = Preconditions.checkNotNull(run);
        mStop = stop;
    }

    @Override
    public void run() {
        try {
            if (mStop != null) {
                mStop.awaitStop();
            }
            mRun.start();
        } catch (InterruptedException e) {
            Log.w(TAG, "Interrupted while waiting for worker to stop");
            mRun.tryToStop();
            // Restores the interrupt flag cleared by the caught exception so the executing thread
            // can still see it.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            Log.w(TAG, Log.getStackTraceString(e));
            mRun.tryToStop();
        }
    }
}

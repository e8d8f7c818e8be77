/*
 * Runnable that stops a worker only after its start latch is released, so a stop queued alongside
 * the start cannot run first and then be undone by it; if interrupted while waiting, it forces
 * termination and restores the interrupt flag.
 */
package net.wellenix.readersservice.readers.internal.workers;

import android.util.Log;

import net.wellenix.readersservice.base.ReaderWorker;
import net.wellenix.readersservice.utils.Preconditions;

public class StopWorker implements Runnable {

    private static final String TAG = RunWorker.class.getName();

    private final ReaderWorker mStop;

    public StopWorker(ReaderWorker stop) {
        mStop = Preconditions.checkNotNull(stop);
    }

    @Override
    public void run() {
        try {
            mStop.awaitStart();
            mStop.stop();
        } catch (InterruptedException e) {
            Log.w(TAG, "Interrupted while waiting for worker to start");
            mStop.tryToStop();
            Thread.currentThread().interrupt();
        }
    }
}

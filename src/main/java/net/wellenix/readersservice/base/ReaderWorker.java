/*
 * Callback hears start, stop and each posted ScanData; the await methods wait until the worker has
 * started or stopped and throw InterruptedException when the waiting thread is interrupted.
 */
package net.wellenix.readersservice.base;

import net.wellenix.readersservice.readers.internal.ScanData;

/**
 * Background reading of one connection: start, results, stop.
 */
public interface ReaderWorker {

    interface Callback {
        void onStart();

        void onStop();

        void onData(ScanData data);
    }

    void start();

    void stop();

    void tryToStop();

    void awaitStop() throws InterruptedException;

    void awaitStart() throws InterruptedException;

    void postResult(ScanData data);
}

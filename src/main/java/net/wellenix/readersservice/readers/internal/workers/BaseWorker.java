package net.wellenix.readersservice.readers.internal.workers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import net.wellenix.readersservice.base.ReaderWorker;
import net.wellenix.readersservice.readers.internal.ScanData;
import net.wellenix.readersservice.utils.Preconditions;

/**
 * Right call sequence start -> postResult -> stop
 * In the same time we should prevent double call
 */
public abstract class BaseWorker implements ReaderWorker {

    private final CountDownLatch mStartLatch = new CountDownLatch(1);
    private final CountDownLatch mStopLatch = new CountDownLatch(1);

    private final AtomicBoolean mIsActive = new AtomicBoolean(false);

    private final ReaderWorker.Callback mCallback;
    private final Executor mExecutorIO;

    BaseWorker(Callback callback, Executor executorIO) {
        mCallback = Preconditions.checkNotNull(callback);
        mExecutorIO = executorIO;
    }

    BaseWorker(Callback callback) {
        this(callback, null);
    }

    /**
     * Starts the worker only once; if an executor is set, background reading runs on it
     */
    @Override
    public final void start() {
        try {
            // getAndSet lets only the first caller run the start steps. Later calls go straight to
            // releasing the latch.
            if (!mIsActive.getAndSet(true)) {
                onStart();
                mCallback.onStart();
                if (mExecutorIO != null) {
                    mExecutorIO.execute(this::readAsync);
                }
            }
        } finally {
            // The latch is released even if onStart throws, so awaitStart waiters are never left
            // blocked.
            mStartLatch.countDown();
        }
    }

    /**
     * Stops the worker only once; waiters of awaitStop are always released
     */
    @Override
    public final void stop() {
        try {
            // Only a call that finds the worker active runs terminate, so onStop and
            // callback.onStop fire once per start.
            if (mIsActive.getAndSet(false)) {
                terminate();
            }
        } finally {
            mStopLatch.countDown();
        }
    }

    /**
     * Terminates regardless of state, ignoring any failure
     */
    @Override
    public final void tryToStop() {
        try {
            terminate();
        } catch (Exception ignored) { }
    }

    @Override
    public final void awaitStop() throws InterruptedException {
        mStopLatch.await();
    }

    @Override
    public final void awaitStart() throws InterruptedException {
        mStartLatch.await();
    }

    /**
     * Passes results to the callback
     */
    @Override
    public final void postResult(ScanData data) {
        mCallback.onData(data);
    }

    final boolean isActive() {
        return mIsActive.get();
    }

    /**
     * callback.onStop still runs when onStop throws, so the connection is always reported closed.
     */
    private void terminate() {
        try {
            onStop();
        } finally {
            mCallback.onStop();
        }
    }

    private void readAsync() {
        try {
            readInBackground();
        } finally {
            // When background reading ends for any reason, the worker stops itself. A later
            // external stop then finds it inactive and does nothing.
            stop();
        }
    }

    protected abstract void onStart();

    protected abstract void onStop();

    protected void readInBackground() { }
}

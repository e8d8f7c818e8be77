/*
 * Runs every reader the config's factories produce, each on the IO executor, and stops them all
 * together. start and stop go through an atomic running flag, so only a real change of state does
 * any work. Starting creates or reuses one reader per factory id, submits it, and records a per-id
 * latch that opens once its start call returns. Stopping removes those latches, schedules a stop
 * task per reader that waits on its latch, and blocks until every cached reader is accounted for.
 * Readers stay cached after a stop and are reused on the next start.
 */
package net.wellenix.readersservice.readers;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderCallback;
import net.wellenix.readersservice.base.ReaderFactory;
import net.wellenix.readersservice.base.ReadersConfig;
import net.wellenix.readersservice.base.ReadersManager;
import net.wellenix.readersservice.base.Service;
import net.wellenix.readersservice.utils.Injection;

import static net.wellenix.readersservice.utils.Preconditions.checkNotNull;

public class ReadersManagerImpl implements ReadersManager, Service {
    private static final String TAG = ReadersManagerImpl.class.getName();

    private static volatile ReadersManagerImpl sManager;

    private final Executor mExecutorIO;
    private final ReadersConfig mReadersConfig;
    private final ReaderCallback mReaderCallback;

    private final AtomicBoolean mIsRunning = new AtomicBoolean(false);
    /**
     * Only put is ever called on this map, so getReader still returns a reader after stop.
     */
    private final Map<Reader.Id, Reader> mCache = new ConcurrentHashMap<>();
    /**
     * Holds one latch per reader that was submitted and not yet stopped; a plain HashMap, used
     * only inside the synchronized start and stop methods.
     */
    private final Map<Reader.Id, CountDownLatch> mLatches = new HashMap<>();

    private ReadersManagerImpl(Executor executorIO,
                               ReadersConfig readersConfig,
                               ReaderCallback readerCallback) {
        mExecutorIO = checkNotNull(executorIO);
        mReadersConfig = checkNotNull(readersConfig);
        mReaderCallback = checkNotNull(readerCallback);
    }

    @Override
    public Reader getReader(Reader.Id id) {
        return mCache.get(id);
    }

    @Override
    public Collection<Reader> getReaders() {
        return new ArrayList<>(mCache.values());
    }

    @Override
    public void start() throws ServiceException {
        toggle(true, this::startInternal);
    }

    @Override
    public void stop() throws ServiceException {
        toggle(false, this::stopInternal);
    }

    private void toggle(Boolean start, Runnable runnable) throws ServiceException {
        // Only a false-to-true flip runs startInternal and only true-to-false runs stopInternal;
        // e.g. a second start() while running finds the flag already true and returns without
        // doing anything.
        if (mIsRunning.compareAndSet(!start, start)) {
            try {
                runnable.run();
            } catch (Exception e) {
                throw new ServiceException(e);
            }
        }
    }

    private synchronized void startInternal() {
        for (ReaderFactory factory : mReadersConfig.getFactories()) {
            Reader.Id id = factory.getId();

            // A latch means this id was submitted and not yet stopped, so it is not started twice.
            if (mLatches.containsKey(id)) {
                continue;
            }

            Reader reader = mCache.get(id);

            if (reader == null) {
                // Each new reader gets its own callback copy bound to its id; a factory returning
                // null skips that id.
                reader = factory.create(mReaderCallback.copy(id));
            }

            if (reader == null) {
                continue;
            }

            try {
                CountDownLatch latch = new CountDownLatch(1);
                // Submitted before caching, so if the executor rejects the task the reader is
                // neither cached nor given a latch.
                mExecutorIO.execute(new RunReader(reader, latch));
                if (mCache.get(id) == null) {
                    mCache.put(id, reader);
                }
                mLatches.put(id, latch);
            } catch (RejectedExecutionException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.w(TAG, "Unable to run reader = " + id + "; " + Log.getStackTraceString(e));
            }
        }
    }

    private synchronized void stopInternal() {
        Collection<Reader> readers = mCache.values();
        // Sized to the number of cached readers; each counts down once, in its StopReader's finally
        // or here when no StopReader runs for it.
        CountDownLatch stopLatch = new CountDownLatch(readers.size());

        for (Reader reader : readers) {
            // Removing the latch means the next start treats this reader as not running and
            // resubmits it.
            CountDownLatch runLatch = mLatches.remove(reader.getId());
            if (runLatch != null) {
                try {
                    // E.g. three cached readers, two with latches: one count-down happens here in
                    // the else branch, two come from StopReader tasks, and await returns after all
                    // three.
                    mExecutorIO.execute(new StopReader(reader, runLatch, stopLatch));
                } catch (Exception e) {
                    stopLatch.countDown();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Log.w(TAG, "Unable to stop reader = " + reader.getId() + "; " + Log.getStackTraceString(e));
                }
            } else {
                stopLatch.countDown();
            }
        }
        try {
            // An interrupt ends the wait early with no further handling.
            stopLatch.await();
        } catch (InterruptedException ignored) {

        }
    }

    /**
     * Double-checked locking on the volatile field builds one shared instance and registers it
     * with the lifecycle manager once.
     */
    public static ReadersManager getInstance(Context appContext) {
        ReadersManagerImpl manager = sManager;
        if (manager == null) {
            synchronized (ReadersManagerImpl.class) {
                manager = sManager;
                if (manager == null) {
                    sManager = manager = new ReadersManagerImpl(
                            Injection.provideExecutorIO(),
                            Injection.provideReaderConfig(appContext),
                            Injection.provideReaderCallback(appContext));
                    Injection.provideLifecycleManager().registerService(manager);
                }
            }
        }
        return manager;
    }

    private static class StopReader implements Runnable {
        private final Reader mReader;
        private final CountDownLatch mRunLatch;
        private final CountDownLatch mStopLatch;

        private StopReader(Reader reader, CountDownLatch runLatch, CountDownLatch stopLatch) {
            mReader = reader;
            mRunLatch = runLatch;
            mStopLatch = stopLatch;
        }

        @Override
        public void run() {
            try {
                // Waits for RunReader's start call to return, so stop never runs on a reader that
                // is still starting.
                mRunLatch.await();
                mReader.stop();
            } catch (InterruptedException ignored) {
                Log.w(TAG, "Interrupted while waiting for reader (" + mReader.getId() + ") to stop");
            } finally {
                mStopLatch.countDown();
            }
        }
    }

    private static class RunReader implements Runnable {
        private final Reader mReader;
        private final CountDownLatch mLatch;

        RunReader(Reader reader, CountDownLatch latch) {
            mReader = reader;
            mLatch = latch;
        }

        @Override
        public void run() {
            try {
                mReader.start();
            } finally {
                // Counting down in finally releases a waiting StopReader even when start throws.
                mLatch.countDown();
            }
        }
    }
}

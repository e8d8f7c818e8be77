/*
 * Thin adapter that joins two caller-supplied executor services under one QueueExecutor; it never
 * shuts either down, so their owner must.
 */
package net.wellenix.readersservice.common;

import java.util.concurrent.ExecutorService;

import net.wellenix.readersservice.base.QueueExecutor;

import static net.wellenix.readersservice.utils.Preconditions.checkNotNull;

/**
 * execute runs on the shared IO pool; enqueue runs on the reader's own single-thread dispatcher,
 * one command after another.
 */
public final class QueueExecutorImpl implements QueueExecutor {

    private final ExecutorService mIo;
    private final ExecutorService mDispatcher;

    /**
     * Both services are required; a null fails at once through checkNotNull.
     */
    public QueueExecutorImpl(ExecutorService io, ExecutorService dispatcher) {
        mIo = checkNotNull(io);
        mDispatcher = checkNotNull(dispatcher);
    }

    @Override
    public void execute(Runnable runnable) {
        mIo.execute(runnable);
    }

    @Override
    public void enqueue(Runnable runnable) {
        // A dispatcher that has been shut down rejects new commands with
        // RejectedExecutionException.
        mDispatcher.execute(runnable);
    }
}

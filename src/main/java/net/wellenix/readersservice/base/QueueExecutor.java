/*
 * QueueExecutorImpl backs execute with a shared pool and enqueue with a separate dispatcher.
 */
package net.wellenix.readersservice.base;

import java.util.concurrent.Executor;

/**
 * Runs work in the background (execute) and queues commands to run one after another (enqueue).
 */
public interface QueueExecutor extends Executor {

    void enqueue(Runnable runnable);
}

// Stand-in for the handheld vendor SDK's background executor (not served): a cached daemon thread pool.
package com.ralvivan;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class TaskExecutor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ralvivan-task");
        t.setDaemon(true);
        return t;
    });

    private TaskExecutor() {
    }

    public static Future<?> submit(Runnable task) {
        return POOL.submit(task);
    }
}

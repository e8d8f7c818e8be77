/*
 * Lazily created, process-wide executor: the first getInstance call builds a Handler on the
 * context's main looper, and later calls return that same object whatever context they pass.
 */
package net.wellenix.readersservice.common;

import android.content.Context;
import android.os.Handler;

import net.wellenix.readersservice.base.AppExecutor;
import net.wellenix.readersservice.utils.Injection;

import static net.wellenix.readersservice.utils.Preconditions.checkNotNull;

/**
 * IO work on the shared IO pool, UI work on the main thread.
 */
public final class AppExecutorImpl implements AppExecutor {

    /**
     * Volatile, so the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile AppExecutorImpl sExecutor;

    private final Handler mMainHandler;

    private AppExecutorImpl(Context appContext) {
        mMainHandler = new Handler(appContext.getMainLooper());
    }

    @Override
    public void onIoThread(Runnable runnable) {
        Injection.provideExecutorIO().execute(runnable);
    }

    @Override
    public void onUiThread(Runnable runnable) {
        // Handler.post queues the task, so it runs later even when called from the main thread.
        mMainHandler.post(runnable);
    }

    public static AppExecutor getInstance(Context appContext) {
        AppExecutorImpl executor = sExecutor;
        if (executor == null) {
            synchronized (AppExecutorImpl.class) {
                executor = sExecutor;
                if (executor == null) {
                    sExecutor = executor = new AppExecutorImpl(checkNotNull(appContext));
                }
            }
        }
        return executor;
    }
}

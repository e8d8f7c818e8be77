/*
 * Runs one task on its own new thread, then interrupts that thread.
 */
package net.wellenix.readersservice.utils;

public class Cleaner implements Runnable {

    private Runnable mRunnable;
    private Thread mThread;

    private Cleaner(Runnable runnable) {
        mRunnable = runnable;
    }

    @Override
    public void run() {
        // Clears the field before running, so the task is no longer referenced once it has run.
        Runnable runnable = mRunnable;
        mRunnable = null;

        // Any Exception from the task is swallowed; an Error still propagates after the finally
        // block.
        try {
            runnable.run();
        } catch (Exception ignore) {
        } finally {
            // mThread was assigned before start(), so it is visible here.
            mThread.interrupt();
        }
    }

    public static void launch(Runnable runnable) {
        Preconditions.checkNotNull(runnable);

        Cleaner cleaner = new Cleaner(runnable);
        cleaner.mThread = new Thread(cleaner, "Cleaner Thread");
        cleaner.mThread.start();
    }
}

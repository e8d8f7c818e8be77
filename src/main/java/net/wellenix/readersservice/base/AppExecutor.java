/*
 * Splits work between a background IO executor and the main thread.
 */
package net.wellenix.readersservice.base;

public interface AppExecutor {

    void onIoThread(Runnable runnable);

    void onUiThread(Runnable runnable);
}

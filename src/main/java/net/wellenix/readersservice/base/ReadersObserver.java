/*
 * Receiver side of ReadersObservable; invalidate takes no arguments, so observers must read state
 * again themselves.
 */
package net.wellenix.readersservice.base;

public interface ReadersObserver {

    void invalidate();
}

/*
 * ServiceWorker calls start on creation and stop on destruction.
 */
package net.wellenix.readersservice.base;

/**
 * Starts and stops every registered service together.
 */
public interface LifecycleManager extends Service {

    void registerService(Service service);
}

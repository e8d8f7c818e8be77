/*
 * Eagerly created singleton: services start in registration order and stop in reverse, so a
 * service registered after one it depends on starts later and stops sooner.
 */
package net.wellenix.readersservice.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.wellenix.readersservice.base.LifecycleManager;
import net.wellenix.readersservice.base.Service;

import static net.wellenix.readersservice.utils.Preconditions.checkNotNull;

/**
 * Starts the registered services in order and stops them in reverse order.
 */
public final class LifecycleManagerImpl implements LifecycleManager {

    private static final LifecycleManagerImpl INSTANCE = new LifecycleManagerImpl();

    private final List<Service> mServices = new CopyOnWriteArrayList<>();

    private LifecycleManagerImpl() {
    }

    @Override
    public void registerService(Service service) {
        if (!mServices.contains(checkNotNull(service))) {
            mServices.add(service);
        }
    }

    @Override
    public void start() throws ServiceException {
        // An exception ends the loop, so later services are not started and those already started
        // keep running.
        for (Service service : mServices) {
            service.start();
        }
    }

    @Override
    public void stop() throws ServiceException {
        // Walks backwards by index: with services A, B and C registered, stop runs C, then B, then
        // A.
        for (int i = mServices.size() - 1; i >= 0; i--) {
            mServices.get(i).stop();
        }
    }

    public static LifecycleManager getInstance() {
        return INSTANCE;
    }
}

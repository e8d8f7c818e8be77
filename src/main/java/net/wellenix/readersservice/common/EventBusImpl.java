/*
 * Singleton bus whose executor comes from the first getInstance call; later arguments are ignored.
 * send schedules one task that loops over the listeners, so each event reaches them in
 * registration order on that executor. A listener that throws ends delivery of that event to the
 * ones after it.
 */
package net.wellenix.readersservice.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import net.wellenix.readersservice.base.EventBus;

import static net.wellenix.readersservice.utils.Preconditions.checkNotNull;

/**
 * Process-wide bus; each event is delivered to the listeners on the given executor.
 */
public final class EventBusImpl implements EventBus {

    private static volatile EventBusImpl sBus;

    private final Executor mExecutor;
    /**
     * Copy-on-write, so the loop in send works on a snapshot and listeners may add or remove
     * themselves during delivery without a ConcurrentModificationException.
     */
    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();

    private EventBusImpl(Executor executor) {
        mExecutor = checkNotNull(executor);
    }

    @Override
    public void send(Event event) {
        checkNotNull(event);
        mExecutor.execute(() -> {
            for (Listener listener : mListeners) {
                listener.onEventOccurred(event);
            }
        });
    }

    @Override
    public void addListener(Listener listener) {
        // The equals check before adding means a listener registered twice is still called once
        // per event.
        if (!mListeners.contains(checkNotNull(listener))) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    public static EventBus getInstance(Executor executor) {
        EventBusImpl bus = sBus;
        if (bus == null) {
            synchronized (EventBusImpl.class) {
                bus = sBus;
                if (bus == null) {
                    sBus = bus = new EventBusImpl(executor);
                }
            }
        }
        return bus;
    }
}

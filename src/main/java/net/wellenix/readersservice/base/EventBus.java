/*
 * EventBusImpl delivers on an executor, so listeners may run on a different thread from the caller
 * of send.
 */
package net.wellenix.readersservice.base;

/**
 * Delivers events to every registered listener.
 */
public interface EventBus {

    abstract class Event {
    }

    interface Listener {
        void onEventOccurred(Event event);
    }

    void send(Event event);

    void addListener(Listener listener);

    void removeListener(Listener listener);
}

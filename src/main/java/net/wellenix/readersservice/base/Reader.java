/*
 * Each reader exposes its id, current State, and start and stop; ReaderId supplies ids whose
 * string form becomes the settings key.
 */
package net.wellenix.readersservice.base;

/**
 * A hardware reader run by the readers manager. Ids are compared by identity; their string form
 * keys the reader's settings.
 */
public interface Reader {

    interface Id {
    }

    enum State {
        ENABLE,
        DISABLE,
        TURNS_ON,
        TURNS_OFF
    }

    Id getId();

    State getState();

    void start();

    void stop();
}

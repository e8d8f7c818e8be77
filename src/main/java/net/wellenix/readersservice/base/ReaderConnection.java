/*
 * Each connection reports its reader's id and a readable description; its state is queried through
 * ConnectionsManager.
 */
package net.wellenix.readersservice.base;

/**
 * One physical connection of a reader (a USB device, a scanner).
 */
public interface ReaderConnection {

    enum State {
        OPEN,
        CLOSE,
        AWAITING_OPEN,
        AWAITING_CLOSE
    }

    Reader.Id getId();

    String getDescription();
}

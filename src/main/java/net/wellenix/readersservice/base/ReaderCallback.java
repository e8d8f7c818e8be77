/*
 * Passed to ReaderFactory.create, so every reader built gets this channel back to the service;
 * copy takes a Reader.Id and returns another callback, and settings go through it rather than
 * straight to storage.
 */
package net.wellenix.readersservice.base;

import net.wellenix.readersservice.common.Settings;

/**
 * What a reader reports to the service: its state, settings and connections.
 */
public interface ReaderCallback {

    ReaderCallback copy(Reader.Id id);

    Settings getSettings();

    void mergeSettings(Settings settings);

    void onStateChanged(Reader.State state);

    void obtainConnections(ReaderConnection[] connections);

    void allConnectionsClosed();

    void handleConnection(ReaderConnection connection);

    void onConnectionStateChanged(ReaderConnection connection, ReaderConnection.State state);
}

/*
 * Routes one reader's callbacks to shared services: state and connection changes become events on
 * the bus, settings go to storage under the reader id's string form, and connection arrays go to
 * the cache keyed by the id. The public constructor builds a template with no id. copy then
 * produces per-reader instances that share the same three services and carry one id, which every
 * per-reader method uses as its key.
 */
package net.wellenix.readersservice.readers;

import net.wellenix.readersservice.base.ConnectionsCache;
import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderCallback;
import net.wellenix.readersservice.base.ReaderConnection;
import net.wellenix.readersservice.base.SettingsStorage;
import net.wellenix.readersservice.common.Settings;
import net.wellenix.readersservice.readers.events.ConnectionStateEvent;
import net.wellenix.readersservice.readers.events.OpenConnectionEvent;
import net.wellenix.readersservice.readers.events.ReaderStateEvent;

import static net.wellenix.readersservice.utils.Preconditions.checkNotNull;

public class ReaderCallbackImpl implements ReaderCallback {

    private final EventBus mEventBus;
    private final SettingsStorage mSettingsStorage;
    private final ConnectionsCache mConnectionsCache;

    /**
     * Set only through copy; the public constructor leaves it unset.
     */
    private Reader.Id mId;

    public ReaderCallbackImpl(EventBus eventBus,
                              SettingsStorage settingsStorage,
                              ConnectionsCache connectionsCache) {
        mEventBus = checkNotNull(eventBus);
        mSettingsStorage = checkNotNull(settingsStorage);
        mConnectionsCache = checkNotNull(connectionsCache);
    }

    /**
     * Shares the source's service references instead of creating new ones, so all copies write to
     * the same bus, storage and cache.
     */
    private ReaderCallbackImpl(Reader.Id id, ReaderCallbackImpl src) {
        mId = id;

        // Copy references
        mEventBus = src.mEventBus;
        mSettingsStorage = src.mSettingsStorage;
        mConnectionsCache = src.mConnectionsCache;
    }

    @Override
    public ReaderCallback copy(Reader.Id id) {
        return new ReaderCallbackImpl(checkNotNull(id), this);
    }

    @Override
    public Settings getSettings() {
        // Settings are keyed by mId.toString(), so two ids with the same string form share one
        // settings entry.
        return mSettingsStorage.getSettings(mId.toString());
    }

    @Override
    public void onStateChanged(Reader.State state) {
        mEventBus.send(new ReaderStateEvent(mId, state));
    }

    @Override
    public void mergeSettings(Settings settings) {
        mSettingsStorage.mergeSettings(mId.toString(), settings);
    }

    @Override
    public void obtainConnections(ReaderConnection[] connections) {
        // Replaces this id's cache entry on every call; allConnectionsClosed drops the entry.
        mConnectionsCache.put(mId, connections);
    }

    @Override
    public void allConnectionsClosed() {
        mConnectionsCache.remove(mId);
    }

    @Override
    public void handleConnection(ReaderConnection connection) {
        mEventBus.send(new OpenConnectionEvent(connection));
    }

    @Override
    public void onConnectionStateChanged(ReaderConnection connection, ReaderConnection.State state) {
        mEventBus.send(new ConnectionStateEvent(connection, state));
    }
}

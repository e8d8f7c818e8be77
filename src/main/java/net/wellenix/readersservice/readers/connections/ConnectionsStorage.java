/*
 * Keeps the connection arrays each reader reports and the last known state of each connection, and
 * moves connection state forward from bus events. Each put and remove publishes an
 * UpdateConnectionsEvent for that id. As a bus listener it records every ConnectionStateEvent. It
 * turns an open request into AWAITING_OPEN only when the connection is closed, and a close request
 * into AWAITING_CLOSE only when it is open. getInstance creates the single instance and subscribes
 * it to the bus.
 */
package net.wellenix.readersservice.readers.connections;

import android.content.Context;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.wellenix.readersservice.base.ConnectionsCache;
import net.wellenix.readersservice.base.ConnectionsManager;
import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderConnection;
import net.wellenix.readersservice.readers.events.CloseConnectionEvent;
import net.wellenix.readersservice.readers.events.ConnectionEvent;
import net.wellenix.readersservice.readers.events.ConnectionStateEvent;
import net.wellenix.readersservice.readers.events.OpenConnectionEvent;
import net.wellenix.readersservice.readers.events.UpdateConnectionsEvent;
import net.wellenix.readersservice.utils.Injection;

import static net.wellenix.readersservice.utils.Preconditions.checkNotNull;

public final class ConnectionsStorage
        implements ConnectionsManager, ConnectionsCache, EventBus.Listener {

    private static volatile ConnectionsStorage sManager;

    private final EventBus mEventBus;
    private final Map<Reader.Id, ReaderConnection[]> mCache = new ConcurrentHashMap<>();
    /**
     * Keyed by connection equality, so separate connection objects with equal id and description
     * share one state entry.
     */
    private final Map<ReaderConnection, ReaderConnection.State> mStates = new ConcurrentHashMap<>();

    private ConnectionsStorage(EventBus eventBus) {
        mEventBus = checkNotNull(eventBus);
    }

    @Override
    public Collection<ReaderConnection> get(Reader.Id id) {
        ReaderConnection[] connections = mCache.get(id);
        // A missing id gives an empty list; otherwise the list is a fixed-size view backed by the
        // stored array.
        return connections == null
                ? Collections.emptyList()
                : Arrays.asList(connections);
    }

    @Override
    public ReaderConnection.State getState(ReaderConnection connection) {
        ReaderConnection.State state = mStates.get(connection);
        // Connections never seen in a state event count as CLOSE, which lets the first open
        // request go through.
        return state == null
                ? ReaderConnection.State.CLOSE
                : state;
    }

    @Override
    public void put(Reader.Id id, ReaderConnection[] connections) {
        mCache.put(id, connections);
        notifyCacheChanged(id);
    }

    @Override
    public void remove(Reader.Id id) {
        mCache.remove(id);
        // Publishes an update even when the id had no entry.
        notifyCacheChanged(id);
    }

    @Override
    public void onEventOccurred(EventBus.Event event) {
        if (event instanceof ConnectionStateEvent) {
            ConnectionStateEvent typedEvent = (ConnectionStateEvent) event;
            // mStates is written only here, so the awaiting states sent by processConnectionEvent
            // are recorded only once they arrive back as events.
            mStates.put(typedEvent.getConnection(), typedEvent.getState());
        } else if (event instanceof OpenConnectionEvent) {
            processConnectionEvent(event, ReaderConnection.State.CLOSE);
        } else if (event instanceof CloseConnectionEvent) {
            processConnectionEvent(event, ReaderConnection.State.OPEN);
        }
    }

    private void processConnectionEvent(EventBus.Event event, ReaderConnection.State expected) {
        ReaderConnection connection = ((ConnectionEvent) event).getConnection();
        ReaderConnection.State currentState = getState(connection);
        // Acts only from the expected state; e.g. an open request for a connection already OPEN
        // sends nothing, while one for an unseen connection, which counts as CLOSE, sends
        // AWAITING_OPEN.
        if (currentState == expected) {
            ReaderConnection.State nextState = nextState(expected);
            if (nextState != null) {
                mEventBus.send(new ConnectionStateEvent(connection, nextState));
            }
        }
    }

    private void notifyCacheChanged(Reader.Id id) {
        mEventBus.send(new UpdateConnectionsEvent(id));
    }

    private static ReaderConnection.State nextState(ReaderConnection.State state) {
        switch (state) {
            case OPEN:
                return ReaderConnection.State.AWAITING_CLOSE;
            case CLOSE:
                return ReaderConnection.State.AWAITING_OPEN;
        }
        return null;
    }

    public static ConnectionsStorage getInstance(Context appContext) {
        ConnectionsStorage manager = sManager;
        if (manager == null) {
            synchronized (ConnectionsStorage.class) {
                manager = sManager;
                if (manager == null) {
                    EventBus bus = Injection.provideEventBus(appContext);
                    sManager = manager = new ConnectionsStorage(bus);
                    // Subscribing together with creation, inside the lock, means every caller gets
                    // an instance that is already listening.
                    bus.addListener(manager);
                }
            }
        }
        return manager;
    }
}

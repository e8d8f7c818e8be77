/*
 * Adds connection management to the base controller for a reader whose scanner changes arrive as
 * local broadcasts. While the controller is started, a LocalBroadcastManager receiver queues a
 * connection reload for each scanner-state intent. Entering ENABLE also reloads, and entering
 * DISABLE tells the callback that all connections are closed. Open and close requests from the bus
 * for this reader's id are queued on the executor. A successful open stores the connection
 * description under "_id" so the next reload prefers it.
 */
package net.wellenix.readersservice.readers.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.QueueExecutor;
import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderCallback;
import net.wellenix.readersservice.base.ReaderConnection;
import net.wellenix.readersservice.base.ReaderFactory;
import net.wellenix.readersservice.common.Settings;
import net.wellenix.readersservice.readers.ReaderConstants;
import net.wellenix.readersservice.readers.connections.EmdkConnection;
import net.wellenix.readersservice.readers.events.ConnectionStateEvent;
import net.wellenix.readersservice.readers.internal.EMDKReader;
import net.wellenix.readersservice.utils.BiFunction;
import net.wellenix.readersservice.utils.Preconditions;

public class ControllerEMDK extends BaseController {

    private final EMDKReader mReader;

    /**
     * Forwards every received intent to handleIntent; it is registered in onStart and removed in
     * onStop.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleIntent(intent);
        }
    };

    private ControllerEMDK(Id id, ReaderCallback callback, EMDKReader reader, QueueExecutor executor) {
        super(id, callback, reader, executor);
        mReader = reader;
    }

    @Override
    void onStart() {
        registerBroadcastReceiver();
    }

    @Override
    void onStop() {
        unregisterBroadcastReceiver();
    }

    @Override
    void eventOccurred(EventBus.Event event) {
        // Base handling runs first, so suspend, awake and toggle events still apply.
        super.eventOccurred(event);

        if (event instanceof ConnectionStateEvent) {
            connectionEventOccurred((ConnectionStateEvent) event);
        }
    }

    @Override
    void stateChanged(State state) {
        // Only ENABLE and DISABLE trigger work; the transitional states change nothing here.
        switch (state) {
            case ENABLE:
                reloadConnections();
                break;
            case DISABLE:
                mCallback.allConnectionsClosed();
                break;
            default:
                break;
        }
    }

    private void registerBroadcastReceiver() {
        final IntentFilter filter = new IntentFilter("net.wellenix.reader.intent.action.EMDK_SCANNER_STATE");
        LocalBroadcastManager.getInstance(mReader.getContext()).registerReceiver(mReceiver, filter);
    }

    private void unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(mReader.getContext()).unregisterReceiver(mReceiver);
    }

    private void handleIntent(Intent intent) {
        // The reload is queued rather than run on the receiver, and it is skipped if the
        // controller is no longer enabled when it runs.
        if ("net.wellenix.reader.intent.action.EMDK_SCANNER_STATE".equals(Preconditions.checkNotNull(intent).getAction())) {
            post(() -> {
                if (isEnabled()) {
                    reloadConnections();
                }
            });
        }
    }

    private void connectionEventOccurred(ConnectionStateEvent event) {
        final ReaderConnection connection = event.getConnection();
        // Events for connections that belong to other reader ids are ignored.
        if (connection.getId() == getId()) {

            switch (event.getState()) {
                case AWAITING_OPEN:
                    post(() -> openConnection(connection));
                    break;
                case AWAITING_CLOSE:
                    post(() -> closeConnection(connection));
                    break;
                default:
                    break;
            }
        }
    }

    private void reloadConnections() {
        // The saved "_id" description wins; otherwise the first available connection is used.
        // Example: with saved description A and available [B], an EmdkConnection for A equals no
        // entry, so A is closed. With no saved value and [B, C], B is handed to the callback.
        final ReaderConnection[] collection = mReader.getConnections(getId());
        final String description = mCallback.getSettings().getString("_id");

        ReaderConnection desiredConnection = null;

        if (description != null) {
            desiredConnection = new EmdkConnection(getId(), description);

        } else if (collection.length > 0) {
            desiredConnection = collection[0];
        }

        if (desiredConnection != null) {
            if (shouldCloseConnection(desiredConnection, collection)) {
                closeConnection(desiredConnection);

            } else {
                mCallback.handleConnection(desiredConnection);
            }
        }

        // The full list, even an empty one, is reported whether or not a connection was chosen.
        mCallback.obtainConnections(collection);
    }

    private void openConnection(ReaderConnection connection) {
        if (isEnabled()) {

            final Settings settings = new Settings();
            // Reader state changes for this connection go straight to the callback. On failure,
            // CLOSE is reported here and "_id" is cleared, so later reloads stop preferring that
            // description.
            if (mReader.openConnection(connection, mCallback::onConnectionStateChanged)) {
                settings.putString("_id", connection.getDescription());

            } else {
                mCallback.onConnectionStateChanged(connection, ReaderConnection.State.CLOSE);
                settings.putNull("_id");
            }

            mCallback.mergeSettings(settings);
        }
    }

    private boolean shouldCloseConnection(ReaderConnection desiredConnection, ReaderConnection[] collection) {
        // Membership is tested with equals; an empty collection always means the desired
        // connection is closed.
        for (ReaderConnection connection : collection) {

            if (connection.equals(desiredConnection)) {
                return false;
            }
        }

        return true;
    }

    private void closeConnection(ReaderConnection connection) {
        // Ignored unless the controller is enabled.
        if (isEnabled()) {
            mReader.closeConnection(connection);
        }
    }

    public static class Factory implements ReaderFactory {

        private final BiFunction<String, Context, QueueExecutor> mExecutor;
        private final Context mContext;
        private final EventBus mEventBus;

        public Factory(Context context, EventBus eventBus, BiFunction<String, Context, QueueExecutor> executor) {
            mContext = Preconditions.checkNotNull(context);
            mEventBus = Preconditions.checkNotNull(eventBus);
            mExecutor = Preconditions.checkNotNull(executor);
        }

        @Override
        public Id getId() {
            return ReaderConstants.ID_EMDK;
        }

        @Override
        public Reader create(ReaderCallback callback) {
            // Each create call makes a new executor named for this reader; the reader and the
            // controller share it.
            final QueueExecutor executor = mExecutor.apply("EMDK", mContext);
            final EMDKReader reader = new EMDKReader(mContext, executor);

            // Returns null when the reader reports it is unavailable, so only an available
            // controller is added to the event bus.
            if (reader.isAvailable()) {
                final ControllerEMDK controller = new ControllerEMDK(getId(), callback, reader, executor);
                mEventBus.addListener(controller);
                return controller;
            }
            return null;
        }
    }

}

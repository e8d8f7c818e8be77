/*
 * Adds USB connection management to the base controller. While the controller is started, a
 * receiver registered on the reader's Context listens for a custom action and for USB device
 * attach and detach, and queues a connection reload for each. Entering ENABLE also reloads, and
 * entering DISABLE tells the callback that all connections are closed. Bus requests to open or
 * close a connection of this reader's id are queued on the executor. A successful open stores the
 * description under "_id" so later reloads prefer it. The nested Factory always returns a
 * controller, without an availability check.
 */
package net.wellenix.readersservice.readers.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;

import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.QueueExecutor;
import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderCallback;
import net.wellenix.readersservice.base.ReaderConnection;
import net.wellenix.readersservice.base.ReaderFactory;
import net.wellenix.readersservice.common.Settings;
import net.wellenix.readersservice.readers.ReaderConstants;
import net.wellenix.readersservice.readers.connections.UsbConnection;
import net.wellenix.readersservice.readers.events.ConnectionStateEvent;
import net.wellenix.readersservice.readers.internal.ESEEKReader;
import net.wellenix.readersservice.utils.BiFunction;
import net.wellenix.readersservice.utils.Preconditions;

public class ControllerESEEK extends BaseController {

    private final ESEEKReader mReader;

    /**
     * Forwards every intent to handleIntent; it is registered in onStart and unregistered in
     * onStop.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleIntent(intent);
        }
    };

    private ControllerESEEK(Id id, ReaderCallback callback, ESEEKReader reader,
                            QueueExecutor executor) {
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
        // TURNS_ON and TURNS_OFF cause no connection work.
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
        final IntentFilter filter = new IntentFilter("com.ftdi.j2xx");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

        // Registered on the Context itself rather than through LocalBroadcastManager, so system
        // USB broadcasts reach it.
        mReader.getContext().registerReceiver(mReceiver, filter);
    }

    private void unregisterBroadcastReceiver() {
        mReader.getContext().unregisterReceiver(mReceiver);
    }

    private void handleIntent(Intent intent) {
        final String action = Preconditions.checkNotNull(intent).getAction();
        // A null action, or any action outside the three filtered ones, is ignored.
        if (action != null) {
            switch (action) {
                case "com.ftdi.j2xx":
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    // The reload is queued and skipped if the controller is no longer enabled when
                    // it runs.
                    post(() -> {
                        if (isEnabled()) {
                            reloadConnections();
                        }
                    });
                    break;
            }
        }
    }

    private void connectionEventOccurred(ConnectionStateEvent event) {
        final ReaderConnection connection = event.getConnection();
        // Connection events for other reader ids are ignored.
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
        // The saved "_id" description is preferred over the first device found. Example: with
        // saved description D and no attached devices, a UsbConnection for D is built, matches
        // nothing, and is closed. With no saved value and one device, that device is handed to the
        // callback.
        final ReaderConnection[] collection = mReader.getConnections(getId());
        final String description = mCallback.getSettings().getString("_id");

        ReaderConnection desiredConnection = null;

        if (description != null) {
            desiredConnection = new UsbConnection(getId(), description);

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

        // The whole list is reported every time, even when it is empty or nothing was chosen.
        mCallback.obtainConnections(collection);
    }

    private boolean shouldCloseConnection(ReaderConnection desiredConnection, ReaderConnection[] collection) {
        // Membership is tested with equals; an empty collection means the desired connection is
        // closed.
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

    private void openConnection(ReaderConnection connection) {
        if (isEnabled()) {

            final Settings settings = new Settings();
            // Connection state changes go straight to the callback. A failed open reports CLOSE at
            // once and clears "_id", so the device is no longer preferred.
            if (mReader.openConnection(connection, mCallback::onConnectionStateChanged)) {
                settings.putString("_id", connection.getDescription());

            } else {
                mCallback.onConnectionStateChanged(connection, ReaderConnection.State.CLOSE);
                settings.putNull("_id");
            }
            mCallback.mergeSettings(settings);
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
            return ReaderConstants.ID_ESEEK;
        }

        @Override
        public Reader create(ReaderCallback callback) {
            // Each create call makes a new executor, which the reader and the controller share.
            final QueueExecutor executor = mExecutor.apply("ESeek", mContext);
            final ESEEKReader reader = new ESEEKReader(mContext, executor);
            // Unlike the other factories, create never returns null here; the controller is always
            // registered on the bus.
            final ControllerESEEK controller = new ControllerESEEK(getId(), callback, reader, executor);
            mEventBus.addListener(controller);
            return controller;
        }
    }

}

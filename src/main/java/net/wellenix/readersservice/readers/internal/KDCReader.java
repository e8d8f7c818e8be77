/*
 * Reads raw bytes from a Bluetooth device over an RFCOMM socket and feeds them to onData.
 * connect(BluetoothDevice) stores the target and starts the base lifecycle; onConnect registers a
 * receiver for ACL disconnect events and opens the socket in an AsyncTask, whose onPostExecute
 * starts a daemon _AsyncReader thread and reports connected(). The reader thread polls the input
 * stream, collects bytes until a poll finds nothing available, and posts each burst and its own
 * end to a Handler, so onData and state changes run on the thread that created that Handler.
 * onDisconnect cancels the pending task, stops the reader thread, or reports disconnected()
 * directly, depending on how far connecting got.
 */
package net.wellenix.readersservice.readers.internal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unused", "TryFinallyCanBeTryWithResources"})
public class KDCReader extends BaseReader {

    // Service record UUID used to open the RFCOMM socket.
    private static final UUID _uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final BroadcastReceiver _bt_broadcast_receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action_name = intent.getAction();
            // Both a requested and a completed ACL disconnect count, but only for the device the
            // active reader thread is talking to, matched by address.
            if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action_name)
                    || BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action_name)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // With no reader thread yet the socket is still opening, and the event is ignored.
                if (KDCReader.this._data_reader != null && device != null
                        && KDCReader.this._data_reader.getAddress().equals(device.getAddress())) {
                    KDCReader.this.disconnect();
                }
            }
        }
    };

    private final BluetoothAdapter _adapter;

    // Non-null only while the socket is being opened; cleared in onPostExecute and onCancelled.
    private AsyncTask<BluetoothDevice, Float, BluetoothSocket> _connection_task = null;
    // Set after a successful socket connect and cleared by the thread's posted end notice.
    private _AsyncReader _data_reader = null;
    // Target device; set by connect(BluetoothDevice) and cleared in onDisconnected.
    private BluetoothDevice _device = null;

    KDCReader(@NonNull Context context) {
        super(context);
        _adapter = _getBluetoothAdapter(context);
    }

    public final BluetoothAdapter getCurrentBTAdapter() {
        return _adapter;
    }

    public final BluetoothDevice getCurrentBTDevice() {
        return this._device;
    }

    final void connect(@NonNull BluetoothDevice device) {
        Objects.requireNonNull(device, "Parameter 'device' can't be null.");
        // The device is only replaced, and connecting only started, from the disconnected state;
        // in any other state the call does nothing.
        if (IReader.EReaderState.disconnected.equals(getState())) {
            this._device = device;
            super.connect();
        }
    }

    @Override
    public final void connect() {
        // onConnect hands _device to the socket task, so starting without a target is refused.
        if (_device == null) {
            throw new IllegalStateException("KDCReader.connect(BluetoothDevice device) " +
                    "should be called instead.");
        }
        super.connect();
    }

    @Override
    public boolean isAvailable() {
        return _adapter != null;
    }


    @Override
    protected void onConnect() {
        IntentFilter filterDisconnectRequested = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        IntentFilter filterDisconnected = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // One receiver handles both actions; onDisconnect unregisters it.
        getContext().registerReceiver(_bt_broadcast_receiver, filterDisconnectRequested);
        getContext().registerReceiver(_bt_broadcast_receiver, filterDisconnected);

        _connection_task = new AsyncTask<BluetoothDevice, Float, BluetoothSocket>() {
            @Override
            protected BluetoothSocket doInBackground(BluetoothDevice... devices) {
                BluetoothSocket socket = null;
                try {
                    // Runs on a background thread; a failing connect closes the half-made socket
                    // and returns null, so onPostExecute disconnects.
                    socket = devices[0].createRfcommSocketToServiceRecord(_uuid);
                    socket.connect();
                } catch (IOException e) {
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException e_inner) {
                            e.printStackTrace();
                        }
                    }
                    socket = null;
                }
                return socket;
            }

            @Override
            protected void onPostExecute(BluetoothSocket socket) {
                super.onPostExecute(socket);
                // Cleared first so onDisconnect no longer treats the connection as pending.
                KDCReader.this._connection_task = null;
                if (socket != null) {
                    // Takes the device from the socket, which is the one passed to execute.
                    KDCReader.this._device = socket.getRemoteDevice();
                    KDCReader.this._data_reader = new _AsyncReader(socket);
                    // As a daemon, the polling thread does not keep the process alive.
                    KDCReader.this._data_reader.setDaemon(true);
                    KDCReader.this._data_reader.start();
                    KDCReader.this.connected();
                } else {
                    KDCReader.this.disconnect();
                }
            }

            @Override
            protected void onCancelled(BluetoothSocket socket) {
                // Reached after onDisconnect cancels the task; a socket that connected anyway is
                // closed, and disconnected() is reported here instead of in onDisconnect.
                KDCReader.this._connection_task = null;
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                KDCReader.this.disconnected();
            }
        };
        // The stored device becomes devices[0] in doInBackground.
        _connection_task.execute(_device);
    }

    @Override
    protected void onDisconnect() {
        // Unregistered first so no further ACL events trigger disconnect during teardown.
        getContext().unregisterReceiver(_bt_broadcast_receiver);
        // Still opening: cancel the task, whose onCancelled reports disconnected(). Reading: ask
        // the thread to stop; its posted end notice calls disconnected() if the state is
        // disconnecting by then. Otherwise nothing runs, so disconnected() is reported at once.
        if (_connection_task != null) {
            _connection_task.cancel(false);
        } else if (_data_reader != null) {
            _data_reader.close();
        } else {
            disconnected();
        }
    }

    @Override
    protected void onDisconnected() {
        super.onDisconnected();
        // Forgets the target so the next connect() must be given a device again.
        _device = null;
    }

    private BluetoothAdapter _getBluetoothAdapter(Context context) {
        BluetoothAdapter adapter = null;
        // Null when the system has no Bluetooth service; getAdapter can also return null, and
        // either case makes the reader unavailable.
        Object obj = context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (obj != null) {
            BluetoothManager mgr = (BluetoothManager) obj;
            adapter = mgr.getAdapter();
        }
        return adapter;
    }

    private final class _AsyncReader extends Thread {

        private final BluetoothSocket _socket;
        /**
         * Cleared by close() or by a read error; checked once per poll, so stopping takes about
         * one poll interval.
         */
        private final AtomicBoolean _isActive = new AtomicBoolean(true);
        /**
         * Bound to the thread constructing this reader, which is where posted data and the end
         * notice run.
         */
        private final Handler _handler = new Handler();

        _AsyncReader(@NonNull BluetoothSocket s) {
            super();
            Objects.requireNonNull(s, "Parameter 's' can't be null.");
            _socket = s;
        }

        @Override
        public void run() {
            final int capacity = 2048;
            byte[] buffer = new byte[capacity];
            ByteArrayOutputStream collector = new ByteArrayOutputStream();

            InputStream input = null;
            try {
                input = _socket.getInputStream();
                // Discards bytes already buffered at start; for example, 30 available with a first
                // skip of 20 leaves 10, which the next pass skips. Only the first available()
                // count is skipped.
                int avail = input.available();
                while (avail > 0) {
                    avail -= input.skip(avail);
                    Thread.sleep(10);
                }
                while (_isActive.get()) {
                    // A poll with nothing available ends a burst, and everything collected so far
                    // becomes one payload; for example, 40 bytes over two polls and then a quiet
                    // poll give one 40-byte onData call.
                    int read = input.available();
                    if (read == 0) {
                        // dispatch accumulated data
                        if (collector.size() != 0) {
                            _dispatchData(collector.toByteArray());
                            collector.reset();
                        }
                    } else {
                        // try to read rest of data
                        read = input.read(buffer);
                        collector.write(buffer, 0, read);
                    }
                    // poll interval
                    Thread.sleep(100);
                }
            } catch (IOException | InterruptedException e) {
                // A read error or interrupt ends the loop just as close() does.
                e.printStackTrace();
                _isActive.set(false);
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The stream and socket are closed and the end notice posted whatever stopped the
                // loop.
                try {
                    _socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                _dispatchDisconnected();
            }
        }

        void close() {
            // Only sets the flag; the thread notices it at its next check and closes the socket
            // itself.
            _isActive.set(false);
        }

        String getAddress() {
            // The broadcast receiver uses this to match ACL events to this socket's device.
            return _socket.getRemoteDevice().getAddress();
        }

        private void _dispatchDisconnected() {
            _handler.post(new Runnable() {
                @Override
                public void run() {
                    // Cleared on the handler thread before the check: connected means the link
                    // dropped on its own, so disconnect() runs; disconnecting means onDisconnect
                    // asked for this, so the teardown ends with disconnected().
                    KDCReader.this._data_reader = null;
                    if (IReader.EReaderState.connected.equals(KDCReader.this.getState())) {
                        KDCReader.this.disconnect();
                    } else if (IReader.EReaderState.disconnecting.equals(KDCReader.this.getState())) {
                        KDCReader.this.disconnected();
                    }
                }
            });
        }

        private void _dispatchData(final byte[] data) {
            _handler.post(new Runnable() {
                @Override
                public void run() {
                    // The byte stream carries no data type, so each payload is reported as
                    // Unknown.
                    KDCReader.this.onData(data, IReader.EDataType.Unknown);
                }
            });
        }
    }
}

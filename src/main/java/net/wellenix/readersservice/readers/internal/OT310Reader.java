/*
 * Adapts the BCRManager scanner to BaseReader. Availability is probed by asking for a firmware
 * version. Connecting enables and configures the scanner on an AsyncTask, then either reports
 * connected() or falls back to disconnect(). Scans arrive as broadcasts, and a receiver registered
 * in onStart turns them into onData calls. _connection_task holds at most one pending connect:
 * onConnect and onDisconnect cancel it, and the task clears the field only while it is still the
 * current one.
 */
package net.wellenix.readersservice.readers.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;

import com.zallalio.barcode.BCRManager;

public class OT310Reader extends BaseReader {

    /**
     * Tracks whether _data_receiver is registered, so repeated onStart or onStop calls neither
     * register it twice nor unregister it when it is not registered.
     */
    private boolean                 _is_data_register   = false;
    private _ConnectTask            _connection_task    = null;

    OT310Reader(Context context) {
        super(context);
    }

    //-----------------------------------------------------------------------------------
    @Override
    public boolean isAvailable() {
        boolean result = false;
        try {
            // Any Throwable counts as unavailable, including a missing library class or a failing
            // call, and so does an empty firmware string.
            result = (BCRManager.getDefault().BCRGetFirmwareVersion().length() > 0);
        } catch (Throwable ex) {
            result = false;
        }
        return result;
    }
    //-----------------------------------------------------------------------------------
    @Override
    protected void onConnect() {
        // Cancel an older task first so two enable sequences never overlap; the cancelled task's
        // callbacks leave the field alone because it no longer points to them.
        if(_connection_task != null) {
            _connection_task.cancel(true);
            _connection_task = null;
        }
        _connection_task = new _ConnectTask();
        _connection_task.execute();
    }
    //-----------------------------------------------------------------------------------
    @Override
    protected void onDisconnect() {
        if(_connection_task != null) {
            _connection_task.cancel(true);
            _connection_task = null;
        }
        // Reported immediately; a task cancelled here gets onCancelled instead of onPostExecute,
        // so it never calls connected() afterwards.
        disconnected();
    }
    //-----------------------------------------------------------------------------------
    @Override
    public void onStart() {
        if(!_is_data_register) {
            // Same action string that onReceive checks again.
            final IntentFilter filter = new IntentFilter("android.intent.action.bcr.newdata");
            getContext().registerReceiver(_data_receiver, filter);
            _is_data_register = true;
        }

    }
    //-----------------------------------------------------------------------------------
    @Override
    public void onStop() {
        if(_is_data_register) {
            getContext().unregisterReceiver(_data_receiver);
            _is_data_register = false;
        }

    }
    //-----------------------------------------------------------------------------------
    private final class _ConnectTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Runs off the main thread. Configuration happens only when BCREnable does not return -1,
         * and any exception also yields false.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            boolean result = true;
            try {
                final BCRManager manager = BCRManager.getDefault();
                if (manager.BCREnable() == -1) {
                    result = false;
                }
                else {
                    // Only PDF417, Micro PDF417 and QR codes are readable.
                    manager.BCRSetAllReadable(false);
                    // These numbers match the symbol_type cases in _data_receiver (39 and 40 map
                    // to PDF417, 46 to QRCode), so every enabled code maps to a known EDataType.
                    manager.BCRSetReadableCode(39, true);
                    manager.BCRSetReadableCode(40, true);
                    manager.BCRSetReadableCode(46, true);
                    manager.BCRSetOutputMode(3);
                    result = true;
                }
            } catch (Throwable ex) {
                result = false;
                ex.printStackTrace();
            }
            return result;
        }

        /**
         * Runs on the main thread after doInBackground; a failed enable asks for a disconnect
         * instead of reporting connected.
         */
        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Clear the field only if a newer onConnect has not already replaced this task.
            if(_connection_task == this) {
                _connection_task = null;
            }
            if(success) {
                connected();
            } else {
                disconnect();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(_connection_task == this) {
                _connection_task = null;
            }
        }
    }
    //--------------------------------------------------------------------------------------------------------------------------------------
    private final BroadcastReceiver _data_receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {

            // Checked again even though the filter limits the action, so only this action is
            // handled.
            if("android.intent.action.bcr.newdata".equalsIgnoreCase(intent.getAction()))
            {
                byte[] data = null;

                // -1 when the extra is missing, which falls through to Unknown.
                final int symbol_type = intent.getIntExtra("com.zallalio.barcode.type", -1);
                data = intent.getByteArrayExtra("com.zallalio.barcode.data");


                // Missing or empty payloads are dropped without calling onData.
                if(data != null && data.length > 0) {

                    // Example: type 40 gives PDF417, 46 gives QRCode, and any other value,
                    // including -1, gives Unknown.
                    EDataType type = EDataType.Unknown;
                    switch (symbol_type) {
                        case 39:
                        case 40: {
                            type = EDataType.PDF417;
                        } break;

                        case 46: {
                            type = EDataType.QRCode;
                        } break;

                        default: {
                            type = EDataType.Unknown;
                        } break;
                    }

                    onData(data, type);

                }
            }

        }
    };

}

/*
 * Reads barcodes from a different ScanDevice API through broadcasts. onStart registers a result
 * receiver and opens the scanner, onStop closes it and unregisters, and connect and disconnect
 * only report state. Each result is typed from its barcode-type byte or, failing that, accepted as
 * Unknown only when the DataTypeFilter approves its aim id, and the scan is stopped after any
 * non-empty result.
 */
package net.wellenix.readersservice.readers.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanDevice;

import androidx.annotation.Keep;

import net.wellenix.readersservice.readers.internal.filters.DataTypeFilter;

@SuppressWarnings("unused")
@Keep
public class V9000Reader extends BaseReader {

    private static final String AIM_ID = "aimid";
    private static final String SCAN_ACTION = "scan.rcv.message";
    /**
     * Ensures the receiver is registered at most once and unregistered only when registered.
     */
    private boolean _is_data_register = false;
    private ScanDevice _device;
    /**
     * Starts true; the first failed probe sets it false for good, so later checks skip the probe.
     */
    private boolean _cached_available = true;

    private final DataTypeFilter<byte[]> _dataTypeFilter;
    private final BroadcastReceiver _data_receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SCAN_ACTION.equalsIgnoreCase(intent.getAction())) {
                final byte[] data = intent.getByteArrayExtra("barocode");
                final int data_len = intent.getIntExtra("length", 0);
                final byte type = intent.getByteExtra("barcodeType", (byte) 0);
                EDataType data_type = null;
                // Null, empty or zero-length results are ignored entirely, stopScan included.
                // Example: type 82 gives PDF417, while type 0 falls to the filter.
                if (data != null && data.length > 0 && data_len > 0) {
                    switch (type) {
                        case (byte) 79:
                            data_type = EDataType.MRZ;
                            break;
                        case (byte) 82:
                        case (byte) 114:
                            data_type = EDataType.PDF417;
                            break;
                        case (byte) 115:
                            data_type = EDataType.QRCode;
                            break;
                        default:
                            // finally try to resolve using aimId
                            if (_dataTypeFilter.isTypeCorrect(intent.getByteArrayExtra(AIM_ID))) {
                                data_type = EDataType.Unknown;
                            }
                            break;
                    }
                    if (data_type != null) {
                        onData(data, data_type);
                    }

                    if (_device != null) {
                        _device.stopScan();
                    }
                }
            }
        }
    };
    @SuppressWarnings("WeakerAccess")
    public V9000Reader(Context context, DataTypeFilter<byte[]> dataTypeFilter) {
        super(context);
        // Throwable is caught, so a construction failure leaves a null device and isAvailable
        // returns false.
        try {
            _device = new ScanDevice();
        }
        catch (Throwable ignored) {
            _device = null;
        }
        _dataTypeFilter = dataTypeFilter;
    }

    @Override
    public boolean isAvailable() {
        if (_device == null) {
            return false;
        }
        if (!_cached_available) {
            return false;
        }
        try {
            // Used only as a probe; any throwable marks the scanner unavailable.
            _device.getScannerType();
            return true;
        }
        catch (Throwable ignored) {
            _cached_available = false;
            return false;
        }
    }

    @Override
    protected void onConnect() {
        connected();
    }

    @Override
    protected void onDisconnect() {
        disconnected();
    }

    @Override
    public void onStart() {
        // Without a usable scanner nothing is registered or opened.
        if (!isAvailable()) {
            return;
        }
        if (!_is_data_register) {
            IntentFilter scanFilter = new IntentFilter(SCAN_ACTION);
            getContext().registerReceiver(_data_receiver, scanFilter);
            _is_data_register = true;
        }
        try {
            // Opens only when closed, so repeated starts do not reopen it, and the output mode is
            // set only on opening; failures are printed, not rethrown, and the receiver stays
            // registered.
            if (!_device.isScanOpened()) {
                _device.openScan();
                _device.setOutScanMode(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        if (!isAvailable()) {
            return;
        }
        try {

            // Closes only an open scanner; a close failure is printed and the receiver is still
            // unregistered afterwards.
            if (_device.isScanOpened()) {
                _device.closeScan();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (_is_data_register) {
            getContext().unregisterReceiver(_data_receiver);
            _is_data_register = false;
        }
    }
}

// Stand-in for the Zebra Link-OS printer SDK: lists the paired Bluetooth printers.
package com.zebra.sdk.printer.discovery;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

public final class BluetoothDiscoverer {
    private BluetoothDiscoverer() {
    }

    /** Reports each paired device that is a printer (imaging class, or of unknown class), then finishes. */
    public static void findPrinters(Context context, DiscoveryHandler handler) throws DiscoveryException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            throw new DiscoveryException("Bluetooth is not supported");
        }
        if (!adapter.isEnabled()) {
            handler.discoveryError("Bluetooth is turned off");
            return;
        }
        // Only devices already paired with this device are reported here, while the Link-OS SDK
        // runs a Bluetooth scan and also reports printers in range.
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            BluetoothClass deviceClass = device.getBluetoothClass();
            if (deviceClass == null || deviceClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                handler.foundPrinter(new DiscoveredPrinterBluetooth(device.getAddress(), device.getName()));
            }
        }
        handler.discoveryFinished();
    }
}

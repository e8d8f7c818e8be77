// Stand-in for the FTDI D2XX driver (not served): lists FTDI USB devices (vendor 0x0403) through UsbManager and opens them by description.
package com.ftdi.j2xx;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class D2xxManager {
    private static final int FTDI_VENDOR_ID = 0x0403;
    private static D2xxManager sInstance;

    public static class D2xxException extends Exception {
        public D2xxException(String message) {
            super(message);
        }
    }

    public static class FtDeviceInfoListNode {
        public String description;
        public int id;
    }

    private final UsbManager mUsbManager;
    private final List<UsbDevice> mDevices = new ArrayList<>();
    private boolean mRequestPermission;
    private boolean mUsbRegisterBroadcast;

    private D2xxManager(UsbManager usbManager) {
        mUsbManager = usbManager;
    }

    public static synchronized D2xxManager getInstance(Context context) throws D2xxException {
        if (sInstance == null) {
            UsbManager usb = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            if (usb == null) throw new D2xxException("USB host is not supported");
            sInstance = new D2xxManager(usb);
        }
        return sInstance;
    }

    public synchronized int createDeviceInfoList(Context context) {
        mDevices.clear();
        for (UsbDevice device : mUsbManager.getDeviceList().values()) {
            if (device.getVendorId() == FTDI_VENDOR_ID) mDevices.add(device);
        }
        return mDevices.size();
    }

    public synchronized int getDeviceInfoList(int count, FtDeviceInfoListNode[] nodes) {
        int n = Math.min(Math.min(count, nodes.length), mDevices.size());
        for (int i = 0; i < n; i++) {
            FtDeviceInfoListNode node = new FtDeviceInfoListNode();
            node.description = mDevices.get(i).getProductName();
            node.id = mDevices.get(i).getDeviceId();
            nodes[i] = node;
        }
        return n;
    }

    /** Opens the listed device with that description; null when absent or not permitted. */
    public synchronized FT_Device openByDescription(Context context, String description) {
        for (UsbDevice device : mDevices) {
            if (description != null && description.equals(device.getProductName())) {
                if (!mUsbManager.hasPermission(device)) return null;
                UsbDeviceConnection connection = mUsbManager.openDevice(device);
                return connection == null ? null : new FT_Device(device, connection);
            }
        }
        return null;
    }

    public synchronized void setRequestPermission(boolean enable) {
        mRequestPermission = enable;
    }

    public synchronized void setUsbRegisterBroadcast(boolean enable) {
        mUsbRegisterBroadcast = enable;
    }
}

// Stand-in for the FTDI D2XX device (not served): reads the device's bulk IN endpoint through its UsbDeviceConnection.
package com.ftdi.j2xx;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.ByteArrayOutputStream;

public class FT_Device {
    private final UsbDeviceConnection mConnection;
    private final UsbEndpoint mIn;
    private final ByteArrayOutputStream mQueue = new ByteArrayOutputStream();
    private boolean mOpen = true;
    private int mBaudRate;

    FT_Device(UsbDevice device, UsbDeviceConnection connection) {
        mConnection = connection;
        UsbEndpoint in = null;
        if (device.getInterfaceCount() > 0) {
            UsbInterface intf = device.getInterface(0);
            connection.claimInterface(intf, true);
            for (int i = 0; i < intf.getEndpointCount(); i++) {
                UsbEndpoint ep = intf.getEndpoint(i);
                if (ep.getDirection() == UsbConstants.USB_DIR_IN && ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    in = ep;
                }
            }
        }
        mIn = in;
    }

    public synchronized boolean purge(byte flags) {
        mQueue.reset();
        return mOpen;
    }

    public synchronized boolean setBaudRate(int baudRate) {
        mBaudRate = baudRate;
        return mOpen;
    }

    public boolean setDataCharacteristics(byte dataBits, byte stopBits, byte parity) {
        return mOpen;
    }

    public boolean setFlowControl(short flowControl, byte xon, byte xoff) {
        return mOpen;
    }

    public void restartInTask() {
    }

    public synchronized void close() {
        if (mOpen) {
            mOpen = false;
            mConnection.close();
        }
    }

    public synchronized boolean isOpen() {
        return mOpen;
    }

    /** Bytes received and not yet read; -1 once closed. */
    public synchronized int getQueueStatus() {
        if (!mOpen) return -1;
        if (mIn != null) {
            byte[] buffer = new byte[mIn.getMaxPacketSize() > 0 ? mIn.getMaxPacketSize() : 64];
            int n = mConnection.bulkTransfer(mIn, buffer, buffer.length, 10);
            if (n > 0) mQueue.write(buffer, 0, n);
        }
        return mQueue.size();
    }

    public synchronized int read(byte[] data, int length) {
        byte[] queued = mQueue.toByteArray();
        int n = Math.min(length, queued.length);
        System.arraycopy(queued, 0, data, 0, n);
        mQueue.reset();
        mQueue.write(queued, n, queued.length - n);
        return n;
    }
}

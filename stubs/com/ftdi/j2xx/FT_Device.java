// Stand-in for the FTDI D2XX device (not served): a thread reads the device's bulk IN endpoint through UsbRequest into a receive queue.
package com.ftdi.j2xx;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class FT_Device {
    private final UsbDeviceConnection mConnection;
    private final UsbRequest mRequest;
    private final ByteArrayOutputStream mQueue = new ByteArrayOutputStream();
    private volatile boolean mOpen = true;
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
        if (in != null) {
            mRequest = new UsbRequest();
            mRequest.initialize(connection, in);
            final int packet = Math.max(1, in.getMaxPacketSize());
            Thread pump = new Thread(() -> receive(packet), "FT_Device-read");
            pump.setDaemon(true);
            pump.start();
        } else {
            mRequest = null;
        }
    }

    private void receive(int packet) {
        ByteBuffer buffer = ByteBuffer.allocate(packet);
        while (mOpen) {
            buffer.clear();
            if (!mRequest.queue(buffer) || mConnection.requestWait() != mRequest) {
                break;
            }
            synchronized (this) {
                // Packets are queued whole; the real D2XX driver strips the two modem-status bytes
                // that FTDI chips put at the start of every bulk IN packet.
                mQueue.write(buffer.array(), 0, buffer.position());
            }
        }
    }

    public synchronized boolean purge(byte flags) {
        mQueue.reset();
        return mOpen;
    }

    /**
     * Baud rate, line settings and flow control only report whether the device is open here; the
     * real driver configures the chip.
     */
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

    public void close() {
        if (mOpen) {
            mOpen = false;
            if (mRequest != null) mRequest.close();
            mConnection.close();
        }
    }

    public boolean isOpen() {
        return mOpen;
    }

    /** Bytes received and not yet read; -1 once closed. */
    public synchronized int getQueueStatus() {
        return mOpen ? mQueue.size() : -1;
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

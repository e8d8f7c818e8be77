// Stand-in for the Zebra Link-OS printer SDK: a ZebraSocket over an RFCOMM Bluetooth socket.
package com.zebra.sdk.comm.internal;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ZebraBluetoothSocket implements ZebraSocket {
    private final BluetoothSocket socket;

    public ZebraBluetoothSocket(BluetoothSocket socket) {
        this.socket = socket;
    }

    @Override
    public void connect() throws IOException {
        socket.connect();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }
}

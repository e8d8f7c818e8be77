// Stand-in for the Zebra Link-OS printer SDK: a connection over the socket its connector opens.
package com.zebra.sdk.comm;

import com.zebra.sdk.comm.internal.ZebraConnector;
import com.zebra.sdk.comm.internal.ZebraSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ConnectionA implements Connection {
    protected ZebraConnector zebraConnector;
    protected int maxTimeoutForRead;
    protected int timeToWaitForMoreData;
    private ZebraSocket socket;
    private OutputStream output;

    @Override
    public void open() throws ConnectionException {
        if (socket != null) {
            return;
        }
        socket = zebraConnector.open();
        try {
            output = socket.getOutputStream();
        } catch (IOException e) {
            close();
            throw new ConnectionException(e);
        }
    }

    @Override
    public void close() throws ConnectionException {
        ZebraSocket current = socket;
        socket = null;
        output = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                throw new ConnectionException(e);
            }
        }
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        if (output == null) {
            throw new ConnectionException("The connection is not open");
        }
        try {
            output.write(data);
            output.flush();
        } catch (IOException e) {
            throw new ConnectionException(e);
        }
    }

    @Override
    public void write(InputStream data) throws ConnectionException {
        byte[] buffer = new byte[1024];
        try {
            int read;
            while ((read = data.read(buffer)) > 0) {
                byte[] chunk = new byte[read];
                System.arraycopy(buffer, 0, chunk, 0, read);
                write(chunk);
            }
        } catch (IOException e) {
            throw new ConnectionException(e);
        }
    }

    public boolean isConnected() {
        return socket != null;
    }
}

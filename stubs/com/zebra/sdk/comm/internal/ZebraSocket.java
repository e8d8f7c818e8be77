// Stand-in for the Zebra Link-OS printer SDK: the socket under a printer connection.
package com.zebra.sdk.comm.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ZebraSocket {
    void connect() throws IOException;

    void close() throws IOException;

    InputStream getInputStream() throws IOException;

    OutputStream getOutputStream() throws IOException;
}

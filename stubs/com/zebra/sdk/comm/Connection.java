// Stand-in for the Zebra Link-OS printer SDK: a byte connection to a printer.
package com.zebra.sdk.comm;

import java.io.InputStream;

public interface Connection {
    void open() throws ConnectionException;

    void close() throws ConnectionException;

    void write(byte[] data) throws ConnectionException;

    void write(InputStream data) throws ConnectionException;

    String getSimpleConnectionName();
}

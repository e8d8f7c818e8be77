// Stand-in for the Zebra Link-OS printer SDK: opens the socket of a connection.
package com.zebra.sdk.comm.internal;

import com.zebra.sdk.comm.ConnectionException;

public interface ZebraConnector {
    ZebraSocket open() throws ConnectionException;
}

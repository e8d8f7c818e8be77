// Stand-in for the Zebra Link-OS printer SDK: a printer reached through a connection.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.ConnectionException;

import java.util.Map;

public interface ZebraPrinter {
    void printStoredFormat(String formatPathOnPrinter, Map<Integer, String> vars) throws ConnectionException;
}

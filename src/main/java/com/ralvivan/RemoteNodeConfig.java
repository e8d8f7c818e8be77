/*
 * Holds the remote node name as a shared string constant.
 */
package com.ralvivan;

public class RemoteNodeConfig {
    public static final String remoteNodeName = "com.ralvivan.support.iot.barcode.n6603.server.remote.node";
}

// Stand-in for the Zebra Link-OS printer SDK: the printer channel a connection talks to.
package com.zebra.sdk.comm;

public enum ConnectionChannel {
    PRINTING_CHANNEL,
    STATUS_CHANNEL
}

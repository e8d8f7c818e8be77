// Stand-in for the Zebra Link-OS printer SDK: discovery could not start.
package com.zebra.sdk.printer.discovery;

public class DiscoveryException extends Exception {
    public DiscoveryException(String message) {
        super(message);
    }
}

// Stand-in for the N6603 decoder service's decode result (not served).
package com.ralvivan.iot.support.barcode.n6603.transport.client;

public class DecodeResult {
    public int codeId;
}

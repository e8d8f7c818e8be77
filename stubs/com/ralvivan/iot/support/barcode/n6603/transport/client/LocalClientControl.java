// Stand-in for the N6603 decoder service client (not served): the decoder service is not on this machine, so connecting fails.
package com.ralvivan.iot.support.barcode.n6603.transport.client;

import com.hsm.barcode.HoneywellN6603;

import java.io.IOException;

public final class LocalClientControl {
    private static final LocalClientControl INSTANCE = new LocalClientControl();
    private boolean inited;

    public static LocalClientControl getInstance() {
        return INSTANCE;
    }

    private void check() throws IOException {
        if (!inited) throw new IOException("N6603 decoder service not connected");
    }

    public synchronized void init() throws IOException, BarcodeException {
        throw new IOException("N6603 decoder service not found");
    }

    public synchronized void uninit() throws IOException {
        inited = false;
    }

    public void connectDecoderLibrary() throws IOException, BarcodeException { check(); }
    public void disconnectDecoderLibrary() throws IOException, BarcodeException { check(); }
    public void setSymbologyDefaultsAll() throws IOException, BarcodeException { check(); }
    public void enableSymbologyAll() throws IOException, BarcodeException { check(); }
    public void setSymbologySettings() throws IOException, BarcodeException { check(); }
    public void disableSymbology(HoneywellN6603.DecoderConfigValues.SymbologyID id) throws IOException, BarcodeException { check(); }
    public void startWaitForDecode() throws IOException, BarcodeException { check(); }
    public void stopWaitForDecode() throws IOException, BarcodeException { check(); }

    public DecodeResult waitForDecodeTwo(int timeoutMs) throws IOException, BarcodeException {
        check();
        return null;
    }

    public byte[] getBarcodeByteData() throws IOException, BarcodeException {
        check();
        return null;
    }
}

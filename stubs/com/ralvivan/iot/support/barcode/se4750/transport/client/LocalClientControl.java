// Stand-in for the SE4750 decoder service client (not served): the decoder service is not on this machine, so open fails and nothing decodes.
package com.ralvivan.iot.support.barcode.se4750.transport.client;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class LocalClientControl {
    private static final LocalClientControl INSTANCE = new LocalClientControl();

    public interface DecodeCallback {
        void onDecodeComplete(int type, int length, byte[] data);

        void onEvent(int event, int info, byte[] data);
    }

    public static final class Parameters {
        private final Map<String, String> values = new HashMap<>();

        public void set(String key, String value) {
            values.put(key, value);
        }
    }

    private boolean inited;
    private boolean open;
    private DecodeCallback callback;
    private Parameters parameters = new Parameters();

    public static LocalClientControl getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        inited = true;
    }

    public synchronized void uninit() {
        inited = false;
        open = false;
    }

    public synchronized void open() throws IOException, BarcodeException {
        if (!inited) throw new IllegalStateException("init first");
        throw new IOException("SE4750 decoder service not found");
    }

    private void checkOpen() throws IOException {
        if (!open) throw new IOException("decoder not open");
    }

    public synchronized void release() throws IOException, BarcodeException {
        open = false;
    }

    public synchronized void startDecode() throws IOException, BarcodeException {
        checkOpen();
    }

    public synchronized void stopDecode() throws IOException, BarcodeException {
        checkOpen();
    }

    public synchronized void setDecodeCallback(DecodeCallback cb) throws IOException, BarcodeException {
        callback = cb;
    }

    public synchronized void setParameter(int num, int value) throws IOException, BarcodeException {
        checkOpen();
    }

    public synchronized void enableAllBarcodeSymbology() throws IOException, BarcodeException {
        checkOpen();
    }

    public synchronized void disableAllBarcodeSymbology() throws IOException, BarcodeException {
        checkOpen();
    }

    public synchronized void enableAllCodeTypes() throws IOException, BarcodeException {
        checkOpen();
    }

    public synchronized void disableAllCodeTypes() throws IOException, BarcodeException {
        checkOpen();
    }

    public synchronized Parameters getParameters() throws IOException, BarcodeException {
        checkOpen();
        return parameters;
    }

    public synchronized void setParameters(Parameters p) throws IOException, BarcodeException {
        checkOpen();
        parameters = p;
    }
}

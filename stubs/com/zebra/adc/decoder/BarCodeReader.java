// Stand-in for the Zebra ADC decoder library (not served): no imager is fitted here, so open fails.
package com.zebra.adc.decoder;

import android.content.Context;

public final class BarCodeReader {

    public interface DecodeCallback {
        void onDecodeComplete(int symbology, int length, byte[] data, BarCodeReader reader);

        void onEvent(int event, int info, byte[] data, BarCodeReader reader);
    }

    private BarCodeReader() {
    }

    /** Opens the imager with the given id; there is none on this machine. */
    public static BarCodeReader open(int readerId, Context context) {
        // Always throws here; the library returns an opened reader when the imager is present.
        throw new RuntimeException("Fail to connect to barcode reader " + readerId);
    }

    public void release() {
    }

    public void startDecode() {
    }

    public void stopDecode() {
    }

    public void setDecodeCallback(DecodeCallback cb) {
    }

    public int setParameter(int num, int value) {
        return -1;
    }

    public int enableAllCodeTypes() {
        return -1;
    }

    public int disableAllCodeTypes() {
        return -1;
    }
}

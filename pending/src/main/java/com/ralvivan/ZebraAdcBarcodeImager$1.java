/*
 * Decode callback bound to one ZebraAdcBarcodeImager: each decode whose reported length is
 * positive is converted with ScanDataFactory.fromBytes and appended to that imager's decoded
 * queue, and device events are ignored.
 */
package com.ralvivan;

import com.zebra.adc.decoder.BarCodeReader;

class ZebraAdcBarcodeImager$1 implements BarCodeReader.DecodeCallback
{
    final ZebraAdcBarcodeImager imager;
    
    ZebraAdcBarcodeImager$1(final ZebraAdcBarcodeImager imager) {
        this.imager = imager;
    }
    
    @Override
    public void onDecodeComplete(final int symbology, final int length, final byte[] data, final BarCodeReader reader) {
        if (length > 0) {
            ZebraAdcBarcodeImager.getDecodedQueue(imager).add(BarcodeScannerWorker.ScanData2.ScanDataFactory.fromBytes(data));
        }
    }
    
    @Override
    public void onEvent(final int event, final int info, final byte[] data, final BarCodeReader reader) {
    }
}

/*
 * Decode callback bound to one Se4750BarcodeImager: each decode whose reported length is positive
 * is converted with ScanDataFactory.fromBytes and appended to that imager's decoded queue, and
 * device events are ignored.
 */
package com.ralvivan;

import com.ralvivan.iot.support.barcode.se4750.transport.client.LocalClientControl;

class Se4750BarcodeImager$1 implements LocalClientControl.DecodeCallback
{
    final Se4750BarcodeImager imager;
    
    Se4750BarcodeImager$1(final Se4750BarcodeImager imager) {
        this.imager = imager;
    }
    
    @Override
    public void onDecodeComplete(final int barcodeTypeCode, final int barcodeLength, final byte[] barcodeBytes) {
        if (barcodeLength > 0) {
            Se4750BarcodeImager.getDecodedQueue(imager).add(BarcodeScannerWorker.ScanData2.ScanDataFactory.fromBytes(barcodeBytes));
        }
    }
    
    @Override
    public void onEvent(final int event, final int info, final byte[] data) {
    }
}

// Stand-in for the Panasonic Toughpad API (not served): receives barcode reads.
package com.panasonic.toughpad.android.api.barcode;

public interface BarcodeListener {
    void onRead(BarcodeReader reader, BarcodeData data);
}

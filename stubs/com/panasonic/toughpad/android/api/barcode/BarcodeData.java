// Stand-in for the Panasonic Toughpad API (not served): one barcode read.
package com.panasonic.toughpad.android.api.barcode;

public class BarcodeData {
    private final byte[] binaryData;
    private final String symbology;

    public BarcodeData(byte[] binaryData, String symbology) {
        this.binaryData = binaryData;
        this.symbology = symbology;
    }

    public byte[] getBinaryData() { return binaryData; }
    public String getSymbology() { return symbology; }
}

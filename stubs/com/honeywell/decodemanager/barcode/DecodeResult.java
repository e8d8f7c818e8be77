// Stand-in for the Honeywell Dolphin decode manager (not served): one decode.
package com.honeywell.decodemanager.barcode;

public class DecodeResult {
    public String barcodeData;
    public int symbologyId;

    public int describeContents() {
        return symbologyId;
    }
}

// Stand-in for the Panasonic Toughpad API (not served): one card swipe.
package com.panasonic.toughpad.android.api.magstripe;

public class MagStripeData {
    private final byte[] rawData;

    public MagStripeData(byte[] rawData) {
        this.rawData = rawData;
    }

    public byte[] getRawData() { return rawData; }
}

/*
 * Holds one ZebraAdcBarcodeImager and passes it to the static lambdaThird on each invoke, together
 * with the argument cast to BarCodeReader, which fails on other types.
 */
package com.ralvivan;

import com.zebra.adc.decoder.BarCodeReader;

/**
 * @see ZebraAdcBarcodeImager#lambdaThird
 */
public final class ZebraAdcThirdCommand implements Commands.CommandNoResult {
    public final ZebraAdcBarcodeImager imager;

    public ZebraAdcThirdCommand(ZebraAdcBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) {
        ZebraAdcBarcodeImager.lambdaThird(imager, (BarCodeReader) param);
    }
}

/*
 * Holds one ZebraAdcBarcodeImager and passes it to the static lambdaSecond on each invoke,
 * together with the argument cast to BarCodeReader, which fails on other types.
 */
package com.ralvivan;

import com.zebra.adc.decoder.BarCodeReader;

/**
 * @see ZebraAdcBarcodeImager#lambdaSecond
 */
public final class ZebraAdcSecondCommand implements Commands.CommandNoResult {
    public final ZebraAdcBarcodeImager imager;

    public ZebraAdcSecondCommand(ZebraAdcBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) {
        ZebraAdcBarcodeImager.lambdaSecond(imager, (BarCodeReader) param);
    }
}

/*
 * Forwards the invoke argument, cast to Boolean, to lambdaSetupMicroPdf417 on the imager bound at
 * construction; other argument types throw ClassCastException first.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#lambdaSetupMicroPdf417
 */
public final class ZebraSetupMicroPdf417Command implements Commands.CommandNoResult {
    public final ZebraBarcodeImager imager;

    public ZebraSetupMicroPdf417Command(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) throws Exception {
        imager.lambdaSetupMicroPdf417((Boolean) param);
    }
}

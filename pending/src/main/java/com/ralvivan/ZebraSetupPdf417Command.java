/*
 * Forwards the invoke argument, cast to Boolean, to lambdaSetupPdf417 on the imager bound at
 * construction; other argument types throw ClassCastException first.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#lambdaSetupPdf417
 */
public final class ZebraSetupPdf417Command implements Commands.CommandNoResult {
    public final ZebraBarcodeImager imager;

    public ZebraSetupPdf417Command(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) throws Exception {
        imager.lambdaSetupPdf417((Boolean) param);
    }
}

/*
 * Forwards the invoke argument, cast to Boolean, to lambdaSetupOcrTypeB on the imager bound at
 * construction; other argument types throw ClassCastException first.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#lambdaSetupOcrTypeB
 */
public final class ZebraSetupOcrTypeBCommand implements Commands.CommandNoResult {
    public final ZebraBarcodeImager imager;

    public ZebraSetupOcrTypeBCommand(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) throws Exception {
        imager.lambdaSetupOcrTypeB((Boolean) param);
    }
}

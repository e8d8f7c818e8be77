/*
 * Forwards the invoke argument, cast to Integer, to lambdaSetTriggerMode on the imager bound at
 * construction; other argument types throw ClassCastException first.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#lambdaSetTriggerMode
 */
public final class ZebraSetTriggerModeCommand implements Commands.CommandNoResult {
    public final ZebraBarcodeImager imager;

    public ZebraSetTriggerModeCommand(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) throws Exception {
        imager.lambdaSetTriggerMode((Integer) param);
    }
}

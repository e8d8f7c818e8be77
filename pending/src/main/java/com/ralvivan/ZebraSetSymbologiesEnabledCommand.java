/*
 * Forwards the invoke argument, cast to Boolean, to lambdaSetSymbologiesEnabled on the imager
 * bound at construction; a non-Boolean argument throws ClassCastException before the call.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#lambdaSetSymbologiesEnabled
 */
public final class ZebraSetSymbologiesEnabledCommand implements Commands.CommandNoResult {
    public final ZebraBarcodeImager imager;

    public ZebraSetSymbologiesEnabledCommand(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) throws Exception {
        imager.lambdaSetSymbologiesEnabled((Boolean) param);
    }
}

/*
 * Forwards the invoke argument, cast to Integer, to lambdaSetSessionTimeout on the imager bound at
 * construction; a non-Integer argument throws ClassCastException first.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#lambdaSetSessionTimeout
 */
public final class ZebraSetSessionTimeoutCommand implements Commands.CommandNoResult {
    public final ZebraBarcodeImager imager;

    public ZebraSetSessionTimeoutCommand(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) throws Exception {
        imager.lambdaSetSessionTimeout((Integer) param);
    }
}

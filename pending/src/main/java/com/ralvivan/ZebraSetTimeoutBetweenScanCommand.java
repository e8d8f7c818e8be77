/*
 * Forwards the invoke argument, cast to Integer, to lambdaSetTimeoutBetweenScan on the imager
 * bound at construction; a non-Integer argument throws ClassCastException before the call.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#lambdaSetTimeoutBetweenScan
 */
public final class ZebraSetTimeoutBetweenScanCommand implements Commands.CommandNoResult {
    public final ZebraBarcodeImager imager;

    public ZebraSetTimeoutBetweenScanCommand(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) throws Exception {
        imager.lambdaSetTimeoutBetweenScan((Integer) param);
    }
}

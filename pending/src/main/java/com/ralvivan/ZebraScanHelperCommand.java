/*
 * Stateless singleton command: the imager arrives as the invoke argument, is cast to
 * ZebraBarcodeImager, and goes to the static lambdaScanHelper.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#lambdaScanHelper
 */
public final class ZebraScanHelperCommand implements Commands.CommandNoResult {
    static public final ZebraScanHelperCommand INSTANCE = new ZebraScanHelperCommand();

    private ZebraScanHelperCommand() {
    }

    @Override
    public final void invoke(Object param) {
        ZebraBarcodeImager.lambdaScanHelper((ZebraBarcodeImager) param);
    }
}

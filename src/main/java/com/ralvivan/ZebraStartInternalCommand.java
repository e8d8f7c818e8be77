/*
 * Stateless singleton: the imager to start comes in as the invoke argument, cast to
 * ZebraBarcodeImager, so one instance can run startInternal on any imager.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#startInternal
 */
public final class ZebraStartInternalCommand implements Commands.CommandNoResult {
    static public final ZebraStartInternalCommand INSTANCE = new ZebraStartInternalCommand();

    private ZebraStartInternalCommand() {
    }

    @Override
    public final void invoke(Object param) throws BarcodeScannerException {
        ((ZebraBarcodeImager) param).startInternal();
    }
}

/*
 * Stateless singleton: the imager to stop comes in as the invoke argument, cast to
 * ZebraBarcodeImager, so one instance can run stopInternal on any imager.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#stopInternal
 */
public final class ZebraStopInternalCommand implements Commands.CommandNoResult {
    static public final ZebraStopInternalCommand INSTANCE = new ZebraStopInternalCommand();

    private ZebraStopInternalCommand() {
    }

    @Override
    public final void invoke(Object param) throws BarcodeScannerException {
        ((ZebraBarcodeImager) param).stopInternal();
    }
}

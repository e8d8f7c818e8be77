/*
 * Binds one ZebraBarcodeImager and calls its connectInternal on each invoke, passing any
 * BarcodeScannerException on to the caller.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#connectInternal
 */
public final class ZebraConnectInternalCommand implements Commands.StandaloneCommand {
    public final ZebraBarcodeImager imager;

    public ZebraConnectInternalCommand(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke() throws BarcodeScannerException {
        imager.connectInternal();
    }
}

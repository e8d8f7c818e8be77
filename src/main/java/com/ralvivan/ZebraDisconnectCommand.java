/*
 * Binds one ZebraBarcodeImager and calls its disconnect on each invoke, passing any
 * BarcodeScannerException on to the caller.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#disconnect
 */
public final class ZebraDisconnectCommand implements Commands.StandaloneCommand {
    public final ZebraBarcodeImager imager;

    public ZebraDisconnectCommand(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke() throws BarcodeScannerException {
        imager.disconnect();
    }
}

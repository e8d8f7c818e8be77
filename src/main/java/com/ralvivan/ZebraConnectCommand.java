/*
 * Binds one ZebraBarcodeImager and calls its connect on each invoke, so connecting can run through
 * the StandaloneCommand interface.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#connect
 */
public final class ZebraConnectCommand implements Commands.StandaloneCommand {
    public final ZebraBarcodeImager imager;

    public ZebraConnectCommand(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke() throws BarcodeScannerException {
        imager.connect();
    }
}

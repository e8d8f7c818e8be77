/*
 * Binds one ZebraBarcodeImager and calls its startScan on each invoke, passing
 * BarcodeScannerException on to the caller.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#startScan
 */
public final class ZebraStartScanCommand implements Commands.StandaloneCommand {
    public final ZebraBarcodeImager imager;

    public ZebraStartScanCommand(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke() throws BarcodeScannerException {
        imager.startScan();
    }
}

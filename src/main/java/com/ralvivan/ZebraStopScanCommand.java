/*
 * Binds one ZebraBarcodeImager and calls its stopScan on each invoke, passing
 * BarcodeScannerException on to the caller.
 */
package com.ralvivan;

/**
 * @see ZebraBarcodeImager#stopScan
 */
public final class ZebraStopScanCommand implements Commands.StandaloneCommand {
    public final ZebraBarcodeImager imager;

    public ZebraStopScanCommand(ZebraBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke() throws BarcodeScannerException {
        imager.stopScan();
    }
}

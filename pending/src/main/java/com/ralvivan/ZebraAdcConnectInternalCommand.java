/*
 * Binds one ZebraAdcBarcodeImager and forwards each invoke to its lambdaConnectInternal, returning
 * that method's result and letting its exceptions reach the caller unchanged.
 */
package com.ralvivan;

/**
 * @see ZebraAdcBarcodeImager#lambdaConnectInternal
 */
public final class ZebraAdcConnectInternalCommand implements Commands.CommandNoParam {
    public final ZebraAdcBarcodeImager imager;

    public ZebraAdcConnectInternalCommand(ZebraAdcBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final Object invoke() throws Exception {
        return imager.lambdaConnectInternal();
    }
}

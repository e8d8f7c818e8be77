/*
 * Adapts imager.lambdaSetParameter to CommandNoResult by casting the invoke argument to
 * ZebraBarcodeImager.Parameter, so any other argument type throws ClassCastException before the
 * call.
 */
package com.ralvivan;

/**
 * @see ZebraAdcBarcodeImager#lambdaSetParameter
 */
public final class ZebraAdcSetParameterCommand implements Commands.CommandNoResult {
    public final ZebraAdcBarcodeImager imager;

    public ZebraAdcSetParameterCommand(ZebraAdcBarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) throws Exception {
        imager.lambdaSetParameter((ZebraBarcodeImager.Parameter) param);
    }
}

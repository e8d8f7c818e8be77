/*
 * Adapts imager.lambdaSetParameter to CommandNoResult by casting the untyped argument to
 * ZebraBarcodeImager.Parameter, so an argument of any other type throws ClassCastException.
 */
package com.ralvivan;

/**
 * @see Se4750BarcodeImager#lambdaSetParameter
 */
public final class Se4750SetParameterCommand implements Commands.CommandNoResult {
    public final Se4750BarcodeImager imager;

    public Se4750SetParameterCommand(Se4750BarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke(Object param) throws Exception {
        imager.lambdaSetParameter((ZebraBarcodeImager.Parameter) param);
    }
}

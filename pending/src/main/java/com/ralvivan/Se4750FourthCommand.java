/*
 * Binds one Se4750BarcodeImager at construction and hands it to the static lambdaFourth each time
 * invoke runs, with no arguments needed.
 */
package com.ralvivan;

/**
 * @see Se4750BarcodeImager#lambdaFourth
 */
public final class Se4750FourthCommand implements Commands.StandaloneCommand {
    public final Se4750BarcodeImager imager;

    public Se4750FourthCommand(Se4750BarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke() {
        Se4750BarcodeImager.lambdaFourth(imager);
    }
}

/*
 * Binds one Se4750BarcodeImager at construction and hands it to the static lambdaSecond each time
 * invoke runs, with no arguments needed.
 */
package com.ralvivan;

/**
 * @see Se4750BarcodeImager#lambdaSecond
 */
public final class Se4750SecondCommand implements Commands.StandaloneCommand {
    public final Se4750BarcodeImager imager;

    public Se4750SecondCommand(Se4750BarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke() {
        Se4750BarcodeImager.lambdaSecond(imager);
    }
}

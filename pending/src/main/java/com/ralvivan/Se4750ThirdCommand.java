/*
 * Binds one Se4750BarcodeImager at construction and hands it to the static lambdaThird each time
 * invoke runs, with no arguments needed.
 */
package com.ralvivan;

/**
 * @see Se4750BarcodeImager#lambdaThird
 */
public final class Se4750ThirdCommand implements Commands.StandaloneCommand {
    public final Se4750BarcodeImager imager;

    public Se4750ThirdCommand(Se4750BarcodeImager imager) {
        this.imager = imager;
    }

    @Override
    public final void invoke() {
        Se4750BarcodeImager.lambdaThird(imager);
    }
}

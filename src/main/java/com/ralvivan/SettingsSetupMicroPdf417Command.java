/*
 * Adapts BarcodeImager.Settings.setupMicroPdf417 to CommandNoResult by casting the invoke argument
 * to Boolean; errors from that call surface as BarcodeScannerException.
 */
package com.ralvivan;

/**
 * @see BarcodeImager.Settings#setupMicroPdf417
 */
public final class SettingsSetupMicroPdf417Command implements Commands.CommandNoResult {
    public final BarcodeImager.Settings settings;

    public SettingsSetupMicroPdf417Command(BarcodeImager.Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void invoke(Object param) throws BarcodeScannerException {
        settings.setupMicroPdf417((Boolean) param);
    }
}

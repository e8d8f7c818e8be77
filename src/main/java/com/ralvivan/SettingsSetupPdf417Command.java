/*
 * Adapts BarcodeImager.Settings.setupPdf417 to CommandNoResult by casting the invoke argument to
 * Boolean; errors from that call surface as BarcodeScannerException.
 */
package com.ralvivan;

/**
 * @see BarcodeImager.Settings#setupPdf417
 */
public final class SettingsSetupPdf417Command implements Commands.CommandNoResult {
    public final BarcodeImager.Settings settings;

    public SettingsSetupPdf417Command(BarcodeImager.Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void invoke(Object param) throws BarcodeScannerException {
        settings.setupPdf417((Boolean) param);
    }
}

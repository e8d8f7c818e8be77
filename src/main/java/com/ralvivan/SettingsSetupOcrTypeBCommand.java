/*
 * Adapts BarcodeImager.Settings.setupOcrTypeB to CommandNoResult by casting the invoke argument to
 * Boolean; errors from that call surface as BarcodeScannerException.
 */
package com.ralvivan;

/**
 * @see BarcodeImager.Settings#setupOcrTypeB
 */
public final class SettingsSetupOcrTypeBCommand implements Commands.CommandNoResult {
    public final BarcodeImager.Settings settings;

    public SettingsSetupOcrTypeBCommand(BarcodeImager.Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void invoke(Object param) throws BarcodeScannerException {
        settings.setupOcrTypeB((Boolean) param);
    }
}

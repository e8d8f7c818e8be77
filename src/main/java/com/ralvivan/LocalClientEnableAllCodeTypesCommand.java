/*
 * Binds one LocalClientControl and calls its enableAllCodeTypes on each invoke, letting
 * BarcodeException and IOException propagate to whoever runs the StandaloneCommand.
 */
package com.ralvivan;

import com.ralvivan.iot.support.barcode.se4750.transport.client.BarcodeException;
import com.ralvivan.iot.support.barcode.se4750.transport.client.LocalClientControl;

import java.io.IOException;

/**
 * @see LocalClientControl#enableAllCodeTypes
 */
public final class LocalClientEnableAllCodeTypesCommand implements Commands.StandaloneCommand {
    /**
     * Final and set only in the constructor, so every invoke targets the same control.
     */
    public final LocalClientControl control;

    public LocalClientEnableAllCodeTypesCommand(LocalClientControl control) {
        this.control = control;
    }

    @Override
    public final void invoke() throws BarcodeException, IOException {
        control.enableAllCodeTypes();
    }
}

/*
 * Stateless singleton that calls enableAllCodeTypes on whichever BarCodeReader is passed to
 * invoke, so one instance serves every reader.
 */
package com.ralvivan;

import com.zebra.adc.decoder.BarCodeReader;

/**
 * @see BarCodeReader#enableAllCodeTypes
 */
public final class BarCodeReaderEnableAllCodeTypesCommand implements Commands.CommandNoResult {
    static public final BarCodeReaderEnableAllCodeTypesCommand INSTANCE = new BarCodeReaderEnableAllCodeTypesCommand();

    private BarCodeReaderEnableAllCodeTypesCommand() {
    }

    /**
     * A null argument passes the cast and then throws NullPointerException at the call.
     */
    @Override
    public final void invoke(Object param) {
        ((BarCodeReader) param).enableAllCodeTypes();
    }
}

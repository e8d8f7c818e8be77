/*
 * Stateless singleton that calls disableAllCodeTypes on whichever BarCodeReader is passed to
 * invoke, so one instance serves every reader.
 */
package com.ralvivan;

import com.zebra.adc.decoder.BarCodeReader;

/**
 * @see BarCodeReader#disableAllCodeTypes
 */
public final class BarCodeReaderDisableAllCodeTypesCommand implements Commands.CommandNoResult {
    static public final BarCodeReaderDisableAllCodeTypesCommand INSTANCE = new BarCodeReaderDisableAllCodeTypesCommand();

    private BarCodeReaderDisableAllCodeTypesCommand() {
    }

    /**
     * A null argument passes the cast and then throws NullPointerException at the method call.
     */
    @Override
    public final void invoke(Object param) {
        ((BarCodeReader) param).disableAllCodeTypes();
    }
}

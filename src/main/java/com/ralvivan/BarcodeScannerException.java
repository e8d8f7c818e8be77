package com.ralvivan;

/**
 * Exception which is thrown when barcode scanner is unable
 * to execute the task due to unexpected errors.
 */
public final class BarcodeScannerException extends Exception {

    /**
     * The constructors are package-private, so only this package creates the exception; outside
     * code can only catch it.
     */
    BarcodeScannerException(final String message) {
        super(message);
    }

    BarcodeScannerException(final String message, final Exception cause) {
        super(message, cause);
    }
}

/*
 * Checked exception that components throw from construction or processImage.
 */
package net.wellenix.components.android.multiscan.common;

/**
 * A component failure; its message becomes the scan's error description.
 */
public class MultiReaderComponentException extends Exception {
    public MultiReaderComponentException(String message) {
        super(message);
    }

    public MultiReaderComponentException(Throwable cause) {
        // Copies the cause's message, so cause must not be null.
        super(cause.getMessage(), cause);
    }
}

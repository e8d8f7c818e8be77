/*
 * A checked exception carrying only a message; CameraBackendImpl throws it when the device reports
 * no cameras.
 */
package net.wellenix.components.android.camerareader;

/**
 * The device has no camera that can be used.
 */
public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException(String message) {
        super(message);
    }
}

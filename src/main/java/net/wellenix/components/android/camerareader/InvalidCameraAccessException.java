/*
 * A checked exception carrying only a message; CameraBackendImpl throws it when the camera
 * permission is missing.
 */
package net.wellenix.components.android.camerareader;

/**
 * The camera may not be used, e.g. the permission has not been granted.
 */
public class InvalidCameraAccessException extends Exception {
    public InvalidCameraAccessException(String message) {
        super(message);
    }
}

/*
 * A reader is started and stopped around decoding and is handed raw frames with their size, pixel
 * format and orientation.
 */
package net.wellenix.components.android.camerareader;

/**
 * One frame decoder run by the {@link Recognizer} on its background thread.
 */
public interface IReader {
    void onStart();

    void onStop();

    /**
     * Returns true when the frame was handled, so later readers are not tried on it.
     */
    boolean decodeImage(byte[] frame, int width, int height, int format, int orientation);
}

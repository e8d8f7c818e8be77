/*
 * A frame comes once per requestFrame call, delivered to that call's FrameHandler, which receives
 * the backend so it can ask again. Session listeners are told when the preview starts and stops.
 */
package net.wellenix.components.android.camerareader;

import androidx.annotation.NonNull;

/**
 * A camera API behind {@link ScanActivity}: opens a camera, shows its preview and hands out
 * frames one request at a time.
 */
public interface CameraBackend {

    interface FrameHandler {
        void onFrame(CameraBackend backend, byte[] buffer, int width, int height, int format, int orientation);

        void onFailed();
    }

    interface SessionStateChangeListener {
        void onStart(CameraBackend backend);

        void onStop(CameraBackend backend);
    }

    int getCamerasNumber();

    void start();

    void stop();

    /**
     * CameraBackendImpl returns false when the index is out of range or the camera cannot be
     * opened.
     */
    boolean setCamera(int camera);

    void setFlashState(boolean active);

    boolean getFlashState();

    void requestFocus();

    /**
     * The buffer may be null on the first request; the backend then allocates one.
     */
    void requestFrame(byte[] buffer, @NonNull FrameHandler handler);

    void addSessionStateChangeListener(@NonNull SessionStateChangeListener l);

    void removeSessionStateChangeListener(@NonNull SessionStateChangeListener l);
}

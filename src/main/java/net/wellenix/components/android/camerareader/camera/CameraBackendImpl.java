/*
 * Drives a camera through the old Camera API. setCamera opens a camera and sets its orientation,
 * focus, NV21 format and flash. The preview runs only after start has been called and the preview
 * surface exists, and whichever of the two comes last starts it. requestFrame queues one buffer
 * and hands the next preview frame to its handler. Because stop also releases the camera,
 * setCamera must be called again before more frames can be requested.
 */
package net.wellenix.components.android.camerareader.camera;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.wellenix.components.android.camerareader.CameraBackend;
import net.wellenix.components.android.camerareader.CameraNotAvailableException;
import net.wellenix.components.android.camerareader.InvalidCameraAccessException;
import net.wellenix.components.android.camerareader.Preview;

/**
 * Camera API v1 backend: NV21 preview frames, one per queued buffer.
 */
@SuppressWarnings("deprecation")
public class CameraBackendImpl implements CameraBackend {
    private static final String _TAG = CameraBackendImpl.class.getName();

    protected final Activity context;
    protected final Preview preview;

    /**
     * A set, so a listener added twice is told only once; the order of notification is
     * unspecified.
     */
    private final Set<SessionStateChangeListener> _listeners = new HashSet<>();

    /**
     * Null until setCamera succeeds, and null again after stop or after a failed reopen.
     */
    private Camera _camera;
    private int _width;
    private int _height;
    private int _orientation;
    /**
     * The requested flash state, kept even when no camera is open or the mode is unsupported, and
     * reapplied on each setCamera.
     */
    private boolean _flash;
    private boolean _surfaceReady;
    private boolean _started;

    public CameraBackendImpl(@NonNull final Activity context,
                             @NonNull final Preview preview)
        throws InvalidCameraAccessException, CameraNotAvailableException
    {
        this.context = context;
        this.preview = preview;
        // The permission is checked first, so a denied permission is reported even on a device
        // with no camera.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            throw new InvalidCameraAccessException("Camera permissions have not been granted.");
        }
        if (Camera.getNumberOfCameras() <= 0) {
            throw new CameraNotAvailableException("Camera is not available.");
        }
        // Ties the preview to the surface's life: creation starts the preview if start was already
        // called, and destruction stops it but keeps the camera open.
        preview.getSurfaceView().getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                _surfaceReady = true;
                if (_started) {
                    _startPreview();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                _surfaceReady = false;
                _stopPreview();
            }
        });
    }

    @Override
    public int getCamerasNumber() {
        return Camera.getNumberOfCameras();
    }

    @Override
    public void start() {
        _started = true;
        if (_surfaceReady) {
            _startPreview();
        }
    }

    @Override
    public void stop() {
        // Clearing _started first keeps a later surfaceCreated from restarting the preview.
        _started = false;
        _stopPreview();
        if (_camera != null) {
            _camera.release();
            _camera = null;
        }
    }

    @Override
    public boolean setCamera(final int camera) {
        // An out-of-range index returns false and leaves any open camera untouched.
        if (camera < 0 || camera >= Camera.getNumberOfCameras()) {
            return false;
        }
        // The old camera is released before the next one is opened, so if that open fails, no
        // camera is left open.
        if (_camera != null) {
            _stopPreview();
            _camera.release();
            _camera = null;
        }
        try {
            _camera = Camera.open(camera);
        } catch (RuntimeException e) {
            Log.e(_TAG, "Camera (" + camera + ") can't be opened.", e);
            return false;
        }
        final Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(camera, info);
        final int degrees = _displayRotation();
        // Example: a back camera mounted at 90 on a display rotated 90 gives (90 - 90 + 360) % 360
        // = 0. A front camera at 270 with the display at 0 gives (360 - 270) % 360 = 90.
        _orientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
        _camera.setDisplayOrientation(_orientation);

        final Camera.Parameters parameters = _camera.getParameters();
        final List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus is used only when the camera lists it; otherwise the camera's default
        // focus mode stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        _camera.setParameters(parameters);
        // The size is read back after setParameters, so width and height are the camera's current
        // preview size, not a chosen one.
        final Camera.Size size = _camera.getParameters().getPreviewSize();
        _width = size.width;
        _height = size.height;
        preview.setPreviewParameters(_width, _height, _orientation);
        // Reapplies the remembered flash state to the newly opened camera.
        setFlashState(_flash);
        if (_started && _surfaceReady) {
            _startPreview();
        }
        return true;
    }

    @Override
    public void setFlashState(final boolean active) {
        _flash = active;
        if (_camera != null) {
            final Camera.Parameters parameters = _camera.getParameters();
            final List<String> modes = parameters.getSupportedFlashModes();
            final String mode = active ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                _camera.setParameters(parameters);
            }
        }
    }

    @Override
    public boolean getFlashState() {
        return _flash;
    }

    @Override
    public void requestFocus() {
        if (_camera != null) {
            try {
                // A failed focus request is only logged, and callers get no result.
                _camera.autoFocus(null);
            } catch (RuntimeException e) {
                Log.w(_TAG, "Focus request failed.", e);
            }
        }
    }

    @Override
    public void requestFrame(final byte[] buffer, @NonNull final FrameHandler handler) {
        if (_camera == null) {
            handler.onFailed();
            return;
        }
        // NV21 takes 12 bits a pixel, so a 1280x720 preview needs 1280*720*12/8 = 1,382,400 bytes;
        // a null or smaller buffer is replaced by a new one.
        final int size = _width * _height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
        final byte[] frame = buffer != null && buffer.length >= size ? buffer : new byte[size];
        // The callback is replaced on every request. It delivers the frame in the queued buffer,
        // with the size and orientation current when it fires.
        _camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                handler.onFrame(CameraBackendImpl.this, data, _width, _height, ImageFormat.NV21, _orientation);
            }
        });
        // One queued buffer yields at most one frame. To get the next frame the handler requests
        // again, and it can pass the same buffer back for reuse.
        _camera.addCallbackBuffer(frame);
    }

    @Override
    public void addSessionStateChangeListener(@NonNull final SessionStateChangeListener l) {
        _listeners.add(l);
    }

    @Override
    public void removeSessionStateChangeListener(@NonNull final SessionStateChangeListener l) {
        _listeners.remove(l);
    }

    private void _startPreview() {
        if (_camera == null) {
            return;
        }
        try {
            _camera.setPreviewDisplay(preview.getSurfaceView().getHolder());
            _camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(_TAG, "Preview can't be started.", e);
            return;
        }
        for (final SessionStateChangeListener l : _listeners) {
            l.onStart(this);
        }
    }

    private void _stopPreview() {
        if (_camera == null) {
            return;
        }
        // The callback is removed first, so no frame reaches a handler once stopping has begun.
        _camera.setPreviewCallbackWithBuffer(null);
        _camera.stopPreview();
        for (final SessionStateChangeListener l : _listeners) {
            l.onStop(this);
        }
    }

    private int _displayRotation() {
        switch (context.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}

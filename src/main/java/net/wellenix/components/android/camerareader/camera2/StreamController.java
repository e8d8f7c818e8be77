/*
 * Runs a camera2 capture session that shows a repeating preview on a SurfaceHolder and, when
 * asked, captures single frames through an ImageReader, handing their luma bytes to a
 * FrameHandler. A session is built only when five things hold together: a camera is attached, an
 * image reader is set up, the surface exists, the controller is started, and no session is open.
 * Each event that may complete those conditions schedules a debounced attempt on `_handler`.
 * Surface changes, camera detach, new image parameters and stop each tear the session down first.
 * The listener hears onStart when a session becomes current and onStop when one is torn down.
 * Frame captures complete on a dedicated handler thread, and results are posted back to
 * `_handler`.
 */
package net.wellenix.components.android.camerareader.camera2;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class StreamController {

    private static final String _TAG = StreamController.class.getName();

    private final SurfaceHolder _surface;

    /**
     * Backs `_imageHandler`; it exists only between start() and stop().
     */
    private HandlerThread _imageReaderThread;

    private Handler _imageHandler = null;

    private CameraDevice _camera;

    private ImageReader _imageReader;

    private CameraCaptureSession _session;

    /**
     * Bumped on every session attempt; a configure callback whose captured copy no longer matches
     * belongs to an outdated attempt and closes its session.
     */
    private long _sessionRequest = 0;

    private CaptureRequest.Builder _previewRequestBuilder;

    private CaptureRequest.Builder _frameRequestBuilder;

    private boolean _isStarted = false;

    private boolean _flashState = false;

    private boolean _isSurfaceCreated = false;

    /**
     * Bound to the looper of the thread that constructs the controller; session attempts and
     * FrameHandler callbacks both run there.
     */
    private final Handler _handler = new Handler();

    /**
     * A single shared instance, so removeCallbacks can cancel an attempt that is still pending.
     */
    private final Runnable _trySessionAsyncRunnable = new Runnable() {
        @Override
        public void run() {
            _trySession();
        }
    };

    final StreamStateChangeListener _listener;

    interface StreamStateChangeListener {
        void onStart();
        void onStop();
    }

    public StreamController(SurfaceHolder surface, StreamStateChangeListener listener) {
        _listener = listener;
        _surface = surface;
        surface.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                _isSurfaceCreated = true;
                _trySessionAsync();
            }
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // The session was built against the old surface configuration, so it is closed and
                // a new one is scheduled.
                _stopSession();
                _trySessionAsync();
            }
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                _isSurfaceCreated = false;
                _stopSession();
            }
        });
    }

    /**
     * Only the first camera is accepted; later calls are ignored until detachCamera or clear
     * resets `_camera`.
     */
    void attachCamera(CameraDevice cameraDevice) {
        if (_camera == null) {
            _camera = cameraDevice;
            _trySessionAsync();
        }
    }

    /**
     * Compared by identity, so a detach for a device that is not the current one does nothing.
     */
    void detachCamera(CameraDevice cameraDevice) {
        if (_camera == cameraDevice) {
            _stopSession();
            _camera = null;
        }
    }

    public void setupImageParameters(int width, int height, int format) {
        // The session is stopped before the reader closes because the reader's surface is one of
        // the session outputs; maxImages of 1 lets only one image be held at a time.
        _stopSession();
        if (_imageReader != null) {
            _imageReader.close();
        }
        _imageReader = ImageReader.newInstance(width, height, format, 1);
        _trySessionAsync();
    }

    /**
     * Repeated calls while started are ignored, so only one image thread exists at a time.
     */
    void start() {
        if (!_isStarted) {
            _imageReaderThread = new HandlerThread("imageReaderThread");
            _imageReaderThread.start();
            _imageHandler = new Handler(_imageReaderThread.getLooper());
            _isStarted = true;
            _trySessionAsync();
        }
    }

    void stop() {
        if (_isStarted) {
            _stopSession();
            _isStarted = false;
            _imageHandler = null;
            if (_imageReaderThread != null) {
                _imageReaderThread.quitSafely();
            }
            _imageReaderThread = null;
        }
    }

    /**
     * One-shot capture into both the preview surface and the reader; CaptureCallback runs on the
     * image thread. When no session is ready, only a warning is logged and the handler is not
     * called.
     */
    void requestFrame(byte[] buffer, FrameHandler handler) {
        if (_frameRequestBuilder != null && _session != null) {
            try {
                _session.capture(_frameRequestBuilder.build(), new CaptureCallback(buffer, handler), _imageHandler);
            }
            catch (CameraAccessException e){
                e.printStackTrace();
            }
        }
        else {
            Log.w(_TAG, "Can't capture the frame, session is not ready.");
        }
    }

    void clear() {
        stop();
        _camera = null;
    }

    /**
     * The value is stored so later sessions apply it. The preview builder is re-issued as the
     * repeating request so the torch changes at once; the frame builder only affects later
     * captures.
     */
    void setFlashState(boolean isEnabled) {
        _flashState = isEnabled;
        if (_previewRequestBuilder != null) {
            updateRequestWithFlashState(_previewRequestBuilder, isEnabled);
            if (_session != null) {
                try {
                    _session.setRepeatingRequest(_previewRequestBuilder.build(), null, null);
                }
                catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        if (_frameRequestBuilder != null) {
            updateRequestWithFlashState(_frameRequestBuilder, _flashState);
        }
    }

    boolean getFlashState() {
        return _flashState;
    }

    /**
     * Holds the caller's buffer and handler so that a retry through requestFrame keeps both.
     */
    private class CaptureCallback extends CameraCaptureSession.CaptureCallback {

        private final byte[] _buffer;
        private final FrameHandler _callback;

        CaptureCallback(byte[] buffer, FrameHandler callback) {
            _buffer = buffer;
            _callback = callback;
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            // The image can lag behind the capture result, so when none is ready yet the capture
            // is repeated, but only while this session is still the current one.
            if (_imageReader != null) {
                final Image image = _imageReader.acquireLatestImage();
                if (image != null) {
                    _notifyFrame(image);
                    // Closing frees the reader's single image slot; without it, later
                    // acquireLatestImage calls could not get a new image.
                    image.close();
                }
                else if (_session == session) {
                    requestFrame(_buffer, _callback);
                }
            }
            else {
                _notifyFailed();
            }
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            // A failure on an outdated session is dropped rather than retried.
            if (_session == session) {
                requestFrame(_buffer, _callback);
            }
        }

        private void _notifyFailed() {
            _handler.post(new Runnable() {
                @Override
                public void run() {
                    _callback.onFailed();
                }
            });
        }

        /**
         * Sizes assume 4:2:0 subsampling with odd sides rounded up: 640x480 gives 307200 + 76800 +
         * 76800 = 460800 bytes, and 641x481 gives chroma planes of 321 * 241 = 77361 bytes. The
         * caller's buffer is reused when it is large enough; otherwise a new array is made. Only
         * the luma bytes are written, so the chroma tail keeps whatever the array already held.
         */
        private void _notifyFrame(Image image) {
            final int width = image.getWidth();
            final int height = image.getHeight();
            final int lengthY = width * height;
            final int lengthUV = (width + 1) / 2 * ((height + 1) / 2);
            final int lengthBuffer = lengthY + lengthUV + lengthUV;

            final byte[] nv21;
            if (_buffer == null || _buffer.length < lengthBuffer) {
                nv21 = new byte[lengthBuffer];
            }
            else {
                nv21 = _buffer;
            }

            final Image.Plane[] planes = image.getPlanes();
            final Image.Plane yPlane = planes[0];//Only Y is necessary. Don't process other planes.
            final ByteBuffer buffer = yPlane.getBuffer();
            final int rowStride = yPlane.getRowStride();

            // A stride equal to the width means the rows have no padding, so the whole plane is
            // read in one copy.
            if (rowStride == width) { // likely
                buffer.get(nv21, 0, lengthY);
            }
            else {
                int dstOffset = 0;
                int srcOffset = 0;
                int i = 0;
                // Copies at most as many rows as fit in what remains, where the last row needs only
                // the width, so a read never runs past the buffer limit.
                int rows = Math.min(height, (buffer.remaining() + rowStride - width) / rowStride);
                // Example: width 640, stride 704, height 480 leaves 704 * 479 + 640 = 337856
                // bytes, and (337856 + 64) / 704 = 480 rows.
                while (i < rows) {
                    ((Buffer) buffer).position(srcOffset);
                    buffer.get(nv21, dstOffset, width);
                    // Each row starts a full stride after the last, so the padding bytes between
                    // rows are skipped.
                    srcOffset += rowStride;
                    dstOffset += width;
                    ++i;
                }
            }
            // Posting moves onFrame from the image thread to `_handler`'s thread.
            _handler.post(new Runnable() {
                @Override
                public void run() {
                    _callback.onFrame(nv21, width, height, ImageFormat.NV21);
                }
            });
        }
    }

    /**
     * Cancelling before re-posting folds a burst of events, such as surfaceCreated followed by
     * surfaceChanged, into one attempt 200 ms after the last event.
     */
    private void _trySessionAsync() {
        _handler.removeCallbacks(_trySessionAsyncRunnable);
        _handler.postDelayed(_trySessionAsyncRunnable, 200);
    }

    private void _trySession() {
        if (_session != null || _camera == null || _imageReader == null || !_isSurfaceCreated || !_isStarted) {
            return;
        }
        try {
            _sessionRequest += 1;
            // The preview surface is index 0 and the reader is index 1; the request builders below
            // rely on this order.
            final List<Surface> outputs = Arrays.asList(_surface.getSurface(), _imageReader.getSurface());
            final long sessionRequest = _sessionRequest;
            // With a null handler the state callbacks arrive on this thread's looper; this is
            // `_handler`'s looper, because _trySession runs only from the posted runnable.
            _camera.createCaptureSession(outputs, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    Log.d(_TAG, "Session has been configured.");
                    try {
                        // Conditions may have changed during configuration, such as a newer
                        // attempt, a detach, a stop or a lost surface; the new session is then
                        // discarded.
                        if (_sessionRequest != sessionRequest || _camera == null || !_isStarted || !_isSurfaceCreated) {
                            session.close();
                            return;
                        }
                        // Replaces any session that became current in the meantime, so only one is
                        // kept.
                        if (_session != null) {
                            _session.abortCaptures();
                            _session.close();
                            _previewRequestBuilder = null;
                            _frameRequestBuilder = null;
                        }
                        _previewRequestBuilder = _camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        _previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        _previewRequestBuilder.addTarget(outputs.get(0));
                        updateRequestWithFlashState(_previewRequestBuilder, _flashState);

                        // The preview request targets only the screen; the reader receives images
                        // only from frame requests.
                        session.setRepeatingRequest(_previewRequestBuilder.build(), null, null);

                        _frameRequestBuilder = _camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        _frameRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        _frameRequestBuilder.addTarget(outputs.get(0));
                        _frameRequestBuilder.addTarget(outputs.get(1));
                        updateRequestWithFlashState(_frameRequestBuilder, _flashState);

                        // `_session` is assigned last, so requestFrame sees a ready state only
                        // after both builders exist.
                        _session = session;
                        _listener.onStart();
                        StreamController.this.setFlashState(_flashState);
                    }
                    catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Log.e(_TAG, "Session configuration has failed.");
                }

                @Override
                public void onClosed(CameraCaptureSession session) {
                    Log.d(_TAG, "Session has been closed.");
                    if (_session == session) {
                        _frameRequestBuilder = null;
                        _previewRequestBuilder = null;
                        _session = null;
                    }
                }
            }, null);
        }
        catch (CameraAccessException e){
            e.printStackTrace();
        }
    }

    /**
     * Cancels any pending attempt as well, so a stop is not undone by an attempt already queued;
     * onStop fires only when a session was actually open.
     */
    private void _stopSession() {
        _handler.removeCallbacks(_trySessionAsyncRunnable);
        if (_session != null) {
            Log.d(_TAG, "Stop the session.");
            try {
                _session.abortCaptures();
            }
            catch (CameraAccessException e) {
                e.printStackTrace();
            }
            _session.close();
            _session = null;
            _previewRequestBuilder = null;
            _frameRequestBuilder = null;
            _listener.onStop();
        }
    }

    /**
     * Auto-exposure stays on in both cases; only the flash mode switches between torch and off.
     */
    private void updateRequestWithFlashState(CaptureRequest.Builder request, boolean isFlashOn) {
        if (isFlashOn) {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            request.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        }
        else {
            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            request.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        }
    }

    interface FrameHandler {
        /**
         * Called on `_handler`'s thread with an NV21-sized array whose luma part holds the frame.
         */
        void onFrame(byte[] buffer, int width, int height, int imageFormat);
        void onFailed();
    }
}

/*
 * Runs a camera through the camera2 API and feeds it to a StreamController, which drives the
 * preview surface, the flash and frame capture. The constructor checks the camera permission and
 * the camera hardware, then watches the preview's layout. setCamera opens a device whose state
 * callback attaches it. _configure runs on each new layout size and when a device opens; it picks
 * a preview size and a YUV_420_888 image size through a Config. stop() bumps _stopCount so that a
 * device opening after it is closed, and stream start/stop events reach every session listener.
 */
package net.wellenix.components.android.camerareader.camera2;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ComponentActivity;

import java.util.HashSet;
import java.util.Set;

import net.wellenix.components.android.camerareader.CameraBackend;
import net.wellenix.components.android.camerareader.CameraNotAvailableException;
import net.wellenix.components.android.camerareader.InvalidCameraAccessException;
import net.wellenix.components.android.camerareader.Preview;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CameraBackendImpl
    implements
        CameraBackend
{
    private static final String _TAG = CameraBackendImpl.class.getCanonicalName();

    @NonNull
    protected final ComponentActivity context;

    @NonNull
    protected final Preview preview;

    /**
     * Set by _configure from the camera's characteristics and the default display; it stays 0
     * until a configure pass gets that far, and is passed with every delivered frame.
     */
    private int _orientation = 0;

    private final StreamController _streamCtl;

    private final Config _cfg;

    /**
     * The device attached to the stream. It is set only in onOpened while it is null, and cleared
     * by stop(), by setCamera before a new open, and by the state callback's detach.
     */
    private CameraDevice _camera;

    /**
     * Counts stop() calls. setCamera copies it before opening, so onOpened can tell a stop() came
     * in between and drop the late device.
     */
    private int _stopCount = 0;

    /**
     * Because this is a set, adding the same listener twice still notifies it once per event.
     */
    private final Set<SessionStateChangeListener> _listeners = new HashSet<>();

    public CameraBackendImpl(@NonNull final ComponentActivity context,
                             @NonNull final Preview preview)
        throws InvalidCameraAccessException, CameraNotAvailableException
    {
        // Uses DefaultConfig to pick the preview and image sizes.
        this(context, preview, new DefaultConfig());
    }

    public CameraBackendImpl(@NonNull final ComponentActivity context,
                             @NonNull final Preview preview,
                             @NonNull final Config cfg)
        throws InvalidCameraAccessException, CameraNotAvailableException
    {
        this.context = context;
        this.preview = preview;
        _cfg = cfg;
        // The stream listener passes start and stop events to every registered session listener,
        // with this backend as the source.
        _streamCtl = new StreamController(preview.getSurfaceView().getHolder(),
            new StreamController.StreamStateChangeListener() {
                @Override
                public void onStart() {
                    for (final SessionStateChangeListener l : _listeners) {
                        l.onStart(CameraBackendImpl.this);
                    }
                }

                @Override
                public void onStop() {
                    for (final SessionStateChangeListener l : _listeners) {
                        l.onStop(CameraBackendImpl.this);
                    }
                }
            });
        // The permission is checked here, so a missing grant fails at construction with an
        // exception rather than later when the camera opens.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            throw new InvalidCameraAccessException("Camera permissions have not been granted.");
        }

        final PackageManager pm = context.getPackageManager();
        // Throws only when the device reports neither a back nor a front camera feature.
        if(!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
           !pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            throw new CameraNotAvailableException("Camera is not available.");
        }

        preview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // Last size handed to _configure. Starting at 0 makes the first layout with a positive
            // size configure. The size is recorded even when _configure returns early because no
            // camera is open yet; onOpened then runs _configure itself with the preview's current
            // size.
            private int _w = 0;
            private int _h = 0;
            @Override
            public void onLayoutChange(final View v,
                                       final int left,
                                       final int top,
                                       final int right,
                                       final int bottom,
                                       final int oldLeft,
                                       final int oldTop,
                                       final int oldRight,
                                       final int oldBottom) {
                final int w = right - left, h = bottom - top;
                // Skips zero-size layouts. Reconfigures when either width or height differs
                // from the last size applied here.
                if (w > 0 && h > 0 &&
                    (w != _w || h != _h)) {
                    _configure(w, h);
                    _w = w;
                    _h = h;
                }
            }
        });
    }

    @Override
    public int getCamerasNumber() {
        try {
            final CameraManager manager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
            if (manager == null) {
                Log.e(_TAG, "Camera manager is not available.");
                return 0;
            }
            // Counts the same sorted id list that setCamera indexes into; on a missing manager or
            // an access failure the count is 0.
            return Utils.getSortedCameraIds(manager).length;
        } catch (final CameraAccessException ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void start() {
        _streamCtl.start();
    }

    @Override
    public void stop() {
        // The stream is cleared first. The counter is then bumped, so any open still pending is
        // discarded when it arrives. The attached device is released last.
        _streamCtl.clear();
        ++_stopCount;
        if (_camera != null) {
            Utils.releaseCamera(_camera);
            _camera = null;
        }
    }

    @Override
    public boolean setCamera(final int camera) {
        // Obtaining information about connected cameras.
        final CameraManager manager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            Log.e(_TAG, "Camera manager is not available.");
            return false;
        }

        final String[] ids;
        try {
            // The camera argument is a position in this sorted array, the same list
            // getCamerasNumber counts.
            ids = Utils.getSortedCameraIds(manager);
        } catch (final CameraAccessException ex) {
            ex.printStackTrace();
            return false;
        }
        if (ids.length == 0) {
            Log.e(_TAG, "No compatible cameras have been detected.");
            return false;
        }

        // With two ids, a camera value of 2 logs the range [0, 2) and returns false.
        if (camera >= ids.length) {
            Log.e(_TAG, "Wrong camera number has been selected. " +
                        "Available values should be in range [0, " + ids.length + "), but " +
                        camera + " has been selected.");
            return false;
        }

        // The chosen id is shown in brackets: ids "0" and "1" with camera 1 log "Selected camera:
        // 0 [1] ".
        final StringBuilder strIds = new StringBuilder();
        strIds.append("Selected camera: ");
        for (int i = 0; i < ids.length; ++i) {
            if (i != camera) {
                strIds.append(ids[i]).append(" ");
            } else {
                strIds.append("[").append(ids[i]).append("] ");
            }
        }
        Log.v(_TAG, strIds.toString());

        // The old device is detached and released before the new open, so onOpened finds _camera
        // null and accepts the new device.
        if (_camera != null) {
            _streamCtl.detachCamera(_camera);
            Utils.releaseCamera(_camera);
            _camera = null;
        }

        final int stopCount = _stopCount;
        // Returns the result of Utils.openCamera; the device itself arrives later in onOpened.
        return Utils.openCamera(
            manager, ids[camera],
            new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull final CameraDevice camera) {
                    Log.v(_TAG, "Camera (" + camera.getId() + ") has been opened.");
                    // A stop() between the open request and this callback changes _stopCount, so
                    // this device is closed instead of attached.
                    if (stopCount != _stopCount) {
                        Log.v(_TAG, "Close camera (" + camera.getId() + ") opened after stop.");
                        camera.close();
                        return;
                    }
                    // _configure runs before attachCamera. The preview and image parameters for
                    // this device are therefore given to the StreamController before it receives
                    // the camera.
                    if (_camera == null) {
                        _camera = camera;
                        _configure(preview.getWidth(), preview.getHeight());
                        _streamCtl.attachCamera(camera);
                    } else if (camera != _camera) {
                        Log.e(_TAG, "Ignore onOpened(" + camera.getId() + ") because " +
                                    "active camera is present already.");
                        camera.close();
                    }
                }

                @Override
                public void onClosed(@NonNull final CameraDevice camera) {
                    Log.v(_TAG, "Camera (" + camera.getId() + ") has been closed.");
                    // The device is already closed here, so it is only detached.
                    detachCamera(camera);
                }

                @Override
                public void onDisconnected(@NonNull final CameraDevice camera) {
                    Log.v(_TAG, "Camera (" + camera.getId() + ") has been disconnected.");
                    camera.close();
                    detachCamera(camera);
                }

                @Override
                public void onError(@NonNull final CameraDevice camera,
                                    final int error) {
                    Log.e(_TAG, "Camera (" + camera.getId() + ") has been finished " +
                          "with error: " + error);
                    camera.close();
                    detachCamera(camera);
                }

                // The device is detached only if it is still the active one, so callbacks for a
                // released or replaced device leave the current _camera alone.
                private void detachCamera(@NonNull final CameraDevice camera) {
                    if (_camera == camera) {
                        Log.v(_TAG, "Detach the camera (" + camera.getId() + ").");
                        _streamCtl.detachCamera(camera);
                        _camera = null;
                    }
                }
            });
    }

    @Override
    public void setFlashState(final boolean active) {
        _streamCtl.setFlashState(active);
    }

    @Override
    public boolean getFlashState() {
        return _streamCtl.getFlashState();
    }

    @Override
    public void requestFocus() {

    }

    @Override
    public void requestFrame(@NonNull final byte[] buffer,
                             @NonNull final FrameHandler handler)
    {
        // Wraps the caller's handler, adding this backend and the _orientation value read when the
        // frame is delivered.
        _streamCtl.requestFrame(buffer, new StreamController.FrameHandler() {
            @Override
            public void onFrame(@NonNull final byte[] buffer,
                                final int width,
                                final int height,
                                final int format) {
                handler.onFrame(CameraBackendImpl.this, buffer,
                                width, height, format, _orientation);
            }

            @Override
            public void onFailed() {
                handler.onFailed();
            }
        });
    }

    @Override
    public void addSessionStateChangeListener(@NonNull final SessionStateChangeListener l) {
        _listeners.add(l);
    }

    @Override
    public void removeSessionStateChangeListener(@NonNull final SessionStateChangeListener l) {
        _listeners.remove(l);
    }

    /**
     * Does nothing without an open camera or without a positive size. The preview size comes from
     * the Config, falling back to the view size; the image size follows the preview's aspect
     * ratio.
     */
    private void _configure(final int width,
                            final int height) {
        if (_camera == null) {
            return;
        }
        if (width <= 0 || height <= 0) {
            return;
        }
        try {
            final CameraManager manager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
            if (manager == null) {
                Log.e(_TAG, "CameraManager is not available.");
                return;
            }
            final CameraCharacteristics cc = manager.getCameraCharacteristics(_camera.getId());
            // The orientation is updated before any later check can return, so it can change even
            // when no sizes are applied.
            _orientation = Utils.getCameraOrientation(cc, context.getWindowManager().getDefaultDisplay());
            final StreamConfigurationMap map = cc.get(
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                Log.e(_TAG, "Camera can't be configured.");
                return;
            }
            Size previewSize = null;
            // Candidates are the SurfaceHolder output sizes. A null list or a null choice falls
            // back to the view's own width and height.
            final Size[] previewSizes = map.getOutputSizes(SurfaceHolder.class);
            if (previewSizes != null) {
                previewSize = _cfg.selectDesiredPreviewSize(
                        previewSizes, width, height, _orientation);
            }
            if (previewSize == null) {
                previewSize = new Size(width, height);
            }

            // Without YUV_420_888 output, nothing is applied: neither the preview parameters nor
            // the image parameters.
            if (!map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
                Log.e(_TAG, "The camera does not support YUV_420_888 format.");
                return;
            }

            Size imageSize = null;
            final Size[] imageOutputSizes = map.getOutputSizes(ImageFormat.YUV_420_888);
            // The image limit is the larger preview side, but never below 1920. A 1280x720 preview
            // gives an aspect of about 1.778 and a limit of 1920; a 2560x1440 preview gives a
            // limit of 2560.
            final float desiredAspectRatio =
                    ((float)previewSize.getWidth()) / previewSize.getHeight();
            final int maxImageDimension = Math.max(
                    Math.max(previewSize.getWidth(), previewSize.getHeight()), 1920);
            if (imageOutputSizes != null) {
                imageSize = _cfg.selectDesiredImageSize(imageOutputSizes, desiredAspectRatio,
                                                        maxImageDimension);
            }
            if (imageSize == null) {
                Log.e(_TAG, "The image size has not been selected.");
                return;
            }
            Log.v(_TAG, "Setup preview size: " +
                  previewSize.getWidth() + "x" + previewSize.getHeight());
            // The preview is given its size and orientation before the image reader is set up.
            preview.setPreviewParameters(previewSize.getWidth(), previewSize.getHeight(), _orientation);
            Log.v(_TAG, "Setup image reader: " + imageSize.getWidth() + "x" +
                  imageSize.getHeight() + "@" + ImageFormat.YUV_420_888);
            _streamCtl.setupImageParameters(imageSize.getWidth(), imageSize.getHeight(), ImageFormat.YUV_420_888);
        } catch (final CameraAccessException ex) {
            ex.printStackTrace();
        }
    }
}

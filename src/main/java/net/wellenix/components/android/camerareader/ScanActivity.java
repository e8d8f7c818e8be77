/*
 * Full-screen activity that shows a camera preview, feeds frames to a Recognizer and reports back
 * through setResult. onCreate picks a camera backend by OS level and the requested API. onResume
 * builds a new Recognizer, lets subclasses add readers, then chooses and opens a camera and starts
 * the session; onPause tears both down. Frames move one at a time: the session start requests the
 * first, onFrame hands it to the recognizer, and each completed recognition requests the next
 * frame with the used buffer. Subclasses customise the flow through selectCamera, setupRecognizer,
 * getViewFinder, onRecognitionComplete and finish(name, parcelable).
 */
package net.wellenix.components.android.camerareader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import net.wellenix.components.android.camerareader.camera.CameraBackendImpl;

public class ScanActivity extends FragmentActivity {
    /**
     * Intent extra holding CAMERA_API_V1 or CAMERA_API_V2; any other value falls back to the
     * default for the OS level.
     */
    public static final String PARAM_PREFERRED_CAMERA_API = "camera_api";
    /**
     * Used both as an intent extra and as the saved-state key for the flash setting.
     */
    public static final String EXTRA_FLASH_STATE = "flash_state";

    public static final int CAMERA_API_V1 = 1;
    public static final int CAMERA_API_V2 = 2;

    public static final int RESULT_OK = Activity.RESULT_OK;
    /**
     * The error result codes are 2, 3 and 4, and RESULT_FIRST_USER is 5, the first code left for
     * subclasses.
     */
    public static final int ERROR_CAMERA_NOT_AVAILABLE = 2;
    public static final int ERROR_INVALID_CAMERA_NUMBER = ERROR_CAMERA_NOT_AVAILABLE + 1;
    public static final int ERROR_INVALID_CAMERA_ACCESS = ERROR_INVALID_CAMERA_NUMBER + 1;

    public static final int RESULT_FIRST_USER = ERROR_INVALID_CAMERA_ACCESS + 1;

    private static final String _TAG = "net.wellenix.components.android.camerareader.ScanActivity";

    private Recognizer _recognizer;

    private CameraBackend _backend;
    private final CameraBackend.FrameHandler _frameHandler = new CameraBackend.FrameHandler() {
        @Override
        public void onFrame(CameraBackend backend, byte[] buffer, int width, int height, int format, int orientation) {
            Log.v(_TAG, "The new frame has been received.");

            // _recognizer is null from onPause until the next onResume, so frames arriving in that
            // window are dropped.
            if (_recognizer != null) {
                Log.v(_TAG, "Process the frame...");
                // The next frame is requested only from the recognizer's completion callback, not
                // here.
                _recognizer.decode(buffer, width, height, format, orientation);
            }
        }

        @Override
        public void onFailed() {
            Log.w(_TAG, "Can't capture the frame!");
        }
    };

    private final CameraBackend.SessionStateChangeListener _sessionListener = new CameraBackend.SessionStateChangeListener() {
        @Override
        public void onStart(CameraBackend backend) {
            Log.v(_TAG, "Camera session has been started. Request the first frame...");
            // No buffer exists for the first request; later requests pass back the buffer the
            // recognizer returned.
            backend.requestFrame(null, _frameHandler);
        }

        @Override
        public void onStop(CameraBackend backend) {
            Log.v(_TAG, "Camera session has been stopped.");
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (_backend != null) {
            // Saved so that onCreate can restore the flash state when the activity is recreated.
            outState.putBoolean(EXTRA_FLASH_STATE, _backend.getFlashState());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 means no API preference.
        int preferredApi = -1;
        boolean flash = false;
        Intent intent = getIntent();
        if (intent != null) {
            preferredApi = intent.getIntExtra(PARAM_PREFERRED_CAMERA_API, -1);
            flash = intent.getBooleanExtra(EXTRA_FLASH_STATE, false);

            // A saved flash state overrides the intent extra, so recreation keeps the current
            // setting; it is read only when an intent is present.
            if (savedInstanceState != null) {
                flash = savedInstanceState.getBoolean(EXTRA_FLASH_STATE);
            }
        }

        // Has to come before setContentView for the no-title feature to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View viewFinder = getViewFinder(getLayoutInflater());

        SurfaceView surfaceView = new SurfaceView(this);

        Preview preview = new Preview(this, surfaceView, viewFinder);
        preview.setBackgroundColor(Color.BLACK);
        preview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(preview);

        try {
            // Example: on Android 9 with no extra, the M branch picks API v1; on Android 10 the
            // same intent gets v2; below M, v1 is always used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (preferredApi == CAMERA_API_V1) {
                    this._backend = new CameraBackendImpl(this, preview);
                    Log.v(_TAG, "Camera API v1.");
                } else {
                    this._backend = new net.wellenix.components.android.camerareader.camera2.CameraBackendImpl(this, preview);
                    Log.v(_TAG, "Camera API v2.");
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (preferredApi == CAMERA_API_V2) {
                    this._backend = new net.wellenix.components.android.camerareader.camera2.CameraBackendImpl(this, preview);
                    Log.v(_TAG, "Camera API v2.");
                } else {
                    this._backend = new CameraBackendImpl(this, preview);
                    Log.v(_TAG, "Camera API v1.");
                }
            } else {
                this._backend = new CameraBackendImpl(this, preview);
                Log.v(_TAG, "Camera API v1.");
            }
        } catch (InvalidCameraAccessException e) {
            e.printStackTrace();

            setResult(ERROR_INVALID_CAMERA_ACCESS);
            finish();
            return;
        } catch (CameraNotAvailableException e) {
            e.printStackTrace();

            setResult(ERROR_CAMERA_NOT_AVAILABLE);
            finish();
            return;
        }

        _backend.addSessionStateChangeListener(_sessionListener);
        _backend.setFlashState(flash);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // A new Recognizer is built on each resume because onPause stops and discards the old one.
        _recognizer = new Recognizer(new Recognizer.ICompleteListener() {
            @Override
            public void onComplete(byte[] buffer) {
                Log.v(_TAG, "The frame processing has completed.");

                // The subclass hook runs before the next frame is requested, so it can call
                // finish() or change state first.
                ScanActivity.this.onRecognitionComplete();

                if (_backend != null) {
                    _backend.requestFrame(buffer, _frameHandler);
                }
            }
        });

        // Subclasses add readers here; addReader throws once start() has run.
        setupRecognizer(_recognizer);

        _recognizer.start();

        if (_backend != null) {
            int number = _backend.getCamerasNumber();

            // A device with no cameras ends the activity with ERROR_CAMERA_NOT_AVAILABLE.
            if (number <= 0) {
                Log.e(_TAG, "The device doesn't have a camera.");

                setResult(ERROR_CAMERA_NOT_AVAILABLE);
                finish();
                return;
            }

            Log.v(_TAG, "Number of available cameras: " + number);

            int camera = selectCamera(number);

            // Example: with 2 cameras, selectCamera returning 2 ends the activity with
            // ERROR_INVALID_CAMERA_NUMBER.
            if (camera >= number) {
                Log.e(_TAG, "Wrong camera number has been selected. " +
                        "Available values should be in range [0, " + number + "), but " + camera + " has been selected.");

                setResult(ERROR_INVALID_CAMERA_NUMBER);
                finish();
                return;
            }

            // A camera the backend rejects ends the activity with ERROR_INVALID_CAMERA_ACCESS.
            if (!setCamera(camera)) {
                setResult(ERROR_INVALID_CAMERA_ACCESS);
                finish();
                return;
            }

            // Once the session starts, _sessionListener.onStart requests the first frame.
            _backend.start();
        }
    }

    @Override
    protected void onPause() {
        // The camera stops before the recognizer; Recognizer.stop() also detaches the completion
        // listener, so no further frame is requested.
        if (_backend != null) {
            _backend.stop();
        }

        if (_recognizer != null) {
            _recognizer.stop();

            _recognizer = null;
        }

        super.onPause();
    }

    /**
     * Returns false when there is no backend or the backend rejects the camera index.
     */
    public boolean setCamera(int camera) {
        if (_backend != null) {
            return _backend.setCamera(camera);
        }

        return false;
    }

    public void setFlashState(boolean state) {
        if (_backend != null) {
            _backend.setFlashState(state);
        }
    }

    public boolean getFlashState() {
        if (_backend != null) {
            return _backend.getFlashState();
        }

        return false;
    }

    /**
     * Asks the backend to refocus; does nothing without a backend.
     */
    public void makeFocus() {
        if (_backend != null) {
            _backend.requestFocus();
        }
    }

    /**
     * Hook returning an index in [0, camerasNumber); by default the first camera is used.
     */
    protected int selectCamera(int camerasNumber) {
        return 0;
    }

    /**
     * Hook called on the completion thread after each recognition pass, before the next frame is
     * requested.
     */
    protected void onRecognitionComplete() {
    }

    /**
     * Hook for an optional overlay view passed to Preview; returns null by default.
     */
    protected View getViewFinder(LayoutInflater inflater) {
        return null;
    }

    /**
     * Ends the activity with RESULT_OK and the parcelable stored under the given extra name.
     */
    protected void finish(String name, Parcelable parcelable) {
        Intent intent = new Intent();

        intent.putExtra(name, parcelable);

        setResult(RESULT_OK, intent);

        finish();
    }

    protected void setupRecognizer(Recognizer recognizer) {
    }

}

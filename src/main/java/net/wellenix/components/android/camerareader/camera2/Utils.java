/*
 * Static camera2 helpers that open and close a device while logging errors instead of throwing
 * them, compute the rotation between sensor and display, and list usable camera ids in a preferred
 * order. getSortedCameraIds keeps only cameras that report both YUV_420_888 output sizes and
 * SurfaceHolder preview sizes. It then sorts them through CameraInformation, so back-facing lenses
 * come first and, within each facing, narrower fields of view come first.
 */
package net.wellenix.components.android.camerareader.camera2;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Collections;

public class Utils {

    /**
     * The log tag is the CameraBackendImpl class name, so messages from here appear under that
     * class.
     */
    private static final String _TAG = CameraBackendImpl.class.getName();

    /**
     * True only means the open request was submitted; the device arrives through the callback. A
     * missing camera permission (SecurityException) or an access error returns false.
     */
    public static boolean openCamera(CameraManager manager, String id, CameraDevice.StateCallback callback) {
        try {
            manager.openCamera(id, callback, null);
            return true;
        }
        catch (SecurityException | CameraAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Any exception from close is logged and swallowed.
     */
    public static void releaseCamera(CameraDevice device) {
        try {
            device.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: back sensor 90 with the display at 90 gives (90 - 90 + 360) % 360 = 0; front sensor
     * 270 with the display at 0 gives 270, mirrored to 90. A missing facing counts as back and a
     * missing sensor orientation as 0; an unknown rotation leaves degrees at 0.
     */
    public static int getCameraOrientation(CameraCharacteristics characteristics, Display display) {
        final int rotation = display.getRotation();
        int degrees = 0;
        switch(rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        final Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        final int lensFacing = facing != null ? facing : CameraCharacteristics.LENS_FACING_BACK;

        final Integer sensor = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        final int sensorOrientation = sensor != null ? sensor : 0;

        int result;

        if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            result = (sensorOrientation + degrees) % 360;
            // Front lenses are mirrored, so the angle is inverted.
            result = (360 - result) % 360;
        }
        else {
            result = (sensorOrientation - degrees + 360) % 360;
        }
        return result;
    }

    /**
     * A camera whose characteristics cannot be read is dropped rather than failing the whole list;
     * a null id list gives an empty array.
     */
    static String[] getSortedCameraIds(CameraManager manager) throws CameraAccessException {
        final String[] cameraIdList = manager.getCameraIdList();
        final ArrayList<CameraInformation> output = new ArrayList<>();
        if (cameraIdList != null) {
            for (String cameraId: cameraIdList) {
                try {
                    final CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(cameraId);
                    if (Utils.isCameraCompatible(cameraCharacteristics)) {
                        Log.v(_TAG, "Camera " + cameraId + " is compatible. Add to list.");
                        output.add(new CameraInformation(cameraId, cameraCharacteristics));
                    }
                    else {
                        Log.w(_TAG, "Camera " + cameraId + " is not compatible. Drop!");
                    }

                }
                catch (CameraAccessException e) {
                    Log.w(_TAG, "Camera " + cameraId + " access denied. Drop!");
                }
            }
        }
        Collections.sort(output);
        final String[] outputArray = new String[output.size()];
        int i = 0;
        for (CameraInformation information: output) {
            outputArray[i++] = information.id;
        }
        return outputArray;
    }

    private static boolean isCameraCompatible(CameraCharacteristics characteristics) {
        final StreamConfigurationMap configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        if (configs == null) {
            return false;
        }

        final Size[] previewSizes = configs.getOutputSizes(SurfaceHolder.class);
        final Size[] imageSizes = configs.getOutputSizes(ImageFormat.YUV_420_888);

        // A camera qualifies only when it reports YUV_420_888 output and has at least one YUV size
        // and at least one SurfaceHolder size.
        return
                configs.isOutputSupportedFor(ImageFormat.YUV_420_888) &&
                imageSizes != null && imageSizes.length > 0 &&
                previewSizes != null && previewSizes.length > 0;
    }


    private static class CameraInformation implements Comparable<CameraInformation> {

        private final String id;

        private final double fovSize;

        private final boolean isBackLensFacing;

        CameraInformation(String id, CameraCharacteristics characteristics) {
            this.isBackLensFacing = isBackLensFacing(characteristics);
            this.fovSize = calculateFovSize(characteristics);
            this.id = id;
        }

        @Override
        public int compareTo(CameraInformation another) {
            int result;
            // The arguments are swapped so that true (back-facing) sorts before false.
            result = Boolean.compare(another.isBackLensFacing, this.isBackLensFacing);
            if (result != 0) {
                return result;
            }
            // Ascending, so a smaller field of view comes first; on a tie the id decides, keeping
            // the order deterministic.
            result = Double.compare(this.fovSize, another.fovSize);

            return result == 0 ? this.id.compareTo(another.id) : result;
        }

        private static boolean isBackLensFacing(CameraCharacteristics characteristics) {
            return characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK;
        }

        /**
         * Uses the first listed focal length and the sensor's physical size to get the horizontal
         * and vertical angles in radians, and their product serves as the size measure. Example:
         * 6.4 x 4.8 sensor, focal length 4.0 gives about 1.349 * 1.081 ≈ 1.458. With no focal
         * lengths the size is 0, so such a camera sorts first within its facing.
         */
        private static double calculateFovSize(CameraCharacteristics characteristics) {
            double fovSize = 0.0d;
            float[] maxFocus = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
            if (maxFocus != null && maxFocus.length > 0) {
                SizeF size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                double w = size.getWidth();
                double h = size.getHeight();
                double horizontalAngle = (2 * Math.atan(w / (maxFocus[0] * 2.0)));
                double verticalAngle = (2 * Math.atan(h / (maxFocus[0] * 2.0)));
                fovSize = horizontalAngle * verticalAngle;
            }
            return fovSize;
        }
    }
}

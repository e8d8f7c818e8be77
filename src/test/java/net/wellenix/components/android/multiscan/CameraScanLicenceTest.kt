/*
 * Launches MultiScanActivity the way a caller would. The builder carries PDF417 and MRZ components
 * with the given license keys and forces the V1 camera API. Its start callback captures the intent
 * instead of starting anything, and Robolectric then builds the activity from that intent. Setup
 * grants the camera permission and registers one back-facing camera for every test. Both tests
 * expect the activity to end right away with ERROR_RECOGNITION and "Invalid license key." as its
 * description.
 */
package net.wellenix.components.android.multiscan

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import net.wellenix.components.android.multiscan.components.mrz.MRZComponent
import net.wellenix.components.android.multiscan.components.pdf417.PDF417Component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The camera scan as the main screen starts it: the decoders' license check refuses the keys, so
 * the scan ends with ERROR_RECOGNITION and the license error as its description.
 */
@RunWith(RobolectricTestRunner::class)
class CameraScanLicenceTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so every scan finds the permission granted and one back camera
     * registered.
     */
    @Before
    fun cameraPresent() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_BACK
            orientation = 90
        })
    }

    /**
     * The callback checks that the request code passed to start comes through as 1003 and keeps
     * the intent for the launch below.
     */
    private fun scanWith(pdf417Key: String, mrzKey: String): MultiScanActivity {
        var started: Intent? = null
        MultiScanActivity.build(app) { intent, requestCode ->
            assertEquals(1003, requestCode)
            started = intent
        }
            .withComponent(PDF417Component.build().withLicenseKey(pdf417Key).complete())
            .withComponent(MRZComponent.build().withLicenseKey(mrzKey).complete())
            .forceCameraApi(MultiScanActivity.CameraApi.V1)
            .start(1003)
        // setup() takes the activity through resume, so its result and finishing state are set by
        // the time it is returned.
        return Robolectric.buildActivity(MultiScanActivity::class.java, started).setup().get()
    }

    @Test
    fun placeholderKeysStopTheScanWithTheLicenseError() {
        // Both keys are given the same way, and the error description is read from the result
        // intent.
        val activity = scanWith("YOUR_PDF417_LICENSE_KEY", "YOUR_MRZ_LICENSE_KEY")

        assertTrue(activity.isFinishing)
        assertEquals(MultiScanActivity.ERROR_RECOGNITION, shadowOf(activity).resultCode)
        assertEquals("Invalid license key.",
            shadowOf(activity).resultIntent.getStringExtra(MultiScanActivity.ERROR_DESCRIPTION))
    }

    @Test
    fun wellFormedKeyIsRefusedByTheDecoder() {
        // A key that is well-formed base64 is still refused, giving the same code and description
        // as the keys above.
        val activity = scanWith("QUJDREVGR0hJSktMTU5PUA==", "QUJDREVGR0hJSktMTU5PUA==")

        assertTrue(activity.isFinishing)
        assertEquals(MultiScanActivity.ERROR_RECOGNITION, shadowOf(activity).resultCode)
        assertEquals("Invalid license key.",
            shadowOf(activity).resultIntent.getStringExtra(MultiScanActivity.ERROR_DESCRIPTION))
    }
}

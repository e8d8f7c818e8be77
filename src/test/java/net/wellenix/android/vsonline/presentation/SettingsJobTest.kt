/*
 * Drives the settings screen under Robolectric against a CloudStandIn that is started when the
 * test class is built. The test signs in, waits until the hide-camera row is loaded and checked,
 * and taps it. It then checks the row's description text and drawable state. Last, it builds a new
 * main activity and checks that the camera-off button is shown in place of the camera button. The
 * row is looked up by id again on every check and not kept. The cloud is stopped after each test.
 */
package net.wellenix.android.vsonline.presentation

import android.view.View
import android.widget.TextView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.ActivitySettings
import net.wellenix.android.vsonline.presentation.view.widgets.SettingsItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

/**
 * Job 11: the "hide camera" toggle of the settings screen is stored, and the scan screen then shows
 * no camera button; the row says whether the button is shown.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own started
     * cloud before signIn reads its url.
     */
    private val cloud = CloudStandIn("device=front:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun hideCameraToggleHidesCameraButton() {
        signIn(cloud.url())
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        // The safe call makes the condition return false instead of throwing while the row is not
        // in the layout yet.
        waitFor(state = { "item=" + settings.findViewById<SettingsItemView>(R.id.sv_hide_camera) + " frags=" + settings.supportFragmentManager.fragments }) {
            settings.findViewById<SettingsItemView>(R.id.sv_hide_camera)?.isChecked == true
        }

        fun description() = settings.findViewById<SettingsItemView>(R.id.sv_hide_camera)
            .findViewById<TextView>(R.id.settings_item_description).text.toString()
        assertEquals("Shown", description())
        // The row's drawable state follows its checked state.
        fun drawnChecked() = settings.findViewById<SettingsItemView>(R.id.sv_hide_camera)
            .drawableState.contains(android.R.attr.state_checked)
        assertTrue(drawnChecked())

        settings.findViewById<SettingsItemView>(R.id.sv_hide_camera).performClick()
        // The click's effect is awaited before the description is read, so the text is checked
        // after the row has settled.
        waitFor { !settings.findViewById<SettingsItemView>(R.id.sv_hide_camera).isChecked }
        assertEquals("Hidden", description())
        assertFalse(drawnChecked())

        // Built only after the toggle has settled, so the main screen starts with the hidden
        // setting already in place.
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.btn_camera_off)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_camera).visibility)
        // The settings row stays unchecked after the main activity has started.
        assertFalse(settings.findViewById<SettingsItemView>(R.id.sv_hide_camera).isChecked)
    }
}

/*
 * Performs on the start activity, step by step, what signIn does, and adds the refusal of an empty
 * login. The first login click happens before any URL or credentials are set, so the expected
 * error is the app's own string resource. The cloud URL is then saved through the cloud-settings
 * dialog, and the login reaches the server; success shows as the start screen asking to start
 * ActivityMain.
 */
package net.wellenix.android.vsonline.presentation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.ActivityStart
import net.wellenix.android.vsonline.presentation.view.DialogEditCloudSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/**
 * Job 2: the device signs in to the cloud after the cloud-settings dialog pointed the app at the
 * stand-in server; an empty login is refused on the form.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    private val cloud = CloudStandIn("device=front:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun signInThroughCloudSettingsReachesMainScreen() {
        injectedApp()
        online()
        val start = Robolectric.buildActivity(ActivityStart::class.java).setup().get()
        // The login button is awaited, so the first click lands on the laid-out form.
        waitFor { start.findViewById<View>(R.id.btn_login) != null }

        // Empty login: the form refuses it and stays on the start screen.
        start.findViewById<View>(R.id.btn_login).performClick()
        // The expected text comes from the resource rather than a literal, so it follows the app's
        // strings.
        val refused = start.getString(R.string.login_view_invalid_login_empty)
        waitFor { start.findViewById<TextView>(R.id.tv_error).text.toString() == refused }
        assertEquals(View.VISIBLE, start.findViewById<TextView>(R.id.tv_error).visibility)

        start.findViewById<View>(R.id.vs_cloud_settings).performClick()
        // As in dialog(), the dialog is awaited until its view exists before its fields are used.
        waitFor { (start.supportFragmentManager.findFragmentByTag(DialogEditCloudSettings.TAG) as? DialogFragment)?.view != null }
        val dialog = start.supportFragmentManager.findFragmentByTag(DialogEditCloudSettings.TAG) as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.et_vs_cloud_custom_url).setText(cloud.url())
        dialog.requireView().findViewById<View>(R.id.btn_save).performClick()
        // The dialog is removed once the URL is accepted, and login is attempted only after that.
        waitFor { start.supportFragmentManager.findFragmentByTag(DialogEditCloudSettings.TAG) == null }

        start.findViewById<EditText>(R.id.et_login).setText("front")
        start.findViewById<EditText>(R.id.et_password).setText("secret")
        start.findViewById<View>(R.id.btn_login).performClick()

        // The started activity is peeked first and then taken, so the class-name check reads the
        // same intent.
        waitFor { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(ActivityMain::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
    }
}

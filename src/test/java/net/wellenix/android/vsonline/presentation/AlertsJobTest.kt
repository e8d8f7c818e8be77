package net.wellenix.android.vsonline.presentation

import android.view.View
import android.widget.TextView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.ActivitySettings
import net.wellenix.android.vsonline.presentation.view.DialogMultiAlert
import net.wellenix.android.vsonline.presentation.view.widgets.SettingsItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

/**
 * Job 8: with the age alert switched on in the settings, a card of a child brings up the alert
 * dialog with the under-age page.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsJobTest {

    /**
     * The cloud is started as soon as it is created, so its URL is ready for sign-in.
     */
    private val cloud = CloudStandIn("device=front:secret").also { it.start(0) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun underAgeCardShowsAgeAlert() {
        signIn(cloud.url())
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        // Waits for the switch to load as off, so the click below turns the alert on and not off.
        waitFor { settings.findViewById<SettingsItemView>(R.id.sv_age_alert)?.isChecked == false }
        settings.findViewById<SettingsItemView>(R.id.sv_age_alert).performClick()
        waitFor { settings.findViewById<SettingsItemView>(R.id.sv_age_alert).isChecked }

        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // A 2016 birth year makes the holder a child against any adult minimum age.
        val form = main.fillManualEntry("Tim", "Young", "D7654321", 2016)
        form.findViewById<View>(R.id.btn_save).performClick()

        val alerts = main.dialog(DialogMultiAlert.TAG)
        // The dialog's view is created after the save, so the status view is looked up repeatedly
        // until it exists.
        waitFor { alerts.requireView().findViewById<TextView>(R.id.tv_alert_age_verification_status) != null }
        assertEquals(
            main.getString(R.string.dialog_alert_age_verification_age_invalid),
            alerts.requireView().findViewById<TextView>(R.id.tv_alert_age_verification_status).text.toString()
        )
    }
}

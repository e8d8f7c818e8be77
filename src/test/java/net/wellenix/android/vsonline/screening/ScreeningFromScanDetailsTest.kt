package net.wellenix.android.vsonline.screening

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.findFragment
import net.wellenix.android.vsonline.presentation.openScanDetails
import net.wellenix.android.vsonline.presentation.signIn
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.ActivitySettings
import net.wellenix.android.vsonline.presentation.view.widgets.SettingsItemView
import net.wellenix.android.vsonline.presentation.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn
import stubs.screening.ScreeningStandIn

/**
 * Job 14 as the app joins it: the screening button of a scan's details opens ScreeningView, which
 * lists the subscriptions the screening service gives for the token from the cloud's settings.
 */
@RunWith(RobolectricTestRunner::class)
class ScreeningFromScanDetailsTest {

    private val cloud = CloudStandIn("device=front:secret", "token=T").also { it.start(0) }
    private val screening = ScreeningStandIn("token=T").also {
        it.start(0)
        System.setProperty("screening.service.url", it.url())
    }

    @After
    fun stopStandIns() {
        System.clearProperty("screening.service.url")
        screening.stop()
        cloud.stop()
    }

    @Test
    fun screeningButtonListsTheServicesOfTheCloudsToken() {
        signIn(cloud.url())
        // The screening button is off by default: the settings screen turns it on.
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        waitFor { settings.findViewById<SettingsItemView>(R.id.sv_hide_camera)?.isChecked == true }
        settings.findViewById<SettingsItemView>(R.id.sv_hide_screening_service).performClick()
        waitFor { settings.findViewById<SettingsItemView>(R.id.sv_hide_screening_service).isChecked }

        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val details = main.openScanDetails("Ann", "Lee", "D5550100", 1985)
        waitFor { details.findViewById<View>(R.id.btn_screening_services).visibility == View.VISIBLE }
        details.findViewById<View>(R.id.btn_screening_services).performClick()

        val subscriptions = "net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsView"
        waitFor(state = { "fragments: " + main.supportFragmentManager.fragments }) {
            main.findFragment(subscriptions)?.view?.findViewById<RecyclerView>(R.id.screening_subscriptions)
                ?.findViewHolderForAdapterPosition(1) != null
        }
        val list = main.findFragment(subscriptions)!!.requireView().findViewById<RecyclerView>(R.id.screening_subscriptions)
        val names = (0 until 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.subscription_title).text.toString()
        }
        assertEquals(setOf("Offender registry", "Licence verification"), names.toSet())
    }
}

/*
 * Runs the screening flow through real activities. signIn goes against a CloudStandIn, and the
 * settings activity turns the screening button on. Then, for each person: ActivityMain, manual
 * entry, the scan details' screening button, the subscriptions fragment and the reports list
 * fragment. Both servers start while the test object is built, and screening.service.url is set
 * before signIn. Fragments are found by class name and polled with waitFor, and report rows are
 * read by adapter position.
 */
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
 * lists the subscriptions the screening service gives for the token from the cloud's settings; a
 * check with both services shows the criminal-records matches and the licence verification status.
 */
@RunWith(RobolectricTestRunner::class)
class ScreeningFromScanDetailsTest {

    private val cloud = CloudStandIn("device=front:secret", "token=T").also { it.start(0) }
    private val screening = ScreeningStandIn("token=T", "record=Ann|Lee|1985-01-15|D5550100|NY|10001|Fraud").also {
        it.start(0)
        System.setProperty("screening.service.url", it.url())
    }

    /**
     * Clears the property, then stops the servers in reverse order of start.
     */
    @After
    fun stopStandIns() {
        System.clearProperty("screening.service.url")
        screening.stop()
        cloud.stop()
    }

    @Test
    fun checkShowsTheLicenceStatusAndTheRecordsOfThePerson() {
        signIn(cloud.url())
        // The screening button is off by default: the settings screen turns it on.
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        // Waits until the camera item shows checked, taken as the sign that the screen shows its
        // stored settings, before the screening item is clicked.
        waitFor { settings.findViewById<SettingsItemView>(R.id.sv_hide_camera)?.isChecked == true }
        settings.findViewById<SettingsItemView>(R.id.sv_hide_screening_service).performClick()
        // The checked state is awaited rather than assumed right after the click.
        waitFor { settings.findViewById<SettingsItemView>(R.id.sv_hide_screening_service).isChecked }

        // Licence, name and birth date (manual entry picks 15 January) match the record.
        val matching = check("Ann", "Lee", "D5550100", 1985)
        // Row 1 is the licence verification row and row 0 the criminal-records row, in the order
        // the row helper documents.
        assertEquals("Verified", matching.row(1)!!.text(R.id.reports_list_profiles_count))
        assertEquals("1 match", matching.row(0)!!.text(R.id.reports_list_profiles_count))
        // After the records row is clicked, the profile list is looked up in row 1 and its first
        // item awaited before its zip code is read.
        matching.row(0)!!.performClick()
        waitFor { matching.row(1)?.findViewById<RecyclerView>(R.id.reports_list_profiles_list)?.findViewHolderForAdapterPosition(0) != null }
        val profile = matching.row(1)!!.findViewById<RecyclerView>(R.id.reports_list_profiles_list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("10001", profile.text(R.id.profile_zip_code))

        // A known licence number with another birth date.
        assertEquals("Failed", check("Ann", "Lee", "D5550100", 1990).row(1)!!.text(R.id.reports_list_profiles_count))

        // A licence number and names the record does not hold: the list title becomes visible with
        // the no-match text.
        val unknown = check("Bob", "Ray", "D0000001", 1970)
        assertEquals(View.VISIBLE, unknown.findViewById<View>(R.id.screening_reports_list_title).visibility)
        assertEquals("No matches found", unknown.text(R.id.screening_reports_list_title))
    }

    /** Saves the person by manual entry and checks it with every subscription from its details; returns the reports list. */
    private fun check(first: String, last: String, licence: String, birthYear: Int): View {
        // A fresh main activity for each check, so every person starts from the main screen.
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val details = main.openScanDetails(first, last, licence, birthYear)
        // The screening button becomes visible only after the details load, so it is awaited
        // before clicking.
        waitFor { details.findViewById<View>(R.id.btn_screening_services).visibility == View.VISIBLE }
        details.findViewById<View>(R.id.btn_screening_services).performClick()

        val subscriptions = "net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsView"
        // state supplies the fragment list for the failure message; done waits until the second
        // subscription row is bound, so both rows can be clicked.
        waitFor(state = { "fragments: " + main.supportFragmentManager.fragments }) {
            main.findFragment(subscriptions)?.view?.findViewById<RecyclerView>(R.id.screening_subscriptions)
                ?.findViewHolderForAdapterPosition(1) != null
        }
        val services = main.findFragment(subscriptions)!!.requireView()
        (0 until 2).forEach { services.findViewById<RecyclerView>(R.id.screening_subscriptions).findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        // Clicking both rows selects both services; the check button is awaited until it is
        // enabled.
        waitFor { services.findViewById<View>(R.id.btn_screening_check_person).isEnabled }
        services.findViewById<View>(R.id.btn_screening_check_person).performClick()

        val reports = "net.wellenix.android.vsonline.screening.report.list.ReportsListView"
        // Done once the counter text is filled and a second row exists, so both reports are
        // present before rows are read.
        waitFor { main.findFragment(reports)?.view?.let { it.text(R.id.screening_reports_list_counter).isNotEmpty() && it.row(1) != null } == true }
        return main.findFragment(reports)!!.requireView()
    }

    /** The reports list's row at [position]: CriminalRecords comes first, DLDV second (the app orders by priority). */
    private fun View.row(position: Int): View? =
        findViewById<RecyclerView>(R.id.screening_reports_list_view).findViewHolderForAdapterPosition(position)?.itemView

    /**
     * Reads the TextView with this id inside the receiver as a String.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}

/*
 * Holds shared steps for the screen tests. waitFor pumps the Robolectric main looper until a
 * condition holds, and the other functions build on it to sign in, open dialogs, fill the manual
 * entry form and reach the scan details. signIn relies on online and useCloud, and openScanDetails
 * relies on fillManualEntry, so each step leaves the screen in the state the next one expects.
 * Every UI action is followed by a wait, because clicks and text changes take effect on later
 * looper tasks and coroutines, not inside the call.
 */
package net.wellenix.android.vsonline.presentation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.ActivityStart
import net.wellenix.android.vsonline.presentation.view.DialogDatePicker
import net.wellenix.android.vsonline.presentation.view.DialogEditState
import net.wellenix.android.vsonline.presentation.view.FragmentManualEntry
import net.wellenix.android.vsonline.presentation.view.scan.details.ScanEntryView
import net.wellenix.android.vsonline.presentation.view.DialogEditCloudSettings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the main looper (and its clock) until [condition] holds: the screens wait on coroutines,
 * delays and the stand-in server.
 */
fun waitFor(timeoutMs: Long = 20_000, state: () -> String = { "" }, condition: () -> Boolean) {
    // The deadline is wall-clock time, while idleFor moves the looper's own clock. The timeout
    // therefore bounds real time, however far the looper clock is advanced.
    val end = System.currentTimeMillis() + timeoutMs
    // The condition is checked before any idling, so a condition that is already true returns at
    // once without running the looper.
    while (!condition()) {
        // state is evaluated only on timeout, so building the dump costs nothing on passing runs.
        if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms ${state()}")
        // idleFor runs queued main-thread tasks and advances the paused looper clock by 50 ms,
        // which lets delayed posts and delay-based coroutines on the main thread fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The short real sleep gives work on other threads, such as the server, time to post its
        // results back to the main looper.
        Thread.sleep(10)
    }
}

/**
 * The dialog shown under [tag], once its view exists.
 */
fun FragmentActivity.dialog(tag: String): DialogFragment {
    // The view check matters because a dialog fragment can be found by its tag before its view has
    // been created.
    waitFor { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
    return supportFragmentManager.findFragmentByTag(tag) as DialogFragment
}

/**
 * Signs the device in as the start screen does: the cloud-settings dialog points the app at
 * [cloudUrl], then login and password go through the form. Returns when the main screen is asked for.
 */
fun signIn(cloudUrl: String, login: String = "front", password: String = "secret") {
    // The app's injection is set up before any activity is built.
    injectedApp()
    online()
    // setup takes the start activity through create, start and resume, so its views exist.
    val start = Robolectric.buildActivity(ActivityStart::class.java).setup().get()
    start.useCloud(cloudUrl)
    start.findViewById<EditText>(R.id.et_login).setText(login)
    start.findViewById<EditText>(R.id.et_password).setText(password)
    start.findViewById<View>(R.id.btn_login).performClick()
    // Success shows as the start screen asking to start another activity. On a timeout, the shown
    // error text is reported.
    waitFor(state = { start.findViewById<TextView>(R.id.tv_error).text.toString() }) {
        shadowOf(start).peekNextStartedActivity() != null
    }
    // The main screen is built by the caller; its start request is taken off the queue here.
    shadowOf(start).nextStartedActivity
}

/**
 * Types [text] into the field and lets the screen take it in before the next field.
 */
fun EditText.type(text: String) {
    setText(text)
    // idle runs every task already queued on the main looper without moving its clock, so
    // listeners posted by the text change run before the next field is typed.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Opens manual entry from the scan screen and fills it in: names, licence number, birth date through
 * the date dialog and the first state of the state list. Returns the form, ready to save.
 */
fun ActivityMain.fillManualEntry(first: String, last: String, licence: String, birthYear: Int): View {
    // The manual button is awaited before the click, since it may appear only after the scan
    // screen has loaded.
    waitFor { findViewById<View>(R.id.btn_manual) != null }
    findViewById<View>(R.id.btn_manual).performClick()
    waitFor { supportFragmentManager.findFragmentByTag(FragmentManualEntry.TAG)?.view != null }
    val form = supportFragmentManager.findFragmentByTag(FragmentManualEntry.TAG)!!.requireView()
    form.findViewById<EditText>(R.id.et_first_name).setText(first)
    form.findViewById<EditText>(R.id.et_last_name).setText(last)
    form.findViewById<EditText>(R.id.et_license_number).setText(licence)

    // ly_dob opens the date dialog, which is awaited by its tag before its picker is touched.
    form.findViewById<View>(R.id.ly_dob).performClick()
    val date = dialog(DialogDatePicker.TAG)
    // DatePicker months start at 0, so the date set is 15 January of birthYear. The wait below
    // checks only that the year appears.
    date.requireView().findViewById<DatePicker>(R.id.dp_date_value).updateDate(birthYear, 0, 15)
    date.requireView().findViewById<View>(R.id.btn_save).performClick()
    waitFor { form.findViewById<TextView>(R.id.tv_dob_value).text.contains(birthYear.toString()) }

    form.findViewById<View>(R.id.btn_select_state).performClick()
    val states = dialog(DialogEditState.TAG)
    val list = states.requireView().findViewById<RecyclerView>(R.id.rv_state)
    waitFor { list.findViewHolderForAdapterPosition(0) != null }
    // Clicking the row marks the first state, and the dialog's save then applies it, after which
    // the form shows a state title.
    list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    states.requireView().findViewById<View>(R.id.btn_save).performClick()
    waitFor { form.findViewById<TextView>(R.id.select_state_title).text.isNotEmpty() }
    return form
}

/**
 * Saves a manual entry (see [fillManualEntry]) and returns the details screen once it shows the card.
 */
fun ActivityMain.openScanDetails(first: String, last: String, licence: String, birthYear: Int): View {
    val form = fillManualEntry(first, last, licence, birthYear)
    // Save is pressed only once the form has accepted all fields, which can lag behind the last
    // step of fillManualEntry.
    waitFor { form.findViewById<View>(R.id.btn_save).isEnabled }
    form.findViewById<View>(R.id.btn_save).performClick()
    waitFor {
        supportFragmentManager.findFragmentByTag(ScanEntryView.TAG)?.view
            ?.findViewById<TextView>(R.id.tv_name_value)?.text?.isNotEmpty() == true
    }
    return supportFragmentManager.findFragmentByTag(ScanEntryView.TAG)!!.requireView()
}

/**
 * The host's network: the active Wi-Fi network has internet, is validated and has bandwidth, as the
 * app's network check asks.
 */
fun online() {
    // The shadow connectivity manager is changed in place, so the capabilities hold for activities
    // built later in the same test.
    val connectivity = RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).apply {
        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        setLinkDownstreamBandwidthKbps(10_000)
    }
    // The capabilities are attached to whichever network is active, so a query for the active
    // network's capabilities finds Wi-Fi with internet and validation.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * Points the app at [cloudUrl] through the start screen's cloud-settings dialog.
 */
fun ActivityStart.useCloud(cloudUrl: String) {
    // The cloud settings control is clicked only once it exists.
    waitFor { findViewById<View>(R.id.vs_cloud_settings) != null }
    findViewById<View>(R.id.vs_cloud_settings).performClick()
    val settings = dialog(DialogEditCloudSettings.TAG)
    settings.requireView().findViewById<EditText>(R.id.et_vs_cloud_custom_url).setText(cloudUrl)
    settings.requireView().findViewById<View>(R.id.btn_save).performClick()
    // The dialog closing is the sign that the URL was accepted. While it stays open, the state
    // reports its error text and the typed URL, or "no view" once its view is gone.
    waitFor(state = {
        settings.view?.let {
            it.findViewById<TextView>(R.id.tv_error_info).text.toString() + " / " +
                it.findViewById<EditText>(R.id.et_vs_cloud_custom_url).text
        } ?: "no view"
    }) { supportFragmentManager.findFragmentByTag(DialogEditCloudSettings.TAG) == null }
}

/**
 * The fragment shown under [tag] anywhere in the activity, child fragments included.
 */
fun FragmentActivity.findFragment(tag: String): androidx.fragment.app.Fragment? {
    // Searches depth-first: a tag match in the given manager wins, and otherwise each fragment's
    // child manager is searched in order and the first hit is returned. The result is null when no
    // level has the tag.
    fun search(fm: androidx.fragment.app.FragmentManager): androidx.fragment.app.Fragment? =
        fm.findFragmentByTag(tag) ?: fm.fragments.firstNotNullOfOrNull { search(it.childFragmentManager) }
    return search(supportFragmentManager)
}

/*
 * Runs the location tracking flow through real screens. It signs in, switches tracking on in the
 * settings activity, and feeds a network fix to Robolectric's LocationManager. It then sends
 * reader data to the main screen and reads the stored scan back. Each stage waits with waitFor for
 * a state the app reaches asynchronously, so the order matters. The fix is sent only after the app
 * has requested network updates, and the reader data only after the scan fragment has a view. Both
 * tests share scanAfterFix and differ only in whether the fix carries a speed.
 */
package net.wellenix.android.vsonline.domain.location

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.waitFor
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.di.useCloudStandIn
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.ActivitySettings
import net.wellenix.android.vsonline.presentation.view.FragmentScan
import net.wellenix.android.vsonline.presentation.view.scan.details.ScanEntryView
import net.wellenix.android.vsonline.presentation.view.widgets.SettingsItemView
import net.wellenix.android.vsonline.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/**
 * Job 19: with location tracking switched on in the settings (location permission granted), the device's
 * network fix is kept and a licence scanned afterwards is stored with that location.
 */
@RunWith(RobolectricTestRunner::class)
class LocationTrackingJobTest {

    private val cloud = CloudStandIn("device=front:secret")
    /**
     * Injection and cloud setup run for each test instance, before any test body.
     */
    private val app = injectedApp().also { it.useCloudStandIn(cloud) }

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun scanCarriesTrackedLocation() = scanAfterFix(speed = null)

    /** A first fix that reports a speed, as a moving device's does, is kept too. */
    @Test
    fun scanCarriesTrackedLocationOfAMovingDevice() = scanAfterFix(speed = 1.5f)

    private fun scanAfterFix(speed: Float?) {
        val account = app.signedIn("front", "secret")
        // Permission is granted before the tracking switch is touched.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        // The screen shows the stored settings (camera button on by default) before it is touched.
        waitFor(30_000) { settings.findViewById<SettingsItemView>(R.id.sv_hide_camera)?.isChecked == true }
        // Clicking the item switches tracking on. The wait below confirms the change reached the
        // per-user settings store.
        settings.findViewById<SettingsItemView>(R.id.sv_location_tracking).performClick()
        waitFor(30_000, state = { "tracking not stored" }) {
            // userSettingsStorageProvider() returns a function that runs the block with the
            // settings storage as its receiver. The check is repeated until the stored flag is
            // true.
            runBlocking { app.findApiDependencies<LauncherDependencies>().userSettingsStorageProvider()() { getSettings() } }
                .isLocationTrackingEnabled
        }

        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // simulateLocation only reaches listeners that are already registered, so the test first
        // waits for a NETWORK_PROVIDER request.
        waitFor(30_000, state = { "no location updates requested" }) {
            locations.getLocationRequests(LocationManager.NETWORK_PROVIDER).isNotEmpty()
        }
        // Accuracy, wall time and elapsed realtime are set so the fix looks current. Speed is set
        // only when one is given, so hasSpeed stays false otherwise.
        locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 40.7128
            longitude = -74.006
            accuracy = 25f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            speed?.let { this.speed = it }
        })

        // The main activity is built only after the fix has been delivered, so the scan is made
        // while tracking already holds a location.
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // The scan screen takes reader data.
        waitFor(30_000) { main.supportFragmentManager.findFragmentByTag(FragmentScan.TAG)?.view != null }
        // This is the reader's broadcast action. The licence is sent as ISO-8859-1 bytes, so each
        // character becomes exactly one byte.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("net.wellenix.reader.intent.action.ON_DATA").putExtra("reader_extra", LICENCE.toByteArray(Charsets.ISO_8859_1))
        )
        // The details fragment receives the new scan's id as its scanId argument once the scan has
        // been stored.
        waitFor(30_000, state = { "no scan details shown" }) {
            main.supportFragmentManager.findFragmentByTag(ScanEntryView.TAG)?.arguments?.containsKey("scanId") == true
        }
        val scanId = main.supportFragmentManager.findFragmentByTag(ScanEntryView.TAG)!!.requireArguments().getLong("scanId")
        val scan = runBlocking {
            // repositoryScopeProvider() returns a function that runs the block against the
            // signed-in account's repositories.
            app.findApiDependencies<MainScreenDependencies>().repositoryScopeProvider()(account) {
                // The argument can match either a local row id or a history id, so both lookups
                // are tried in that order.
                scanRepository.getScanById(scanId) ?: scanRepository.getScanByHistoryId(scanId)
            }
        }!!
        // A tolerance of 1e-6 degrees allows for conversion error while still tying the stored
        // location to the simulated fix.
        assertEquals(40.7128, scan.location.latitude, 1e-6)
        assertEquals(-74.006, scan.location.longitude, 1e-6)
    }

    private companion object {
        /**
         * The barcode payload that the reader broadcast delivers as the scanned licence.
         */
        const val LICENCE = "@\n\u001e\rANSI 636000080002DL00410278ZV03190008DLDAQT64235789\nDCSSAMPLE\nDDEN\n" +
            "DACMICHAEL\nDDFN\nDADJOHN\nDDGN\nDCAD\nDCBK\nDCDPH\nDBD06062019\nDBB06061986\nDBA12102030\n" +
            "DBC1\nDAU068 in\nDAYBRO\nDAG2300 WEST BROAD STREET\nDAIRICHMOND\nDAJVA\nDAK232690000  \n" +
            "DCF2424244747474786102204\nDCGUSA\nDCK123456789\nDDAF\nDDB06062018\nDDD1\rZVZVA01\r"
    }
}

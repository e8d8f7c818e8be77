package net.wellenix.android.vsonline.domain.sync

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.presentation.waitFor
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.di.useCloudStandIn
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.CardIdentification
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity
import net.wellenix.android.vsonline.domain.util.HashUtil
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.cloud.CloudStandIn

/**
 * Job 12: the main screen syncs with the cloud when it finds the cloud online: the scan made offline goes up
 * and gets its cloud id (one the cloud refuses stays offline), and the settings, groups, alert sounds and reference data (gold zip codes) come down.
 */
@RunWith(RobolectricTestRunner::class)
class SyncJobTest {

    /**
     * Holds the account the tests sign in with and one zip code that the sync must bring down as
     * gold.
     */
    private val cloud = CloudStandIn("device=front:secret", "zip=10001")
    private val app = injectedApp().also { it.useCloudStandIn(cloud) }

    @After
    fun stopCloud() = cloud.stop()

    /** A scan as the app keeps one parsed while offline (not yet synced). */
    private fun scan(licence: String) = ScanEntity(
        uid = UUID.randomUUID(), timestamp = Date(), location = TrackedLocation(),
        cardIdentification = CardIdentification(HashUtil.computeHashId(licence, "NY", "USA"), licence, null),
        trackString = "", photoUrl = "",
        person = Person("John", "", "Doe", "John Doe", Gender.Male, Date(315_532_800_000L)),
        address = Address(jc = "NY", city = "New York", address = "1 Main St", postalCode = "10001"),
        tags = listOf("regular")
    )

    @Test
    fun mainScreenSyncsOfflineScanSettingsSoundsAndReferenceData() {
        val account = app.signedIn("front", "secret")
        val repositories = app.findApiDependencies<MainScreenDependencies>().repositoryScopeProvider()
        // addScan returns the stored scan, whose id is used for every later lookup.
        val offline = runBlocking { repositories(account) { scanRepository.addScan(scan("D1234567")) } }
        // The cloud refuses a card without licence number: that scan stays offline, the others go on.
        val refused = runBlocking { repositories(account) { scanRepository.addScan(scan("")) } }
        assertEquals(false, offline.sync)

        // Launching the main activity starts the sync. Everything after this line waits for its
        // effects.
        Robolectric.buildActivity(ActivityMain::class.java).setup()

        waitFor(30_000, state = { "offline scan not synced" }) {
            runBlocking { repositories(account) { scanRepository.getScanById(offline.id) } }!!.sync
        }
        val synced = runBlocking { repositories(account) { scanRepository.getScanById(offline.id) } }!!
        // A positive history id is the cloud's id for the uploaded scan.
        assertTrue(synced.historyId > 0)
        // Sounds of the cloud's resource list are downloaded into the account's files.
        waitFor(30_000, state = { "sounds not downloaded" }) {
            // The file names must match exactly, so an extra or missing sound keeps the wait
            // going.
            app.filesDir.walk().filter { it.parentFile?.name == "sound" }.map { it.name }.toSet() == setOf("1.wav", "2.wav")
        }
        // Checked after the synced scan and the sounds came through, so the sync has already run
        // past the refused scan.
        assertEquals(false, runBlocking { repositories(account) { scanRepository.getScanById(refused.id) } }!!.sync)
        // The cloud learnt the tag from the synced card; the tag list comes back with the reference data.
        waitFor(30_000, state = { "tags not synced" }) {
            runBlocking { repositories(account) { tagRepository.getTags().map { it.name } } }.contains("regular")
        }
        waitFor(30_000, state = { "gold zip codes not synced" }) {
            runBlocking { repositories(account) { zipCodesRepository.isGoldZipCode(ZipCodeEntity("10001")) } }
        }
        waitFor(30_000, state = { "groups not synced" }) {
            runBlocking { repositories(account) { groupRepository.getGroups().map { it.name } } }.containsAll(listOf("VIP", "Banned"))
        }
        // The scan settings of the cloud replace the app's defaults (1 hour, 1 time, 5 days).
        val scanSettings = app.findApiDependencies<MainScreenDependencies>().scanSettingsStorageProvider()
        waitFor(30_000, state = { "scan settings not synced" }) {
            runBlocking { scanSettings(account) { getSettings() } }.run {
                multiScanAlertTimeInHours == 24 && rescanWarningAfterTimes == 3 && rescanWarningWithinDays == 7
            }
        }
    }

    @Test
    fun scanMadeOfflineSyncsWhenNetworkReturns() {
        val account = app.signedIn("front", "secret")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val connected = connectivity.activeNetworkInfo
        // The network is cut before the activity starts, so the sync at launch finds the cloud
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        Robolectric.buildActivity(ActivityMain::class.java).setup()
        val repositories = app.findApiDependencies<MainScreenDependencies>().repositoryScopeProvider()
        val offline = runBlocking { repositories(account) { scanRepository.addScan(scan("D7654321")) } }
        // The pause gives any sync started at launch time the chance to run. A scan still unsynced
        // afterwards therefore shows the offline network held it back.
        Thread.sleep(1000)
        waitFor(30_000) { true }
        assertEquals(false, runBlocking { repositories(account) { scanRepository.getScanById(offline.id) } }!!.sync)

        // Restores the network info captured before the cut and sends the connectivity broadcast,
        // which must trigger a new sync.
        shadowOf(connectivity).setActiveNetworkInfo(connected)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor(30_000, state = { "offline scan not synced after the network came back" }) {
            runBlocking { repositories(account) { scanRepository.getScanById(offline.id) } }!!.sync
        }
    }
}

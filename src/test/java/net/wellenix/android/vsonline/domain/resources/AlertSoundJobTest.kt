package net.wellenix.android.vsonline.domain.resources

import android.content.Intent
import android.media.SoundPool
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.File
import java.time.Duration
import net.wellenix.android.vsonline.presentation.waitFor
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.di.useCloudStandIn
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.FragmentScan
import net.wellenix.android.vsonline.presentation.view.scan.details.ScanEntryView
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
 * Job 20: the main screen's sync downloads the cloud's alert sounds; a scanned licence of an under-age holder
 * brings the cloud's under-age alert, whose sound the app's sound player plays, and an adult's licence from
 * the location's country plays none.
 */
@RunWith(RobolectricTestRunner::class)
class AlertSoundJobTest {

    /**
     * Holds the account the test signs in with later. It is stopped after each test.
     */
    private val cloud = CloudStandIn("device=front:secret")
    private val app = injectedApp().also { it.useCloudStandIn(cloud) }

    @After
    fun stopCloud() = cloud.stop()

    /** The sound pool of the app's media service (Robolectric reports a load only when told to). */
    private fun soundPool(): SoundPool {
        // Reflection reaches the private mediaService field of the play use case. It then reads
        // the backing field that Kotlin generates for a delegated property, which carries the
        // "$delegate" suffix. Reading the Lazy's value creates the pool if it does not exist yet.
        // Renaming either field breaks this lookup.
        val play = app.findApiDependencies<MainScreenDependencies>().playResourceSoundUseCase()
        val media = play.javaClass.getDeclaredField("mediaService").apply { isAccessible = true }.get(play)
        val pool = media.javaClass.getDeclaredField("soundPool\$delegate").apply { isAccessible = true }.get(media)
        return (pool as Lazy<*>).value as SoundPool
    }

    @Test
    fun underAgeScanPlaysDownloadedSound() {
        app.signedIn("front", "secret")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Recomputed on each call. It counts only non-empty files directly inside a folder named
        // "sound", so half-written downloads of zero length are left out.
        val sounds = { app.filesDir.walk().filter { it.parentFile?.name == "sound" && it.length() > 0 }.toList() }
        waitFor(30_000, state = { "sounds not downloaded: ${sounds()}" }) { sounds().size == 2 }
        // Waits until the scan fragment has a view before sending any licence.
        waitFor(30_000) { main.supportFragmentManager.findFragmentByTag(FragmentScan.TAG)?.view != null }
        val pool = shadowOf(soundPool())
        val played = { sounds().filter { pool.wasPathPlayed(it.absolutePath) }.map(File::getName) }
        // Marks every downloaded sound as loaded in the shadow pool. runCatching keeps one failing
        // notification from stopping the rest or the polling loops.
        val loadAll = { sounds().forEach { runCatching { pool.notifyPathLoaded(it.absolutePath, true) } } }
        // Returns the scanId argument of the details fragment. A value that differs from the one
        // before a scan shows that this scan's details appeared.
        val shown = { main.supportFragmentManager.findFragmentByTag(ScanEntryView.TAG)?.arguments?.get("scanId") }
        // Sends the licence text as ISO-8859-1 bytes under the reader's data action. It then waits
        // for a new scan id on the details screen.
        val scan = { licence: String ->
            val before = shown()
            LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("net.wellenix.reader.intent.action.ON_DATA")
                .putExtra("reader_extra", licence.toByteArray(Charsets.ISO_8859_1)))
            waitFor(30_000, state = { "no scan details shown" }) { shown() != null && shown() != before }
        }

        // The date of birth goes into the DBB field as MMDDYYYY. A 1985 birth makes this holder an
        // adult.
        scan(licence("123456789", "08311985"))
        // A sound of this scan would have been loaded and played within these seconds.
        val end = System.currentTimeMillis() + 3_000
        // Each round marks loads finished and advances the main looper by 50 ms. Any sound the
        // adult scan triggered would therefore have loaded and played before the empty-list
        // assert.
        while (System.currentTimeMillis() < end) {
            loadAll()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(emptyList<String>(), played())

        // A 2012 birth makes this holder under age, so the cloud's under-age alert and its sound
        // follow.
        scan(licence("987654321", "01152012"))
        waitFor(30_000, state = { "played: ${played()}" }) { loadAll(); played().isNotEmpty() }
        // Only one of the two downloaded files is played, the under-age alert's sound.
        assertEquals(listOf("1.wav"), played())
    }

    /**
     * Builds the licence text with a fixed address, issuing state and expiry. Only the licence
     * number and date of birth vary.
     */
    private fun licence(number: String, dob: String) =
        "@\n\u001e\rANSI 636001080002DL00410248ZN02890017DLDCAD\nDCBNONE\nDCDNONE\n" +
            "DBA08312030\nDCSDOE\nDACJOHN\nDADQUINCY\nDBD08312022\nDBB$dob\nDBC1\nDAYBLU\nDAU070 in\n" +
            "DAG123 MAIN ST\nDAIALBANY\nDAJNY\nDAK122010000  \nDAQ$number\nDCFZZ1234567\nDCGUSA\n" +
            "DDEN\nDDFN\nDDGN\r"
}

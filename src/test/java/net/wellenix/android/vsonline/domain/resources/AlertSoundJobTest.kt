package net.wellenix.android.vsonline.domain.resources

import java.util.Date
import net.wellenix.android.vsonline.presentation.waitFor
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.di.useCloudStandIn
import net.wellenix.android.vsonline.domain.api.parser.dto.UnderageAlertNotification
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.DialogMultiAlert
import net.wellenix.android.vsonline.signedIn
import android.media.SoundPool
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/**
 * Job 20: the main screen's sync downloads the cloud's alert sounds, and the alert dialog plays the sound its
 * alert names.
 */
@RunWith(RobolectricTestRunner::class)
class AlertSoundJobTest {

    private val cloud = CloudStandIn("device=front:secret")
    private val app = injectedApp().also { it.useCloudStandIn(cloud) }

    @After
    fun stopCloud() = cloud.stop()

    /** The sound pool of the app's media service (Robolectric reports a load only when told to). */
    private fun soundPool(): SoundPool {
        val play = app.findApiDependencies<MainScreenDependencies>().playResourceSoundUseCase()
        val media = play.javaClass.getDeclaredField("mediaService").apply { isAccessible = true }.get(play)
        val pool = media.javaClass.getDeclaredField("soundPool\$delegate").apply { isAccessible = true }.get(media)
        return (pool as Lazy<*>).value as SoundPool
    }

    @Test
    fun downloadedSoundPlaysWithAlert() {
        app.signedIn("front", "secret")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val sound = { app.filesDir.walk().firstOrNull { it.parentFile?.name == "sound" && it.name == "1.wav" } }
        waitFor(30_000, state = { "sound 1 not downloaded" }) { sound()?.length()?.let { it > 0 } == true }

        main.showDialogView(DialogMultiAlert.TAG) {
            putParcelableArrayList("notifications", arrayListOf(
                UnderageAlertNotification(message = "Under age", soundId = "1", dob = Date(), age = 16)
            ))
        }
        val pool = shadowOf(soundPool())
        waitFor(30_000, state = { "sound 1 not played" }) {
            runCatching { pool.notifyPathLoaded(sound()!!.absolutePath, true) }
            pool.wasPathPlayed(sound()!!.absolutePath)
        }
    }
}

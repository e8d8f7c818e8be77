/*
 * Checks the auto start setting of the signed-in app from end to end under Robolectric. The
 * settings screen stores the setting, each boot broadcast reaches AppLauncher and starts the
 * splash screen, and a boot without the overlay permission starts nothing and clears the setting.
 * Each test signs in and sets the overlay permission through ShadowSettings before a real
 * ActivitySettings opens. It then turns the switch on and polls autoStartStored until storage
 * agrees. Every step that depends on storage polls for up to 30 seconds instead of asserting at
 * once.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.waitFor
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.presentation.view.ActivitySettings
import net.wellenix.android.vsonline.presentation.view.DialogRequestAutoStart
import net.wellenix.android.vsonline.presentation.view.ActivitySplashScreen
import net.wellenix.android.vsonline.presentation.view.widgets.SettingsItemView
import net.wellenix.android.vsonline.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * Job 16: with auto start switched on in the settings, each of the four boot broadcasts starts the app's
 * launcher screen through the AppLauncher receiver of the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class AutoStartJobTest {

    /**
     * One injected application serves every test here; its dependencies supply the storage that
     * autoStartStored reads, and it is the context that registers receivers and sends the
     * broadcasts below.
     */
    private val app = injectedApp()

    /** The auto start setting as the app keeps it for the signed-in device. */
    private fun autoStartStored() = runBlocking {
        // Blocks the calling thread until the stored user settings are read, so it can sit inside
        // a waitFor poll; only the auto start flag is returned.
        app.findApiDependencies<LauncherDependencies>().userSettingsStorageProvider()() { getSettings() }.isAutoStartEnabled
    }

    @Test
    fun bootStartsAppWhenAutoStartIsOn() {
        app.signedIn("front", "secret")
        ShadowSettings.setCanDrawOverlays(true)
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        // The screen shows the stored settings (camera button on by default) before it is touched.
        waitFor(30_000) { settings.findViewById<SettingsItemView>(R.id.sv_hide_camera)?.isChecked == true }
        // The click is made only once the stored settings are on screen, and the overlay
        // permission was granted before the screen opened.
        settings.findViewById<SettingsItemView>(R.id.sv_auto_start).performClick()
        // Polls storage rather than the switch, because the boot checks below depend on the stored
        // value.
        waitFor(30_000) { autoStartStored() }

        // The two standard boot actions plus two vendor quick-boot actions; each pass repeats the
        // whole lookup, delivery and launch check.
        for (action in listOf(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_LOCKED_BOOT_COMPLETED,
                "android.intent.action.QUICKBOOT_POWERON", "com.htc.intent.action.QUICKBOOT_POWERON")) {
            // The receiver the manifest names for the action, registered as the system does it for a boot.
            val declared = app.packageManager.queryBroadcastReceivers(Intent(action), 0).map { it.activityInfo.name }
            // Exactly one receiver must answer each action, so a second declaration or a missing
            // intent filter fails here.
            assertEquals(listOf(AppLauncher::class.java.name), declared)
            // The receiver is built from the declared class name with its no-argument constructor,
            // so the receiver that runs is the one the manifest names; the cast throws if that
            // class is not a BroadcastReceiver.
            val receiver = Class.forName(declared.single()).getDeclaredConstructor().newInstance() as BroadcastReceiver
            app.registerReceiver(receiver, IntentFilter(action))
            app.sendBroadcast(Intent(action))
            // peekNextStartedActivity leaves the intent queued, so the poll does not consume it
            // before it is read below.
            waitFor(30_000, state = { "$action started nothing" }) { shadowOf(app).peekNextStartedActivity() != null }
            // nextStartedActivity removes the intent from the queue, so the next action's poll
            // sees only a launch of its own.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(ActivitySplashScreen::class.java.name, started.component?.className)
            // The bit mask check passes whatever other flags are set; NEW_TASK is the flag Android
            // requires to start an activity from a non-activity context such as a receiver.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
            // Unregistered so that each pass runs with only the receiver for its own action.
            app.unregisterReceiver(receiver)
        }
    }

    @Test
    fun bootWithoutOverlayPermissionSwitchesAutoStartOff() {
        app.signedIn("front", "secret")
        ShadowSettings.setCanDrawOverlays(true)
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup()
        waitFor(30_000) { settings.get().findViewById<SettingsItemView>(R.id.sv_hide_camera)?.isChecked == true }
        settings.get().findViewById<SettingsItemView>(R.id.sv_auto_start).performClick()
        waitFor(30_000) { autoStartStored() }
        // The settings screen is taken through the rest of its lifecycle before the boot, so no
        // screen of the app is open when the receiver runs.
        settings.pause().stop().destroy()

        // The app may no longer draw over other apps: the boot starts nothing and turns auto start off.
        ShadowSettings.setCanDrawOverlays(false)
        val receiver = AppLauncher()
        app.registerReceiver(receiver, IntentFilter(Intent.ACTION_BOOT_COMPLETED))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The wait is on the stored flag going off, and the started activity is checked only after
        // that, so the receiver has already acted.
        waitFor(30_000, state = { "auto start still on" }) { !autoStartStored() }
        // null means that no launch was queued at all.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun autoStartAsksForOverlayPermissionFirst() {
        app.signedIn("front", "secret")
        ShadowSettings.setCanDrawOverlays(false)
        // This time the permission is denied before the screen opens.
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        waitFor(30_000) { settings.findViewById<SettingsItemView>(R.id.sv_hide_camera)?.isChecked == true }
        settings.findViewById<SettingsItemView>(R.id.sv_auto_start).performClick()

        // Without the permission the switch stays off and a request explains why; confirming opens the system screen.
        fun Fragment.find(tag: String): Fragment? =
            childFragmentManager.fragments.firstNotNullOfOrNull { if (it.tag == tag) it else it.find(tag) }
        // find searches each fragment's child fragments depth first for the DialogRequestAutoStart
        // tag and returns the first match or null; request runs that search from every top-level
        // fragment of the activity and is rerun on each poll, because the dialog appears later.
        fun request() = settings.supportFragmentManager.fragments.firstNotNullOfOrNull { it.find(DialogRequestAutoStart.TAG) }
        // The wait is for the dialog's view and not just the fragment, so the confirm button
        // exists when it is clicked.
        waitFor(30_000, state = { "no auto start request" }) { request()?.view != null }
        assertFalse(settings.findViewById<SettingsItemView>(R.id.sv_auto_start).isChecked)
        // requireView throws if the dialog has lost its view since the wait above.
        request()!!.requireView().findViewById<View>(R.id.confirm).performClick()
        // The permission screen is started for a result, so it is read from the for-result queue
        // and not from the plain started-activity queue.
        waitFor(30_000, state = { "no overlay permission screen" }) { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val permissionScreen = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, permissionScreen.intent.action)

        // The user allows it there and comes back: auto start is on.
        ShadowSettings.setCanDrawOverlays(true)
        // Delivering RESULT_OK with no data stands for the return from the system screen; the
        // permission was granted just before, so any check made on return sees it granted.
        shadowOf(settings).receiveResult(permissionScreen.intent, Activity.RESULT_OK, null)
        waitFor(30_000, state = { "auto start not stored" }) { autoStartStored() }
    }
}

/*
 * Opens the settings screen in the injected app, with a CloudStandIn and an active account. It
 * starts the ServiceWorker the activity asked for, then taps the ESEEK reader row. After each tap
 * it polls until the reader state, the stored is_enabled flag and the row's checked state agree.
 * Last, it detaches the readers fragment and turns the reader off through its controller while the
 * fragment has no view. It then reattaches the fragment and checks that the new view shows the
 * reader off. find searches the view tree depth-first; waitFor steps the main looper until its
 * condition holds.
 */
package net.wellenix.readersservice

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.di.useCloudStandIn
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.presentation.view.ActivitySettings
import net.wellenix.android.vsonline.presentation.view.FragmentSettingsReaders
import net.wellenix.android.vsonline.presentation.view.widgets.SettingsItemView
import net.wellenix.readersservice.common.SettingsStorageImpl
import net.wellenix.readersservice.base.Reader
import net.wellenix.readersservice.readers.ReaderConstants
import net.wellenix.readersservice.readers.ReadersManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.cloud.CloudStandIn

/**
 * Job 17, the readers list of the settings screen: it starts the readers service, shows the ESEEK
 * reader on, and a tap turns the reader off and another on again, remembered in its settings.
 */
@RunWith(RobolectricTestRunner::class)
class ReadersSettingsToggleTest {
    private val cloud = CloudStandIn("device=user:secret")
    private val app = injectedApp()
    /**
     * Stays null until the test builds the service, so stop only destroys a service that was
     * created.
     */
    private var service: ServiceController<ServiceWorker>? = null

    @Before
    fun signedIn() {
        resetReadersService()
        app.useCloudStandIn(cloud)
        runBlocking {
            // Marking the account active lets the settings screen open signed in.
            app.findApiDependencies<LauncherDependencies>().accountManager()
                .updateAccount(AccountEntity("user", "secret"), AccountMutation(isActive = true))
        }
    }

    @After
    fun stop() {
        service?.destroy()
        cloud.stop()
    }

    @Test
    fun tappingTheReaderTurnsItOffAndOn() {
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        // Robolectric records each startService call; this takes the oldest call not yet taken,
        // which is expected to be the activity's start of ServiceWorker.
        val started = shadowOf(app).nextStartedService
        assertEquals(ServiceWorker::class.java.name, started.component!!.className)
        // Built from the same intent and run through onCreate and onStartCommand with flags 0 and
        // start id 1.
        service = Robolectric.buildService(ServiceWorker::class.java, started).create().startCommand(0, 1)
        val title = app.getString(R.string.reader_eseek_title)
        fun eseek(): SettingsItemView? {
            // Returns null while the readers container or its list is missing, so waitFor keeps
            // polling instead of throwing.
            val list = settings.findViewById<ViewGroup>(R.id.ly_readers)?.let { find<RecyclerView>(it) } ?: return null
            return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<SettingsItemView>()
                .firstOrNull { item -> find<TextView>(item)?.text?.toString() == title }
        }
        val state = { ReadersManagerImpl.getInstance(app).getReader(ReaderConstants.ID_ESEEK)?.state }
        val stored = { SettingsStorageImpl.getInstance(app).getSettings(ReaderConstants.ID_ESEEK.toString()) }

        waitFor("reader shown on") { eseek()?.let { it.isChecked && it.isClickable } == true }
        eseek()!!.performClick()
        // Each default is the opposite of the expected value, so the check passes only when
        // is_enabled was stored false.
        waitFor("reader off") { !stored().getBoolean("is_enabled", true) && state() == Reader.State.DISABLE }
        waitFor("reader shown off") { eseek()?.let { !it.isChecked && it.isClickable } == true }

        eseek()!!.performClick()
        waitFor("reader on again") { stored().getBoolean("is_enabled", false) && state() == Reader.State.ENABLE }
        waitFor("reader shown on again") { eseek()?.let { it.isChecked && it.isClickable } == true }

        // A reader turned off while the list has no view is shown off when its view comes back.
        val readers = settings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FragmentSettingsReaders>().single()
        // commitNow detaches at once, which removes the fragment's view but keeps the fragment and
        // its controller.
        readers.parentFragmentManager.beginTransaction().detach(readers).commitNow()
        readers.readersController().accept(ReaderConstants.ID_ESEEK)
        waitFor("reader off without a view") { state() == Reader.State.DISABLE }
        readers.parentFragmentManager.beginTransaction().attach(readers).commitNow()
        waitFor("reader shown off with its new view") { eseek()?.let { !it.isChecked && it.isClickable } == true }
    }

    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /**
     * Returns the view itself when it has the type; otherwise it returns the first match among the
     * children in child order, searched depth-first, and null for a leaf that does not match.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Each round runs main-looper work due within the next 100 ms of Robolectric's clock and then
     * checks the condition. The 20 ms sleep gives background threads time to run. The 20 s limit
     * is wall-clock time, and the AssertionError names what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}

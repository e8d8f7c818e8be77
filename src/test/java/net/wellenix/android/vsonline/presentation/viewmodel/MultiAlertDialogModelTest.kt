/*
 * Tests the alert dialog's model after a scan, using the real per-account sound repository and a
 * speaker that records the file names of each playSequentially call. Handing in a list of alerts
 * builds the pages and plays the sounds found for them. Selecting a page and pressing next drive
 * the button bar, which switches to confirmation on the last page. Confirming then sends the
 * dialog back to the main view.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.data.resources.ResourcesRepositoryScopeImpl
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerEventBusComponent
import net.wellenix.android.vsonline.di.dagger.module.views.MultiAlertDialogModule
import net.wellenix.android.vsonline.domain.api.MediaService
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AssignedGroupNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.ForeignIdAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.MultiScanAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.UnderageAlertNotification
import net.wellenix.android.vsonline.domain.resources.usecase.PlayResourceSoundUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.MultiAlertDialogModel.ButtonBarMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Alerts after a scan (jobs 8 and 20): one page per alert that has its data, each downloaded alert
 * sound played once (not again when the alerts are handed in again), paging ends in the confirm
 * button, which closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MultiAlertDialogModelTest {

    /** The alert sounds as the app keeps them after the sync downloaded them. */
    private val resources = ResourcesRepositoryScopeImpl(RuntimeEnvironment.getApplication(), device.login)

    /**
     * One entry per playSequentially call, so the number of entries is the number of times sounds
     * were played.
     */
    private val played = mutableListOf<List<String>>()
    private val speaker = object : MediaService {
        override fun playSequentially(sounds: List<File>) {
            synchronized(played) { played += sounds.map { it.name } }
        }
    }

    private val model = MultiAlertDialogModule().provideMultiAlertDialogModelFactory(
        DaggerEventBusComponent.builder().build().eventBus(), PlayResourceSoundUseCase(provider(resources), speaker)
    ).model

    @Test
    fun alertPagesSoundsAndPaging() {
        // Only sounds 7 and 9 are saved; 8 is named by an alert but has no file.
        runBlocking { listOf("7", "9").forEach { resources.soundRepository.saveSound(it, byteArrayOf(1, 2, 3)) } }
        // Five alerts, of which the group alert has a null group and gets no page, and sound 7 is
        // named twice.
        val alerts = arrayListOf<AlertNotification>(
            UnderageAlertNotification("Under age", "7", Date(0), 17),
            AssignedGroupNotification("Banned", group = null),
            ForeignIdAlertNotification("Foreign ID", "7"),
            ForeignIdAlertNotification("Foreign ID", "8"),
            MultiScanAlertNotification(lastScanTime = Date(0), totalScan = 3)
        )
        val pages = model.pages().observed()
        val mode = model.buttonBarMode().observed()
        val closed = model.destination().observed()

        model.obtainNotifications(alerts)
        awaitMain { synchronized(played) { played.isNotEmpty() } }
        assertEquals(listOf(AlertModel.UnderageAlert(17, Date(0)), AlertModel.ForeignIdAlert, AlertModel.ForeignIdAlert,
            AlertModel.MultiScanAlert(Date(0), 3)), pages.value)
        // One call with one file: the repeated 7 plays once, 8 has no file and 9 is never named.
        assertEquals(listOf(listOf("7.wav")), played)

        // Handing the same alerts in again must not play anything more, which the last assertion
        // checks.
        model.obtainNotifications(alerts)
        model.pageSelected(0)
        assertEquals(ButtonBarMode.Navigation, mode.value)
        // From page 0, four presses would go past the last page, index 3 of four, so the page
        // stays at the end.
        repeat(4) { model.showNextButtonPressed() }
        assertEquals(ButtonBarMode.Confirmation, mode.value)
        assertEquals(3, model.currentPage().value)
        model.confirmationButtonPressed()
        assertEquals(MultiAlertDialogModel.Destination.MainView, closed.value)
        assertEquals(1, played.size)
    }
}

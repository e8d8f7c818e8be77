/*
 * Drives a scan-label print screen: it loads a scan and its group, turns them into an upper-cased
 * print preview, and prints it on a background coroutine. Progress is kept in one LiveData, which
 * starts as InProcess. That value is set by the print coroutine, by print-task events from the
 * event bus for the current scan, and by the cancel, back and settings handlers. setScanId must be
 * called to start the job: it stores the id that both printing and event filtering read.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.Manifest
import androidx.lifecycle.LiveData
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.domain.common.LoadingStatus.Complete
import net.wellenix.android.vsonline.domain.common.LoadingStatus.Failed
import net.wellenix.android.vsonline.domain.common.LoadingStatus.InProcess
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetScanUseCase
import net.wellenix.android.vsonline.domain.util.DateUtil
import net.wellenix.android.vsonline.domain.util.PersonUtil
import net.wellenix.android.vsonline.domain.zebra.PrintPreview
import net.wellenix.android.vsonline.domain.zebra.PrintTaskEvent
import net.wellenix.android.vsonline.domain.zebra.PrinterException
import net.wellenix.android.vsonline.domain.zebra.usecase.PrintScanUseCase
import net.wellenix.android.vsonline.presentation.platform.checkPermissions
import net.wellenix.android.vsonline.presentation.platform.lazyLiveData
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.viewmodel.events.SettingsButtonPressed

class PrintScanModel(private val getScan: GetScanUseCase,
                     private val getGroup: GetGroupUseCase,
                     private val printScan: PrintScanUseCase,
                     private val eventBus: EventBus) : BaseViewModel() {

    private var scanId: Long? = null

    /**
     * One lazy holder backs both the mutable and the exposed property, so the view observes the
     * same object that updateProgress writes to.
     */
    private val progressLazy = lazyLiveData<LoadingStatus>(InProcess)
    private val mutableProgress by progressLazy
    val progress: LiveData<LoadingStatus> by progressLazy

    override fun processEvent(event: Event) {
        when(event) {
            is PrintTaskEvent -> when (scanId) {
                event.scanId -> updateProgress(event.payload)
            }
            else -> Unit
        }
    }

    fun setScanId(scanId: Long?) {
        // Stored before the permission check because printLabel and processEvent both read it.
        this.scanId = scanId
        // Printing requires ACCESS_COARSE_LOCATION, request it first.
        checkPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, {
            // Permission OK.
            // Post printing job to worker coroutine
            printLabel()
        }, {
            // Permission denied.
            updateProgress(Failed("Printers are unavailable."))
        })
    }

    fun settingButtonPressed() {
        // Whether the send finishes, fails or is cancelled, the completion handler closes the
        // screen through cancelButtonPressed.
        launch {
            eventBus.send(SettingsButtonPressed)
        }.invokeOnCompletion { cancelButtonPressed() }
    }
    fun cancelButtonPressed() {
        // The finally block sets Complete even if dispose throws.
        try {
            dispose()
        } finally {
            updateProgress(Complete)
        }
    }
    fun backButtonPressed() = cancelButtonPressed()

    private suspend inline fun startPrinting() = publishProgress(InProcess)
    private suspend inline fun stopPrinting(error: String) = publishProgress(Failed(error))

    /**
     * printLabel runs on Dispatchers.Default, so status changes are routed through
     * onMainDispatcher before updating the LiveData.
     */
    private suspend inline fun publishProgress(newValue: LoadingStatus) = onMainDispatcher {
        updateProgress(newValue)
    }

    private fun printLabel() {
        // Run printing in default dispatcher.
        launch(Dispatchers.Default) {
            startPrinting()
            // Get scan data.
            val scan = (getScan(scanId) as? Successful)?.payload as? ScanEntity
            val preview = scan?.run {
                // Scan loaded.
                // Check groupId.
                val group = groupId.takeIf { it > 0 }?.let { (getGroup(it) as? Successful)?.payload as? GroupEntity }?.name
                // Prepare print data.
                asPreview(this, group)
            }
            if (preview != null) {
                // Print data okay. Execute printing.
                printScan(preview).let {
                    // Only a Failure carrying a PrinterException with a message publishes Failed.
                    // On success, or any other outcome, the coroutine returns and the status stays
                    // InProcess until an event or a button changes it.
                    stopPrinting(((it as? Either.Failure)?.value as? PrinterException)?.message ?: return@launch)
                }
            } else {
                // Scan load failed.
                stopPrinting("Unable to print scan.")
            }
        }
    }

    private fun updateProgress(newValue: LoadingStatus) {
        mutableProgress.setNewValue(newValue)
    }

    /**
     * Text fields are upper-cased with Locale.US so the casing does not depend on the device
     * locale. For example, licence "ab12" becomes "ID#: AB12" and jc "ny" becomes "STATE: NY".
     */
    private fun asPreview(entity: ScanEntity, group: String?): PrintPreview {
        return PrintPreview(entity.id, entity.timestamp.let { DateUtil.preferDateTimeFormat.format(it) },
                PersonUtil.fullName(entity.person.fullName).toUpperCase(Locale.US),
                entity.cardIdentification.licenseNumber.let { "id#: $it".toUpperCase(Locale.US) },
                entity.address.jc.let { "state: $it".toUpperCase(Locale.US) },
                entity.person.dob.let { DateUtil.preferDateFormat.format(it) },
                group?.toUpperCase(Locale.US))
    }
}

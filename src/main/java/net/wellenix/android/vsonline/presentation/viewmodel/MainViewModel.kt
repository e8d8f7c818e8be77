/*
 * Drives the main screen's navigation, dialogs, online indicator and printer pairing. UI calls and
 * bus events change one destination LiveData, and each destination keeps a back chain through its
 * mutable previous field. Camera documents, raw bytes and manual entries are mapped to scan
 * entries and parsed in one cancellable coroutine, which ends in scan details or an error dialog.
 * NFC messages start a pairing job that first cancels and joins the one before it, then reports
 * progress through printerPairingState.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.Manifest
import android.graphics.Bitmap

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.data.zebra.util.PrinterAddressUtil
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.usecase.ParseScanUseCase
import net.wellenix.android.vsonline.domain.zebra.usecase.PairPrinterUseCase
import net.wellenix.android.vsonline.presentation.platform.Loadable
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.checkPermissions
import net.wellenix.android.vsonline.presentation.platform.lazyLiveData
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.viewmodel.dto.CardModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.HistoryButtonPressed
import net.wellenix.android.vsonline.presentation.viewmodel.events.ManualEntryEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.ScanButtonsEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.SignatureEditorEvent
import net.wellenix.components.android.multiscan.common.DocumentData
import net.wellenix.components.android.multiscan.components.mrz.MRZComponent
import net.wellenix.components.android.multiscan.components.mrz.MRZData
import net.wellenix.components.android.multiscan.components.pdf417.PDF417Component

class MainViewModel(
    private val eventBus: EventBus,
    private val parseScan: ParseScanUseCase,
    private val cloudWatchDog: CloudWatchDog,
    private val pairPrinter: PairPrinterUseCase,
    private val binaryCardMapper: DataMapper<ByteArray, BinaryScanEntry>,
    private val manualCardMapper: DataMapper<CardModel, ManualScanEntry>
): BaseViewModel() {
    /**
     * Holds the latest pairing coroutine so the next NFC message can cancel it and wait for it to
     * finish.
     */
    private var pairingJob: Job? = null
    /**
     * Only one parse runs at a time; cancelParsing cancels this job when it is still active.
     */
    private var parsingJob: Job? = null

    private val dialogTypeData = SingleLiveEvent<DialogType>()
    /**
     * Starts at MainView because newDestination and backButtonPressed do nothing while the value
     * is null.
     */
    private val destinationData: SingleLiveEvent<Destination> = SingleLiveEvent<Destination>()
        .apply { value = Destination.MainView }

    /**
     * The first read of isOnline starts a one-time cloud state query off the main thread and posts
     * the result on main. Later changes arrive as CloudStateEvent in processEvent.
     */
    private val isOnlineData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            launch(Dispatchers.Default) {
                val state = cloudWatchDog.getCloudState()
                onMainDispatcher {
                    value = state.isConnected
                }
            }
        }
    }

    private val _printerPairingState: MutableLiveData<Loadable<String>> by lazyLiveData()

    val isOnline: LiveData<Boolean> get() = isOnlineData
    val dialogType: LiveData<DialogType> get() = dialogTypeData
    val destination: LiveData<Destination> get() = destinationData
    val printerPairingState: LiveData<Loadable<String>> get() = _printerPairingState

    override fun processNfcMessage(message: String) {
        val currentPairing = pairingJob
        // The previous job is captured before this field is reassigned, so the new job can cancel
        // and join it and a stale pairing cannot overwrite the newer state.
        pairingJob = launch(Dispatchers.Default) {
            currentPairing?.cancelAndJoin()
            val macAddress = PrinterAddressUtil.macAddress(message)
            val text = "Pairing with '$macAddress'."
            newPrinterPairingState(Loadable.Some(text))

            // The new val is not in scope in its own initializer, so pairPrinter still gets the
            // NFC parameter. Any other result gives null and leaves the state unchanged.
            val message = when(val either = pairPrinter(message)) {
                is Either.Success -> "Printer '${either.value.name}' is paired."
                is Either.Failure -> either.value.message
                else -> null
            }
            message?.let { newPrinterPairingState(Loadable.Some(it)) }
        }
    }

    /**
     * Parameterless events are matched by equality and data-carrying events by type; any other
     * event is ignored.
     */
    override fun processEvent(event: Event) = when {
        event == ScanButtonsEvent.CameraButtonPressed -> {
            showCameraScanView()
        }
        event == ScanButtonsEvent.ManualEntryPressed -> {
            newDestination(Destination.ManualEntryView)
        }
        event == HistoryButtonPressed -> {
            newDestination(Destination.HistoryView)
        }
        event is CloudStateEvent -> {
            // Assigns the value directly, so this branch relies on processEvent running on the
            // main thread.
            isOnlineData.value = event.state.isConnected
        }
        event is ManualEntryEvent.ManualEntryAdded -> {
            processCardData(event.entry)
        }
        event is SignatureEditorEvent.SignatureRequested -> {
            newDestination(Destination.SignatureView(event.scanId))
        }
        else -> {
            // Nothing to do
        }
    }

    /**
     * Returns true when back was handled. At MainView, or with no value, it returns false and
     * leaves handling to the caller.
     */
    fun backButtonPressed(): Boolean {
        return destinationData.value?.let { destination ->
            (if (destination == Destination.MainView) null else destination)?.let {
                cancelParsing()
                // Example: ParsingView whose previous is CameraScanView, whose previous is
                // MainView, goes back to MainView, so the camera is not reopened. Without a
                // previous it falls back to MainView.
                val previous = it.previous
                    ?.let { previous ->
                        if (previous == Destination.CameraScanView || previous is Destination.SignatureView) {
                            previous.previous
                        } else {
                            previous
                        }
                    }
                    ?: Destination.MainView
                destinationData.setNewValue(previous)
                true
            } ?: false
        } ?: false
    }

    /**
     * Manual entries are parsed only while ManualEntryView is current; otherwise they are dropped.
     */
    private fun processCardData(newCard: CardModel) {
        if (destinationData.value is Destination.ManualEntryView) {
            performParsing {
                val entry = manualCardMapper(newCard)
                parseScan.invoke(entry)
            }
        }
    }

    /**
     * MRZ data takes priority over PDF417. A null document, or one with neither, sends the view
     * back to MainView.
     */
    fun processCardData(document: DocumentData?) {
        if (document != null) {
            MRZComponent.extractDataFromDocument(document)?.let { data ->
                val line1 = data.fields[MRZData.MRZFieldType.Line1]?.value
                val line2 = data.fields[MRZData.MRZFieldType.Line2]?.value
                val line3 = data.fields[MRZData.MRZFieldType.Line3]?.value
                // Non-empty lines are joined with newlines, so a line1 of "A", an empty line2 and
                // a line3 of "C" give "A\nC".
                var mrz = ""
                if (line1?.isNotEmpty() == true) {
                    mrz = mrz.plus(line1)
                }
                if (line2?.isNotEmpty() == true) {
                    if (mrz.isNotEmpty()) {
                        mrz = mrz.plus("\n")
                    }
                    mrz = mrz.plus(line2)
                }
                if (line3?.isNotEmpty() == true) {
                    if (mrz.isNotEmpty()) {
                        mrz = mrz.plus("\n")
                    }
                    mrz = mrz.plus(line3)
                }
                // Kotlin encodes with UTF-8 by default.
                val mrzBytes = mrz.toByteArray()
                processBinaryData(mrzBytes)
                // Returns from the whole function, so the PDF417 check and the MainView fallback
                // are skipped.
                return
            }
            PDF417Component.extractDataFromDocument(document)?.let { data ->
                processBinaryData(data.barcodeData)
                return
            }
        }
        // Assigns directly instead of calling newDestination, so MainView's previous is not
        // touched.
        destinationData.value = Destination.MainView
    }

    /**
     * The send runs in its own coroutine, so backButtonPressed may navigate before the event is
     * delivered.
     */
    fun obtainSignature(scanId: Long, signature: Bitmap?) {
        launch {
            eventBus.send(SignatureEditorEvent.SignatureEdited(scanId, signature))
        }
        backButtonPressed()
    }

    fun processBinaryData(data: ByteArray) {
        // Parsing starts only from ScanDetailsView, CameraScanView or MainView. For example, a
        // scan arriving while ParsingView or ManualEntryView is shown is ignored.
        val currentDestination = destinationData.value
        if (currentDestination is Destination.ScanDetailsView
            || currentDestination == Destination.CameraScanView
            || currentDestination == Destination.MainView) {

            performParsing {
                val entry = binaryCardMapper(data)
                parseScan.invoke(entry)
            }
        }
    }

    /**
     * Shows ParsingView, cancels any earlier parse, then runs the action after LOADING_DURATION. A
     * Failure returns to MainView and shows an error dialog. A Successful result with a payload
     * opens its details.
     */
    private fun performParsing(action: suspend () -> UseCaseResult<ParsedScanEntry>) {
        // Because newDestination ignores a repeat of the current destination, re-entering
        // ParsingView keeps its existing previous link.
        newDestination(Destination.ParsingView)
        cancelParsing()
        parsingJob = launch {
            delay(LOADING_DURATION)
            val result = action.invoke()
            if (result is Failure) {
                destinationData.setNewValue(Destination.MainView)
                dialogTypeData.value = DialogType.ErrorDialog(message = result.text)
            } else if (result is Successful) {
                result.payload?.also(::showScanDetailsView)
            }
        }
    }

    /**
     * The alert dialog appears only when the entry has at least one notification.
     */
    private fun showScanDetailsView(entry: ParsedScanEntry) {
        destinationData.setNewValue(Destination.ScanDetailsView(entry.scan.id))
        entry.alertNotifications
            ?.takeIf { it.isNotEmpty() }
            ?.also {
                dialogTypeData.setNewValue(DialogType.AlertDialog(it))
            }
    }

    /**
     * checkPermissions calls the first callback when CAMERA is granted and the second when it is
     * not.
     */
    private fun showCameraScanView() = checkPermissions(Manifest.permission.CAMERA,
        ::destinationCameraView,
        ::destinationErrorDialog)

    private fun destinationCameraView() {
        newDestination(Destination.CameraScanView)
    }

    private fun destinationErrorDialog() {
        dialogTypeData.value = DialogType.ErrorDialog("Alert!", "Camera permissions\nis not granted.")
    }

    /**
     * Broadcasts PerformParsingEvent on every call, even when no job is active, then cancels only
     * a job that is still active.
     */
    private fun cancelParsing() {
        launch {
            eventBus.send(PerformParsingEvent)
        }
        parsingJob?.let { if (it.isActive) it else null }?.cancel()
    }

    private fun newDestination(dest: Destination) {
        // Changes nothing when dest equals the current destination or no value is set. The object
        // destinations are singletons, so their previous link is overwritten each time they are
        // entered.
        destinationData.value?.takeIf { it != dest }?.also {
            dest.previous = it
            destinationData.value = dest
        }
    }

    /**
     * Pairing runs on Dispatchers.Default, so the LiveData update is moved to the main dispatcher.
     */
    internal suspend fun newPrinterPairingState(state: Loadable<String>) {
        onMainDispatcher {
            _printerPairingState.setNewValue(state)
        }
    }




    //region [NestedClasses]
    sealed class Destination(@StringRes val title: Int = 0, var previous: Destination? = null) {
        /**
         * A title of 0 means the destination has no string resource. SignatureView and
         * ScanDetailsView get a fresh previous link with each instance, while the objects share
         * one link.
         */
        object MainView: Destination(R.string.fragment_scan_title)
        object HistoryView: Destination()
        object CameraScanView: Destination()
        object ManualEntryView: Destination(R.string.add_card_view_view_name)
        object ParsingView: Destination(R.string.fragment_parsing_title)
        data class SignatureView(val scanId: Long): Destination()
        data class ScanDetailsView(val scanId: Long): Destination()
    }

    sealed class DialogType {
        /**
         * The title is optional and the message is required.
         */
        class ErrorDialog(val title: String? = null, val message: String): DialogType()
        class AlertDialog(val list: List<AlertNotification>): DialogType()
    }
    //endregion [NestedClasses]

    private companion object {
        /**
         * Every parse waits this many milliseconds before its action runs.
         */
        @Deprecated("There are no reason to delay parsing.")
        const val LOADING_DURATION = 600L
    }
}

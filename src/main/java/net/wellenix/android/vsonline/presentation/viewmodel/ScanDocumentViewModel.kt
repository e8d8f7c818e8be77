/*
 * Runs the scan-document screen by posting navigation commands on two event streams: one for the
 * outer screen, one for the parsing sub-view inside it. Pressing "can't scan" starts a background
 * job that moves the screen to the parsing view and shows progress. The job then either sends the
 * user to settings or creates an empty scan and shows its outcome. The shared parsingJob field
 * allows only one such job at a time and tells the back and cancel handlers whether there is
 * anything to cancel. Destinations are set on the main thread through onMainDispatcher.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.scan.usecase.CreateEmptyScanUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.presentation.platform.DestinationController
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.lazyLiveData

class ScanDocumentViewModel(
    private val locationService: LocationService,
    private val getUserSettings: GetUserSettingsUseCase,
    private val createEmptyScan: CreateEmptyScanUseCase
) : BaseViewModel() {
    /**
     * Holds the running "can't scan" job and is non-null only until that job's completion handler
     * clears it.
     */
    private var parsingJob: Job? = null
    /**
     * Starts as false, and loadCantScanButtonState fills in the stored user setting.
     */
    private val cantScanButtonVisibility by lazyLiveData(false) { loadCantScanButtonState() }

    /**
     * Has the barcode seeker view set as its value at creation, so the first observer opens that
     * view.
     */
    private val scanDocumentDestinationEvent by lazy {
        SingleLiveEvent<DestinationController<ScanDocumentNavigator>>().apply {
            value = barcodeSeekerViewDestination
        }
    }

    private val parsingViewDestinationEvent by lazy {
        SingleLiveEvent<DestinationController<ParsingViewNavigator>>()
    }

    val isCantScanButtonVisible: LiveData<Boolean>
        get() = cantScanButtonVisibility

    fun scanDocumentDestination(): LiveData<DestinationController<ScanDocumentNavigator>> =
        scanDocumentDestinationEvent

    fun parsingViewDestination(): LiveData<DestinationController<ParsingViewNavigator>> =
        parsingViewDestinationEvent

    fun cantScanButtonPressed() {
        val existingParsingJob = parsingJob
        if (existingParsingJob != null) {
            // means current parsing job in progress
            return
        }
        // Switches the outer screen to the parsing view and shows progress first; both posts
        // suspend until the main thread has set them.
        parsingJob = launch(Dispatchers.Default) {
            newScanDocumentDestination(parsingViewDestination)
            newParsingViewDestination(progressViewDestination)
            (existingParsingJob as Job?)?.takeIf { it.isActive }?.join()

            // Location tracking on with location services off leads to the settings view.
            // Otherwise the scan callback picks the destination: success shows the created scan,
            // and failure shows its message. A failure whose message is null gives
            // errorViewDestination(""), and any other result keeps the progress view.
            val controller = if (getUserSettings().isLocationTrackingEnabled && !locationService.isLocationEnabled()) {
                // location tracking enabled, but location service is disabled
                settingsViewDestination
            } else {
                createEmptyScan { result ->
                    when (result) {
                        is Either.Success -> scanCreatedViewDestination
                        is Either.Failure -> errorViewDestination(result.value.message ?: "")
                        else -> progressViewDestination
                    }
                }
            }
            newParsingViewDestination(controller)
        }.apply {
            // Runs on normal finish, failure or cancellation alike, so a later press can start a
            // new job.
            invokeOnCompletion {
                parsingJob = null
            }
        }
    }

    /**
     * With a job pending, back cancels it and returns to the barcode seeker; only with no job does
     * it leave for the main screen.
     */
    fun backButtonPressed() {
        if (parsingJob != null) {
            cancelParsingJob()
        } else {
            changeScanDocumentDestination(mainScreenDestination)
        }
    }

    /**
     * With no job pending, the backButtonPressed call then posts the main screen right after the
     * barcode seeker. So closing the parsing view while idle ends on the main screen.
     */
    fun closeParsingViewButtonPressed() {
        changeScanDocumentDestination(barcodeSeekerViewDestination)
        backButtonPressed()
    }

    fun cancelParsingButtonPressed() {
        cancelParsingJob()
    }

    fun settingsButtonPressed() {
        changeScanDocumentDestination(settingsScreenDestination)
    }

    /**
     * LiveData values may only be set on the main thread, so background coroutines post
     * destinations through this wrapper.
     */
    suspend fun newScanDocumentDestination(destination: DestinationController<ScanDocumentNavigator>) {
        onMainDispatcher { changeScanDocumentDestination(destination) }
    }

    private fun changeScanDocumentDestination(destination: DestinationController<ScanDocumentNavigator>) {
        scanDocumentDestinationEvent.value = destination
    }

    suspend fun newParsingViewDestination(destination: DestinationController<ParsingViewNavigator>) {
        onMainDispatcher { parsingViewDestinationEvent.value = destination }
    }

    /**
     * Reads settings off the main thread and hands the result to the main thread.
     */
    private fun loadCantScanButtonState() {
        launch(Dispatchers.Default) {
            val showCantScanButton = getUserSettings().showCantScanButton
            onMainDispatcher { cantScanButtonVisibility.value = showCantScanButton}
        }
    }

    private fun cancelParsingJob() {
        // Does nothing when no job is pending.
        parsingJob?.let {
            launch(Dispatchers.Default) {
                if (it.isActive) {
                    // Waits until the cancelled job has fully finished, so none of its destination
                    // posts can land after the barcode seeker below.
                    it.cancelAndJoin()
                }
                newScanDocumentDestination(barcodeSeekerViewDestination)
            }.invokeOnCompletion {
                parsingJob = null
            }
        }
    }

    /**
     * The fixed destinations are shared instances, while errorViewDestination builds a new one for
     * each reason text.
     */
    companion object {
        private val mainScreenDestination = DestinationController<ScanDocumentNavigator>({navigator ->
            navigator.showMainScreen()
        })

        private val settingsScreenDestination = DestinationController<ScanDocumentNavigator>({navigator ->
            navigator.showSettingsScreen()
        })

        private val barcodeSeekerViewDestination = DestinationController<ScanDocumentNavigator>({navigator ->
            navigator.showBarcodeSeekerView()
        })

        private val parsingViewDestination = DestinationController<ScanDocumentNavigator>({navigator ->
            navigator.showParsingView()
        })

        private val progressViewDestination = DestinationController<ParsingViewNavigator>({navigator ->
            navigator.showProgressView()
        })

        private val settingsViewDestination = DestinationController<ParsingViewNavigator>({navigator ->
            navigator.showSettingsView()
        })

        private val scanCreatedViewDestination = DestinationController<ParsingViewNavigator>({navigator ->
            navigator.showScanCreatedView()
        })

        private fun errorViewDestination(reason: String) = DestinationController<ParsingViewNavigator>({navigator ->
            navigator.showErrorView(reason)
        })
    }
}

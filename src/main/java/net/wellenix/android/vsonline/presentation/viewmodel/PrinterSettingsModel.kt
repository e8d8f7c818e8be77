/*
 * Runs a printer settings screen. On construction it starts collecting the printer stream and
 * turns each result into a loading status and a list of printer models, each flagged by comparing
 * its id with the default printer's id. Collection and reloads run on Dispatchers.Default.
 * setProperties switches to the main dispatcher before writing both LiveData values together.
 * forceLoadPrinters reads no result itself, so lists reach the screen only through the collection
 * started in init.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.domain.zebra.usecase.GetDefaultPrinterUseCase
import net.wellenix.android.vsonline.domain.zebra.usecase.GetPrintersUseCase
import net.wellenix.android.vsonline.domain.zebra.usecase.ReloadPrintersUseCase
import net.wellenix.android.vsonline.domain.zebra.usecase.SetDefaultPrinterUseCase
import net.wellenix.android.vsonline.presentation.platform.checkPermissions
import net.wellenix.android.vsonline.presentation.platform.lazyLiveData
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.transform
import net.wellenix.android.vsonline.presentation.viewmodel.dto.PrinterModel

class PrinterSettingsModel(
        private val getPrinters: GetPrintersUseCase,
        private val getDefaultPrinter: GetDefaultPrinterUseCase,
        private val setDefaultPrinter: SetDefaultPrinterUseCase,
        private val reloadPrinters: ReloadPrintersUseCase
) : BaseViewModel() {
    /**
     * Holds the running reload so that a later press can cancel it.
     */
    private var reloadJob: Job? = null

    private val printersLiveData by lazyLiveData<List<PrinterModel>?>()
    /**
     * Starts as InProcess, so search stays unavailable until the first result arrives.
     */
    private val progressLiveData by lazyLiveData<LoadingStatus>(LoadingStatus.InProcess)

    /**
     * Search is offered whenever nothing is loading, including after a failure.
     */
    private val searchAvailableLiveData by progressLiveData.transform { status ->
        status != LoadingStatus.InProcess
    }

    fun printers(): LiveData<List<PrinterModel>?> = printersLiveData
    fun progress(): LiveData<LoadingStatus> = progressLiveData
    fun isSearchAvailable(): LiveData<Boolean> = searchAvailableLiveData

    init {
        loadPrinters()
    }

    fun reloadPrintersButtonPressed() {
        // Without coarse location permission the screen shows a failure and an empty list instead
        // of reloading.
        checkPermissions("android.permission.ACCESS_COARSE_LOCATION", {
            forceLoadPrinters()
        }) {
            updateProgress(LoadingStatus.Failed("Printers are unavailable."))
            updatePrinters(null)
        }
    }

    fun printerSelected(printer: PrinterModel) = launch {
        setDefaultPrinter(printer.printer)
    }

    private fun loadPrinters() = launch(Dispatchers.Default) {
        getPrinters().collect { result ->
            when (result) {
                is Either.Failure -> {
                    setProperties(LoadingStatus.Failed(result.value.message))
                }
                is Either.InProcess -> {
                    setProperties(LoadingStatus.InProcess)
                }
                is Either.Success -> {
                    // A default-printer lookup that fails gives a null id, so no printer with a
                    // non-null id is marked as default.
                    val defaultPrinterId = (getDefaultPrinter() as? Either.Success)?.value?.id
                    val convertedPrinters = result.value.map {
                        val isDefault = it.id == defaultPrinterId
                        PrinterModel(isDefault, it)
                    }
                    setProperties(LoadingStatus.Complete, convertedPrinters)
                }
                else -> {}
            }
        }
    }

    private fun forceLoadPrinters() {
        // The new job is launched before the old one is cancelled, so the two can briefly overlap.
        val newReloadJob = launch(Dispatchers.Default) {
            setProperties(LoadingStatus.InProcess)
            reloadPrinters()
        }
        reloadJob?.cancel()
        reloadJob = newReloadJob
    }

    /**
     * printers defaults to null, so Failed and InProcess updates clear the list to empty.
     */
    private suspend fun setProperties(
            progress: LoadingStatus,
            printers: List<PrinterModel>? = null
    ) {
        onMainDispatcher {
            updateProgress(progress)
            updatePrinters(printers)
        }
    }

    private fun updatePrinters(newValue: List<PrinterModel>?) {
        // A null list is stored as an empty list, so observers never get null from this method.
        printersLiveData.setNewValue(newValue ?: emptyList())
    }

    private fun updateProgress(newValue: LoadingStatus) {
        progressLiveData.setNewValue(newValue)
    }
}

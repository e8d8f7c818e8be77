/*
 * Supplies PrinterSettingsModel to Dagger. A view-scoped factory holds the four printer use cases
 * and builds the model from them, and an unscoped provider gets the model through the
 * ViewModelStore.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import androidx.lifecycle.ViewModelStore

import dagger.Module
import dagger.Provides

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.zebra.usecase.GetDefaultPrinterUseCase
import net.wellenix.android.vsonline.domain.zebra.usecase.GetPrintersUseCase
import net.wellenix.android.vsonline.domain.zebra.usecase.ReloadPrintersUseCase
import net.wellenix.android.vsonline.domain.zebra.usecase.SetDefaultPrinterUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.PrinterSettingsModel

@Module
class PrinterSettingsViewModule {

    @Provides
    @ViewScope
    fun providePrinterSettingsModelFactory(
        getPrinters: GetPrintersUseCase,
        getDefaultPrinter: GetDefaultPrinterUseCase,
        setDefaultPrinter: SetDefaultPrinterUseCase,
        reloadPrinters: ReloadPrintersUseCase
    ) = object : ViewModelFactory<PrinterSettingsModel> {

        // This is a getter, not a lazy value, so every read constructs a new PrinterSettingsModel,
        // and no event-bus subscription is set up, unlike the print-scan factory.
        override val model
            get() = PrinterSettingsModel(getPrinters, getDefaultPrinter, setDefaultPrinter, reloadPrinters)
    }

    /**
     * This provider is not scoped, so each injection calls createViewModel again, each time with
     * the same view-scoped factory.
     */
    @Provides
    fun providePrinterSettingsModel(
        store: ViewModelStore,
        factory: ViewModelFactory<PrinterSettingsModel>
    ) = store.createViewModel(factory, PrinterSettingsModel::class)
}

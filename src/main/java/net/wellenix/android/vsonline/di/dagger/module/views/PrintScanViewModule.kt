/*
 * Supplies PrintScanModel to Dagger. A view-scoped factory builds the model from the scan, group
 * and print use cases and the event bus, then subscribes it to that bus. An unscoped provider gets
 * the model through the ViewModelStore using that factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import androidx.lifecycle.ViewModelStore

import dagger.Module
import dagger.Provides

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetScanUseCase
import net.wellenix.android.vsonline.domain.zebra.PrintTaskEvent
import net.wellenix.android.vsonline.domain.zebra.usecase.PrintScanUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.PrintScanModel

@Module
class PrintScanViewModule {

    @Provides
    @ViewScope
    fun providePrintScanModelFactory(
        getScan: GetScanUseCase,
        getGroup: GetGroupUseCase,
        printScan: PrintScanUseCase,
        eventBus: EventBus
    ) = object : ViewModelFactory<PrintScanModel> {

        // The lazy delegate builds and subscribes the model only on first read, so repeated reads
        // of this factory return one instance and never subscribe it to the bus twice.
        override val model by lazy {
            PrintScanModel(getScan, getGroup, printScan, eventBus).apply {
                // Only print task events are passed on to the model.
                subscribe(eventBus) {
                    addSubscription {
                        add(before { it is PrintTaskEvent })
                        // The cast comes after the type check, and for any event that is not a
                        // PrintTaskEvent it would throw ClassCastException.
                        add(transform { it as PrintTaskEvent })
                    }
                }
            }
        }
    }

    @Provides
    fun providePrintScanModel(
        store: ViewModelStore,
        factory: ViewModelFactory<PrintScanModel>
    ) = store.createViewModel(factory, PrintScanModel::class)
}

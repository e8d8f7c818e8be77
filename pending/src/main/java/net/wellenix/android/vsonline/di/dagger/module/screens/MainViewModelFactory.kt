package net.wellenix.android.vsonline.di.dagger.module.screens

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.usecase.ParseScanUseCase
import net.wellenix.android.vsonline.domain.zebra.usecase.PairPrinterUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.MainViewModel

/**
 * Both mappers share the DataMapper type and are passed by position, so swapping binaryCardMapper
 * and manualCardMapper would still compile.
 */
class MainViewModelFactory(private val eventBus: EventBus,
                           private val parseScan: ParseScanUseCase,
                           private val cloudWatchDog: CloudWatchDog,
                           private val pairPrinter: PairPrinterUseCase,
                           private val binaryCardMapper: DataMapper,
                           private val manualCardMapper: DataMapper
): ViewModelFactory<MainViewModel> {
    override fun getModel(): MainViewModel {
        val main = MainViewModel(eventBus, parseScan, cloudWatchDog, pairPrinter, binaryCardMapper, manualCardMapper)
        // The four subscriptions are attached before the model is returned, so callers always get
        // one already wired to eventBus.
        main.subscribe(eventBus) {
            this.addSubscription(mainSubscription1)
                .addSubscription(mainSubscription2)
                .addSubscription(mainSubscription3)
                .addSubscription(mainSubscription4)
        }
        return main
    }
}

/*
 * Builds the main screen's view model from injected use cases, mappers and the event bus, then
 * subscribes it to that bus with four interceptor sets before handing it out.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.usecase.ParseScanUseCase
import net.wellenix.android.vsonline.domain.zebra.usecase.PairPrinterUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.MainViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.CardModel

class MainViewModelFactory(private val eventBus: EventBus,
                           private val parseScan: ParseScanUseCase,
                           private val cloudWatchDog: CloudWatchDog,
                           private val pairPrinter: PairPrinterUseCase,
                           private val binaryCardMapper: DataMapper<ByteArray, BinaryScanEntry>,
                           private val manualCardMapper: DataMapper<CardModel, ManualScanEntry>
): ViewModelFactory<MainViewModel> {
    /**
     * This is a getter, not a stored value, so every read constructs and subscribes a fresh
     * MainViewModel, and two reads give two separate instances.
     */
    override val model: MainViewModel get() {
        val main = MainViewModel(eventBus, parseScan, cloudWatchDog, pairPrinter, binaryCardMapper, manualCardMapper)
        // Wiring happens before the return, so callers never get an unsubscribed model; each
        // addSubscription returns the builder, which lets the four sets chain.
        main.subscribe(eventBus) {
            this.addSubscription(ButtonEventInterceptors)
                .addSubscription(CloudStateInterceptors)
                .addSubscription(ManualEntryInterceptors)
                .addSubscription(SignatureRequestInterceptors)
        }
        return main
    }
}

/*
 * Binds the printer subsystem's interfaces to their implementations, each as one instance per
 * component: the printers manager, the Zebra discoverer that the Bluetooth and NFC discoverers
 * wrap, the mapper from Zebra SDK DiscoveredPrinter objects to the app's Printer, and the printer
 * queue factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import net.wellenix.android.vsonline.data.zebra.PrinterMapperImpl
import net.wellenix.android.vsonline.data.zebra.PrinterQueueImpl
import net.wellenix.android.vsonline.data.zebra.PrintersManagerImpl
import net.wellenix.android.vsonline.data.zebra.ZebraPrintersDiscovererImpl
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrinterQueue
import net.wellenix.android.vsonline.domain.zebra.PrintersManager
import net.wellenix.android.vsonline.domain.zebra.ZebraPrintersDiscoverer

@Module
internal interface PrintersSubsystemModule {

    @Binds
    @Singleton
    fun providePrintersManager(provider: PrintersManagerImpl): PrintersManager

    @Binds
    @Singleton
    fun provideZebraPrintersDiscoverer(discoverer: ZebraPrintersDiscovererImpl): ZebraPrintersDiscoverer

    @Binds
    @Singleton
    fun provideDiscoveredPrinterMapper(mapper: PrinterMapperImpl): DataMapper<DiscoveredPrinter, Printer>

    /**
     * Only the factory is scoped; the queues it creates are not managed by Dagger.
     */
    @Binds
    @Singleton
    fun providePrinterQueueFactory(factory: PrinterQueueImpl.Factory): PrinterQueue.Factory
}

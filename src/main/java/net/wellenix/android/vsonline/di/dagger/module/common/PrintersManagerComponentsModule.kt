/*
 * Provides the printer discovery entry point and the channel that shares discovered printers.
 * Bluetooth and NFC discoverers are combined behind one PrintersDiscoverer, and both wrap the same
 * ZebraPrintersDiscoverer instance and application context.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import net.wellenix.android.vsonline.data.zebra.PrintersDiscovererImpl
import net.wellenix.android.vsonline.data.zebra.ZebraBtPrintersDiscoverer
import net.wellenix.android.vsonline.data.zebra.ZebraNfcPrintersDiscoverer
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrintersDiscoverer
import net.wellenix.android.vsonline.domain.zebra.ZebraPrintersDiscoverer

@Module
internal class PrintersManagerComponentsModule {

    @Provides
    @Singleton
    fun providePrintersDiscoverer(
        context: Context,
        discoverer: ZebraPrintersDiscoverer
    ): PrintersDiscoverer = PrintersDiscovererImpl(
        setOf(
            ZebraBtPrintersDiscoverer(context, discoverer),
            ZebraNfcPrintersDiscoverer(context, discoverer)
        )
    )

    /**
     * Conflated, so a subscriber sees only the latest printer map and intermediate maps it missed
     * are dropped; the singleton scope makes every injection site share this one channel.
     */
    @Provides
    @Singleton
    fun providePrintersBroadcastChannel(): BroadcastChannel<Map<String, Printer>> = BroadcastChannel(Channel.CONFLATED)
}

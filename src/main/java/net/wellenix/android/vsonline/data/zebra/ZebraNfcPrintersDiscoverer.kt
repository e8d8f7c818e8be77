/*
 * Searches for Zebra printers by giving an address to UrlPrinterDiscoverer through the shared
 * ZebraPrintersDiscoverer wrapper.
 */
package net.wellenix.android.vsonline.data.zebra

import android.content.Context
import com.zebra.sdk.printer.discovery.UrlPrinterDiscoverer
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrintersDiscoverer
import net.wellenix.android.vsonline.domain.zebra.ZebraPrintersDiscoverer

class ZebraNfcPrintersDiscoverer(
    private val context: Context,
    private val discoverer: ZebraPrintersDiscoverer,
) : PrintersDiscoverer {

    override suspend fun discoverPrinters(address: String?): Collection<Printer> {
        // A null or blank address returns an empty list without searching, whereas the Bluetooth
        // discoverer treats null as a search; the smart cast lets address pass as a non-null
        // String.
        if (address.isNullOrBlank()) return emptyList()
        return discoverer { UrlPrinterDiscoverer.findPrinters(address, it, context) }
    }
}

/*
 * Turns each Zebra SDK discovered printer into a domain Printer, choosing a display name by
 * connection type and passing the one injected queue factory to every printer it creates.
 */
package net.wellenix.android.vsonline.data.zebra

import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import com.zebra.sdk.printer.discovery.DiscoveredPrinterBluetooth
import com.zebra.sdk.printer.discovery.DiscoveredPrinterNetwork
import com.zebra.sdk.printer.discovery.DiscoveredPrinterUsb
import javax.inject.Inject
import net.wellenix.android.vsonline.data.zebra.util.PrinterAddressUtil
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrinterQueue

class PrinterMapperImpl @Inject constructor(
    private val queueFactory: PrinterQueue.Factory,
) : DataMapper<DiscoveredPrinter, Printer> {
    /**
     * USB printers always get a fixed name; Bluetooth falls back from friendlyName to address;
     * network uses the DNS_NAME entry, so one without it is named Unknown, as is any other type
     * whose address is null.
     */
    override fun DiscoveredPrinter.transform(): Printer = when (this) {
        is DiscoveredPrinterUsb -> "USB Printer"
        is DiscoveredPrinterBluetooth -> friendlyName ?: address
        is DiscoveredPrinterNetwork -> discoveryDataMap["DNS_NAME"]
        else -> address
    }.let { name ->
        PrinterImpl(
            id = PrinterAddressUtil.addressAsKey(address),
            name = name ?: "Unknown",
            printer = this,
            queueFactory = queueFactory
        )
    }
}

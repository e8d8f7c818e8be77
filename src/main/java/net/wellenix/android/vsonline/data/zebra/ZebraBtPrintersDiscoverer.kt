/*
 * Searches for Zebra printers over Bluetooth by passing BluetoothDiscoverer.findPrinters to the
 * shared ZebraPrintersDiscoverer, which calls the lambda with its own argument.
 */
package net.wellenix.android.vsonline.data.zebra

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.zebra.sdk.printer.discovery.BluetoothDiscoverer
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrintersDiscoverer
import net.wellenix.android.vsonline.domain.zebra.ZebraPrintersDiscoverer

class ZebraBtPrintersDiscoverer(
    private val context: Context,
    private val discoverer: ZebraPrintersDiscoverer
) : PrintersDiscoverer {


    override suspend fun discoverPrinters(address: String?): Collection<Printer> {
        // Only a null address or a well-formed Bluetooth MAC address starts a search; any other
        // string, such as a URL, returns an empty list at once.
        if (address == null || BluetoothAdapter.checkBluetoothAddress(address)) {
            return discoverer { BluetoothDiscoverer.findPrinters(context, it) }
        }
        return emptyList()
    }
}

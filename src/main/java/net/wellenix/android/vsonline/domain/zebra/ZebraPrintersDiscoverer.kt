/*
 * Finds printers by running a block with a Zebra SDK DiscoveryHandler.
 */
package net.wellenix.android.vsonline.domain.zebra

import com.zebra.sdk.printer.discovery.DiscoveryHandler

interface ZebraPrintersDiscoverer {
  suspend operator fun invoke(block: (DiscoveryHandler) -> Unit): Collection<Printer>
}

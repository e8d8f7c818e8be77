/*
 * Finds printers, optionally limited to the given address.
 */
package net.wellenix.android.vsonline.domain.zebra

interface PrintersDiscoverer {
  suspend fun discoverPrinters(address: String? = null): Collection<Printer>
}

/*
 * Connects to printers and stores the default one, and publishes the printer list as a flow of
 * either a collection or a PrinterException, which reloadPrinters refreshes.
 */
package net.wellenix.android.vsonline.domain.zebra

import kotlinx.coroutines.flow.Flow

import net.wellenix.android.vsonline.domain.common.Either

interface PrintersManager {
  suspend fun connect(address: String): Printer?
  suspend fun getDefaultPrinter(): Printer?
  fun getPrinters(): Flow<Either<PrinterException, Collection<Printer>>>
  suspend fun reloadPrinters()
  suspend fun setDefaultPrinter(printer: Printer)
}

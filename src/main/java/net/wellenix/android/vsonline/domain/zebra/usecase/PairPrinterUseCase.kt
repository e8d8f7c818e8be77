/*
 * Connects to a printer by address and returns it as an Either, logging connection failures. A
 * null address returns an invalid-address failure without logging. A null from connect, or a
 * PrinterException thrown by it, becomes a "Could not connect" failure.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase

import android.util.Log

import dagger.Reusable

import javax.inject.Inject

import net.wellenix.android.vsonline.core.nullIfEmpty
import net.wellenix.android.vsonline.data.zebra.util.PrinterAddressUtil
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.failure
import net.wellenix.android.vsonline.domain.common.success
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrinterException
import net.wellenix.android.vsonline.domain.zebra.PrintersManager

@Reusable
class PairPrinterUseCase @Inject constructor(private val printersManager: PrintersManager) {
  suspend operator fun invoke(address: String?): Either<PrinterException, Printer> {
    try {
      // The inner return leaves invoke directly when the address is null, so the catch block never
      // handles it. A null printer is thrown so that it takes the same wrapped and logged path as
      // a failed connect.
      return printersManager.connect(address ?: return PrinterException("Pairing failed. Invalid MAC address.").failure())
        ?.run { success() } ?: throw PrinterException("Printer might not be null")
    } catch (cause: PrinterException) {
      // Only PrinterException is caught; other exceptions from connect reach the caller. The
      // message shows the address formatted by PrinterAddressUtil, or the word "printer" when no
      // formatted address is produced.
      return PrinterException(
        "Pairing failed. Could not connect to " + (address?.let { PrinterAddressUtil.macAddress(it) }?.nullIfEmpty() ?: "printer") + ".",
        cause
      ).also { exception -> Log.w("PairPrinter", exception) }.failure()
    }
  }
}

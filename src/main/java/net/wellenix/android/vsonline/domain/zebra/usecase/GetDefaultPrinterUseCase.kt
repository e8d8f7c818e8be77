/*
 * Returns the manager's default printer as an Either so callers get no thrown PrinterException.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase

import android.util.Log

import dagger.Reusable

import javax.inject.Inject

import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.failure
import net.wellenix.android.vsonline.domain.common.success
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrinterException
import net.wellenix.android.vsonline.domain.zebra.PrintersManager

@Reusable
class GetDefaultPrinterUseCase @Inject constructor(
  private val printersManager: PrintersManager
) {

  suspend operator fun invoke(): Either<PrinterException, Printer> {
    return try {
      // A null default becomes a failure right here, without a log entry; only a thrown exception
      // takes the logged path below.
      printersManager.getDefaultPrinter()?.success() ?: PrinterException("No default printer specified.").failure()
    } catch (cause: PrinterException) {
      // Wraps the manager's exception as the cause, logs a warning tagged DefaultPrinter, then
      // returns it as a failure. Exceptions that are not PrinterException are not caught and reach
      // the caller.
      PrinterException("Unable to get default printer.", cause).also { exception ->
        Log.w("DefaultPrinter", exception)
      }.failure()
    }
  }
}

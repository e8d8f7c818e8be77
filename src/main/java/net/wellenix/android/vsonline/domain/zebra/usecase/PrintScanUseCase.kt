/*
 * Prints a preview and reports the outcome as an Either instead of throwing. A printer passed in
 * is used first, and the manager's default is used only when none is given. With no printer at
 * all, the failure is returned directly and is not logged. A null preview, or a PrinterException
 * from the lookup or from printing, is wrapped, logged and returned as a failure.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase

import android.util.Log
import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.failure
import net.wellenix.android.vsonline.domain.common.success
import net.wellenix.android.vsonline.domain.zebra.PrintPreview
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrinterException
import net.wellenix.android.vsonline.domain.zebra.PrintersManager

@Reusable
class PrintScanUseCase @Inject constructor(
    private val printersManager: PrintersManager,
) {
    suspend operator fun invoke(
        preview: PrintPreview?,
        printer: Printer? = null,
    ): Either<PrinterException, Unit> {
        return try {
            val defaultPrinter = printer ?: printersManager.getDefaultPrinter()
            if (defaultPrinter == null) {
                PrinterException("No default printer specified.").failure()
            } else {
                // The preview is checked only after a printer is found, so when both are missing
                // the result is the no-printer failure.
                defaultPrinter.print(preview ?: throw PrinterException("Nothing to print."))
                Unit.success()
            }
        } catch (e: PrinterException) {
            PrinterException("Unable to print scan.", e).also { Log.w("PrintScan", it) }.failure()
        }
    }
}

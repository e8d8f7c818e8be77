/*
 * Makes a printer the manager's default and returns Unit as success in an Either. The manager call
 * sits inside the try, so any PrinterException it throws is caught along with the null-printer
 * case.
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
class SetDefaultPrinterUseCase @Inject constructor(
    private val printersManager: PrintersManager
) {
    /**
     * A null printer fails like a refused change. Only PrinterException becomes a logged
     * failure; other exceptions propagate.
     */
    suspend operator fun invoke(printer: Printer?): Either<PrinterException, Unit> {
        return try {
            printersManager.setDefaultPrinter(printer ?: throw PrinterException("No printer selected."))
            Unit.success()
        } catch (e: PrinterException) {
            // The caught exception is kept as the cause, so the logged warning carries both this
            // context message and the manager's own reason.
            PrinterException("Unable to change default printer.", e).also {
                Log.w("DefaultPrinter", it)
            }.failure()
        }
    }
}

/*
 * Suspends while the printers manager reloads its printers; it returns nothing and catches
 * nothing, so any exception reaches the caller.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.domain.zebra.PrintersManager

@Reusable
class ReloadPrintersUseCase @Inject constructor(
    private val printersManager: PrintersManager
) {
    suspend operator fun invoke() {
        printersManager.reloadPrinters()
    }
}

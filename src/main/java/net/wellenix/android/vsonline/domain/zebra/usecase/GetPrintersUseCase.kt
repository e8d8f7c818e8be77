/*
 * Exposes the manager's printer list as a cold flow for callers. Each collection emits an
 * in-process value first, then relays each result from the manager's flow. An empty success
 * becomes a failure; failures and non-empty lists pass through unchanged.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.failure
import net.wellenix.android.vsonline.domain.common.inProcess
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrinterException
import net.wellenix.android.vsonline.domain.zebra.PrintersManager

@Reusable
class GetPrintersUseCase @Inject constructor(private val printersManager: PrintersManager) {

  operator fun invoke(): Flow<Either<PrinterException, Collection<Printer>>> = flow {
    // Emitted before the manager's flow is collected, so a collector receives it before any
    // printer result.
    emit(inProcess())
    printersManager.getPrinters().collect { result ->
      emit(
        if (result is Either.Success && result.value.isEmpty()) {
          PrinterException("No printers found.").failure()
        } else {
          result
        }
      )
    }
  }
}

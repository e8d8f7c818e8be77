/*
 * Turns a callback-driven Zebra printer discovery into a single suspend call. The caller's block
 * receives a DiscoveryHandler and must start discovery with it, and the coroutine stays suspended
 * until one of the handler's callbacks resumes it. Each found printer with a non-blank address is
 * mapped and added to a list shared across the callbacks, and discoveryFinished returns that list.
 * A mapping failure, a discoveryError or a DiscoveryException thrown by the block ends the call
 * with a PrinterDiscoveryException instead.
 */
package net.wellenix.android.vsonline.data.zebra

import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import com.zebra.sdk.printer.discovery.DiscoveryException
import com.zebra.sdk.printer.discovery.DiscoveryHandler

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import net.wellenix.android.vsonline.core.resumeWithException
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.ZebraPrintersDiscoverer

class ZebraPrintersDiscovererImpl @Inject constructor(
    private val mapper: DataMapper<DiscoveredPrinter, Printer>
) : ZebraPrintersDiscoverer {

    override suspend fun invoke(block: (DiscoveryHandler) -> Unit): Collection<Printer> =
        suspendCancellableCoroutine { cont ->
            try {
                // Filled by foundPrinter and handed out as-is by discoveryFinished, so it is the
                // returned collection.
                val result = mutableListOf<Printer>()
                val handler = object : DiscoveryHandler {
                    override fun foundPrinter(printer: DiscoveredPrinter) {
                        // Locks the handler object, the same lock discoveryFinished takes, so an
                        // add cannot interleave with resuming on the list.
                        synchronized(this) {
                            try {
                                printer
                                    .takeIf { it.address.isNullOrBlank().not() }
                                    ?.let(mapper)
                                    ?.also { result.add(it) }
                            } catch (ex: Exception) {
                                // The isActive check stops a second mapping failure, or one
                                // arriving after completion, from resuming the coroutine again.
                                cont.takeIf { it.isActive }?.resumeWithException(cause = ex) { message, throwable ->
                                    PrinterDiscoveryException(message, throwable)
                                }
                            }
                        }
                    }

                    override fun discoveryError(error: String) {
                        cont.resumeWithException(error) { message, throwable ->
                            PrinterDiscoveryException(message, throwable)
                        }
                    }

                    override fun discoveryFinished() {
                        // If an error has already resumed the coroutine, finishing does nothing.
                        synchronized(this) { if (cont.isActive) cont.resume(result) }
                    }
                }
                // Any exception from the block other than DiscoveryException propagates directly
                // out of suspendCancellableCoroutine.
                block(handler)
            } catch (ex: DiscoveryException) {
                cont.resumeWithException(cause = ex) { message, throwable ->
                    PrinterDiscoveryException(message, throwable)
                }
            }
        }

}

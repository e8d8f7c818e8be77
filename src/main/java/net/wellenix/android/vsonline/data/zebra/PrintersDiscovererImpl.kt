/*
 * Merges the results of several printer discoverers into one list. The public call moves to
 * Dispatchers.Default, and the private overload starts one child coroutine per wrapped discoverer.
 * Each child appends its printers to a shared list as soon as it finishes, so the returned order
 * follows completion order rather than collection order. A discoverer that throws
 * PrinterDiscoveryException is logged and adds nothing, and an empty collection gives an empty
 * list.
 */
package net.wellenix.android.vsonline.data.zebra

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrintersDiscoverer

class PrintersDiscovererImpl(
    private val discoverers: Collection<PrintersDiscoverer>,
) : PrintersDiscoverer {
    /**
     * Serialises appends to the shared ArrayList, because children on the Default pool may finish
     * at the same time.
     */
    private val mutex = Mutex()

    override suspend fun discoverPrinters(address: String?): Collection<Printer> {
        return withContext(Dispatchers.Default) {
            val result = ArrayList<Printer>()
            discoverPrinters(address) {
                mutex.withLock { result.addAll(it) }
            }
            result
        }
    }

    // Runs every discoverer concurrently; a failing discoverer does not cancel the others.
    private suspend fun discoverPrinters(address: String?, block: suspend (Collection<Printer>) -> Unit) {
        supervisorScope {
            discoverers.forEach { discoverer ->
                launch {
                    try {
                        block(discoverer.discoverPrinters(address))
                    } catch (cause: PrinterDiscoveryException) {
                        Log.w(TAG, "Printer discovery error; $cause")
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "PrintersDiscoverer"
    }
}

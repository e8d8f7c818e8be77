/*
 * Keeps an in-memory map of discovered printers keyed by id, publishes every new map on a
 * broadcast channel, and stores the default printer id in account settings. Every cache change
 * goes through loadPrinters under one mutex: a provider returns fresh printers or null, a merge
 * strategy combines them with the cache, and tryUpdateCache sends, stores and disposes replaced
 * printers. Cache reads in the onSuccess callbacks run while the lock is held.
 */
package net.wellenix.android.vsonline.data.zebra

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import net.wellenix.android.vsonline.core.Disposable
import net.wellenix.android.vsonline.data.zebra.util.PrinterAddressUtil
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.success
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.domain.zebra.Printer
import net.wellenix.android.vsonline.domain.zebra.PrinterException
import net.wellenix.android.vsonline.domain.zebra.PrintersDiscoverer
import net.wellenix.android.vsonline.domain.zebra.PrintersManager

class PrintersManagerImpl @Inject constructor(
    private val channel: BroadcastChannel<Map<String, Printer>>,
    private val discoverer: PrintersDiscoverer,
    private val accountSettings: RepositoryProvider<AccountSettingsStorage>
) : PrintersManager {

    /**
     * Serializes discovery, merge, channel send and cache write so that concurrent loads cannot
     * interleave.
     */
    private val mutex = Mutex()
    /**
     * This stays uninitialized until the first load finishes; read it through cacheOrEmpty, which
     * returns an empty map before then.
     */
    private lateinit var cache: Map<String, Printer>

    /**
     * Each collector first makes sure one discovery has happened, then emits every map later sent
     * on the channel as a success holding its values; the subscription is cancelled when
     * collection ends or fails.
     */
    override fun getPrinters(): Flow<Either<PrinterException, Collection<Printer>>> = flow {
        coroutineScope {
            ensureCache<Unit?>()

            val subscription = channel.openSubscription()
            try {
                for (printers in subscription) {
                    emit(success(printers.values))
                }
            } finally {
                subscription.cancel()
            }
        }
    }

    override suspend fun getDefaultPrinter(): Printer? {
        // Runs discovery only if nothing is cached yet, then looks up the stored printer id; the
        // result is null when no cached printer has that id.
        return ensureCache { printers ->
            val printerId = accountSettings.invoke { getSettings().printerId }
            printers[printerId]
        }
    }

    override suspend fun connect(address: String): Printer? {
        // After the load, the printer is looked up by its normalized address key and becomes the
        // default only if it was found.
        return connectInternal(address) { printers ->
            val addr = PrinterAddressUtil.addressAsKey(address)
            printers[addr]?.also { changeDefaultPrinter(it) }
        }
    }

    override suspend fun setDefaultPrinter(printer: Printer) {
        changeDefaultPrinter(printer)
    }

    override suspend fun reloadPrinters() {
        // Always rediscovers and replaces the whole cache, passing the previous printers for
        // disposal.
        loadPrinters<Unit?> { discoverPrinters() }
    }

    private val cacheOrEmpty: Map<String, Printer>
        get() = if (isCacheInitialized()) cache else emptyMap()

    private fun isCacheInitialized() = ::cache.isInitialized

    private suspend fun discoverPrinters(address: String? = null): Map<String, Printer> {
        return discoverer.discoverPrinters(address).associateBy { it.id }
    }

    private suspend fun connectInternal(address: String, onSuccess: suspend (Map<String, Printer>) -> Printer?): Printer? =
        loadPrinters(InsertStrategy, onSuccess = onSuccess) {
            val addr = PrinterAddressUtil.addressAsKey(address)
            // The lookup uses the same key form as connect, so a cache hit skips discovery and
            // leaves the cache untouched.
            if (cacheOrEmpty.containsKey(addr)) {
                null // Doesn't need to reload because printer exists in cache
            } else {
                discoverPrinters(address)
            }
        }

    private suspend fun <T> ensureCache(onSuccess: (suspend (Map<String, Printer>) -> T)? = null): T =
        loadPrinters(onSuccess = onSuccess) {
            // Non-null only on the first call, so later calls just read the cache.
            if (isCacheInitialized()) null else discoverPrinters()
        }

    private suspend fun <T> loadPrinters(
        mergeStrategy: MergeStrategy = ReplaceStrategy,
        onSuccess: (suspend (Map<String, Printer>) -> T)? = null,
        provider: suspend () -> Map<String, Printer>?
    ): T = mutex.withLock {
        // A null from the provider means nothing changed, so no merge, send or disposal happens.
        provider()?.also { printers ->
            mergeStrategy.invoke(printers, cacheOrEmpty, ::tryUpdateCache)
        }

        // Without a callback this is null cast to T, which is why those callers pick Unit? as T.
        onSuccess?.invoke(cacheOrEmpty) as T
    }

    private suspend fun tryUpdateCache(printers: Map<String, Printer>, disposable: Collection<Disposable>?) {
        // Subscribers receive the new map before the field is replaced.
        channel.send(printers)
        cache = printers

        // Disposal runs under a fresh Job rather than as a child of the caller's job.
        withContext(Job()) { disposeAsync(disposable) }
    }

    private suspend fun changeDefaultPrinter(printer: Printer) {
        accountSettings.invoke {
            updateSettings(AccountSettingsMutation(printerId = printer.id))
        }
    }

    private fun CoroutineScope.disposeAsync(printers: Collection<Disposable>?) {
        if (printers == null || printers.isEmpty()) {
            return
        }

        launch { printers.disposeAsync() }
    }

    private suspend fun Collection<Disposable>.disposeAsync() {
        // supervisorScope keeps one failing dispose from cancelling the others, and each failure
        // is also caught on its own.
        supervisorScope {
            forEach { printer ->
                launch {
                    try {
                        printer.dispose()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    private interface MergeStrategy {
        suspend fun invoke(
            loaded: Map<String, Printer>,
            cached: Map<String, Printer>,
            action: suspend (Map<String, Printer>, Collection<Disposable>?) -> Unit
        )
    }

    private object ReplaceStrategy : MergeStrategy {
        override suspend fun invoke(
            loaded: Map<String, Printer>,
            cached: Map<String, Printer>,
            action: suspend (Map<String, Printer>, Collection<Disposable>?) -> Unit
        ) {
            // Every previously cached printer is handed over for disposal, even if it also appears
            // in the loaded map.
            action.invoke(loaded, cached.values)
        }
    }

    private object InsertStrategy : MergeStrategy {
        override suspend fun invoke(
            loaded: Map<String, Printer>,
            cached: Map<String, Printer>,
            action: suspend (Map<String, Printer>, Collection<Disposable>?) -> Unit
        ) {
            // On a first load there is nothing to replace, so nothing is passed for disposal.
            if (cached.isEmpty()) {
                action.invoke(loaded, null)
            } else {
                // Replaced cached instances are collected so they can be disposed
                val disposable = mutableListOf<Printer>()
                // For example, cached {A, B} merged with loaded {B', C} gives {A, B', C}, and the
                // old B is collected for disposal.
                val newPrinters = cached.toMutableMap().apply {
                    loaded.forEach { (key, value) ->
                        put(key, value)?.also { old -> disposable.add(old) }
                    }
                }
                action.invoke(newPrinters, disposable)
            }
        }

    }

}

/*
 * Caches a Settings snapshot mapped from the delegated SharedPreferences, loading it lazily on the
 * first read and mapping it again after every update. Reads and updates run on Dispatchers.Default
 * under one mutex. Once a snapshot is loaded, the unlocked read path returns it without suspending
 * on the lock.
 */
package net.wellenix.android.vsonline.data.common

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.data.base.SettingsStorage
import kotlin.coroutines.CoroutineContext

internal class SettingsStorageImpl<Settings, Mutation>(
    preferences: SharedPreferences,
    private val mapper: SharedPreferences.() -> Settings
) : SettingsStorage<Settings, Mutation>, SharedPreferences by preferences {
    /**
     * Null until the first load, then always the most recently mapped snapshot.
     */
    private var settings: Settings? = null
    private val mutex = Mutex()

    override suspend fun getSettings(): Settings =
        settings ?: mutex.block { settings ?: loadSettings() }

    override suspend fun updateSettings(mutation: Mutation, writer: SharedPreferences.Editor.(Mutation) -> Unit): Settings =
        mutex.block {
            with(edit()) {
                writer(mutation)
                // apply() updates the in-memory preferences before it returns, so the loadSettings
                // call that follows already sees the written values.
                apply()
            }
            loadSettings()
        }

    private fun loadSettings() =
        mapper()
            .also { mapped -> settings = mapped }

    // Runs the block while holding the mutex, on the given context.
    private suspend inline fun <T> Mutex.block(
        context: CoroutineContext = Dispatchers.Default,
        crossinline block: () -> T
    ): T = withContext(context) { withLock { block() } }
}

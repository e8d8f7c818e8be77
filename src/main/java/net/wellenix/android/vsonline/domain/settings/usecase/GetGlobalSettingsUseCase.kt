/*
 * Loads the global settings from a single storage, with no account involved, and passes them to a
 * caller-supplied block whose result is returned.
 */
package net.wellenix.android.vsonline.domain.settings.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.settings.GlobalSettings
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage

@Reusable
class GetGlobalSettingsUseCase @Inject constructor(
        private val storage: GlobalSettingsStorage) {

    /**
     * Both the storage read and the block run in the given context, Dispatchers.Default unless the
     * caller passes another, not on the caller's own dispatcher.
     */
    suspend operator fun <T> invoke(
            context: CoroutineContext = Dispatchers.Default,
            block: suspend (GlobalSettings) -> T): T {

        return withContext(context) {
            val settings = storage.getSettings()
            block(settings)
        }
    }
}

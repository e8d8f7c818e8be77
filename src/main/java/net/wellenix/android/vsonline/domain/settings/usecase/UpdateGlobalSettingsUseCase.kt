/*
 * Applies a global settings mutation to storage, both building and writing it inside a coroutine
 * context the caller may pick, Dispatchers.Default by default.
 */
package net.wellenix.android.vsonline.domain.settings.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsMutation
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage

@Reusable
class UpdateGlobalSettingsUseCase @Inject constructor(
    private val storage: GlobalSettingsStorage
) {

    suspend operator fun invoke(
        context: CoroutineContext = Dispatchers.Default,
        block: () -> GlobalSettingsMutation
    ) {
        withContext(context) {
            // block runs inside withContext, so the mutation is built on the chosen context; if
            // block throws, updateSettings is never reached.
            storage.updateSettings(block())
        }
    }
}

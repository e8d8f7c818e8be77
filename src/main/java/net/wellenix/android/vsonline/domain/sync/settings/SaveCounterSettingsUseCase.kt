/*
 * Writes the counter settings carried in a SaveSettingsParams to the account's
 * CounterSettingsStorage, running on the injected coroutine context and logging the outcome. If
 * the params hold no counter settings, nothing is written and Success(Unit) is returned.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage
import net.wellenix.android.vsonline.domain.util.Logger

class SaveCounterSettingsUseCase @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val counterSettingsStorage: RepositoryProvider<CounterSettingsStorage>
) : IUseCase<SaveSettingsParams, Result<Unit, *>> {

    override suspend operator fun invoke(params: SaveSettingsParams): Result<Unit, *> {
        return withContext(coroutineContext) {
            // A null counterSettings goes through the ?: straight to Success(Unit) without
            // touching storage. Otherwise the result is whatever the provider returns for this
            // block, which is what gets logged and returned.
            val result = params.settings.counterSettings?.let { settings ->
                counterSettingsStorage(params.account) {
                    setSettings(settings)
                    Success(Unit)
                }
            } ?: Success(Unit)
            Logger.debug("SaveCounterSettings => complete with result=$result")
            result
        }
    }
}

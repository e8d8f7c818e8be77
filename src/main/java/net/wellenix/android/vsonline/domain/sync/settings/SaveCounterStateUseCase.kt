/*
 * Pushes the counter value from a SaveSettingsParams into the account's CounterStorage through
 * updateCounter, running on the injected coroutine context and logging the outcome. It follows the
 * same shape as the counter-settings save: with no counter present, nothing is stored and
 * Success(Unit) is returned.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage
import net.wellenix.android.vsonline.domain.util.Logger

class SaveCounterStateUseCase @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val counterStorage: RepositoryProvider<CounterStorage>
) : IUseCase<SaveSettingsParams, Result<Unit, *>> {

    override suspend fun invoke(params: SaveSettingsParams): Result<Unit, *> {
        return withContext(coroutineContext) {
            val result = params.settings.counter?.let { counter ->
                counterStorage(params.account) {
                    // updateCounter is called with CounterStorage as the receiver. The block
                    // itself only yields Success(Unit), so any failure reaches the caller only
                    // through how the provider handles the block.
                    updateCounter(counter)
                    Success(Unit)
                }
            } ?: Success(Unit)
            Logger.debug("SaveCounterState => complete with result=$result")
            result
        }
    }
}

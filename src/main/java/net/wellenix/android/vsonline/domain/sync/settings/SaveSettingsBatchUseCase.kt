/*
 * Sends one save request to every injected save use case, runs them all at once on the injected
 * coroutine context, and merges their results into one. Each subtask gets the same params.
 * coroutineScope waits for every subtask before any result is read. If one subtask throws, the
 * scope cancels the others and rethrows.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.util.Logger

class SaveSettingsBatchUseCase @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val useCases: Set<@JvmSuppressWildcards IUseCase<SaveSettingsParams, Result<Unit, *>>>,
) : IUseCase<SaveSettingsParams, Result<Unit, *>> {

    override suspend fun invoke(params: SaveSettingsParams): Result<Unit, *> {
        return withContext(coroutineContext) {
            Logger.debug("SaveSettings => run subtasks, count=${useCases.size}")
            val results = coroutineScope {
                useCases.map { useCase ->
                    async { useCase.invoke(params) }
                }.awaitAll()
            }
            // All failed subtasks are collected into a single error.
            val firstError = results
                .filterIsInstance<Error<*>>()
                .ifEmpty { null }
            // With three subtasks of which one fails, this gives an Error wrapping a one-element
            // list holding that failure. An empty set, or no failures, gives Success(Unit).
            val commonResult: Result<Unit, *> = firstError?.let { Error(it) } ?: Success(Unit)

            Logger.debug("SaveSettings => complete with result=$commonResult")
            commonResult
        }
    }
}

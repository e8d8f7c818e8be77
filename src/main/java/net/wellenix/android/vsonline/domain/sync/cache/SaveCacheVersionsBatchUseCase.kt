/*
 * Saves a batch of cache versions by handing each cache key to its own injected use case, with all
 * keys running in parallel, then folds the results into one Result. invoke publishes a Syncing
 * state with UpdateCaches progress before the work starts and again after each sub-result arrives,
 * so the progress value counts finished keys. handle passes results through a channel sized to the
 * batch, and the channel is drained into a flow. Any Error results are gathered into a single
 * Error.
 */
package net.wellenix.android.vsonline.domain.sync.cache

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.util.Logger

class SaveCacheVersionsBatchUseCase @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val useCases: Map<CacheKey, @JvmSuppressWildcards IUseCase<SaveCacheVersionsParams, Result<Unit, *>>>,
    private val syncWithCloudStateChangeHandler: SyncWithCloud.State.ChangeHandler
) : IUseCase<SaveCacheVersionsParams, Result<Unit, *>> {

    override suspend operator fun invoke(params: SaveCacheVersionsParams): Result<Unit, *> =
        withContext(coroutineContext) {
            Logger.debug("SaveCacheVersions => start with params=${params.cacheVersions}")
            // An empty map returns Success without publishing any progress state.
            if (params.cacheVersions.isEmpty()) return@withContext Success(Unit).also {
                Logger.debug("SaveCacheVersions => complete with result=$it")
            }

            val subTaskCount = params.cacheVersions.size
            Logger.debug("SaveCacheVersions => run subtasks, count=$subTaskCount")
            val progress = SyncWithCloud.Progress(
                maxValue = subTaskCount
            )

            publishProgress(progress)
            val results = handle(params)
                .withIndex()
                .map {
                    // The index is zero-based, so with three keys the first arrival publishes 1
                    // and the last publishes 3, which matches maxValue.
                    publishProgress(progress.copy(value = it.index + 1))
                    it.value
                }
                .toList()
            val failLoadingCaches = results
                .filterIsInstance<Error<*>>()
            return@withContext if (failLoadingCaches.isEmpty()) {
                Success(Unit)
            } else {
                // The Error wraps the list of every failing sub-result, not only the first.
                Error(failLoadingCaches)
            }.also {
                Logger.debug("SaveCacheVersions => complete with result=$it")
            }
        }

    // Runs one sub-task per cache key in parallel and emits each result as it arrives.
    private fun handle(input: SaveCacheVersionsParams): Flow<Result<Unit, *>> = flow {
        // Capacity equals the key count, so every sender can send without waiting for the
        // consumer.
        val saveCacheResults = Channel<Result<Unit, *>>(input.cacheVersions.size)
        coroutineScope {
            launch {
                input.cacheVersions.onEach { (cacheKey, cacheVersion) ->
                    launch {
                        val result = useCases[cacheKey]?.invoke(
                            input.copy(cacheVersions = mapOf(cacheKey to cacheVersion))
                        ) ?: Success(Unit)
                        saveCacheResults.send(result)
                    }
                }
            }.invokeOnCompletion {
                // The parent launch completes only after all its children finish, and closing the
                // channel then ends consumeEach. A failure cause is passed to close, so the
                // consumer rethrows it.
                saveCacheResults.close(it)
            }
            // This runs alongside the launched senders in the same scope and emits results in the
            // order they arrive, not in key order.
            saveCacheResults.consumeEach { emit(it) }
        }
    }

    private suspend fun publishProgress(progress: SyncWithCloud.Progress) {
        val state = SyncWithCloud.State.Syncing(
            SyncWithCloud.Step.UpdateCaches(progress)
        )

        Logger.debug("SaveCacheVersions => send state=$state")
        syncWithCloudStateChangeHandler.handle(state)
    }
}

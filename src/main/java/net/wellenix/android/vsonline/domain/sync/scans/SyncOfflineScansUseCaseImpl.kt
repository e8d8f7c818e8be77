/*
 * Syncs all offline scans of an account with the cloud in parallel and reports progress as each
 * scan finishes. invoke reads the offline scan ids through the repository scope, publishes an
 * initial progress, then collects the flow from batchSync. batchSync splits the id range with
 * partition and launches one sync per id, each sending its result into a shared channel that the
 * flow re-emits. Errors are gathered and logged, but invoke returns Success either way.
 */
package net.wellenix.android.vsonline.domain.sync.scans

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
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.util.Logger

class SyncOfflineScansUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val repositoryScope: RepositoryProvider<RepositoryScope>,
    private val syncOfflineScan: SyncOfflineScanUseCase,
    private val syncWithCloudStateChangeHandler: SyncWithCloud.State.ChangeHandler
) : SyncOfflineScansUseCase {

    override suspend fun invoke(params: SyncWithCloud.UseCase.Params): Result<Unit, *> {
        return withContext(coroutineContext) {
            // An empty id array returns Success at once, so no progress state is published.
            repositoryScope(params.account) { scanRepository.getOfflineScanIds() }
                .let { ids ->
                    if (ids.isEmpty()) {
                        Success(Unit)
                    } else {
                        SyncWithCloud.Progress(maxValue = ids.size).also { progress ->
                            publishProgress(progress)
                        }.let { progress ->
                            ids.batchSync(params)
                                .withIndex()
                                .map { (i, result) ->
                                    progress.copy(value = i + 1).apply {
                                        publishProgress(this)
                                    }
                                    result
                                }
                                .toList()
                                .filterIsInstance<Error<*>>()
                                .let { errors ->
                                    if (errors.isEmpty()) Success(Unit) else Error(errors)
                                }
                        }
                    }
                }
                .let { result ->
                    Logger.debug("SyncOfflineScans => complete with result=$result")
                }
            // Failed scans are only logged; the sync step itself always succeeds.
            Success(Unit)
        }
    }

    private fun LongArray.batchSync(params: SyncWithCloud.UseCase.Params): Flow<Result<Unit, *>> {
        return flow {
            coroutineScope {
                // Capacity equals the id count, and each id sends exactly one result, so no send
                // suspends even if the collector is slow.
                Channel<Result<Unit, *>>(size).apply {
                    val scanErrors = this
                    val scanIds = this@batchSync
                    launch {
                        // Template params with a placeholder id; each scan gets a copy carrying
                        // its own id.
                        SyncOfflineScanParams(id = 0L, account = params.account).let { syncOfflineScanParams ->
                            // Leaves of up to 8 ids launch one sync per scan in this coroutine's scope.
                            partition(0, scanIds.size - 1, 8) { l, h ->
                                for (i in l..h) {
                                    launch {
                                        scanErrors.send(
                                            syncOfflineScan(
                                                syncOfflineScanParams.copy(id = scanIds[i])
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }.invokeOnCompletion { cause -> scanErrors.close(cause) }
                }.let { scanErrors ->
                    scanErrors.consumeEach { result ->
                        emit(result)
                    }
                }
            }
        }
    }

    // Splits [l, h] in halves concurrently until a part spans no more than size, then runs block on it.
    private suspend fun partition(l: Int, h: Int, size: Int, block: suspend (Int, Int) -> Unit) {
        coroutineScope {
            // Parts with h - l up to size run directly. For example, [0, 20] with size 8 splits
            // into [0, 10] and [11, 20], which split again into [0, 5], [6, 10], [11, 15] and [16,
            // 20]. An empty array gives [0, -1], so block runs with an empty loop.
            if (l + size < h) {
                val m = (l + h) shr 1
                launch { partition(l, m, size, block) }
                launch { partition(m + 1, h, size, block) }
            } else {
                // coroutineScope returns only after block's launched children complete.
                block(l, h)
            }
        }
    }

    /**
     * Wraps progress in a Syncing state for the change handler and logs it first.
     */
    private suspend fun publishProgress(progress: SyncWithCloud.Progress) {
        SyncWithCloud.State
            .Syncing(payload = SyncWithCloud.Step.SyncOfflineScans(progress))
            .also { state -> Logger.debug("SyncOfflineScans => send state=$state") }
            .let { state -> syncWithCloudStateChangeHandler.handle(state) }
    }
}

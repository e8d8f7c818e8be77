/*
 * Synchronizes an account's alerts from the cloud: a one-item probe load supplies the total count,
 * stored alerts are removed, then every page of 4096 is loaded and saved concurrently. Page
 * outcomes are gathered, and any page errors are wrapped together in one Error, while a failed
 * probe is returned unchanged.
 */
package net.wellenix.android.vsonline.domain.sync.alerts

import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.util.Logger

class SyncAlertsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val loadAlerts: IUseCase<LoadAlertsParams, Result<AlertCollection, *>>,
    private val saveAlerts: IUseCase<SaveAlertsParams, Result<Unit, *>>,
    private val removeAlerts: IUseCase<RemoveAlertsParams, Result<Unit, *>>
) : SyncAlertsUseCase {

    override suspend fun invoke(params: SyncWithCloud.UseCase.Params): Result<Unit, *> {
        return withContext(coroutineContext) {
            Logger.debug("SyncAlerts => start")
            // A page size of 1 keeps the probe cheap, since only its total is read.
            val loadParams = LoadAlertsParams(
                account = params.account,
                pageSize = 1
            )
            val result = when (val alertsResult = loadAlerts(loadParams)) {
                is Success -> {
                    // Removal runs before any page is saved, and its own result does not affect
                    // the returned result.
                    removeAlerts(RemoveAlertsParams(params.account))
                    val batchResults = batchSync(alertsResult.value.total, params)
                    val errors = batchResults.filterIsInstance<Error<*>>()
                    // Failed page results are grouped as a list inside a single Error.
                    if (errors.isEmpty()) Success(Unit) else Error(errors)
                }

                is Error -> alertsResult
            }
            Logger.debug("SyncAlerts => complete with result=$result")
            result
        }
    }

    /**
     * For example, a total of 5000 gives 2 pages (0 and 1), while a total of 0 gives no pages and
     * an empty collection, so invoke returns Success.
     */
    internal suspend fun batchSync(totalCount: Int, syncParams: SyncWithCloud.UseCase.Params): Collection<Result<Unit, *>> {
        // coroutineScope returns only after every async page finishes, and an exception thrown by
        // one page cancels the others.
        return coroutineScope {
            val loadParams = LoadAlertsParams(
                account = syncParams.account,
                pageSize = 4096
            )
            val saveParams = SaveAlertsParams(syncParams.account, emptyList())
            // Number of 4096-sized batches, rounded up
            val batchCount = totalCount / 4096 + min(totalCount % 4096, 1)
            (0 until batchCount)
                .map { index ->
                    async {
                        // Page numbers are zero-based, and each task copies the shared params with
                        // its own index.
                        val currentLoadParams = loadParams.copy(pageNum = index)
                        when (val alertsResult = loadAlerts(currentLoadParams)) {
                            is Success -> saveAlerts(saveParams.copy(payload = alertsResult.value.alerts))
                            is Error -> alertsResult
                        }
                    }
                }
                .awaitAll()
        }
    }
}

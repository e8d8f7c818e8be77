/*
 * Syncs cache versions for one account. It announces a check-for-updates syncing state, loads the
 * account's versions, keeps only the expired entries and passes them to the save use case. A load
 * error is returned unchanged and nothing is saved. Otherwise the save use case's result becomes
 * this call's result.
 */
package net.wellenix.android.vsonline.domain.sync.cache

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.util.Logger

class SyncCacheVersionsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val loadCacheVersions: IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, *>>,
    private val saveCacheVersions: SaveCacheVersions,
    private val syncWithCloudStateChangeHandler: SyncWithCloud.State.ChangeHandler
) : SyncCacheVersionsUseCase {

    /**
     * Everything below runs in the injected coroutine context, so the state change, the load and
     * the save all happen there.
     */
    override suspend fun invoke(params: SyncWithCloud.UseCase.Params): Result<Unit, *> = withContext(coroutineContext) {
        val syncing = SyncWithCloud.State.Syncing(SyncWithCloud.Step.CheckForUpdates)
        Logger.debug("SyncCacheVersions => send state=$syncing")
        // The state is sent before loading, so listeners see syncing even if the load then fails.
        // No later state is sent in this method.
        syncWithCloudStateChangeHandler.handle(syncing)

        // Only entries whose isExpired is true are passed on. For example, three loaded versions
        // with one expired give a one-entry map. With none expired, an empty map still goes to
        // save.
        val result: Result<Unit, *> = when (val loaded = loadCacheVersions(LoadCacheVersionsParams(params.account))) {
            is Success -> saveCacheVersions(
                SaveCacheVersionsParams(
                    params.account,
                    loaded.value.filter { item ->
                        item.value.isExpired
                    }
                )
            )
            is Error -> loaded
        }

        // The logged result is either the load error or whatever the save use case returned.
        Logger.debug("SyncCacheVersions => complete with result=$result")
        return@withContext result
    }
}

/*
 * Saves a map of cache versions into an account's settings, but only after a cloud sync for that
 * account succeeds. A failed sync is returned unchanged and leaves the settings alone. Both paths
 * log the input at the start and the result at the end.
 */
package net.wellenix.android.vsonline.domain.sync.cache

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.util.Logger

class SaveCacheVersionUseCase(
    private val coroutineContext: CoroutineContext,
    private val syncWithCloudUseCase: SyncWithCloud.UseCase,
    private val accountSettingsStorage: RepositoryProvider<AccountSettingsStorage>
) : IUseCase<SaveCacheVersionsParams, Result<Unit, *>> {

    /**
     * The whole body, including the sync call and the settings update, runs in the injected
     * coroutine context, whatever context the caller suspends from.
     */
    override suspend fun invoke(params: SaveCacheVersionsParams): Result<Unit, *> = withContext(coroutineContext) {
        Logger.debug("SaveCacheVersion => start with params=${params.cacheVersions}")

        // The sync has to finish first. Settings are written only in the Success branch, so a
        // failed sync writes no versions and its error reaches the caller as is.
        val result: Result<Unit, *> = when (val syncResult = syncWithCloudUseCase(SyncWithCloud.UseCase.Params(params.account))) {
            is Success -> {
                // The outcome of the settings update is not inspected; success is reported once sync succeeded.
                accountSettingsStorage(params.account) { _ -> val storage = this;
                    // The mutation names only cacheVersions. An empty map is still handed to
                    // updateSettings.
                    storage.updateSettings(AccountSettingsMutation(cacheVersions = params.cacheVersions))
                }
                Success(Unit)
            }
            is Error -> syncResult
        }

        // This logs the final Result, so a sync error shows here with no separate failure log.
        Logger.debug("SaveCacheVersion => complete with result=$result")
        return@withContext result
    }
}

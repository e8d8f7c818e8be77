/*
 * Wraps another cache-version loader. It runs that loader on the given coroutine context and
 * returns an Error unchanged. On success it drops the ALERTS entry unless the account's user
 * settings ask to show the offline alert-list warning.
 */
package net.wellenix.android.vsonline.domain.sync.cache

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.util.Logger

class LoadAlertListCacheVersionUseCase(
    private val coroutineContext: CoroutineContext,
    private val loadCacheVersions: IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, *>>,
    private val getUserSettings: GetUserSettingsUseCase
) : IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, *>> {

    override suspend operator fun invoke(params: LoadCacheVersionsParams): Result<Map<CacheKey, CacheVersion>, *> = withContext(coroutineContext) {
        when (val result = loadCacheVersions(params)) {
            is Success -> {
                val value = result.value
                // ALERTS is kept only when the warning flag is on. For example, {ALERTS, X} with
                // the flag off becomes {X}. Because of the short-circuit, user settings are read
                // only when ALERTS is present.
                val cacheVersions = if (value.containsKey(CacheKey.ALERTS) &&
                    !getUserSettings(params.account).showOfflineAlertListWarning) {
                    value.minus(CacheKey.ALERTS)
                } else value
                Success(cacheVersions).also { success -> Logger.debug("LoadAlertListCacheVersion => complete with result=$success") }
            }
            is Error -> result
        }
    }
}

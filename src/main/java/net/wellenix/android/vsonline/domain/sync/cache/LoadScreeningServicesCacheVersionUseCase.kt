/*
 * Wraps another cache-version loader so the SCREENING_SERVICES entry follows the user's
 * showScreeningButton setting. It runs that loader on the given context and returns an Error
 * unchanged. On success it adds, keeps or removes that entry, then logs the map and wraps it in a
 * new Success.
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

class LoadScreeningServicesCacheVersionUseCase(
    private val coroutineContext: CoroutineContext,
    private val loadCacheVersions: IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, *>>,
    private val getUserSettings: GetUserSettingsUseCase
) : IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, *>> {

    override suspend operator fun invoke(params: LoadCacheVersionsParams): Result<Map<CacheKey, CacheVersion>, *> = withContext(coroutineContext) {
        when (val result = loadCacheVersions(params)) {
            is Success -> {
                val value = result.value
                // User settings are read on every success. With the flag on, a missing entry is
                // added as UNKNOWN, so {X} becomes {X, SCREENING_SERVICES=UNKNOWN}, while an
                // existing version is left untouched.
                val newValue = if (getUserSettings(params.account).showScreeningButton) {
                    if (!value.containsKey(CacheKey.SCREENING_SERVICES)) {
                        value.plus(CacheKey.SCREENING_SERVICES to CacheVersion.UNKNOWN)
                    } else value
                } else {
                    // With the flag off the key is removed, and minus on an absent key yields an
                    // equal map, so no presence check is needed.
                    value.minus(CacheKey.SCREENING_SERVICES)
                }
                Logger.debug("LoadScreeningServicesCacheVersion => complete with result=$newValue")
                Success(newValue)
            }
            is Error -> result
        }
    }
}

/*
 * Loads an account's cache versions from the reference service. On the given coroutine context it
 * reads the account settings and sends their stored cache versions, with the account, to
 * checkCacheVersions. It then logs that call's result and returns it.
 */
package net.wellenix.android.vsonline.domain.sync.cache

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.util.Logger

class LoadCacheVersionsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val referenceService: ReferenceService,
    private val getAccountSettings: GetAccountSettingsUseCase
) : LoadCacheVersions {

    override suspend operator fun invoke(params: LoadCacheVersionsParams): Result<Map<CacheKey, CacheVersion>, *> = withContext(coroutineContext) {
        val account = params.account
        val accountSettings = getAccountSettings(account)
        val requestCacheItems = accountSettings.cacheVersions
        // The service result is returned as is after logging, so any branching on Success or Error
        // is left to callers.
        referenceService.checkCacheVersions(requestCacheItems, account)
            .also { result -> Logger.debug("LoadCacheVersions => complete with result=$result") }
    }
}

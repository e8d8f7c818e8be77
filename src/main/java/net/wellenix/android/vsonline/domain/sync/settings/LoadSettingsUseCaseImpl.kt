/*
 * Fetches an account's settings from AccountService on the injected coroutine context, logs the
 * outcome, and returns the service's Result unchanged.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService
import net.wellenix.android.vsonline.domain.util.Logger

class LoadSettingsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val accountService: AccountService
) : LoadSettings {

    override suspend fun invoke(params: LoadSettingsParams) = withContext(coroutineContext) {
        val result = accountService.getAccountSettings(params.account)

        // The Result is logged before it is returned, whether it is a success or a failure.
        Logger.debug("LoadSettings => complete with result=$result")

        return@withContext result
    }
}

/*
 * Writes the account part of a SaveSettingsParams into that account's AccountSettingsStorage,
 * running on the injected coroutine context. The storage provider is invoked with the params'
 * account and a block that runs against that storage. The block's Result becomes the use case's
 * result and is logged before it is returned.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.domain.util.Logger

class SaveAccountSettingsUseCase @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val accountSettingsStorage: RepositoryProvider<AccountSettingsStorage>
) : IUseCase<SaveSettingsParams, Result<Unit, *>> {

    override suspend fun invoke(params: SaveSettingsParams) = withContext(coroutineContext) {
        accountSettingsStorage.invoke(params.account) {
            updateSettings(params.settings.accountSetting)

            // The block reports Success only after updateSettings returns.
            return@invoke Success(
                Unit)
        }.also {
            Logger.debug("SaveAccountSettings => complete with result=$it")
        }
    }
}

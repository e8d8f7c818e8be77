/*
 * Writes the optional agreement settings from SaveSettingsParams into the account's
 * AgreementSettingsStorage, running on the injected coroutine context. When agreementSettings is
 * null, the storage is never opened and the use case still reports Success(Unit).
 */
package net.wellenix.android.vsonline.domain.sync.settings

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage
import net.wellenix.android.vsonline.domain.util.Logger

class SaveAgreementSettingsUseCase @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val agreementSettingsStorage: RepositoryProvider<AgreementSettingsStorage>
) : IUseCase<SaveSettingsParams, Result<Unit, *>> {

    override suspend fun invoke(params: SaveSettingsParams) = withContext(coroutineContext) {
        (params.settings.agreementSettings?.let { agreementSettings ->
            agreementSettingsStorage.invoke(params.account) {
                // setSettings is called on the storage, which is the block's receiver.
                setSettings(agreementSettings)

                return@invoke Success(Unit)
            }
        } ?: Success(
            Unit)).also {
            // Both the stored path and the skipped path reach this log, so a skip also appears as
            // a success.
            Logger.debug("SaveAgreementSettings => complete with result=$it")
        }
    }
}

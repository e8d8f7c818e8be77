/*
 * Writes the scan settings part of a settings collection for one account, after switching to the
 * injected coroutine context. The account and settings arrive in SaveSettingsParams. The provider
 * is called with the account and a block that calls setSettings and yields Success. The outcome is
 * logged and returned.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage
import net.wellenix.android.vsonline.domain.util.Logger

class SaveScanSettingsUseCase @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val scanSettingsStorage: RepositoryProvider<ScanSettingsStorage>,
) : IUseCase<SaveSettingsParams, Result<Unit, *>> {

    override suspend fun invoke(params: SaveSettingsParams): Result<Unit, *> {
        return withContext(coroutineContext) {
            val scanSettings = params.settings.scanSettings
            // Without scan settings there is nothing to store, which counts as success.
            val result = scanSettings?.let { settings ->
                scanSettingsStorage.invoke(params.account) {
                    // If the provider call returns null, the cast below gives null and the elvis
                    // default Success(Unit) is used instead.
                    setSettings(settings)
                    Success(Unit)
                }.let { (it as Success<Unit>?) }
            } ?: Success(Unit)
            Logger.debug("SaveScanSettings => complete with result=$result")
            result
        }
    }
}

/*
 * Syncs an account's settings from the cloud on the injected coroutine context. It loads the
 * settings collection and passes it to the save use case. The save runs only after a successful
 * load. A load Error is returned unchanged; otherwise the save result is returned. Either result
 * is logged.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.api.vscloud.dto.SettingsCollection
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.util.Logger

class SyncSettingsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val loadSettings: IUseCase<LoadSettingsParams, Result<SettingsCollection, *>>,
    private val saveSettings: SaveSettings,
) : SyncSettingsUseCase {

    override suspend fun invoke(params: SyncWithCloud.UseCase.Params): Result<Unit, *> {
        return withContext(coroutineContext) {

            val result = when (val loadResult = loadSettings.invoke(LoadSettingsParams(params.account))) {
                is Success -> saveSettings.invoke(
                    SaveSettingsParams(params.account, loadResult.value)
                )

                is Error -> loadResult
            }
            Logger.debug("SyncSettings => complete with result=$result")
            result
        }
    }
}

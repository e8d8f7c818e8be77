/*
 * Saves a batch of alerts for one account: switches to the injected coroutine context, inserts the
 * alerts through the repository scope for that account, then logs and returns the result.
 */
package net.wellenix.android.vsonline.domain.sync.alerts

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.util.Logger

class SaveAlertsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val repositoryScope: RepositoryProvider<RepositoryScope>
) : IUseCase<SaveAlertsParams, Result<Unit, *>> {
    override suspend fun invoke(params: SaveAlertsParams): Result<Unit, *> = withContext(coroutineContext) {
        // The insert's result passes through also unchanged, so the logging step cannot alter what
        // the caller receives.
        repositoryScope(params.account) { alertsRepository.insertAlerts(params.payload) }.also {
            Logger.debug("SaveAlerts => complete with result=$it")
        }
    }
}

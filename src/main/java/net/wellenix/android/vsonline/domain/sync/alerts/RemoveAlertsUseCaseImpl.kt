/*
 * Deletes the stored alerts of one account through its alerts repository, on the injected
 * coroutine context, and logs the result.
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

class RemoveAlertsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val repositoryScope: RepositoryProvider<RepositoryScope>
) : RemoveAlerts {

    override suspend fun invoke(params: RemoveAlertsParams): Result<Unit, *> {
        return withContext(coroutineContext) {
            // The provider is called with the account and a block whose receiver gives access to
            // alertsRepository; the Result it returns is passed on after logging.
            repositoryScope(params.account) { alertsRepository.deleteAlerts() }
                .also { result -> Logger.debug("RemoveAlerts => complete with result=$result") }
        }
    }

}

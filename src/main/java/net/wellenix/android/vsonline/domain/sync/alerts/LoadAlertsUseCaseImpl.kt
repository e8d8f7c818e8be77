/*
 * Loads one page of alerts for an account from the reference service, switching to the injected
 * coroutine context for the call and logging the result before returning it unchanged.
 */
package net.wellenix.android.vsonline.domain.sync.alerts

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection
import net.wellenix.android.vsonline.domain.util.Logger

class LoadAlertsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val referenceService: ReferenceService
) : LoadAlerts {

    override suspend fun invoke(params: LoadAlertsParams): Result<AlertCollection, *> {
        return withContext(coroutineContext) {
            // Page number and size are passed through as given, with no range check here, so their
            // bounds are handled by the service.
            referenceService.getAlerts(
                params.account,
                params.pageNum,
                params.pageSize
            ).also { result -> Logger.debug("LoadAlerts => complete with result=$result") }
        }
    }

}

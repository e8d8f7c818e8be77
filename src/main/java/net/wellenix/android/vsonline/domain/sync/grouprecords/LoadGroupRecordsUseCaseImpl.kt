/*
 * Fetches one account's assigned groups from ReferenceService on the injected coroutine context,
 * logs the result and returns it unchanged.
 */
package net.wellenix.android.vsonline.domain.sync.grouprecords

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity
import net.wellenix.android.vsonline.domain.util.Logger

/**
 * The coroutine context is injected, so the caller decides which dispatcher the service call runs
 * on.
 */
class LoadGroupRecordsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val referenceService: ReferenceService
) : IUseCase<LoadGroupRecordsParams, Result<Collection<AssignedGroupEntity>, *>> {

    override suspend fun invoke(
        params: LoadGroupRecordsParams
    ): Result<Collection<AssignedGroupEntity>, *> = withContext(coroutineContext) {
        // Whatever the service returns, success or failure, becomes this use case's result; also
        // only adds logging.
        referenceService.getAssignedGroups(params.account).also { result ->
            Logger.debug("LoadGroupRecords => complete with result=$result")
        }
    }

}

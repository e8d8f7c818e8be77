/*
 * Stores assigned groups for one account. On the injected coroutine context, it opens that
 * account's repository scope, passes the groups to the profile repository and reports
 * Success(Unit). The scope call's result is logged before it is returned.
 */
package net.wellenix.android.vsonline.domain.sync.grouprecords

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.util.Logger

class SaveGroupRecordsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val repositoryScope: RepositoryProvider<RepositoryScope>
) : IUseCase<SaveGroupRecordsParams, Result<Unit, *>> {

    override suspend fun invoke(
        params: SaveGroupRecordsParams
    ): Result<Unit, *> = withContext(coroutineContext) {
        // The block runs with a receiver from the provider, which is how profileRepository is
        // reached; the scope call's return value becomes invoke's result.
        repositoryScope(params.account) {
            profileRepository.replaceAssignedGroups(params.groups)
            // Success(Unit) is the block's last expression and therefore its value.
            Success(Unit)
        }.also { result ->
            Logger.debug("SaveGroupRecords => complete with result=$result")
        }
    }
}

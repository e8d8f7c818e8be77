/*
 * Replaces the account's stored groups with the groups in a SaveSettingsParams, using the
 * groupRepository reached through the account's RepositoryScope on the injected coroutine context.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.util.Logger

class SaveGroupsUseCase @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val repositoryScope: RepositoryProvider<RepositoryScope>
) : IUseCase<SaveSettingsParams, Result<Unit, *>> {

    override suspend fun invoke(params: SaveSettingsParams): Result<Unit, *> {
        return withContext(coroutineContext) {
            // Unlike the two counter saves, there is no null check here, so no branch skips the
            // repository. groups goes straight to replaceGroups, and the provider's return is what
            // gets logged and returned.
            val result = repositoryScope(params.account) {
                groupRepository.replaceGroups(params.settings.groups)
                Success(Unit)
            }
            Logger.debug("SaveGroups => complete with result=$result")
            result
        }
    }
}

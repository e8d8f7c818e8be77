/*
 * Fetches every group on the default dispatcher through the repository scope, without passing an
 * account.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

@Reusable
class GetGroupsUseCase @Inject constructor(
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
) {

    suspend operator fun invoke(): Collection<GroupEntity> {
        return withContext(Dispatchers.Default) {
            // Unlike GetGroupUseCase, nothing is caught here, so an exception from the provider or
            // from getGroups reaches the caller instead of becoming a Failure.
            repositoryScopeProvider.invoke {
                groupRepository.getGroups()
            }
        }
    }
}

/*
 * Looks up one group by id on the default dispatcher. The query runs inside the repository scope
 * for the optional account, and each outcome is turned into a UseCaseResult.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.util.ExceptionUtil

@Reusable
class GetGroupUseCase @Inject constructor(
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
) {
    suspend operator fun invoke(groupId: Long, account: AccountEntity? = null): UseCaseResult<GroupEntity> {
        return withContext(Dispatchers.Default) {
            try {
                repositoryScopeProvider.invoke(account) {
                    // A null from getGroupById means there is no such group, so it becomes a
                    // Failure that names the id instead of an exception.
                    groupRepository.getGroupById(groupId)?.let {
                        Successful(it)
                    } ?: Failure("Group with id=$groupId does not exist.")
                }
            } catch (e: Exception) {
                // Any exception that ExceptionUtil.throwIfNeed does not rethrow becomes a generic
                // Failure, so the caller does not see the original cause.
                ExceptionUtil.throwIfNeed(e)
                Failure("Something went terribly wrong.")
            }
        }
    }
}

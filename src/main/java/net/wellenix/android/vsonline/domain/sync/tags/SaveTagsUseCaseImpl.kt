/*
 * Writes a tag collection for one account on the injected coroutine context. It opens the
 * account's repository scope, passes the tags to the tag repository's replaceTags, and logs the
 * outcome.
 */
package net.wellenix.android.vsonline.domain.sync.tags

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.util.Logger

class SaveTagsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val repositoryScope: RepositoryProvider<RepositoryScope>
) : IUseCase<SaveTagsParams, Result<Unit, *>> {

    override suspend fun invoke(params: SaveTagsParams): Result<Unit, *> {
        return withContext(coroutineContext) {
            val account = params.account
            // The lambda runs with the scope as its receiver, which is where tagRepository comes
            // from.
            repositoryScope(account) {
                tagRepository.replaceTags(tags = params.tags)
                // Success is built only after replaceTags returns, and this code creates no Error
                // of its own.
                Success(value = Unit)
            }.also { result: Result<Unit, *> ->
                Logger.debug("SaveTags => complete with result=$result")
            }
        }
    }
}

/*
 * Syncs tags for one account in two steps on the injected coroutine context. loadTags fetches the
 * tags, and on Success saveTags stores the loaded collection. The save's Result becomes the sync's
 * Result, and the outcome is logged.
 */
package net.wellenix.android.vsonline.domain.sync.tags

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.util.Logger

class SyncTagsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val loadTags: LoadTagsUseCase,
    private val saveTags: SaveTagsUseCase
) : SyncTagsUseCase {

    override suspend fun invoke(params: SyncWithCloud.UseCase.Params): Result<Unit, *> {
        return withContext(coroutineContext) {
            // Both steps use params.account, so the tags are stored under the account they were
            // fetched for.
            when (val loaded = loadTags(params = LoadTagsParams(account = params.account))) {
                is Success -> saveTags(params = SaveTagsParams(account = params.account, tags = loaded.value))
                // a failed load is passed on unchanged
                is Error -> loaded
            }.also { result: Result<Unit, *> ->
                Logger.debug("SyncTags => complete with result=$result")
            }
        }
    }
}

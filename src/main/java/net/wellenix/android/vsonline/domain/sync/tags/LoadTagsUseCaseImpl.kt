/*
 * Fetches the tags for one account through ReferenceService.getTags on the injected coroutine
 * context. It logs that Result and returns it as it is.
 */
package net.wellenix.android.vsonline.domain.sync.tags

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity
import net.wellenix.android.vsonline.domain.util.Logger

class LoadTagsUseCaseImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val referenceService: ReferenceService
) : IUseCase<LoadTagsParams, Result<Collection<TagEntity>, *>> {

    override suspend fun invoke(params: LoadTagsParams): Result<Collection<TagEntity>, *> {
        // getTags is called inside withContext, so it runs on coroutineContext rather than on the
        // caller's context.
        return withContext(coroutineContext) {
            val account = params.account
            // The also block only logs, so an Error from getTags is returned as it came.
            referenceService.getTags(account).also { result: Result<Collection<TagEntity>, *> ->
                Logger.debug("LoadTags => complete with result=$result")
            }
        }
    }
}

/*
 * Fetches a scan's person photo from the remote attachment service on the injected coroutine
 * context. It looks the photo up by URL or by card id, then turns a successful response into
 * input-stream Attachment content.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.attachment.factory.Attachment
import net.wellenix.android.vsonline.domain.util.Logger

class FindPersonPhotoOnlineUseCase(
    private val coroutineContext: CoroutineContext,
    private val attachmentService: AttachmentService
) : FindPersonPhotoUseCase {

    override suspend fun invoke(
        params: FindPersonPhotoUseCase.Params
    ): Result<Attachment.Content, *> = withContext(coroutineContext) {
        val cardId = params.scan.historyId
        val photoUrl = params.scan.photoUrl
        // A non-blank photoUrl always wins over the card id. With a blank URL, historyId must be
        // positive; for example, a blank URL and historyId 0 give an Error without any service
        // call.
        val apiResult = if (photoUrl.isBlank()) {
            if (cardId <= 0) {
                Error("Photo with scanId=${params.scan.id} doesn't exist")
            } else {
                attachmentService.getPersonPhotoByCardId(params.account, cardId)
            }
        } else {
            attachmentService.getPictureByUrl(params.account, photoUrl)
        }
        // The raw result is logged before it is mapped.
        Logger.debug("FindPersonPhotoOnline => complete with result=$apiResult")
        // A Success holding null becomes "Photo not found". A non-null value has its contentStream
        // wrapped, not read here, and an Error passes through unchanged.
        when (apiResult) {
            is Success -> apiResult.value?.let { Success(Attachment.Content.InputStreamContent(it.contentStream)) } ?: Error("Photo not found")
            is Error -> apiResult
        }
    }
}

/*
 * Tries to upload a person photo for a scan to the cloud and reports the outcome through the
 * photo's isSynced flag. The upload runs only when the watchdog reports a connection, the scan is
 * marked for sync and its history id is positive; otherwise nothing is sent. The call always
 * returns Success, even when the upload fails.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.util.Logger

class AttachPersonPhotoToScanOnlineUseCase(
        private val coroutineContext: CoroutineContext,
        private val cloudWatchDog: CloudWatchDog,
        private val attachmentService: AttachmentService
) : AttachPersonPhotoToScanUseCase {

    override suspend fun invoke(params: AttachPersonPhotoToScanUseCase.Params): Result<AttachmentEntity, *> = withContext(coroutineContext) {

        val entity = params.photo
        // takeIf returns the history id when all three checks pass and null otherwise; for
        // example, historyId 0 gives null, so isSynced becomes false.
        val uploaded = with(params.scan.historyId) {
            takeIf {
                val cloudState = cloudWatchDog.getCloudState()
                cloudState.isConnected && params.scan.sync && this > 0
            }
        }?.let { scanHistoryId ->
            val uploadResult = attachmentService.uploadCardPhoto(params.account, scanHistoryId, entity.uri)

            Logger.debug("AttachPersonPhotoToScanOnline => complete with result=$uploadResult")

            // Any upload result other than Success maps to false.
            uploadResult is Success
        }

        Success(entity.copy(
                isSynced = uploaded ?: false
        ))

    }

}

/*
 * Attaches an agreement to a scan by trying to upload it to the cloud for the scan's history
 * entry. It returns Success whether or not the upload happened. The outcome is carried only in the
 * isSynced flag of a copied agreement.
 */
package net.wellenix.android.vsonline.domain.agreement

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.util.Logger

class AttachAgreementToScanOnlineUseCase(
        private val coroutineContext: CoroutineContext,
        private val cloudWatchDog: CloudWatchDog,
        private val attachmentService: AttachmentService
) : AttachAgreementToScanUseCase {

    override suspend fun invoke(params: AttachAgreementToScanUseCase.Params): Result<AgreementEntity, *> {
        return withContext(coroutineContext) {
            val agreement = params.agreement
            val historyId = params.scan.historyId
            // Upload only when the cloud is reachable and the scan is already synced
            val uploaded = if (cloudWatchDog.getCloudState().isConnected && params.scan.sync && historyId > 0L) {
                    // A null signature makes signUrl null, so only the text is sent.
                    val signUrl = agreement.signature?.uri
                    val result = attachmentService.uploadCardAgreement(params.account, historyId, agreement.text, signUrl)
                    Logger.debug("AttachAgreementToScanOnline => complete with result=$result")
                    // A failed upload is logged and then reduced to false rather than propagated.
                    result is Success
            } else false
            Success(agreement.copy(isSynced = uploaded))
        }
    }
}

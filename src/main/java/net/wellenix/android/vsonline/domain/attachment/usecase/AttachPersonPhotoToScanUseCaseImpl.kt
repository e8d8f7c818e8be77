/*
 * Chains two attach steps. The params first go to the online step; on Success, the photo it
 * returns replaces the original in the params, which then go to the offline step. The offline
 * step's result becomes the overall result.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity

class AttachPersonPhotoToScanUseCaseImpl(
        private val coroutineContext: CoroutineContext,
        private val attachPersonPhotoToScanOnline: AttachPersonPhotoToScanUseCase,
        private val attachPersonPhotoToScanOffline: AttachPersonPhotoToScanUseCase
) : AttachPersonPhotoToScanUseCase {

    override suspend fun invoke(params: AttachPersonPhotoToScanUseCase.Params): Result<AttachmentEntity, *> = withContext(coroutineContext) {
        val result = attachPersonPhotoToScanOnline(params = params)
        // An Error from the online step is returned unchanged and the offline step is skipped.
        when(result) {
            is Success -> {
                // copy keeps the scan and account and swaps in the photo returned by the online
                // step.
                attachPersonPhotoToScanOffline(params = params.copy(
                        photo = result.value
                ))
            }
            is Error -> result
        }
    }

}

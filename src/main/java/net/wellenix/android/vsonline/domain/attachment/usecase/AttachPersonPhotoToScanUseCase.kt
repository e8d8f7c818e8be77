/*
 * Declares the suspend contract for attaching a person photo to a scan under an account; the
 * online, offline and chaining classes implement it.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

interface AttachPersonPhotoToScanUseCase {

    /**
     * Carries the target scan, the photo to attach and the account whose repositories or cloud
     * session are used.
     */
    data class Params(
            val scan: ScanEntity,
            val photo: AttachmentEntity,
            val account: AccountEntity
    )

    suspend operator fun invoke(params: Params): Result<AttachmentEntity, *>

}

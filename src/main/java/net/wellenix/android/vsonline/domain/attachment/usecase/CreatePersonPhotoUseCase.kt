/*
 * Declares how a person photo for one scan and card is stored for an account, yielding the stored
 * attachment as a Result whose error type is left open.
 */
package net.wellenix.android.vsonline.domain.attachment.usecase

import java.util.UUID

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.attachment.factory.Attachment

interface CreatePersonPhotoUseCase {

    class Params(
        val scanId: Long,
        val cardHash: UUID,
        val photo: Attachment.Content,
        val account: AccountEntity
    )

    suspend operator fun invoke(params: Params): Result<AttachmentEntity, *>
}

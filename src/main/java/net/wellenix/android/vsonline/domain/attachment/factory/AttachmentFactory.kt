/*
 * A suspending contract that turns an Attachment input into an AttachmentEntity and reports the
 * outcome as a Result.
 */
package net.wellenix.android.vsonline.domain.attachment.factory

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity

interface AttachmentFactory {

    suspend fun createAttachment(input: Attachment): Result<AttachmentEntity, *>
}

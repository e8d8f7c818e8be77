package net.wellenix.android.vsonline.data.room.model

import android.net.Uri
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import java.util.UUID

data class Attributes(
    val name: String,
    val ownerId: Long,
    val hashId: UUID,
    val uri: Uri?,
    val sync: Boolean = false,
    val del: Boolean = false
) {
    companion object {
        /**
         * scanId becomes ownerId and cardHash becomes hashId; del always takes its default of
         * false.
         */
        internal fun from(source: AttachmentEntity): Attributes =
            Attributes(source.name, source.scanId, source.cardHash, source.uri, source.isSynced)
    }
}

/*
 * Groups the per-attachment columns that Attachment implementations expose as attrs. The sync and
 * del flags default to false.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo

import android.net.Uri
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import java.util.UUID

data class Attributes(
    @ColumnInfo(name = "_name")
    val name: String,
    @ColumnInfo(name = Attachment.ATTACHMENT_COLUMN_OWNER_ID)
    val ownerId: Long,
    @ColumnInfo(name = Markup.COLUMN_NAME_HASH_ID)
    val hashId: UUID,
    @ColumnInfo(name = "_uri")
    val uri: Uri?,
    @ColumnInfo(name = "_sync")
    val sync: Boolean = false,
    @ColumnInfo(name = "_del")
    val del: Boolean = false
) {
    companion object {
        /**
         * Builds attributes from the entity's scanId as ownerId and its cardHash as hashId. del is
         * not taken from the source, so it always starts as false here.
         */
        internal fun from(source: AttachmentEntity): Attributes =
            Attributes(source.name, source.scanId, source.cardHash, source.uri, source.isSynced)
    }
}

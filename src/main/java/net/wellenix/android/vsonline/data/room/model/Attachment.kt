/*
 * Describes the common shape of an attachment row, made of an id, column attributes and options.
 * It also maps any implementation to the domain AttachmentEntity.
 */
package net.wellenix.android.vsonline.data.room.model

import android.net.Uri
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity

interface Attachment {

    val id: Long

    val attrs: Attributes

    val options: Options

    companion object {
        /**
         * Shared with Attributes so that the owner column name stays the same.
         */
        const val ATTACHMENT_COLUMN_OWNER_ID = "_ownerId"

        /**
         * A null uri is replaced by Uri.EMPTY, and attrs.del is not passed to the entity.
         */
        internal fun map(source: Attachment): AttachmentEntity = with(source) {
            AttachmentEntity(
                id,
                attrs.name,
                attrs.ownerId,
                attrs.hashId,
                Options.map(options),
                attrs.uri ?: Uri.EMPTY,
                attrs.sync
            )
        }
    }
}

package net.wellenix.android.vsonline.data.room.model

import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity

data class Photo(
    override val id: Long,
    override val attrs: Attributes,
    override val options: Options,
) : Attachment {
    companion object {
        const val TABLE_NAME = "Photo"

        /**
         * Uses the shared Attachment mapping, since Photo declares only overridden fields.
         */
        fun map(source: Photo): AttachmentEntity {
            return Attachment.map(source)
        }

        /**
         * attrs is built from the whole entity, but options only from its options field.
         */
        fun from(source: AttachmentEntity): Photo {
            return Photo(
                id = source.id,
                attrs = Attributes.from(source),
                options = Options.from(source.options)
            )
        }
    }
}

/*
 * Maps signature attachments to the Room table Signature and back. from builds a row from an
 * AttachmentEntity, and map turns a row into one through the shared Attachment mapping.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import androidx.room.Embedded
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity

/**
 * Attributes and Options are embedded without prefixes, so their column names must not overlap
 * each other or _id.
 */
@Entity(tableName = Signature.TABLE_NAME)
data class Signature(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "_id")
        override val id: Long,

        @Embedded
        override val attrs: Attributes,
        @Embedded
        override val options: Options
) : Attachment {

    companion object {
        const val TABLE_NAME = "Signature"

        fun from(source: AttachmentEntity): Signature =
                Signature(
                        source.id,
                        Attributes.from(source),
                        Options.from(source.options)
                )

        fun map(source: Signature): AttachmentEntity =
                Attachment.map(source)
    }

}

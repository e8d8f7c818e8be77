package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity

@Entity(tableName = Photo.TABLE_NAME)
data class Photo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    override val id: Long,
    @Embedded
    override val attrs: Attributes,
    @Embedded
    override val options: Options,
) : Attachment {
    companion object {
        const val TABLE_NAME = "Photo"

        fun map(source: Photo): AttachmentEntity {
            // Passes this Photo as an Attachment to the shared conversion.
            return Attachment.map(source)
        }

        fun from(source: AttachmentEntity): Photo {
            // Keeps source.id, builds attrs from the whole entity and options from source.options.
            return Photo(
                id = source.id,
                attrs = Attributes.from(source),
                options = Options.from(source.options)
            )
        }
    }
}

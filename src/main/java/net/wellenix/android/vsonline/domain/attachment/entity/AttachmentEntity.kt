/*
 * Carries an attachment's id, name, scan id, card UUID, image options, URI and sync flag between
 * Android components as a Parcelable. writeToParcel and the CREATOR companion must handle the
 * fields in the same order, because a Parcel is read back strictly in sequence.
 */
package net.wellenix.android.vsonline.domain.attachment.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class AttachmentEntity(
    val id: Long,
    val name: String,
    val scanId: Long,
    val cardHash: UUID,
    val options: OptionsEntity,
    val uri: Uri,
    val isSynced: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(scanId)
        parcel.writeSerializable(cardHash)
        // The options are written inline with no type header, so the reader has to call
        // OptionsEntity.createFromParcel at this same position.
        options.writeToParcel(parcel, 0)
        parcel.writeParcelable(uri, flags)
        // The flag is stored as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (isSynced) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentEntity> {
        override fun createFromParcel(parcel: Parcel): AttachmentEntity {
            return AttachmentEntity(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                scanId = parcel.readLong(),
                cardHash = parcel.readSerializable() as UUID,
                options = OptionsEntity.createFromParcel(parcel),
                uri = parcel.readParcelable<Uri>(AttachmentEntity::class.java.classLoader)!!,
                isSynced = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AttachmentEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries an agreement text tied to a scan, with an optional signature attachment and a sync flag,
 * and makes it parcelable. writeToParcel and the CREATOR reader must agree on field order and on
 * the presence marker for the signature.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity

data class AgreementEntity(
    val id: Long,
    val scanId: Long,
    val hashId: UUID,
    val text: String,
    val signature: AttachmentEntity? = null,
    val isSynced: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(scanId)
        parcel.writeSerializable(hashId)
        parcel.writeString(text)
        // An int marker comes before the signature. 1 means the attachment's own parcel data
        // follows and 0 means nothing follows, which tells the reader whether to call
        // AttachmentEntity.CREATOR.
        parcel.writeInt(if (signature != null) 1 else 0)
        if (signature != null) {
            signature.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (isSynced) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AgreementEntity> {
        override fun createFromParcel(parcel: Parcel): AgreementEntity {
            return AgreementEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                if (parcel.readInt() != 0)
                    AttachmentEntity.CREATOR.createFromParcel(parcel)
                else
                    null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AgreementEntity?> {
            return arrayOfNulls(size)
        }
    }
}

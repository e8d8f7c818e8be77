/*
 * Holds an attachment's width, height, MIME type and timestamp, and writes them to a Parcel as an
 * int, an int, a string and a long.
 */
package net.wellenix.android.vsonline.domain.attachment.entity

import android.os.Parcel
import android.os.Parcelable

data class OptionsEntity(
    val width: Int,
    val height: Int,
    val mimeType: String,
    val timestamp: Long
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No type header is written, which lets AttachmentEntity embed these four values directly
     * inside its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(mimeType)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<OptionsEntity> {
        /**
         * Values are read in the order they were written, and a null MIME type string makes the !!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): OptionsEntity {
            return OptionsEntity(
                width = parcel.readInt(),
                height = parcel.readInt(),
                mimeType = parcel.readString()!!,
                timestamp = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<OptionsEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a group by id, name, colour int and four boolean flags, and flattens it to a Parcel;
 * id defaults to 0 when not given.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import android.os.Parcel
import android.os.Parcelable

data class GroupEntity(
    val id: Long = 0L,
    val name: String,
    val color: Int,
    val isLocked: Boolean,
    val isShared: Boolean,
    val isDevHide: Boolean,
    val isActive: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(color)
        // Each flag is stored as int 1 or 0; createFromParcel treats any non-zero int as true and
        // reads the four flags in this same order.
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(if (isShared) 1 else 0)
        parcel.writeInt(if (isDevHide) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupEntity> {
        override fun createFromParcel(parcel: Parcel): GroupEntity {
            return GroupEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GroupEntity?> {
            return arrayOfNulls(size)
        }
    }
}

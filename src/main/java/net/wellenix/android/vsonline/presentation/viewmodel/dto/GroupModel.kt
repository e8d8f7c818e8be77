/*
 * Writes a group's id, name, colour, lock flag and comment to a Parcel and reads them back in the
 * same order.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * The group of a scan with its comment; passed to the group dialogs in their arguments.
 */
data class GroupModel(
    val id: Long,
    val name: String,
    val color: Int,
    val isLocked: Boolean,
    val comment: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeInt(color)
        // The flag travels as an int: 1 for locked and 0 otherwise, and any non-zero value reads
        // back as true.
        dest.writeInt(if (isLocked) 1 else 0)
        dest.writeString(comment)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GroupModel> {
        /**
         * Null strings read back as empty, so name and comment are never null after unparcelling.
         */
        override fun createFromParcel(source: Parcel) = GroupModel(
            source.readLong(),
            source.readString() ?: "",
            source.readInt(),
            source.readInt() != 0,
            source.readString() ?: ""
        )

        override fun newArray(size: Int): Array<GroupModel?> = arrayOfNulls(size)
    }
}

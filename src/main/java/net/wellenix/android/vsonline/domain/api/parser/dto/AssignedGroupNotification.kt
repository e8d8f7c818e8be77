/*
 * Notification pairing a message with an optional GroupEntity, made Parcelable by hand. Its parcel
 * layout matches AlertListNotification: the message, an int presence flag, then the group fields
 * only when the flag is 1.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

/**
 * The base constructor gets no arguments, but the overriding message property still supplies the
 * value whenever message is read.
 */
data class AssignedGroupNotification(
    override val message: String,
    val group: GroupEntity?
) : AlertNotification() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // The reader relies on this flag to know whether GroupEntity data follows.
        if (group != null) {
            parcel.writeInt(1)
            group.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AssignedGroupNotification> {
        override fun createFromParcel(parcel: Parcel): AssignedGroupNotification {
            return AssignedGroupNotification(
                message = parcel.readString()!!,
                group = if (parcel.readInt() != 0) GroupEntity.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<AssignedGroupNotification?> {
            return arrayOfNulls(size)
        }
    }
}

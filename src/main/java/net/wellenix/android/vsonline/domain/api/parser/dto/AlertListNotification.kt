/*
 * Alert pairing a message with an optional GroupEntity, made Parcelable by hand. The parcel holds
 * the message, then an int flag, then the group's own fields only when the flag is 1.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

data class AlertListNotification(
    override val message: String,
    val group: GroupEntity?
) : AlertNotification(message) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // The presence flag must come before the group data, because the reader checks it to
        // decide whether to call GroupEntity.CREATOR.
        if (group != null) {
            parcel.writeInt(1)
            group.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AlertListNotification> {
        override fun createFromParcel(parcel: Parcel): AlertListNotification {
            return AlertListNotification(
                message = parcel.readString()!!,
                group = if (parcel.readInt() != 0) GroupEntity.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<AlertListNotification?> {
            return arrayOfNulls(size)
        }
    }
}

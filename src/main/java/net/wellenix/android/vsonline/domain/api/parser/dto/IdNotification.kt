/*
 * Notification carrying only a percent value, made Parcelable by hand. The parcel holds a single
 * double. message and soundId are never written, so they remain the base default, null.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable

data class IdNotification(
    val percent: Double
) : AlertNotification() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(percent)
    }

    companion object CREATOR : Parcelable.Creator<IdNotification> {
        override fun createFromParcel(parcel: Parcel): IdNotification {
            return IdNotification(parcel.readDouble())
        }

        override fun newArray(size: Int): Array<IdNotification?> {
            return arrayOfNulls(size)
        }
    }
}

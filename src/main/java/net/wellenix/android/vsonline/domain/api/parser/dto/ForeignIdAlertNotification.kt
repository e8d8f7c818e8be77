/*
 * Alert with an optional message and an optional sound id, made Parcelable by hand. Both values
 * are written as strings in a fixed order, message first and then soundId, and read back in that
 * order.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable

data class ForeignIdAlertNotification(
    override val message: String? = null,
    override val soundId: String? = null,
) : AlertNotification(message) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both values are nullable and are read back without !!, so null survives a round trip
        // unchanged.
        parcel.writeString(message)
        parcel.writeString(soundId)
    }

    companion object CREATOR : Parcelable.Creator<ForeignIdAlertNotification> {
        override fun createFromParcel(parcel: Parcel): ForeignIdAlertNotification {
            // The arguments map by position, so the first string read becomes message and the
            // second becomes soundId.
            return ForeignIdAlertNotification(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ForeignIdAlertNotification?> {
            return arrayOfNulls(size)
        }
    }
}

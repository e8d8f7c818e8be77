/*
 * Wraps an optional alert message as a parcelable notification, and that message is the only field
 * written to or read from the parcel.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable

data class LimitAlertNotification(override val message: String?) : AlertNotification(message) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<LimitAlertNotification> {

        override fun createFromParcel(parcel: Parcel): LimitAlertNotification {
            // A null message comes back as null, because readString returns null here and the
            // constructor accepts String?.
            return LimitAlertNotification(parcel.readString())
        }

        override fun newArray(size: Int): Array<LimitAlertNotification?> {
            return arrayOfNulls(size)
        }
    }
}

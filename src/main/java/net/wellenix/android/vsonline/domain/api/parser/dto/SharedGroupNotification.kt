/*
 * Parcelable alert carrying one non-null message, which is written and read back as a single
 * string.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * The message is supplied only as an overriding property, and the AlertNotification constructor is
 * called with no argument.
 */
data class SharedGroupNotification(override val message: String) : AlertNotification() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<SharedGroupNotification> {

        override fun createFromParcel(parcel: Parcel): SharedGroupNotification {
            // The !! throws NullPointerException if the parcel holds null at this position.
            return SharedGroupNotification(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SharedGroupNotification?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Alert carrying only a message, made Parcelable by hand. The parcel holds just the message
 * string, and the message is read back in the same position.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable

data class AddressPointAlertNotification(
    override val message: String
) : AlertNotification(message) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // soundId is not written, so a rebuilt instance reports the base default, null.
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<AddressPointAlertNotification> {
        override fun createFromParcel(parcel: Parcel): AddressPointAlertNotification {
            // The !! means a parcel holding a null string here throws instead of building an
            // instance.
            return AddressPointAlertNotification(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddressPointAlertNotification?> {
            return arrayOfNulls(size)
        }
    }
}

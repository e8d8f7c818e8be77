/*
 * Age alert with a message, an optional Person and a validity flag, made Parcelable by hand. The
 * parcel holds the message, then an int presence flag, then the Person's own fields if the flag is
 * set, then isValid as an int. createFromParcel must read in exactly this order.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable
import net.wellenix.android.vsonline.domain.scan.entity.Person

data class AgeAlertNotification(
    override val message: String = "",
    val person: Person?,
    val isValid: Boolean
) : AlertNotification(message) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // The flag tells the reader whether Person data follows. For example, a null person with
        // isValid true writes the message, then 0, then 1.
        if (person != null) {
            parcel.writeInt(1)
            person.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isValid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AgeAlertNotification> {
        override fun createFromParcel(parcel: Parcel): AgeAlertNotification {
            return AgeAlertNotification(
                message = parcel.readString()!!,
                person = if (parcel.readInt() != 0) Person.CREATOR.createFromParcel(parcel) else null,
                isValid = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AgeAlertNotification?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a phone and email pair, both defaulting to empty strings, as a Parcelable value.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import android.os.Parcel
import android.os.Parcelable

data class Contacts(
    val phone: String = "",
    val email: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contacts> {
        /**
         * Reads phone then email, mirroring the write order; a null string in the parcel throws
         * through the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): Contacts {
            return Contacts(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Contacts?> {
            return arrayOfNulls(size)
        }
    }
}

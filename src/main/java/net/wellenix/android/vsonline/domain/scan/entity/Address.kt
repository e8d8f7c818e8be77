/*
 * Holds a postal address and flattens it into an Android Parcel and back. The writer and the
 * CREATOR reader both handle the six strings in declaration order, so any change to one must match
 * the other.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val countryCode: String = "USA",
    val country: String = "",
    val jc: String,
    val city: String,
    val address: String,
    val postalCode: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(countryCode)
        p.writeString(country)
        p.writeString(jc)
        p.writeString(city)
        p.writeString(address)
        p.writeString(postalCode)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // All six values come from the parcel, so the countryCode and country defaults never
            // apply here. Each readString must be non-null.
            return Address(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}

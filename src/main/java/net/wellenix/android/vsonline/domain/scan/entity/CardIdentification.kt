/*
 * Holds an identified card's UUID, license number, optional expiry date, iin and severity, and
 * flattens them to and from an Android Parcel in one fixed field order.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID

data class CardIdentification(
    val hashID: UUID,
    val licenseNumber: String,
    val exp: Date?,
    val iin: String = "",
    val severity: Double = 1.0
) : Parcelable {

    /**
     * Writes the fields in declaration order, and createFromParcel reads them back in that same
     * order, so reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(hashID)
        parcel.writeString(licenseNumber)
        parcel.writeSerializable(exp)
        parcel.writeString(iin)
        parcel.writeDouble(severity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardIdentification> {
        override fun createFromParcel(parcel: Parcel): CardIdentification {
            // Each !! throws if the parcel holds a null string where one is expected.
            return CardIdentification(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CardIdentification?> {
            return arrayOfNulls(size)
        }
    }
}

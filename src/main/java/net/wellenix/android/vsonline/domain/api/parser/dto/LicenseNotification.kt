/*
 * Carries a license expiry date as a parcelable alert. writeToParcel stores the Date as a
 * Serializable, and the CREATOR companion rebuilds the object from that one value.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class LicenseNotification(val expDate: Date) : AlertNotification() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable((expDate))
    }

    companion object CREATOR : Parcelable.Creator<LicenseNotification> {

        override fun createFromParcel(parcel: Parcel): LicenseNotification {
            // The cast to Date needs writeToParcel to have stored a Date as the first and only
            // value in this parcel position.
            return LicenseNotification(parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<LicenseNotification?> {
            return arrayOfNulls(size)
        }
    }
}

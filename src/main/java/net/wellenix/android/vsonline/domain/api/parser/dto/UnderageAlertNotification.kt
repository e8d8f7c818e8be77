/*
 * Carries an underage alert with a birth date and age, and implements Parcelable so it can be
 * passed between Android components. writeToParcel writes the four fields in a fixed order, and
 * Creator reads them back in that same order. CREATOR is the static field Android looks up to
 * rebuild instances.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class UnderageAlertNotification(
    override val message: String? = null,
    override val soundId: String? = null,
    val dob: Date,
    val age: Int
) : AlertNotification(message) {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the reads in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(soundId)
        parcel.writeSerializable(dob)
        parcel.writeInt(age)
    }

    class Creator : Parcelable.Creator<UnderageAlertNotification> {
        override fun createFromParcel(parcel: Parcel): UnderageAlertNotification {
            return UnderageAlertNotification(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UnderageAlertNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnderageAlertNotification> = Creator()
    }
}

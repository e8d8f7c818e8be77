/*
 * Models gender as a closed set: two singleton objects for the fixed values and a data class that
 * carries any other description, each Parcelable on its own. findByDescription maps free text onto
 * these cases without regard to case, and falls back to Other with the text unchanged. The
 * singletons parcel only an int marker, while Other parcels its description string.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

sealed class Gender(open val description: String) {

    object Male : Gender("Male"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Male> = Creator()

        // Only a presence marker is written; the instance itself is a singleton.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Male> {
            /**
             * A zero marker yields null instead of Male; writeToParcel always writes 1, so a
             * parcel written by this object always reads back as the singleton.
             */
            override fun createFromParcel(parcel: Parcel): Male? {
                return if (parcel.readInt() != 0) Male else null
            }

            override fun newArray(size: Int): Array<Male?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Female : Gender("Female"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Female> = Creator()

        // Only a presence marker is written; the instance itself is a singleton.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Female> {
            override fun createFromParcel(parcel: Parcel): Female? {
                return if (parcel.readInt() != 0) Female else null
            }

            override fun newArray(size: Int): Array<Female?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Other(override val description: String) : Gender(description), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel) = Other(parcel.readString()!!)
            override fun newArray(size: Int): Array<Other?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun findByDescription(str: String): Gender {
            // Lowercasing with the fixed Locale.US keeps matching independent of the device's
            // default locale; "MALE" and "male" both return Male.
            val searchValue = str.toLowerCase(Locale.US)

            val maleValue = Male.description.toLowerCase(Locale.US)
            if (searchValue == maleValue) return Male

            val femaleValue = Female.description.toLowerCase(Locale.US)
            if (searchValue == femaleValue) return Female

            // Input that matches neither keeps its original casing, so "Unknown" gives
            // Other("Unknown"); an empty string also ends up here.
            return Other(str)
        }
    }
}

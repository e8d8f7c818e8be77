/*
 * Bundles a person's name parts, gender, date of birth and age, and makes it Parcelable:
 * writeToParcel flattens the fields in declaration order, and the nested Creator, exposed as
 * CREATOR, rebuilds a Person by reading them back in that same order.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Person(val firstName: String = "",
                  val middleName: String = "",
                  val lastName: String = "",
                  val fullName: String = "",
                  val gender: Gender,
                  val dob: Date,
                  val age: Int = 0) : Parcelable {

    class Creator : Parcelable.Creator<Person> {

        override fun createFromParcel(source: Parcel): Person {
            // Reads mirror writeToParcel's order exactly; swapping any two calls shifts every
            // later field.
            return Person(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readValue(Gender::class.java.classLoader) as Gender,
                    source.readSerializable() as Date,
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Person?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Person> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(fullName)
        parcel.writeValue(gender)
        parcel.writeSerializable(dob)
        parcel.writeInt(age)
    }
}

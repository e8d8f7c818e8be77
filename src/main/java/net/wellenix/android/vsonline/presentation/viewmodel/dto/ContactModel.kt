/*
 * Carries phone, email and comment strings through a Parcel in a fixed order.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * The contact details of a scan; passed to the contact editor in its arguments.
 */
data class ContactModel(
    val phone: String,
    val email: String,
    val comment: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel.
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(comment)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactModel> {
        /**
         * A null string read back becomes an empty string.
         */
        override fun createFromParcel(source: Parcel) =
            ContactModel(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")

        /**
         * Gives an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ContactModel?> = arrayOfNulls(size)
    }
}

/*
 * ScanEntity holds one recorded card scan: where and when it was taken, the card data, the person
 * and address, its grouping, tags, contacts and a sync flag. It is Parcelable so it can be passed
 * between Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order. Nested objects write themselves and are read back through their own
 * CREATOR.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID

data class ScanEntity(
    val id: Long = 0,
    val uid: UUID,
    val timestamp: Date,
    val location: TrackedLocation,
    val cardIdentification: CardIdentification,
    val trackString: String,
    val photoUrl: String,
    var person: Person,
    var groupId: Long = 0,
    var groupComment: String = "",
    var address: Address,
    var tags: List<String> = listOf(),
    var contacts: Contacts = Contacts(),
    var comment: String = "",
    var historyId: Long = 0,
    var sync: Boolean = false
) : Parcelable {

    /**
     * Returns historyId when it is positive and id otherwise. For example, historyId 0 with id 7
     * gives 7, and historyId 12 gives 12.
     */
    val currentId: Long
        get() = if (historyId > 0) {
            historyId
        } else {
            id
        }

    /**
     * The write order here must match the argument order in createFromParcel, so a new field has
     * to go in the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeSerializable(uid)
            writeSerializable(timestamp)
            // writeValue tags the value with its type and writes it through Java serialization, so
            // readValue needs a class loader that can find TrackedLocation.
            writeValue(location)
            cardIdentification.writeToParcel(this, 0)
            writeString(trackString)
            writeString(photoUrl)
            person.writeToParcel(this, 0)
            writeLong(groupId)
            writeString(groupComment)
            address.writeToParcel(this, 0)
            writeStringList(tags)
            contacts.writeToParcel(this, 0)
            writeString(comment)
            writeLong(historyId)
            // The Boolean is stored as 1 or 0, and reading treats any nonzero int as true.
            writeInt(if (sync) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanEntity> {
        override fun createFromParcel(parcel: Parcel): ScanEntity {
            return parcel.run {
                // The arguments are positional, so they follow the constructor order and the write
                // order.
                ScanEntity(
                    readLong(),
                    readSerializable() as UUID,
                    readSerializable() as Date,
                    readValue(TrackedLocation::class.java.classLoader) as TrackedLocation,
                    CardIdentification.CREATOR.createFromParcel(this),
                    readString()!!,
                    readString()!!,
                    Person.CREATOR.createFromParcel(this),
                    readLong(),
                    readString()!!,
                    Address.CREATOR.createFromParcel(this),
                    createStringArrayList() as List<String>,
                    Contacts.CREATOR.createFromParcel(this),
                    readString()!!,
                    readLong(),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<ScanEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable alert for repeated scans that carries a message, the last scan time and a running
 * scan total. writeToParcel and createFromParcel must keep the same field order: string, then
 * serializable Date, then long.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class MultiScanAlertNotification(
    override val message: String = "",
    val lastScanTime: Date,
    var totalScan: Long = 0
) : AlertNotification(message) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeSerializable(lastScanTime)
        parcel.writeLong(totalScan)
    }

    companion object CREATOR : Parcelable.Creator<MultiScanAlertNotification> {

        override fun createFromParcel(parcel: Parcel): MultiScanAlertNotification {
            return MultiScanAlertNotification(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MultiScanAlertNotification?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Maps a cursor row to a TrackedLocation from its scan latitude and longitude columns, whose
 * indexes are resolved once from the constructor's cursor and throw if either column is missing.
 */
package net.wellenix.android.vsonline.domain.migration

import android.database.Cursor
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation

class LocationMapper(
    cursor: Cursor
) : DataMapper<Cursor, TrackedLocation> {

    private val idxScanLat : Int = cursor.getColumnIndexOrThrow("scan_latitude")
    private val idxScanLon : Int = cursor.getColumnIndexOrThrow("scan_longitude")

    override fun Cursor.transform(): TrackedLocation =
        TrackedLocation(
            latitude = getDouble(idxScanLat),
            longitude = getDouble(idxScanLon)
        )

}

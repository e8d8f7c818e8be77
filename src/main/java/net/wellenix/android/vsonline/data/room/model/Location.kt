package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo

/**
 * Stored in the Scan row as location_lat and location_lon.
 */
data class Location(
    @ColumnInfo(name = "lat")
    val latitude: Double,
    @ColumnInfo(name = "lon")
    val longitude: Double
)

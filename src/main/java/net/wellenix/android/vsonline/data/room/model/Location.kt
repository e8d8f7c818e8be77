package net.wellenix.android.vsonline.data.room.model

/**
 * Stored in the Scan row as location_lat and location_lon.
 */
data class Location(
    val latitude: Double,
    val longitude: Double
)

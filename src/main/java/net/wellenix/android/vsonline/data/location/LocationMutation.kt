package net.wellenix.android.vsonline.data.location

import android.location.Location

/**
 * The location modification.
 *
 * @property fixTime the last location's fix time
 * @property isGpsEnabled whether GPS is enabled
 * @property location a new location
 */
internal data class LocationMutation(
    val fixTime: Long,
    val isGpsEnabled: Boolean,
    val location: Location
)

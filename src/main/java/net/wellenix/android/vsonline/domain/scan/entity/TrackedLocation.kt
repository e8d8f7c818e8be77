package net.wellenix.android.vsonline.domain.scan.entity

import java.io.Serializable

/**
 * The 0.0, 0.0 defaults are a real coordinate, so a defaulted value looks like a genuine position
 * there. Serializable, so ScanEntity can write it to a Parcel as a value.
 */
data class TrackedLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : Serializable

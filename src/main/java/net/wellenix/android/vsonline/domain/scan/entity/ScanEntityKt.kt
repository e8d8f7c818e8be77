/*
 * Converts an Android Location into a TrackedLocation, keeping only latitude and longitude.
 */
@file:JvmName("ScanEntityKt")

package net.wellenix.android.vsonline.domain.scan.entity

import android.location.Location

fun Location.asTrackedLocation(): TrackedLocation {
    return TrackedLocation(this.latitude, this.longitude)
}

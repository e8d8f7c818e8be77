package net.wellenix.android.vsonline.data.location

import android.location.Location

/**
 * Defines a contract for the device's location storage operations.
 *
 */
internal interface LocationStorage {

    /**
     * Receives a device's location.
     *
     * @return the location value
     */
    fun getLocation(): Location

    /**
     * Updates the location.
     *
     * @param mutation the location's mutation
     */
    fun updateLocation(mutation: LocationMutation)

    /**
     * Disposes the location.
     */
    fun disposeLocation()
}

/*
 * Holds one mutable Location and hands out copies of it. It replaces the value only with what the
 * verifier returns for a mutation checked against a copy of the current value. Disposal resets the
 * value in place.
 */
package net.wellenix.android.vsonline.data.location

import android.location.Location
import android.location.LocationManager
import javax.inject.Inject
import javax.inject.Singleton
import net.wellenix.android.vsonline.data.location.LocationVerifier.Companion.verify

@Singleton
internal class LocationStorageImpl @Inject constructor(
    private val locationVerifier: LocationVerifier
) : LocationStorage {

    /**
     * The internal location value.
     */
    private val location = Location(LocationManager.PASSIVE_PROVIDER)

    /**
     * Returns a device's location.
     */
    override fun getLocation(): Location {
        // Returns a copy, so callers cannot change the stored instance.
        return Location(location)
    }

    override fun updateLocation(mutation: LocationMutation) {
        val verified = locationVerifier.withLocation(getLocation()).verify(mutation)

        if (verified != null) {
            // A null result leaves the stored location unchanged.
            location.set(verified)
        }
    }

    override fun disposeLocation() {
        location.reset()
    }
}

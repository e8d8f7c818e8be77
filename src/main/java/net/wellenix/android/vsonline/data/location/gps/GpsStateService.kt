package net.wellenix.android.vsonline.data.location.gps

import android.location.LocationManager
import android.os.Handler

/**
 * Interface that abstracts from a how information about real GPS is retrived
 */
interface GpsStateService {

    /**
     * Start listening for GPS availability
     */
    @Throws(SecurityException::class)
    fun start()

    /**
     * Stop listening GPS availability
     */
    fun stop()

    /**
     * True only when the last event was not STOPPED, the GPS provider is enabled and more than
     * three satellites were used in the fix.
     */
    val isGpsEnabled: Boolean

    companion object {

        internal fun create(handler: Handler, locationManager: LocationManager): GpsStateService {
            return GpsStateServiceImpl(handler, locationManager)
        }
    }
}

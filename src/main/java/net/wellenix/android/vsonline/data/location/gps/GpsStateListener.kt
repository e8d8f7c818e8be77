package net.wellenix.android.vsonline.data.location.gps

import android.location.LocationManager
import android.os.Build
import android.os.Handler

/**
 * This interface abstracts from how information about gps availablity is recived
 */
interface GpsStateListener {
    /**
     * Starts listening for GPS events and notifies the listener about them
     */
    @Throws(SecurityException::class)
    fun startListen()

    /**
     * Stops listening for GPS events
     */
    fun stopListen()

    companion object {

        internal fun create(handler: Handler, locationManager: LocationManager, listener: (GpsStateEvent) -> Unit): GpsStateListener {

            // GnssStatus callbacks from API N onward, the older GpsStatus listener below; only the
            // N variant uses the handler.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) GpsStatusListenerN(handler, locationManager, listener)
            else GpsStatusListenerL(locationManager, listener)
        }
    }
}

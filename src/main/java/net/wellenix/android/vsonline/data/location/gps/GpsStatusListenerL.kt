/*
 * Bridges the deprecated GpsStatus.Listener API to GpsStateListener before Android N, registering
 * itself with the LocationManager and turning status callbacks into GpsStateEvents for the
 * supplied listener.
 */
package net.wellenix.android.vsonline.data.location.gps

import android.location.GpsStatus
import android.location.LocationManager

@Suppress("DEPRECATION")
class GpsStatusListenerL(private val locationManager: LocationManager,
                         private val listener: (GpsStateEvent) -> Unit
) : GpsStatus.Listener, GpsStateListener {

    @Throws(SecurityException::class)
    override fun startListen() {
        locationManager.addGpsStatusListener(this)
    }

    override fun stopListen() {
        locationManager.removeGpsStatusListener(this)
    }

    @Throws(SecurityException::class)
    override fun onGpsStatusChanged(event: Int) {
        var status: GpsStatus? = null
        when (event) {
            // First-fix events are dropped and never reach the listener.
            GpsStatus.GPS_EVENT_FIRST_FIX -> {
            }
            else -> {
                // SATELLITE_STATUS event
                if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                    status = locationManager.getGpsStatus(null)
                }
                // Events other than satellite status, and a satellite status without a status
                // object, are forwarded as code-only events.
                if (status == null) {
                    listener.invoke(GpsStateEvent(event))
                    return
                }
                listener.invoke(GpsStateEventL(event, status))
            }
        }
    }
}

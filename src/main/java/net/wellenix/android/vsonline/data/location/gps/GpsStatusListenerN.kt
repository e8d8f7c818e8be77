/*
 * Bridges GnssStatus.Callback to GpsStateListener on Android N and later, registering with the
 * given Handler so callbacks arrive on its thread. Each callback is mapped to the matching legacy
 * GpsStatus event code, letting the service handle both paths alike. First-fix callbacks are not
 * overridden, so they produce no event.
 */
package net.wellenix.android.vsonline.data.location.gps

import android.annotation.TargetApi
import android.location.GnssStatus
import android.location.GpsStatus
import android.location.LocationManager
import android.os.Build
import android.os.Handler

@TargetApi(Build.VERSION_CODES.N)
class GpsStatusListenerN(private val handler: Handler,
                         private val locationManager: LocationManager,
                         private val listener: (GpsStateEvent) -> Unit
) : GnssStatus.Callback(), GpsStateListener {

    @Throws(SecurityException::class)
    override fun startListen() {
        locationManager.registerGnssStatusCallback(this, handler)
    }

    override fun stopListen() {
        locationManager.unregisterGnssStatusCallback(this)
    }

    override fun onStarted() {
        listener.invoke(GpsStateEvent(GpsStatus.GPS_EVENT_STARTED))
    }

    override fun onSatelliteStatusChanged(status: GnssStatus) {
        listener.invoke(GpsStateEventN(GpsStatus.GPS_EVENT_SATELLITE_STATUS, status))
    }

    override fun onStopped() {
        listener.invoke(GpsStateEvent(GpsStatus.GPS_EVENT_STOPPED))
    }
}

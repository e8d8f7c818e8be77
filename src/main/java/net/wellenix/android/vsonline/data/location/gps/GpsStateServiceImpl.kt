/*
 * Tracks whether real GPS is usable by listening for status events and recomputing isGpsEnabled on
 * each one. start and stop check a flag before and inside a lock, so repeated calls register or
 * unregister only once. The SDK-specific listener is built lazily on first start.
 */
package net.wellenix.android.vsonline.data.location.gps

import android.location.GpsStatus
import android.location.LocationManager
import android.os.Handler

class GpsStateServiceImpl(handler: Handler, private val locationManager: LocationManager) :
        GpsStateService {
    private var isStarted = false
    private val gpsStateListener by lazy {
        GpsStateListener.create(handler, locationManager, this::onGpsStateChanged)
    }

    override var isGpsEnabled: Boolean = false
        private set

    override fun start() {
        if (!isStarted) {
            synchronized(this) {
                if (!isStarted) {
                    gpsStateListener.startListen()
                    isStarted = true
                }
            }
        }
    }

    override fun stop() {
        if (isStarted) {
            synchronized(this) {
                if (isStarted) {
                    gpsStateListener.stopListen()
                    isStarted = false
                }
            }
        }
    }

    private fun onGpsStateChanged(gpsState: GpsStateEvent) {
        // Code-only events such as STARTED report no satellites, so they set the flag false until
        // a satellite status with enough used satellites arrives.
        isGpsEnabled = gpsState.code != GpsStatus.GPS_EVENT_STOPPED
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && gpsState.isSuitable
    }

    companion object {

        // more than three satellites with a valid id must be used in the fix
        private val GpsStateEvent.isSuitable: Boolean
            get() {
                val count: Int = getCount()
                var activeCount = 0
                var idx = 0
                // Returns as soon as the fourth valid, used satellite is counted, while three or
                // fewer fall through to false.
                while (idx < count) {
                    if (getSvid(idx) > 0 && usedInFix(idx)) {
                        activeCount++
                    }
                    if (activeCount > 3) {
                        return true
                    }
                    idx++
                }

                return false
            }
    }
}

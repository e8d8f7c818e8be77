/*
 * Keeps a location store fed by the Android location manager while started. Public suspend calls
 * switch to a dispatcher built from one background handler thread. Provider callbacks arrive on
 * that thread's looper, so the listener map and the started flag are worked on there. start checks
 * the fine-location permission, starts the GPS state service and registers one forwarding listener
 * for each configured provider the manager knows. Each listener passes its events back to this
 * class, which turns fixes into mutations for the store and tracks enabled states. stop
 * unregisters the listeners, clears the stored location and stops the GPS state service.
 */
package net.wellenix.android.vsonline.data.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.getLocationManager
import net.wellenix.android.vsonline.core.isPermissionGranted
import net.wellenix.android.vsonline.data.common.BackgroundHandlerThread
import net.wellenix.android.vsonline.data.common.asCoroutineDispatcher
import net.wellenix.android.vsonline.data.location.gps.GpsStateService
import net.wellenix.android.vsonline.domain.location.LocationService

@Singleton
internal class LocationServiceImpl @Inject constructor(
    private val context: Context,
    private val serviceConfig: LocationService.Config,
    private val locationStorage: LocationStorage
) : LocationService, LocationListener {

    // keeps registered location listeners
    private val listeners = HashMap<String, LocationListenerInternal>()

    // the indicator of the service state
    private var isStarted = false

    /**
     * Returns the lazily-initialized location task's handler thread.
     */
    private val handlerThread: BackgroundHandlerThread by lazy {
        BackgroundHandlerThread("LocationService")
    }

    /**
     * Returns the lazily-initialized location task's dispatcher.
     */
    private val dispatcher by lazy {
        handlerThread.asCoroutineDispatcher()
    }

    /**
     * Returns the lazily-initialized GPS state service.
     */
    private val gpsStateService: GpsStateService by lazy {
        // The GPS state service uses the same handler, and its isGpsEnabled value is copied into
        // every mutation this class builds.
        GpsStateService.create(handlerThread.getHandler(), context.getLocationManager())
    }

    override suspend fun getLastKnownLocation(): Location {
        return withContext(dispatcher) {
            locationStorage.getLocation()
        }
    }

    override suspend fun isLocationEnabled(): Boolean {
        return withContext(dispatcher) {
            // Returns false when not started, since the map is empty then; otherwise returns true
            // if at least one registered provider is enabled right now.
            listeners.values.any { it.isEnabled }
        }
    }

    override suspend fun start(): Boolean {
        return withContext(dispatcher) {
            startInternal()

            // Returns false when the permission is missing or startup threw a SecurityException,
            // and true if the service was already running.
            isStarted
        }
    }

    override suspend fun stop() {
        withContext(dispatcher) {
            stopInternal()
        }
    }

    /*
     * LocationListener region.
     * -----------------------
     */

    override fun onLocationChanged(location: Location) {
        // Live fixes are stamped with the current wall-clock time, while seeded last-known fixes
        // keep their own time.
        locationStorage.updateLocation(
            LocationMutation(
                fixTime = System.currentTimeMillis(),
                isGpsEnabled = gpsStateService.isGpsEnabled,
                location = location
            )
        )
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        // Status changes are ignored.
    }

    /**
     * Events for providers that were never registered are ignored by setLocationListenerState.
     */
    override fun onProviderEnabled(provider: String) {
        setLocationListenerState(provider, true)
    }

    override fun onProviderDisabled(provider: String) {
        setLocationListenerState(provider, false)

        // Dispose the location when all providers are disabled.
        if (listeners.count { it.value.isEnabled } == 0) {
            // Once no registered provider is still enabled, the stored location is cleared; for
            // example, with gps and network registered, disabling both reaches this line.
            locationStorage.disposeLocation()
        }
    }

    private fun isAllPermissionsGranted(): Boolean {
        return context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @SuppressLint("MissingPermission") // All permissions are checked.
    private fun startInternal() {
        // Repeated start calls do nothing while the service is running.
        if (isStarted) {
            return
        }

        // check for permissions
        if (!isAllPermissionsGranted()) {
            // Without the permission nothing is registered and isStarted stays false.
            return
        }

        try {
            gpsStateService.start()

            registerLocationListeners()

            isStarted = true
        } catch (ex: SecurityException) {
            Log.w("VSOA", "Location service: unable to start; $ex")

            // Removes any listeners already registered and clears the stored location; isStarted
            // stays false.
            disposeLocationUpdates()
        }
    }

    private fun stopInternal() {
        if (!isStarted) {
            return
        }

        // Listeners are removed and the location cleared before the GPS state service is stopped.
        disposeLocationUpdates()

        gpsStateService.stop()

        // Reset so that a later start registers listeners afresh.
        isStarted = false
    }

    @SuppressLint("MissingPermission") // All permissions are checked.
    private fun registerLocationListeners() {
        val manager = context.getLocationManager()
        val looper = handlerThread.getHandler().looper

        // Configured names the manager does not know give a null provider and are dropped, so only
        // existing providers get listeners.
        serviceConfig.providers.mapNotNull {
            manager.getProvider(it)?.name
        }.forEach {
            // The wrapper sends every callback to this service and records the provider's enabled
            // state at registration time.
            val locationListener = LocationListenerInternal(it, this).apply {
                isEnabled = manager.isProviderEnabled(name)
            }

            // Updates are delivered on the handler thread's looper, the same thread that backs the
            // dispatcher.
            manager.requestLocationUpdates(
                locationListener.name,
                serviceConfig.pollingInterval,
                serviceConfig.minimumDistance,
                locationListener,
                looper
            )

            // Seeds the store with the provider's cached fix, using that fix's own time as fixTime
            // instead of the current time.
            manager.getLastKnownLocation(locationListener.name)?.let {
                locationStorage.updateLocation(
                    LocationMutation(
                        fixTime = it.time,
                        isGpsEnabled = gpsStateService.isGpsEnabled,
                        location = it
                    )
                )
            }

            // Keyed by provider name, which is the key onProviderEnabled and onProviderDisabled
            // look up.
            listeners[locationListener.name] = locationListener
        }
    }

    private fun unregisterLocationListeners() {
        val manager = context.getLocationManager()
        // removeUpdates receives the same wrapper instances that were passed to
        // requestLocationUpdates.
        listeners.values.forEach(manager::removeUpdates)
        listeners.clear()
    }

    private fun disposeLocationUpdates() {
        unregisterLocationListeners()

        locationStorage.disposeLocation()
    }

    private fun setLocationListenerState(provider: String, isEnabled: Boolean) {
        listeners[provider]?.apply {
            this.isEnabled = isEnabled
        }
    }

    private companion object {

        /**
         * Forwards the provider's events to the [listener] and keeps the provider's state.
         */
        private data class LocationListenerInternal(
            val name: String,
            val listener: LocationListener
        ) : LocationListener by listener {

            /**
             * Declared in the body rather than the constructor, so it is left out of the data
             * class's equals, hashCode, toString and copy.
             */
            var isEnabled = false
        }
    }
}

/*
 * Declares suspending calls to read the last known location, check whether location is enabled,
 * start and stop updates, plus a nested polling configuration.
 */
package net.wellenix.android.vsonline.domain.location

import android.location.Location

interface LocationService {

    suspend fun getLastKnownLocation(): Location?

    suspend fun isLocationEnabled(): Boolean

    suspend fun start(): Boolean

    suspend fun stop()


    interface Config {

        val pollingInterval: Long

        val minimumDistance: Float

        val providers: Collection<String>

    }

}

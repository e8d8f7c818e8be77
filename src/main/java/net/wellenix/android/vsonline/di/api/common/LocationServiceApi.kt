/*
 * Exposes a LocationService, made in one step by Factory.create from LocationServiceDependencies.
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.domain.location.LocationService

interface LocationServiceApi {

    fun locationService(): LocationService

    interface Factory {

        fun create(
            dependencies: LocationServiceDependencies
        ): LocationServiceApi
    }

    companion object
}

/*
 * Provides fixed configuration for the location service and the location verifier, built anew on
 * each injection because neither provider is scoped.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.location.LocationManager

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import net.wellenix.android.vsonline.data.location.LocationVerifier
import net.wellenix.android.vsonline.domain.location.LocationService

@Module
internal object LocationServiceConfigModule {

    @Provides
    @JvmStatic
    fun provideLocationServiceConfig(): LocationService.Config = object : LocationService.Config {
        override val pollingInterval = 60_000L
        // Same value as the lower bound of the verifier's distance range below.
        override val minimumDistance = 1.5f
        override val providers: Collection<String> = setOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER
        )
    }

    @Provides
    @JvmStatic
    fun provideLocationVerifierConfig(): LocationVerifier.Config = object : LocationVerifier.Config {
        // Each is a closed range, so both endpoints are included.
        override val fixTime = 15_000L..600_000L
        override val bearing = 0f..360f
        override val distance = 1.5f..3000f
        override val offsetThreshold = 0.00001f
    }
}

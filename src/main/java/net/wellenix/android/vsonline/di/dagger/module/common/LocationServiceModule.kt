/*
 * Binds the location service, storage and verifier interfaces to their implementations, each as
 * one instance per component; installing it also installs LocationServiceConfigModule, so those
 * config bindings arrive with these three.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import net.wellenix.android.vsonline.data.location.LocationServiceImpl
import net.wellenix.android.vsonline.data.location.LocationStorage
import net.wellenix.android.vsonline.data.location.LocationStorageImpl
import net.wellenix.android.vsonline.data.location.LocationVerifier
import net.wellenix.android.vsonline.data.location.LocationVerifierImpl
import net.wellenix.android.vsonline.domain.location.LocationService

/**
 * Pulled in through includes, so any component that installs this module gets the config module's
 * bindings too.
 */
@Module(includes = [
    LocationServiceConfigModule::class
])
internal interface LocationServiceModule {

    @Binds
    @Singleton
    fun bindLocationService(service: LocationServiceImpl): LocationService

    @Binds
    @Singleton
    fun bindLocationStorage(storage: LocationStorageImpl): LocationStorage

    @Binds
    @Singleton
    fun bindLocationVerifier(verifier: LocationVerifierImpl): LocationVerifier
}

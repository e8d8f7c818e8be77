/*
 * Dagger component that serves as the ScreeningServicesApi implementation: the config and the
 * dependencies interface are component dependencies, so the inherited create method's two
 * parameters supply them, and the singleton scope lets one Retrofit and one Moshi be shared.
 */
package net.wellenix.android.vsonline.core.screening.di

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.core.screening.ScreeningServicesApi
import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig
import net.wellenix.android.vsonline.core.screening.ScreeningServicesDependencies

@Singleton
@Component(
    dependencies = [
        ScreeningServicesConfig::class,
        ScreeningServicesDependencies::class
    ],
    modules = [ScreeningServicesModule::class]
)
internal interface ScreeningServicesComponent : ScreeningServicesApi {

    @Component.Factory
    interface Factory : ScreeningServicesApi.Factory
}

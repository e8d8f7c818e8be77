/*
 * Groups the gateway provider and binding modules so the root module can include both with one
 * reference.
 */
package net.wellenix.android.vsonline.core.screening.di

import dagger.Module

@Module(
    includes = [
        ScreeningServicesGatewayModule::class,
        ScreeningServicesGatewayModuleBinding::class
    ]
)
internal interface ScreeningServicesGatewayModules {
}

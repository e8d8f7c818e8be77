/*
 * Root module of the screening component: it includes the gateway and storage module groups and
 * exposes ScreeningServicesStoreImpl as the store that the component's store() returns.
 */
package net.wellenix.android.vsonline.core.screening.di

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.core.screening.internal.ScreeningServicesStoreImpl

@Module(
    includes = [
        ScreeningServicesGatewayModules::class,
        ScreeningServicesStorageModules::class
    ]
)
internal interface ScreeningServicesModule {

    @Binds
    fun bindScreeningServicesStore(
        store: ScreeningServicesStoreImpl
    ): ScreeningServicesStore
}

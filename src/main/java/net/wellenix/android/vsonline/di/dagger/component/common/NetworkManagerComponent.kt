/*
 * Builds the network manager graph from NetworkManagerDependencies and NetworkManagerModule, and
 * exposes it as NetworkManagerApi.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.di.api.common.NetworkManagerApi
import net.wellenix.android.vsonline.di.api.common.NetworkManagerDependencies
import net.wellenix.android.vsonline.di.dagger.module.common.NetworkManagerModule

/**
 * Each component instance owns its own Singleton-scoped objects, so a new factory call does not
 * reuse earlier ones.
 */
@Singleton
@Component(
    dependencies = [NetworkManagerDependencies::class],
    modules = [NetworkManagerModule::class]
)
interface NetworkManagerComponent : NetworkManagerApi {
    @Component.Factory
    interface Factory : NetworkManagerApi.Factory
}

/**
 * Backs NetworkManagerApi.factory() for callers that see only the API type.
 */
fun NetworkManagerApi.Companion.factory(): NetworkManagerApi.Factory =
    DaggerNetworkManagerComponent.factory()

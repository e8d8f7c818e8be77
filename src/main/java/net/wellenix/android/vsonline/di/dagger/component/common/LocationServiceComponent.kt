/*
 * Builds the location service graph from LocationServiceDependencies and LocationServiceModule,
 * and exposes it as LocationServiceApi.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.di.api.common.LocationServiceApi
import net.wellenix.android.vsonline.di.api.common.LocationServiceDependencies
import net.wellenix.android.vsonline.di.dagger.module.common.LocationServiceModule

/**
 * Singleton bindings are shared only within one instance of this component.
 */
@Singleton
@Component(
    dependencies = [LocationServiceDependencies::class],
    modules = [LocationServiceModule::class]
)
interface LocationServiceComponent : LocationServiceApi{
    @Component.Factory
    interface Factory : LocationServiceApi.Factory
}

/**
 * Backs LocationServiceApi.factory(), so callers never reference the Dagger class.
 */
fun LocationServiceApi.Companion.factory(): LocationServiceApi.Factory =
    DaggerLocationServiceComponent.factory()

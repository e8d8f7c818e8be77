/*
 * Root HTTP client graph with no component dependencies. It must be created before AppComponent,
 * whose factory takes it.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.di.api.common.HttpClientApi
import net.wellenix.android.vsonline.di.dagger.module.common.HttpClientModule

@Singleton
@Component(
    modules = [HttpClientModule::class]
)
interface HttpClientComponent : HttpClientApi{
    @Component.Factory
    interface Factory : HttpClientApi.Factory
}

/**
 * Backs HttpClientApi.factory(), keeping callers independent of the Dagger class.
 */
fun HttpClientApi.Companion.factory(): HttpClientApi.Factory =
    DaggerHttpClientComponent.factory()

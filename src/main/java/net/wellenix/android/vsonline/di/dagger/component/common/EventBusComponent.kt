/*
 * Standalone event bus graph with no component dependencies, so it can be built first;
 * AppComponent's factory requires its result.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.di.api.common.EventBusApi
import net.wellenix.android.vsonline.di.dagger.module.common.EventBusModuleBinding

@Singleton
@Component(
    modules = [EventBusModuleBinding::class]
)
interface EventBusComponent : EventBusApi {
    @Component.Builder
    interface Builder : EventBusApi.Builder
}

/**
 * Backs EventBusApi.builder(), so callers never name the Dagger class.
 */
fun EventBusApi.Companion.builder(): EventBusApi.Builder =
    DaggerEventBusComponent.builder()

/*
 * Binds EventBusImpl as the singleton EventBus and includes EventBusModule, so the channel it
 * provides is in the same graph as the bus.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.core.EventBusImpl
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus

@Module(includes = [EventBusModule::class])
internal interface EventBusModuleBinding {

    @Binds
    @Singleton
    fun provideEventBus(bus: EventBusImpl): EventBus
}

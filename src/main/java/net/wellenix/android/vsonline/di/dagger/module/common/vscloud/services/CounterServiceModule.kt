/*
 * Binds CounterService to CounterServiceImpl as one instance per singleton component. It includes
 * the counter mapper and gateway modules so that their bindings resolve in that component.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.vscloud.services.CounterServiceImpl
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService

@Module(includes = [
    CounterServiceMappersModule::class,
    CounterGatewayModule::class])
interface CounterServiceModule {
    @Binds
    @Singleton
    fun provideCounterService(service: CounterServiceImpl): CounterService
}

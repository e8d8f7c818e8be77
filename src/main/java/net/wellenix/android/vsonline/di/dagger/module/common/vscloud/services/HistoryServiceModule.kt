/*
 * Binds HistoryServiceImpl as HistoryService and pulls in the History mapper and gateway bindings
 * through the included modules.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.vscloud.services.HistoryServiceImpl
import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService

@Module(
    includes = [
        HistoryServiceMappersModule::class,
        HistoryGatewayModule::class
    ]
)
interface HistoryServiceModule {

    @Binds
    @Singleton
    fun provideHistoryService(service: HistoryServiceImpl): HistoryService
}

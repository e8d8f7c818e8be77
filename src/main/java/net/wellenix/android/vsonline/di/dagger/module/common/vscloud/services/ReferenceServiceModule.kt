package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.vscloud.services.ReferenceServiceImpl
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService

@Module(
    includes = [
        ReferenceServiceMappersModule::class,
        ReferenceGatewayModule::class
    ]
)
interface ReferenceServiceModule {

    /**
     * One shared ReferenceServiceImpl per component; its mapper and gateway bindings come from the
     * included modules.
     */
    @Binds
    @Singleton
    fun bindReferenceService(service: ReferenceServiceImpl): ReferenceService
}

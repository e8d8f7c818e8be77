/*
 * Binds ScanServiceImpl as ScanService and includes the scan mapper and gateway modules.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.vscloud.services.ScanServiceImpl
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService

@Module(
    includes = [
        ScanServiceMappersModule::class,
        ScanGatewayModule::class
    ]
)
interface ScanServiceModule {

    @Binds
    @Singleton
    fun provideScanService(service: ScanServiceImpl): ScanService
}

/*
 * Binds CloudService to CloudServiceImpl as a singleton. Unlike the other service modules, it
 * includes only a gateway module and no mapper module.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.vscloud.services.CloudServiceImpl
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService

@Module(includes = [CloudGatewayModule::class])
interface CloudServiceModule {
    @Binds
    @Singleton
    fun provideCloudService(service: CloudServiceImpl): CloudService
}

/*
 * Binds CustomerService to CustomerServiceImpl as a singleton. It includes the customer mapper and
 * gateway modules, so installing this module alone brings in all their bindings.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.vscloud.services.CustomerServiceImpl
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService

@Module(includes = [
    CustomerServiceMappersModule::class,
    CustomerGatewayModule::class])
interface CustomerServiceModule {
    @Binds
    @Singleton
    fun provideCustomerService(service: CustomerServiceImpl): CustomerService
}

/*
 * Binds AccountService to AccountServiceImpl as a singleton. It includes the account mapper and
 * gateway modules so that their bindings are available in the same component.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.vscloud.services.AccountServiceImpl
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService

@Module(includes = [
    AccountServiceMappersModule::class,
    AccountGatewayModule::class])
interface AccountServiceModule {
    @Binds
    @Singleton
    fun provideAccountService(service: AccountServiceImpl): AccountService
}

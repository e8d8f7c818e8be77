/*
 * Builds the AccountGateway client from the injected Retrofit instance, which generates an
 * implementation of the interface from its annotated methods.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import net.wellenix.android.vsonline.data.vscloud.base.AccountGateway

import retrofit2.Retrofit

@Module
internal object AccountGatewayModule {
    @Provides
    @JvmStatic
    fun provideAccountGateway(retrofit: Retrofit): AccountGateway {
        return retrofit.create(AccountGateway::class.java)
    }
}

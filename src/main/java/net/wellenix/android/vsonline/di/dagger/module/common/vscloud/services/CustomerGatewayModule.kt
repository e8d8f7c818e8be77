/*
 * Exposes CustomerGateway by letting the injected Retrofit create an implementation from the
 * interface's annotations. Internal visibility limits the module to this Kotlin module.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import net.wellenix.android.vsonline.data.vscloud.base.CustomerGateway

import retrofit2.Retrofit

@Module
internal object CustomerGatewayModule {
    @Provides
    @JvmStatic
    fun provideCustomerGateway(retrofit: Retrofit): CustomerGateway {
        return retrofit.create(CustomerGateway::class.java)
    }
}

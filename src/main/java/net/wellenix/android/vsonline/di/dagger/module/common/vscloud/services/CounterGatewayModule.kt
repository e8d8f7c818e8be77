/*
 * Provides CounterGateway as a Retrofit-generated implementation. Because the method is unscoped,
 * each injection site gets its own proxy from the injected Retrofit.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import net.wellenix.android.vsonline.data.vscloud.base.CounterGateway

import retrofit2.Retrofit

@Module
internal object CounterGatewayModule {
    @Provides
    @JvmStatic
    fun provideCounterGateway(retrofit: Retrofit): CounterGateway {
        return retrofit.create(CounterGateway::class.java)
    }
}

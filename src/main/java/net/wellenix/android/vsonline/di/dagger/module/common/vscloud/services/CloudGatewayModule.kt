/*
 * Supplies CloudGateway by having the injected Retrofit generate an implementation of the
 * interface. The object and @JvmStatic let Dagger call the method without an instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import net.wellenix.android.vsonline.data.vscloud.base.CloudGateway

import retrofit2.Retrofit

@Module
internal object CloudGatewayModule {
    @Provides
    @JvmStatic
    fun provideCloudGateway(retrofit: Retrofit): CloudGateway {
        return retrofit.create(CloudGateway::class.java)
    }
}

/*
 * Provides ReferenceGateway as a Retrofit-generated implementation of that interface.
 * ReferenceServiceModule includes this module.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Module
import dagger.Provides

import net.wellenix.android.vsonline.data.vscloud.base.ReferenceGateway

import retrofit2.Retrofit

@Module
object ReferenceGatewayModule {

    @JvmStatic
    @Provides
    fun provideReferenceGateway(retrofit: Retrofit): ReferenceGateway = retrofit.create(ReferenceGateway::class.java)
}

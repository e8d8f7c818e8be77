/*
 * Creates the AttachmentGateway from the injected Retrofit. Because the method is unscoped, each
 * request calls retrofit.create again and yields a new proxy.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import net.wellenix.android.vsonline.data.vscloud.base.AttachmentGateway

import retrofit2.Retrofit

@Module
internal object AttachmentGatewayModule {
    @Provides
    @JvmStatic
    fun provideAttachmentGateway(retrofit: Retrofit): AttachmentGateway {
        return retrofit.create(AttachmentGateway::class.java)
    }
}

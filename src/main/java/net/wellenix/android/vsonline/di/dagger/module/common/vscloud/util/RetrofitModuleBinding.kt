/*
 * Maps the Interceptor type to CloudRequestInterceptor, which RetrofitModule adds to its OkHttp
 * client.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.data.vscloud.util.CloudRequestInterceptor

import okhttp3.Interceptor

@Module
internal interface RetrofitModuleBinding {

    @Binds
    fun provideCloudRequestInterceptor(interceptor: CloudRequestInterceptor): Interceptor
}

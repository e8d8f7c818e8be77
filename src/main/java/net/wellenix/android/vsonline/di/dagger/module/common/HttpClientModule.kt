/*
 * Provides the singleton OkHttpClient and the fixed configuration it reads. provideClient applies
 * the config's timeouts, logging level and request limits. The config is Reusable, so Dagger may
 * share one instance of it.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import net.wellenix.android.vsonline.di.api.common.HttpClientApi

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
object HttpClientModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideClient(config: HttpClientApi.Config): OkHttpClient = OkHttpClient.Builder()
        .callTimeout(config.callTimeout, TimeUnit.MINUTES)
        .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
        .readTimeout(config.readTimeout, TimeUnit.SECONDS)
        .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor().setLevel(config.logLevel))
        .build().apply {
            // Set on the built client's dispatcher. With a requestThreshold of 32, this allows 32
            // requests per host and 32 shl 2 = 128 requests in total.
            dispatcher.apply {
                maxRequestsPerHost = config.requestThreshold
                maxRequests = config.requestThreshold shl 2
            }
        }

    @Provides
    @Reusable
    @JvmStatic
    fun provideHttpClientConfig(): HttpClientApi.Config = object : HttpClientApi.Config {
        override val requestThreshold = 32
        // provideClient reads this value as minutes, and the three timeouts below as seconds.
        override val callTimeout = 2L
        override val connectTimeout = 30L
        override val readTimeout = 30L
        override val writeTimeout = 30L
        override val logLevel = HttpLoggingInterceptor.Level.NONE
    }
}

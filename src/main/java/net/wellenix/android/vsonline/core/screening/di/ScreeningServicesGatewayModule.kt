/*
 * Builds the HTTP stack: a single Retrofit, rooted at the config's base URL, wraps a copy of the
 * host OkHttpClient extended with every contributed interceptor and uses every contributed
 * converter factory, and ApiGateway is generated from it. Moshi, set up with Kotlin reflection
 * plus date and request adapters, is the converter this module contributes itself.
 */
package net.wellenix.android.vsonline.core.screening.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig
import net.wellenix.android.vsonline.core.screening.internal.remote.api.ApiGateway
import net.wellenix.android.vsonline.core.screening.internal.remote.api.BlacklistRequestStringAdapter
import net.wellenix.android.vsonline.core.screening.internal.remote.api.DateISO8601Adapter
import net.wellenix.android.vsonline.core.screening.internal.remote.api.DateTimeISO8601Adapter

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal object ScreeningServicesGatewayModule {

    @Provides
    @JvmStatic
    fun provideScreeningServicesApiGateway(retrofit: Retrofit): ApiGateway {
        // Unscoped, so each injection asks the singleton Retrofit for a new proxy.
        return retrofit.create(ApiGateway::class.java)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideRetrofit(
        client: OkHttpClient,
        config: ScreeningServicesConfig,
        factories: Set<@JvmSuppressWildcards Converter.Factory>,
        interceptors: Set<@JvmSuppressWildcards Interceptor>
    ): Retrofit = Retrofit.Builder()
        .baseUrl(config.serviceUrl)
        .client(client.newBuilder().apply {
            // newBuilder leaves the host client unchanged while sharing its connection pool and
            // dispatcher; these interceptors are appended after any the host client already has.
            interceptors.forEach {
                addInterceptor(it)
            }
        }.build())
        .callbackExecutor(Dispatchers.IO.asExecutor())
        .apply {
            // sortedBy on a Boolean puts false before true and otherwise keeps the order, so Moshi
            // ends up last; Retrofit uses the first factory that accepts a type, and Moshi would
            // claim nearly every body, so factories ahead of it get asked first.
            converterFactories().addAll(factories.sortedBy { it is MoshiConverterFactory })
        }
        .build()

    @Provides
    @IntoSet
    @JvmStatic
    fun provideMoshiConverterFactory(moshi: Moshi): Converter.Factory {
        return MoshiConverterFactory.create(moshi)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideMoshi(
    ): Moshi =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(DateISO8601Adapter)
            .add(DateTimeISO8601Adapter)
            .add(BlacklistRequestStringAdapter.Factory)
            .build()
}

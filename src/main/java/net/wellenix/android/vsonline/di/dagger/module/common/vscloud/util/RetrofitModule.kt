/*
 * Assembles the singleton Retrofit from injected configuration, an OkHttpClient, the request
 * interceptor and an ordered converter collection. Retrofit asks converter factories in
 * registration order, and the first factory that returns a converter for a type handles it.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

import net.wellenix.android.vsonline.data.vscloud.util.NullOnEmptyConverterFactory
import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module(
    includes = [MoshiModule::class, RetrofitModuleBinding::class]
)
object RetrofitModule {

    /**
     * newBuilder shares the injected client's connection pool and dispatcher but adds the
     * interceptor only to this copy, leaving the injected client unchanged. Retrofit's baseUrl
     * throws IllegalArgumentException unless the URL's path ends in '/'.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideRetrofit(
        config: CloudServicesConfig,
        factories: @JvmSuppressWildcards Collection<Converter.Factory>,
        httpClient: OkHttpClient,
        interceptor: Interceptor
    ): Retrofit = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(httpClient.newBuilder().addInterceptor(interceptor).build())
        .callbackExecutor(Dispatchers.IO.asExecutor())
        .apply {
            // Dagger's Collection binding here is the exact provided type, so the order of setOf
            // is kept.
            factories.forEach(this::addConverterFactory)
        }.build()


    /**
     * Unscoped and returned as a plain Collection rather than a multibinding. setOf keeps
     * insertion order, so the null-on-empty factory is registered before the Moshi converter.
     */
    @Provides
    @JvmStatic
    fun provideConvertersFactories(moshi: Moshi, factory: NullOnEmptyConverterFactory): Collection<Converter.Factory> = setOf(
        factory, MoshiConverterFactory.create(moshi)
    )
}

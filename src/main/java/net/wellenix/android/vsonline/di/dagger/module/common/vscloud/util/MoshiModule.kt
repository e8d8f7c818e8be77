/*
 * Builds the single Moshi instance from the two injected sets. Moshi consults factories and
 * adapters in the order they were added, so KotlinJsonAdapterFactory is asked first.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(
    includes = [MoshiAdaptersFactories::class, MoshiAdapters::class]
)
object MoshiModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideMoshi(
        factories: Set<@JvmSuppressWildcards JsonAdapter.Factory>,
        adapters: Set<@JvmSuppressWildcards Any>
    ): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .apply {
                factories.forEach(this::add)
                adapters.forEach(this::add)
            }.build()
    }
}

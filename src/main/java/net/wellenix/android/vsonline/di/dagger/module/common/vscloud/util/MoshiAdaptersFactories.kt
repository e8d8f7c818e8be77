/*
 * Contributes three nested JsonAdapter.Factory classes into a Dagger set that MoshiModule adds to
 * the Moshi builder. Moshi asks each factory for an adapter by type and annotations, and a factory
 * that returns null passes the request on to the next.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util

import com.squareup.moshi.JsonAdapter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import net.wellenix.android.vsonline.data.vscloud.util.ByteArrayStringAdapter
import net.wellenix.android.vsonline.data.vscloud.util.NullableIntegerAdapter
import net.wellenix.android.vsonline.data.vscloud.util.NullableLongAdapter

@Module
interface MoshiAdaptersFactories {

    @Binds
    @IntoSet
    fun bindByteArrayStringAdapterFactory(factory: ByteArrayStringAdapter.Factory): JsonAdapter.Factory

    @Binds
    @IntoSet
    fun bindNullableLongAdapterFactory(factory: NullableLongAdapter.Factory): JsonAdapter.Factory

    @Binds
    @IntoSet
    fun bindNullableIntegerAdapterFactory(factory: NullableIntegerAdapter.Factory): JsonAdapter.Factory
}

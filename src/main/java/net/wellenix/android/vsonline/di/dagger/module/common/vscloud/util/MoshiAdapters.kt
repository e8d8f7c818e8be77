/*
 * Registers six adapter objects into a Dagger multibound set typed as Any, which MoshiModule
 * passes to Moshi.Builder.add. Moshi treats such objects as holders of @ToJson/@FromJson methods,
 * and it rejects an object that has none when the Moshi singleton is built.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import net.wellenix.android.vsonline.data.vscloud.util.ColorStringAdapter
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeAdapter
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTCAdapter
import net.wellenix.android.vsonline.data.vscloud.util.NullableStringAdapter
import net.wellenix.android.vsonline.data.vscloud.util.TimestampUTCAdapter
import net.wellenix.android.vsonline.data.vscloud.util.UriStringAdapter

@Module
interface MoshiAdapters {

    /**
     * The return type must stay Any so every entry lands in the same Set<Any> that provideMoshi
     * injects.
     */
    @Binds
    @IntoSet
    fun bindDateTimeUTCAdapter(adapter: DateTimeUTCAdapter): Any

    @Binds
    @IntoSet
    fun bindDateTimeAdapter(adapter: DateTimeAdapter): Any

    @Binds
    @IntoSet
    fun bindTimestampUTCAdapter(adapter: TimestampUTCAdapter): Any

    @Binds
    @IntoSet
    fun bindColorStringAdapter(adapter: ColorStringAdapter): Any

    @Binds
    @IntoSet
    fun bindUriStringAdapter(adapter: UriStringAdapter): Any

    @Binds
    @IntoSet
    fun bindNullableStringAdapter(adapter: NullableStringAdapter): Any
}

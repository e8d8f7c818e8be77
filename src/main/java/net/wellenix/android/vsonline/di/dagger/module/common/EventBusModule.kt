/*
 * Supplies one shared event channel under the EventChannel qualifier.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.channels.BroadcastChannel

import net.wellenix.android.vsonline.di.dagger.EventChannel
import net.wellenix.android.vsonline.domain.api.eventbus.Event

@Module
open class EventBusModule {
    /**
     * Created once on first use, so every call returns this same channel, which buffers one
     * element.
     */
    private val channel by lazy { BroadcastChannel<Event>(1) }

    @Provides
    @EventChannel
    fun provideBroadcastChannel(): BroadcastChannel<Event> = channel
}

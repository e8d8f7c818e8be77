package net.wellenix.android.vsonline.core

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.channels.BroadcastChannel

import net.wellenix.android.vsonline.di.dagger.EventChannel
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.EventSubscriber

internal class EventBusImpl @Inject constructor(
    @EventChannel val channel: BroadcastChannel<Event>,
) : EventBus {

    /**
     * Each call returns a new subscriber on the same broadcast channel.
     */
    override fun newSubscriber(): EventSubscriber = ChannelSubscriber(channel)

    override suspend fun send(event: Event) {
        try {
            // May suspend until the channel accepts the event, depending on its capacity.
            channel.send(event)
        } catch (cause: CancellationException) {
            // A cancelled send is silently dropped.
        }
    }
}

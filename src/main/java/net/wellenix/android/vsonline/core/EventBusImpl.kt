/*
 * Publishes events into one injected broadcast channel and hands out subscribers built on that
 * same channel. consumeEach is the shared helper that copies a receive channel into a new output
 * channel through a suspending block.
 */
package net.wellenix.android.vsonline.core

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

import net.wellenix.android.vsonline.di.dagger.EventChannel
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.EventSubscriber

internal class EventBusImpl @Inject constructor(
    @EventChannel val channel: BroadcastChannel<Event>,
) : EventBus {

    override fun newSubscriber(): EventSubscriber = ChannelSubscriber(channel)

    /**
     * A cancelled send is swallowed, so the caller carries on, while other send failures still
     * propagate.
     */
    override suspend fun send(event: Event) {
        try {
            channel.send(event)
        } catch (cause: CancellationException) {
            // A cancelled send is silently dropped.
        }
    }
}

fun <T> CoroutineScope.consumeEach(
    receiver: ReceiveChannel<T>,
    block: suspend SendChannel<T>.(T) -> Unit
): ReceiveChannel<T> {
    // Channel() defaults to rendezvous capacity, so each send in block waits until a downstream
    // reader takes the element.
    val output = ChannelDelegate(Channel(), receiver)

    launch {
        for (element in receiver) {
            block.invoke(output, element)
        }
    }.invokeOnCompletion {
        // Closing output when the copy ends, by exhaustion or cancellation, lets downstream
        // for-loops finish.
        output.close()
    }

    return output
}

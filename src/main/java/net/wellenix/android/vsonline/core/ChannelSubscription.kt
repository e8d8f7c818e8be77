/*
 * Builds the event pipeline for one subscriber. The factory supplies a source channel, and each
 * pending interceptor is turned by the visit methods into a coroutine that filters or maps it into
 * a new channel. subscribe then passes every event from the final channel to the listener in a
 * child coroutine. Interceptors are removed as they are applied, so a later withScope call applies
 * only those added since.
 */
package net.wellenix.android.vsonline.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventInterceptor
import net.wellenix.android.vsonline.domain.api.eventbus.EventSubscription

internal class ChannelSubscription(
    private val factory: () -> ReceiveChannel<Event>,
    private val interceptors: MutableList<EventInterceptor>,
) : EventSubscription, EventInterceptor.Visitor<ReceiveChannel<Event>> {

    /**
     * coroutineScope suspends until the reader and every forwarding coroutine finish, so this
     * returns only when the stream ends or fails.
     */
    override suspend fun subscribe(listener: (Event) -> Unit) = coroutineScope {
        withScope(this) { channel ->
            launch {
                try {
                    for (event in channel) {
                        listener(event)
                    }
                } catch (cause: Throwable) {
                    // Cancelling before rethrowing stops the upstream forwarding coroutines, so
                    // they do not stay blocked on sends.
                    channel.cancel()
                    throw cause
                }
                channel.cancel()
            }.invokeOnCompletion {
                try {
                    channel.cancel()
                } catch (exception: Exception) {
                    // The channel may already be closed; nothing left to release.
                }
            }
        }
    }

    /**
     * An event passes only when action returns true; Transform instead forwards the mapped event.
     */
    override fun visit(before: EventInterceptor.Before): CoroutineScope.(ReceiveChannel<Event>) -> ReceiveChannel<Event> = {
        consumeEach(it) { event ->
            if (before.action(event)) {
                send(event)
            }
        }
    }

    override fun visit(transform: EventInterceptor.Transform<out Event>): CoroutineScope.(ReceiveChannel<Event>) -> ReceiveChannel<Event> =
        {
            consumeEach(it) { event ->
                send(transform.action(event))
            }
        }

    fun withScope(scope: CoroutineScope, block: (ReceiveChannel<Event>) -> Unit) {
        var channel = factory()
        try {
            // Each interceptor wraps the channel once and is then dropped from the list.
            val iterator = interceptors.iterator()
            while (iterator.hasNext()) {
                val visitor = iterator.next().accept(this)
                // The wrapper runs in the given scope, so its forwarding coroutine is a child of
                // the subscribe scope.
                channel = visitor(scope, channel)
                // Removal happens only after wrapping succeeds, so an interceptor that throws
                // stays in the list.
                iterator.remove()
            }
            block(channel)
        } catch (exception: Exception) {
            channel.cancel()
            throw exception
        }
    }
}

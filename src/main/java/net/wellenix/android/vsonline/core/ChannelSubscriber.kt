/*
 * Collects event subscriptions, each with its own interceptor list over one broadcast channel, and
 * starts the pending ones together when subscribe is called. Because subscribe empties the list, a
 * later call starts only subscriptions added since.
 */
package net.wellenix.android.vsonline.core

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.channels.BroadcastChannel

import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventInterceptor
import net.wellenix.android.vsonline.domain.api.eventbus.EventSubscriber
import net.wellenix.android.vsonline.domain.api.eventbus.EventSubscription

class ChannelSubscriber(
    private val channel: BroadcastChannel<Event>
) : EventSubscriber {

    internal val subscriptions = mutableListOf<EventSubscription>()

    override fun addSubscription(block: MutableList<EventInterceptor>.() -> Unit): EventSubscriber {
        // openSubscription is passed as a reference, not called here; block fills a fresh
        // interceptor list.
        subscriptions += ChannelSubscription(channel::openSubscription, mutableListOf<EventInterceptor>().apply(block))
        return this
    }

    override suspend fun subscribe(listener: (Event) -> Unit) {
        // One failing subscription does not cancel the others, and this call suspends until all
        // launched subscriptions finish.
        supervisorScope {
            // Each pending subscription is started once and then dropped from the list.
            with(subscriptions.iterator()) {
                while (hasNext()) {
                    next().let {
                        launch {
                            it.subscribe(listener)
                        }
                    }
                    // Removing through the iterator lets the list shrink while it is walked.
                    remove()
                }
            }
        }
    }
}

/*
 * Subscriber that takes interceptor steps from a builder block and then listens.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

interface EventSubscriber : EventSubscription {

    fun addSubscription(block: MutableList<EventInterceptor>.() -> Unit): EventSubscriber

}

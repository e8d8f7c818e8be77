/*
 * Publishes events through a suspending send and hands out new subscribers.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

interface EventBus {

    fun newSubscriber(): EventSubscriber

    suspend fun send(event: Event)

}

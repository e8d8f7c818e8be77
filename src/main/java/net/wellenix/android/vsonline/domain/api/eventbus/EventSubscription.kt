/*
 * Suspending hookup of a listener callback for delivered events.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

interface EventSubscription {

    suspend fun subscribe(listener: (Event) -> Unit)

}

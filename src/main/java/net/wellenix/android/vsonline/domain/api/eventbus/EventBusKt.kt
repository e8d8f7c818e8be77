/*
 * Helpers that build event interceptors and attach a filtered subscriber to the bus.
 * addSubscription chains a type check with a cast, and subscribe configures a new subscriber and
 * listens inside a launched coroutine.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun before(action: suspend (Event) -> Boolean): EventInterceptor = EventInterceptor.Before(action)

fun <T> transform(action: suspend (Event) -> T): EventInterceptor where T : Event =
    EventInterceptor.Transform(action)

/**
 * T is reified so the is-check sees it at runtime, and the filter is added before the cast.
 */
inline fun <reified T> EventSubscriber.addSubscription(): EventSubscriber where T : Event = addSubscription {
    add(before { it is T })
    add(transform<T> { (it as T) })
}

fun EventBus.subscribe(
        scope: CoroutineScope,
        context: CoroutineContext = scope.coroutineContext,
        handler: (Event) -> Unit,
        block: EventSubscriber.() -> EventSubscriber
) {
    // subscribe returns at once, and the listening it starts here is tied to the scope's lifetime.
    scope.launch {
        withContext(context) {
            return@withContext block(newSubscriber()).subscribe(handler)
        }
    }
}

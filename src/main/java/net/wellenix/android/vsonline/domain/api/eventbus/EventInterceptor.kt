/*
 * Interceptor steps for bus events, dispatched through a visitor: each step's accept calls the
 * visit overload for its own class, which turns the step into a function that folds a value of T
 * within a CoroutineScope.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

import kotlinx.coroutines.CoroutineScope

sealed class EventInterceptor {

    abstract fun <T> accept(visitor: Visitor<T>): (CoroutineScope, T) -> T

    class Before(
            val action: suspend (Event) -> Boolean
    ) : EventInterceptor() {

        override fun <T> accept(visitor: Visitor<T>) = visitor.visit(this)

    }

    class Transform<E : Event>(
            val action: suspend (Event) -> E
    ) : EventInterceptor() {

        override fun <T> accept(visitor: Visitor<T>) = visitor.visit(this)

    }

    interface Visitor<T> {

        fun visit(before: Before): (CoroutineScope, T) -> T

        fun visit(transform: Transform<out Event>): (CoroutineScope, T) -> T

    }

}

@file:JvmName("AccountContextElementsKt")

package net.wellenix.android.vsonline.core.account.context

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Takes the element for [key] from the current coroutine context, or else looks it up through [find],
 * and runs [block] with that element added to the coroutine context.
 */
suspend inline fun <reified T : AccountContextElement, D> AccountContextElement.peek(
    key: AccountContextElement.Key<T>,
    crossinline block: suspend (T) -> D
): D = coroutineScope {
    // An element already in the coroutine context wins over find, and a found element of the wrong
    // type becomes null.
    val element = coroutineContext[key] ?: (find(key) as? T)
    requireNotNull(element) { "Account context element doesn't contain a child with key=$key" }

    // Nested peek calls inside block find this element in the context without calling find again.
    withContext(element) {
        block(checkNotNull(coroutineContext[key]))
    }
}

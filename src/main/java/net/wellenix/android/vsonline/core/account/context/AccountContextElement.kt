/*
 * Base type for account context elements: coroutine context elements whose keys are typed by the
 * element they find.
 */
package net.wellenix.android.vsonline.core.account.context

import kotlin.coroutines.CoroutineContext

interface AccountContextElement : CoroutineContext.Element {
    override val key: Key<*>

    interface Key<T : AccountContextElement> : CoroutineContext.Key<T>

    fun interface Factory<D, T : AccountContextElement> {
        fun create(payload: D): T
    }

    /**
     * The default matches only when key is the very same instance as this element's own key, and
     * returns null otherwise; peek falls back to it.
     */
    suspend fun find(key: Key<*>): AccountContextElement? {
        return if (this.key === key) this else null
    }
}

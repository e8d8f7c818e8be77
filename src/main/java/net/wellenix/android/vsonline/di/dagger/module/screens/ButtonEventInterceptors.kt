/*
 * Extends a caller's event-bus interceptor list with a ButtonEvent type check built by before,
 * followed by a ButtonEvent cast built by transform.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import net.wellenix.android.vsonline.domain.api.eventbus.ButtonEvent
import net.wellenix.android.vsonline.domain.api.eventbus.EventInterceptor
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform

object ButtonEventInterceptors : (MutableList<EventInterceptor>) -> Unit {
    /**
     * The list is changed in place and each call appends again, so invoking this twice leaves two
     * check-and-cast pairs.
     */
    override fun invoke(interceptors: MutableList<EventInterceptor>) {
        interceptors.add(before { it is ButtonEvent })
        // The cast throws ClassCastException for any event that is not a ButtonEvent.
        interceptors.add(transform { it as ButtonEvent })
    }
}

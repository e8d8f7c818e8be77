/*
 * Extends a caller's interceptor list with a check for ManualEntryEvent.ManualEntryAdded, then a
 * cast to it, so only that one subtype is matched, not other ManualEntryEvent cases.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import net.wellenix.android.vsonline.domain.api.eventbus.EventInterceptor
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.presentation.viewmodel.events.ManualEntryEvent

object ManualEntryInterceptors : (MutableList<EventInterceptor>) -> Unit {
    override fun invoke(interceptors: MutableList<EventInterceptor>) {
        interceptors.add(before { it is ManualEntryEvent.ManualEntryAdded })
        // The cast throws ClassCastException on any other ManualEntryEvent or unrelated event.
        interceptors.add(transform { it as ManualEntryEvent.ManualEntryAdded })
    }
}

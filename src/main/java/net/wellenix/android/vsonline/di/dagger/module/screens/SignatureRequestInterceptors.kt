/*
 * Extends a caller's interceptor list with a check for SignatureEditorEvent.SignatureRequested via
 * before, then a cast to that subtype via transform; other SignatureEditorEvent cases do not match
 * the check.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import net.wellenix.android.vsonline.domain.api.eventbus.EventInterceptor
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.presentation.viewmodel.events.SignatureEditorEvent

/**
 * Being a stateless object, this can be passed wherever a (MutableList<EventInterceptor>) -> Unit
 * is expected.
 */
object SignatureRequestInterceptors : (MutableList<EventInterceptor>) -> Unit {
    override fun invoke(interceptors: MutableList<EventInterceptor>) {
        interceptors.add(before { it is SignatureEditorEvent.SignatureRequested })
        interceptors.add(transform { it as SignatureEditorEvent.SignatureRequested })
    }
}

/*
 * Extends a caller's event-bus interceptor list with a CloudStateEvent type check built by before,
 * followed by a CloudStateEvent cast built by transform.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import net.wellenix.android.vsonline.domain.api.eventbus.EventInterceptor
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent

object CloudStateInterceptors : (MutableList<EventInterceptor>) -> Unit {
    override fun invoke(interceptors: MutableList<EventInterceptor>) {
        interceptors.add(before { it is CloudStateEvent })
        interceptors.add(transform { it as CloudStateEvent })
    }
}

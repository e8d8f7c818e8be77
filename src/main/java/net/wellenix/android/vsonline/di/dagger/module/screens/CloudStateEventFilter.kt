/*
 * Defines a suspend predicate that accepts an event only when it is a CloudStateEvent.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent

val cloudStateEventFilter: suspend (Event) -> Boolean = {
    it is CloudStateEvent
}

/*
 * Exposes the EventBus; its Builder needs no dependencies before build().
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.domain.api.eventbus.EventBus

interface EventBusApi {

    fun eventBus(): EventBus

    interface Builder {

        fun build(): EventBusApi
    }

    companion object
}

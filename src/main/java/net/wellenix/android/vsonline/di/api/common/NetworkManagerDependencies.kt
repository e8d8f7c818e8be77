/*
 * The NetworkManager is built from the EventBus, as EventBusApi supplies it, and an Android
 * Context.
 */
package net.wellenix.android.vsonline.di.api.common

import android.content.Context
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus

interface NetworkManagerDependencies : ApiDependencies {

    fun eventBus(): EventBus

    fun context(): Context
}

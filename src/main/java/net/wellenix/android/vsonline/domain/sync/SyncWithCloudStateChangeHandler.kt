/*
 * Logs each sync state change and forwards it to the event bus as a SyncEvent, running on the
 * injected coroutine context.
 */
package net.wellenix.android.vsonline.domain.sync

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.SyncEvent
import net.wellenix.android.vsonline.domain.util.Logger

class SyncWithCloudStateChangeHandler constructor(
    private val eventBus: EventBus,
    private val coroutineContext: CoroutineContext
) : SyncWithCloud.State.ChangeHandler {
    override suspend fun handle(state: SyncWithCloud.State) {
        // Because withContext suspends until the block completes, handle returns only after send
        // has finished.
        withContext(coroutineContext) {
            Logger.debug("SyncWithCloudStateChangeHandler => handle state=$state")
            eventBus.send(SyncEvent(state))
        }
    }

}

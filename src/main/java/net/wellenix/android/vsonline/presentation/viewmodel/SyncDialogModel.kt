/*
 * Passes sync progress from events to the dialog. processEvent pulls SyncWithCloud.State payloads
 * out of SyncEvent and emits them into a shared flow, which metric exposes as read-only.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.SyncEvent
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe

class SyncDialogModel(
    coroutineContext: CoroutineContext
) : BaseViewModel(coroutineContext) {

    /**
     * With replay 1, no extra buffer and DROP_OLDEST, only the newest state is kept. A late
     * collector still gets it, and tryEmit always succeeds without suspending.
     */
    private val _metric by lazyUnsafe {
        MutableSharedFlow<SyncWithCloud.State>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    val metric: Flow<SyncWithCloud.State> get() = _metric.asSharedFlow()

    override fun processEvent(event: Event) {
        when (event) {
            is SyncEvent<*> -> {
                event.payload.let {
                    // Payloads of any other type are ignored.
                    if (it is SyncWithCloud.State) {
                        _metric.tryEmit(it)
                    }
                }
            }
            else -> Unit
        }
    }
}

/*
 * Creates a new SingleLiveEvent of nullable ScanEntryViewModel.Destination on every call, so each
 * caller gets its own event stream.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent

internal object DestinationEventSource : () -> SingleLiveEvent<ScanEntryViewModel.Destination?> {
    override fun invoke(): SingleLiveEvent<ScanEntryViewModel.Destination?> = SingleLiveEvent()
}

/*
 * Creates a new, empty SingleLiveEvent<Boolean> on every call, so no two callers share an event.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent

internal object AgreementVisibilitySource : () -> SingleLiveEvent<Boolean> {
    override fun invoke(): SingleLiveEvent<Boolean> = SingleLiveEvent()
}

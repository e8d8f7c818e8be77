/*
 * Callable singleton that returns a new, separate SingleLiveEvent<Boolean> on every call, never a
 * shared one.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent

private object ScreeningServicesVisibilityProvider : () -> SingleLiveEvent<Boolean> {
    override fun invoke() = SingleLiveEvent<Boolean>()
}

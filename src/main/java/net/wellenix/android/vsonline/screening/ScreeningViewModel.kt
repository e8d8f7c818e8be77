/*
 * Exposes the delegate's navigation flow to the UI as LiveData and hands back presses to the
 * delegate, so navigation decisions stay in the delegate.
 */
package net.wellenix.android.vsonline.screening

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import kotlin.coroutines.CoroutineContext

import net.wellenix.android.vsonline.presentation.platform.DestinationController
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.viewmodel.BaseViewModel

public class ScreeningViewModel(
    coroutineContext: CoroutineContext,
    private val viewModelDelegate: ScreeningViewModelDelegate,
) : BaseViewModel(coroutineContext) {
    /**
     * Built on first access so all observers share one LiveData, which collects the flow in the
     * given context only while it is observed.
     */
    public val destination: LiveData<DestinationController<in ScreeningViewDestination>> by lazyUnsafe {
        viewModelDelegate.destination
            .asLiveData(coroutineContext)
    }

    public fun backButtonPressed() {
        viewModelDelegate.navigateBackward()
    }
}

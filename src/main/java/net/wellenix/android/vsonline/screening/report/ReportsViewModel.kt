/*
 * Exposes the delegate's destination flow to the view layer as LiveData, collected in the
 * coroutine context that is also handed to BaseViewModel. All navigation state lives in the
 * delegate, and this class only adapts its stream.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.presentation.platform.DestinationController
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.viewmodel.BaseViewModel

class ReportsViewModel(
    coroutineContext: CoroutineContext,
    viewModelDelegate: ReportsViewModelDelegate
) : BaseViewModel(coroutineContext) {

    val destination: LiveData<DestinationController<in ReportsViewDestination>> by lazyUnsafe {
        // asLiveData collects the flow only while the LiveData has active observers.
        viewModelDelegate.destination.asLiveData(coroutineContext)
    }
}

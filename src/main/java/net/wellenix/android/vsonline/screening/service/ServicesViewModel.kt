/*
 * Exposes the delegate's destination flow to the services screen as LiveData. The LiveData is held
 * by the lazyUnsafe delegate. It is built with the coroutine context also handed to BaseViewModel.
 * It collects the flow only while it has active observers.
 */
package net.wellenix.android.vsonline.screening.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.presentation.platform.DestinationController
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.viewmodel.BaseViewModel

class ServicesViewModel(
    coroutineContext: CoroutineContext,
    viewModelDelegate: ServicesViewModelDelegate
) : BaseViewModel(coroutineContext) {

    val destination: LiveData<DestinationController<in ServicesViewDestination>> by lazyUnsafe {
        viewModelDelegate.destination.asLiveData(coroutineContext)
    }
}

/*
 * Exposes the delegate's issue flow to the view as LiveData.
 */
package net.wellenix.android.vsonline.screening.issue

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import kotlin.coroutines.CoroutineContext

import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.viewmodel.BaseViewModel

class IssueViewModel(
    coroutineContext: CoroutineContext,
    viewModelDelegate: IssueViewModelDelegate
) : BaseViewModel(coroutineContext) {

    /**
     * The conversion happens on first read. asLiveData collects the flow on the given context
     * while the LiveData has active observers.
     */
    val issue: LiveData<ScreeningServicesStore.Issue> by lazyUnsafe {
        viewModelDelegate.issue.asLiveData(coroutineContext)
    }
}

/*
 * Tracks which services the user has picked for screening and exposes that choice as LiveData. A
 * single StateFlow of selected service ids feeds both the selectable list and the verification
 * flag. Taps toggle ids in that set, and on first collection the set may be pre-filled.
 * Verification hands the selected keys to the delegate.
 */
package net.wellenix.android.vsonline.screening.service.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.wellenix.android.vsonline.core.account.context.accountScope
import net.wellenix.android.vsonline.core.account.context.userSettingsStorage
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.viewmodel.BaseViewModel
import net.wellenix.android.vsonline.screening.model.ServiceModel

class SubscriptionsViewModel(
    coroutineContext: CoroutineContext,
    private val viewModelDelegate: SubscriptionsViewModelDelegate
) : BaseViewModel() {

    val subscriptions: LiveData<List<SelectableSubscriptionModel>> by lazyUnsafe {
        // An entry counts as selected only if it is available and its id is in the set. An
        // unavailable service therefore shows unselected even when its id was toggled on.
        viewModelDelegate.subscriptions
            .combine(selectedModelIds) { list, selectedIds ->
                list.map {
                    SelectableSubscriptionModel(
                        it, it.isAvailable && selectedIds.contains(it.service.id)
                    )
                }
            }
            .onStart { prePopulateSelectedModelIds() }
            .flowOn(Dispatchers.Default)
            .asLiveData(coroutineContext)
    }

    val verificationAvailable by lazyUnsafe {
        selectedModelIds.map { it.isNotEmpty() }
            .asLiveData(coroutineContext)
    }

    private val selectedModelIds by lazyUnsafe {
        MutableStateFlow<Set<ServiceModel.Id>>(emptySet())
    }

    fun onSubscriptionPressed(model: SelectableSubscriptionModel) {
        val serviceId = model.subscription.service.id
        // Toggle the service id: add it if absent, otherwise remove it
        val selectedIds = selectedModelIds.value.toHashSet()
        val isModified = selectedIds.add(serviceId) || selectedIds.remove(serviceId)

        if (!isModified) return

        selectedModelIds.value = selectedIds
    }

    fun verificationRequested() {
        viewModelDelegate.screeningReportsRequested(selectedModelIds.value.map { it.key })
    }

    private suspend fun prePopulateSelectedModelIds() {
        val isAutoScreeningEnabled = accountScope {
            userSettingsStorage { it.getSettings().isAutoScreeningEnabled }
        }

        // An existing selection is kept, so a restarted collection does not overwrite the user's
        // taps.
        if (selectedModelIds.value.isNotEmpty() || !isAutoScreeningEnabled) return

        val selectedIds = hashSetOf<ServiceModel.Id>()

        // Only the first emitted list is used. If the flow ends without emitting, the selection is
        // set to an empty set.
        viewModelDelegate.subscriptions.firstOrNull()
            ?.filter { it.isAvailable }
            ?.forEach { selectedIds.add(it.service.id) }

        selectedModelIds.value = selectedIds
    }
}

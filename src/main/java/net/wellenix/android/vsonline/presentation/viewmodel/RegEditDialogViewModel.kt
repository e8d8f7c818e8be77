/*
 * Backs a selection dialog that loads a list of items and reports the user's pick on the event
 * bus. A caller-supplied flow factory produces results, and each result is mapped to a
 * LoadableList on a background dispatcher and exposed as LiveData. Subclasses only decide which
 * event wraps a chosen item.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEditEvent

abstract class RegEditDialogViewModel<T : Any>(
    private val eventBus: EventBus,
    private val dataFlow: () -> Flow<Either<out RegError, Collection<T>>>
) : BaseViewModel() {

    /**
     * The list is built on first access, so the flow factory is not called until something reads
     * it. The LiveData runs in this view model's coroutine context.
     */
    val loadableList: LiveData<LoadableList<T>> by lazyUnsafe {
        dataFlow()
            .map { newLoadableList(it) }
            .flowOn(Dispatchers.Default)
            .asLiveData(coroutineContext)
    }

    abstract suspend fun asEvent(item: T): RegEditEvent<T>

    fun itemSelected(item: T) {
        launch {
            eventBus.send(asEvent(item))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun newLoadableList(data: Either<out RegError, Collection<T>>): LoadableList<T> = when (data) {

        is Either.Success -> {
            LoadableList(LoadingStatus.Complete, data.value.toList())
        }

        is Either.Failure -> {
            // Only RegError.Other supplies a failure reason; other error kinds leave the reason
            // empty.
            LoadableList(
                loadingStatus = LoadingStatus.Failed((data.value as? RegError.Other)?.reason ?: "")
            )
        }

        else -> LoadableList.NOT_READY as LoadableList<T>

    }

}

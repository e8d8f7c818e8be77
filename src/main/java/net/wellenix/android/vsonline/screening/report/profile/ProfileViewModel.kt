/*
 * Exposes one profile and its content list to the UI as LiveData, both taken from the delegate.
 * The content list is rebuilt whenever the delegate's content or the set of expanded ids changes.
 * The expanded ids are held only in this view model's state flow and are changed through
 * contentEntriesRequested. Back navigation is passed on to the delegate.
 */
package net.wellenix.android.vsonline.screening.report.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.viewmodel.BaseViewModel
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.model.ProfileModel

class ProfileViewModel(
    coroutineContext: CoroutineContext,
    private val viewModelDelegate: ProfileViewModelDelegate
) : BaseViewModel(coroutineContext) {

    private val profileLazy = lazyUnsafe {
        viewModelDelegate.profile.asLiveData(coroutineContext)
    }
    /**
     * This is built only on the first read of content, off Dispatchers.Default. By then
     * expandedModelIdsLazy below is set; an eager initialiser here would reach it before it
     * exists.
     */
    private val contentLazy = lazyUnsafe {
        combine(viewModelDelegate.content, expandedModelIds) { list, ids ->
            mutableListOf<ProfileContentModel<*>>().also {
                mapTo(
                    list = list,
                    target = it,
                    ids = ids
                )
            } as List<ProfileContentModel<*>>
        }
            .flowOn(Dispatchers.Default)
            .asLiveData(coroutineContext)
    }
    private val expandedModelIdsLazy = lazyUnsafe {
        MutableStateFlow<Set<Long>>(emptySet())
    }

    val profile: LiveData<ProfileModel>
        get() = profileLazy.value

    val content: LiveData<List<ProfileContentModel<*>>>
        get() = contentLazy.value

    private val expandedModelIds: MutableStateFlow<Set<Long>>
        get() = expandedModelIdsLazy.value

    // Toggles the expanded state of the given model.
    fun contentEntriesRequested(model: ProfileContentModel<*>) {
        // Works on a copy, so the state flow gets a new set. add succeeds when the id is absent,
        // and otherwise remove drops it. For example, {3} with id 3 becomes {}.
        expandedModelIds.value.toHashSet()
            .takeIf { new -> new.add(model.id) || new.remove(model.id) }
            ?.let { new -> expandedModelIds.value = new }
    }

    fun backButtonPressed() {
        viewModelDelegate.navigateBackward()
    }

    private fun mapTo(
        list: Collection<ContentModel<*>>,
        target: MutableList<ProfileContentModel<*>>,
        ids: Set<Long>
    ) {
        // Keeps the list order and puts an expanded Group's children right after it. For example,
        // [A(x, y), B] with ids {A.id} gives [A, x, y, B]. Children are not checked for expansion.
        list.forEach { model ->
            val new = ProfileContentModel(
                isExpanded = ids.contains(model.id),
                delegate = model
            )
            target.add(new)
            if (new.isExpanded && model is ContentModel.Group) {
                model.value.forEach { child ->
                    target.add(
                        ProfileContentModel(
                            delegate = child
                        )
                    )
                }
            }
        }
    }
}

/*
 * Backs a tag-editing dialog for one scan. obtainTags loads tags, marks those in the scan's tag
 * string as selected and picks the list or a locked message. onSelected toggles entries, keeping
 * model flags and selectedTags in step. Saving sends a TagsEdited event with the set as a string,
 * then routes to scan details, as closing and a PerformParsingEvent also do.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity
import net.wellenix.android.vsonline.domain.scan.usecase.GetTagsUseCase
import net.wellenix.android.vsonline.domain.util.TagUtil
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.TagsEditorEvent

class EditTagsDialogModel(
    private val eventBus: EventBus,
    private val loadTags: GetTagsUseCase
) : BaseViewModel() {

    private var scanId: Long = 0L

    private val _tags = MutableLiveData<List<TagModel>>()
    val tags: LiveData<List<TagModel>>
        get() = _tags

    private val _destination = MutableLiveData<Destination>()

    private lateinit var selectedTags: HashSet<String>

    val destination: LiveData<Destination>
        get() = _destination


    // override base behavior
    override fun processEvent(event: Event) {
        when (event) {
            PerformParsingEvent -> {
                destinationScanDetailsView()
            }
            else -> Unit
        }
    }

    fun obtainTags(scanId: Long, tagsString: String?) {

        // Skips reloading for the same scan, which keeps the user's current toggles; because
        // scanId starts at 0, a first call with 0 loads nothing.
        if (this.scanId == scanId)
            return

        this.scanId = scanId

        launch {

            // Built before the tags load, since toModel reads it to set each model's initial
            // selection.
            selectedTags = TagUtil.fromStringAsSet(tagsString).toHashSet()

            val data = loadTags()

            // An empty tag list yields the locked message and leaves tags unset.
            val destination = when {
                data.isNotEmpty() -> {
                    _tags.value = data.map { toModel(it) }
                    Destination.ShowTags
                }
                else -> Destination.ShowLockedMessage
            }

            setDestination(destination)
        }
    }

    fun onSelected(pos: Int) {
        _tags.value?.let {
            val tag = it[pos]
            tag.isSelected =
                when {
                    // remove returns true when the name was in the set, so a selected tag becomes
                    // unselected; add returns false if the name is already present, leaving the
                    // tag unselected.
                    tag.isSelected -> !selectedTags.remove(tag.name)
                    else -> selectedTags.add(tag.name)
                }
        }
    }

    fun saveButtonPressed() {
        launch {
            val event = TagsEditorEvent.TagsEdited(scanId, TagUtil.asString(selectedTags))
            eventBus.send(event)

            destinationScanDetailsView()
        }
    }

    fun closeButtonPressed() {
        destinationScanDetailsView()
    }

    private fun setDestination(destination: Destination) {
        // postValue hands the value to the main thread later, so it can be called from any thread.
        _destination.postValue(destination)
    }


    private fun toModel(entity: TagEntity): TagModel {
        return TagModel(
            entity.id,
            entity.name,
            selectedTags.contains(entity.name)
        )
    }

    private fun destinationScanDetailsView() {
        setDestination(Destination.ScanDetailsView)
    }

    sealed class Destination {
        object ShowTags : Destination()
        object ShowLockedMessage : Destination()
        object ScanDetailsView : Destination()
    }

}

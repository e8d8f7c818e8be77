/*
 * Backs the group comment dialog, which shows a comment either read-only or in edit mode.
 * obtainData seeds the group, the comment text and the starting destination once per scan id.
 * title and titleColor are derived from that group, and saveStateRequested keeps the draft text in
 * comment. Saving sends the trimmed text as GroupCommentEdited on the event bus and then returns
 * to ScanDetailsView, which cancel and an incoming PerformParsingEvent also do.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.transform
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.GroupEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

class EditGroupCommentDialogModel(private val eventBus: EventBus) : BaseViewModel() {

    private var scanId = 0L
    private val data = MutableLiveData<GroupModel>()
    private val title: LiveData<String> by transform(data) { it.name }
    private val titleColor: LiveData<Int?> by transform(data) { it.color }
    private val comment = MutableLiveData<String>()
    private val destination = MutableLiveData<Destination>()

    override fun processEvent(event: Event) {
        when (event) {
            PerformParsingEvent -> destinationScanDetailsView()
            else -> Unit
        }
    }

    fun title(): LiveData<String> = title

    fun titleColor(): LiveData<Int?> = titleColor

    fun comment(): LiveData<String> = comment

    fun destination(): LiveData<Destination> = destination

    /**
     * Repeated calls for the same scan are ignored, so a draft stored by saveStateRequested and
     * the current destination are kept; an id of 0 matches the initial scanId and is never loaded.
     */
    fun obtainData(id: Long, model: GroupModel, editMode: Boolean, isEditable: Boolean) {
        if (scanId != id) {
            scanId = id
            data setNewValue model
            comment setNewValue model.comment
            // When editMode is true the editor opens directly; when it is false the comment is
            // shown, with isEditable carried along in CommentView.
            destination setNewValue when (editMode) {
                true -> Destination.EditCommentView
                false -> Destination.CommentView(isEditable)
            }
        }
    }

    fun saveButtonPressed(text: String?): Job = launch {
        // A null text is sent as an empty comment, and "  note " is sent as "note"; the returned
        // Job lets a caller wait for the send.
        eventBus.send(GroupEditorEvent.GroupCommentEdited(scanId, text?.trim() ?: ""))
        cancelButtonPressed()
    }

    fun cancelButtonPressed() {
        destinationScanDetailsView()
    }

    fun editButtonPressed() {
        destination setNewValue Destination.EditCommentView
    }

    fun saveStateRequested(text: String?) {
        comment setNewValue text
    }

    private fun destinationScanDetailsView() {
        destination setNewValue Destination.ScanDetailsView
    }

    sealed class Destination {
        object EditCommentView : Destination()
        data class CommentView(val isEditable: Boolean) : Destination()
        object ScanDetailsView : Destination()
    }
}

/*
 * Backs a dialog for choosing a group for one scan. obtainGroup loads the groups, marks the
 * current one as checked and posts which screen to show. Selecting a row flips isChecked in place
 * and emits the old and new positions. Save sends the selected group on the event bus. Save, close
 * and an incoming PerformParsingEvent all lead back to ScanDetailsView.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupsUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.GroupEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

class EditGroupDialogModel(private val eventBus: EventBus, private val loadGroups: GetGroupsUseCase) : BaseViewModel() {
    sealed class Destination {
        object ShowGroups : Destination()
        object ShowLockedMessage : Destination()
        object ScanDetailsView : Destination()
    }

    /**
     * Starts at 0, so a first obtainGroup call with scan id 0 loads nothing.
     */
    private var scanId: Long = 0

    private val _groups = MutableLiveData<List<GroupItem>>()
    val groups: LiveData<List<GroupItem>>
        get() = _groups

    // Emits a callback that hands the previous and the newly selected position to the view
    private val _positions = MutableLiveData<(((Int, Int) -> Unit) -> Unit)>()
    val positions: LiveData<(((Int, Int) -> Unit) -> Unit)>
        get() = _positions

    private val _destination = MutableLiveData<Destination>()
    val destination: LiveData<Destination>
        get() = _destination

    /**
     * Index into the active-only list in _groups, or -1 for no selection; while it is -1, save
     * does nothing.
     */
    private var position = -1

    override fun processEvent(event: Event) {
        if (event == PerformParsingEvent) {
            destinationScanDetailsView()
        }
    }

    fun obtainGroup(scanId: Long, model: GroupModel?) {
        // Repeated calls for the same scan are ignored, which keeps the current selection.
        if (this.scanId != scanId) {
            this.scanId = scanId

            launch {
                if (model?.isLocked == true) {
                    setDestination(Destination.ShowLockedMessage)

                } else {
                    val groups = loadGroups()
                    // A null model gives id 0, so no item is checked unless a group has id 0.
                    fillGroups(model?.id ?: 0, groups)

                    val destination = if (groups.isNotEmpty()) Destination.ShowGroups else Destination.ShowLockedMessage
                    setDestination(destination)
                }
            }
        }
    }

    fun onSelected(pos: Int) = launch {
        // Example: moving from 2 to 5 unchecks item 2 and checks item 5; picking the current item
        // again does nothing.
        if (pos != position) {
            groups.value?.toggle(position, pos)
            _positions.value = { block -> block(position, pos) }
            position = pos
        }
    }

    fun saveButtonPressed() {
        launch {
            groups.value?.let { groups ->
                val group = groups.getOrNull(position) ?: return@let

                val model = GroupModel(group.id, group.name, group.color, group.isLocked)
                eventBus.send(GroupEditorEvent.GroupEdited(scanId, model))

                destinationScanDetailsView()
            }
        }
    }

    fun closeButtonPressed() {
        destinationScanDetailsView()
    }

    private fun fillGroups(groupId: Long, list: Collection<GroupEntity>) {
        // An empty collection leaves groups and position unchanged.
        if (list.isNotEmpty()) {
            position = -1
            // Index comes from the filtered list, so position matches rows in groups, not in the
            // loaded collection.
            val groups = list.filter { it.isActive }.mapIndexed { index, item ->
                val groupItem = item.toModel()
                if (groupItem.id == groupId) {
                    groupItem.isChecked = true
                    position = index
                }
                groupItem
            }

            _groups.value = groups
        }
    }

    private fun destinationScanDetailsView() {
        setDestination(Destination.ScanDetailsView)
    }

    private fun setDestination(destination: Destination) {
        // postValue can be called from any thread; if several values are posted quickly, LiveData
        // may deliver only the last.
        _destination.postValue(destination)
    }

    private fun List<GroupItem>.toggle(old: Int, new: Int) {
        // These range checks let an old position of -1 pass without touching any item.
        if (old in indices) {
            val item = get(old)
            item.isChecked = false
        }
        if (new in indices) {
            val item = get(new)
            item.isChecked = true
        }
    }
}

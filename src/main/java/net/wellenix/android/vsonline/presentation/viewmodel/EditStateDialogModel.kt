/*
 * Lets the user pick one state: the first read of states loads them and pre-checks the one whose
 * code matches the JC from obtainJC. Selection keeps the chosen index and JC and reports each
 * index change to handleSelection, which moves the check mark. Saving sends the chosen state over
 * the event bus; saving, closing or a PerformParsingEvent post navigation to ManualEntryView.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.scan.usecase.GetStateUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.events.ManualEntryEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

class EditStateDialogModel(private val eventBus: EventBus,
			   private val getState: GetStateUseCase)
	: BaseViewModel() {
	// Loads the states once and pre-checks the one matching the current JC
	private val statesData by lazy {
		MutableLiveData<List<StateModel>>().also {
			launch {
				val list = getState().mapIndexedTo(ArrayList()) { pos, state ->
					StateModel(state).also { model ->
						if (selection.isSelectedJC(state.code)) {
							// obtainJC must run before states is first read, since this match
							// happens only once during the load; setting index here also fires
							// handleSelection before the list is posted.
							selection.index = pos
							model.isChecked = true
						}
					}
				}

				it.postValue(list)
			}
		}
	}
	private val selection by lazy { Selection(this::handleSelection) }
	private val positionsData = MutableLiveData<Pair<Int, Int>>()
	private val destinationData = MutableLiveData<Destination>()

	val states: LiveData<List<StateModel>>
		get() = statesData

	val positions: LiveData<Pair<Int, Int>>
		get() = positionsData

	val destination: LiveData<Destination>
		get() = destinationData

	override fun processEvent(event: Event) {
		when (event) {
			PerformParsingEvent -> destinationManualEntryView()
		    else -> Unit
		}
	}

	fun obtainJC(jc: String?) {
		selection.jc = jc
	}

	fun onSelected(pos: Int): Job = launch { selection.index = pos }

	fun saveButtonPressed(requestCode: Int) {
		val pos = selection.index

		// An index of -1 means nothing was chosen, so no event is sent and the dialog stays open.
		if (pos >= 0) {
			launch {
				val data = statesData.value!![pos].entity
				val event = ManualEntryEvent.StateSelected(requestCode, data)
				eventBus.send(event)
				destinationManualEntryView()
			}
		}
	}

	fun closeButtonPressed() = destinationManualEntryView()

	private fun handleSelection(oldIndex: Int, newIndex: Int) {
		statesData.value?.let {
			if (oldIndex >= 0) it[oldIndex].isChecked = false
			val state = it[newIndex]
			selection.jc = state.code
			state.isChecked = true
			// Publishes both rows, e.g. 2 to 5, so each can be redrawn; a repeated index never
			// reaches here because the index setter skips equal values.
			positionsData.value = oldIndex to newIndex
		}
	}

	private fun destinationManualEntryView() = destinationData.postValue(Destination.ManualEntryView)

	private class Selection(private val callback: (oldIndex: Int, newIndex: Int) -> Unit) {
		private var hasJC = false

		var jc: String? = null
			set(value) {
				if (field != value) {
					// A null or empty JC sets hasJC false, so isSelectedJC then matches nothing,
					// not even null.
					hasJC = value != null && value.isNotEmpty()
					field = value
				}
			}

		var index: Int = -1
			set(value) {
				if (field != value) {
					callback(field, value)
					field = value
				}
			}

		fun isSelectedJC(jc: String?) = hasJC && jc == this.jc
	}

	sealed class Destination {
		object ManualEntryView : Destination()
	}
}

/*
 * Backs the contact edit dialog: obtainData reads the title, scan id and contact from the dialog
 * arguments, and saveRequested sends the trimmed edits for that scan on the event bus. Save,
 * cancel and an incoming PerformParsingEvent all end by emitting ScanDetailsView as the
 * destination. obtainData has to run before saveRequested, since saving works on the contact that
 * obtainData loaded.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.viewmodel.dto.ContactModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.ContactEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

class EditContactDialogModel(private val eventBus: EventBus) : BaseViewModel() {

    private val _destination = SingleLiveEvent<Destination>()
    val destination: LiveData<Destination> = _destination

    /**
     * Starts at 0, so arguments without a scanId entry (Bundle.getLong then returns 0) never load
     * a contact.
     */
    private var scanId = 0L
    private val _title = SingleLiveEvent<String>()
    val title: LiveData<String> = _title
    private val _contact = SingleLiveEvent<ContactModel>()
    val contact: LiveData<ContactModel> = _contact

    override fun processEvent(event: Event) {
        when (event) {
            PerformParsingEvent -> destinationScanDetailsView()
            else -> Unit
        }
    }

    fun obtainData(args: Bundle) {
        // The title is refreshed on every call, even when the contact below is kept.
        _title.value = args.getString("title")
        // The contact is only reloaded when a different scan is opened
        val id = args.getLong("scanId").takeIf { it != scanId } ?: return
        scanId = id
        _contact setNewValue args.getParcelable("contact")
    }

    fun saveRequested(phone: String, email: String, comment: String) {
        launch {
            // With no contact loaded nothing is sent, but the dialog still navigates away.
            _contact.value?.let {
                eventBus.send(
                    ContactEditorEvent.ContactEdited(
                        scanId,
                        it.copy(phone.trim(), email.trim(), comment.trim())
                    )
                )
            }
            destinationScanDetailsView()
        }
    }

    fun cancelRequested() {
        launch {
            destinationScanDetailsView()
        }
    }

    private fun destinationScanDetailsView() {
        _destination setNewValue Destination.ScanDetailsView
    }

    sealed class Destination {
        object ScanDetailsView : Destination()
    }
}

/*
 * Tests the manual entry form's view model, which receives picked states and dates over the shared
 * event bus and sends the finished card back over it as ManualEntryAdded. The date picker models
 * are built one per pick, read the form's EditDate destination for their request code and answer
 * on the same bus. The init block subscribes to the card event before any test runs. The test
 * fills the fields, picks the state, tries a future birth date and then a valid one, and saves.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerEventBusComponent
import net.wellenix.android.vsonline.di.dagger.module.views.DatePickerDialogModule
import net.wellenix.android.vsonline.di.dagger.module.views.ManualEntryViewModule
import net.wellenix.android.vsonline.domain.api.eventbus.addSubscription
import net.wellenix.android.vsonline.domain.api.eventbus.subscribe
import net.wellenix.android.vsonline.domain.scan.entity.StateEntity
import net.wellenix.android.vsonline.presentation.viewmodel.events.ManualEntryEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Manual entry (job 6): Save is allowed only with first and last name, licence and state; the
 * birth date comes from the date picker and a date in the future is refused; the card handed on
 * carries the picked state and the licence in capitals.
 */
@RunWith(RobolectricTestRunner::class)
class ManualEntryViewModelTest {

    private val eventBus = DaggerEventBusComponent.builder().build().eventBus()

    /** The form's model as its module builds it: picked states and dates reach it over the bus. */
    private val model = ManualEntryViewModule().provideManualEntryViewModelFactory(eventBus).model

    private val added = mutableListOf<ManualEntryEvent.ManualEntryAdded>()

    init {
        // Unconfined runs the handler in whichever thread sends the event, and the list is locked
        // because that thread may differ from the test's.
        eventBus.subscribe(CoroutineScope(Dispatchers.Unconfined), handler = { synchronized(added) { added += it as ManualEntryEvent.ManualEntryAdded } }) {
            addSubscription<ManualEntryEvent.ManualEntryAdded>()
        }
    }

    /** The date picker dialog as the form opens it (birth date: request code 0, expiry: 1). */
    private fun pickDate(year: Int) = DatePickerDialogModule().provideDatePickerViewModelFactory(eventBus).model.apply {
        // The cast fails unless the form has just asked to edit a date, so each pickDate call must
        // follow dobButtonPressed or expButtonPressed.
        val request = model.destination().value as ManualEntryViewModel.Destination.EditDate
        obtain(request.time)
        // Always picks March 4 of the given year; the request code tells the form whether the date
        // is the birth date or the expiry.
        saveButtonPressed(year, Calendar.MARCH, 4, request.requestCode)
    }

    @Test
    fun formIsCheckedAndTheCardHandedOn() {
        val canSave = model.saveIsAllowed().observed()
        val dob = model.dob().observed()
        model.destination().observed()

        model.firstNameChanged("John")
        model.lastNameChanged("Doe")
        model.licenseNumberChanged("d1234567")
        // Names and licence alone are not enough, because the state is still missing.
        assertEquals(false, canSave.value)
        // The state is sent over the bus as the picker would send it, so the flag turns true only
        // after a wait.
        runBlocking { eventBus.send(ManualEntryEvent.StateSelected(0, StateEntity("NY", "New York"))) }
        awaitMain { canSave.value == true }
        // A blank name counts as empty, so whitespace turns Save off again.
        model.firstNameChanged("  ")
        assertEquals(false, canSave.value)
        model.firstNameChanged("John")
        assertEquals(true, canSave.value)

        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val exp = model.exp().observed()
        model.dobButtonPressed()
        pickDate(thisYear + 1)
        model.expButtonPressed()
        pickDate(thisYear + 2)
        awaitMain { exp.value != null }
        // The birth date one year ahead was refused, so dob keeps its starting value, 21 years
        // before the current year; the expiry two years ahead was accepted, as the wait on exp
        // shows.
        assertEquals(thisYear - 21, dob.value!!.get(Calendar.YEAR))
        model.dobButtonPressed()
        pickDate(1980)
        awaitMain { dob.value?.get(Calendar.YEAR) == 1980 }

        // The address fields are passed to save directly instead of through change calls.
        model.saveButtonPressed("1 Main St", "Albany", "12207")
        awaitMain { synchronized(added) { added.isNotEmpty() } }
        val card = added.single().entry
        // The licence was typed in lower case and is handed on in capitals.
        assertEquals("D1234567", card.license)
        assertEquals("NY", card.stateCode)
        assertEquals(1980, Calendar.getInstance().apply { time = card.dob }.get(Calendar.YEAR))
    }
}

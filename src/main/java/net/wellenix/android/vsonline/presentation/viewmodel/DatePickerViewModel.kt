/*
 * Backs a date picker dialog. obtain seeds currentDate once, from a given epoch time or the
 * current time. saveButtonPressed overwrites that same Calendar with the chosen day and sends its
 * millis on the event bus. Saving, cancelling and a PerformParsingEvent all set destination to
 * ManualEntryView. currentDate is a SingleLiveEvent, and destination is updated through
 * setNewValue.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.viewmodel.events.DateEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent
import java.util.Calendar
import java.util.Locale

/**
 * Class to manage DatePicker state. The source is identified by a requestCode which is passed
 * to saveButtonPressed along with the selected date.
 */
class DatePickerViewModel(internal val eventBus: EventBus) : BaseViewModel() {

    private val mutableDestination = MutableLiveData<Destination>()
    private val mutableCurrentDate: MutableLiveData<Calendar> = SingleLiveEvent()

    val destination: LiveData<Destination>
        get() = mutableDestination

    val currentDate: LiveData<Calendar>
        get() = mutableCurrentDate

    override fun processEvent(event: Event) {
        when (event) {
            PerformParsingEvent -> destinationManualEntryView()
            else -> Unit
        }
    }

    /**
     * Acts only while no date is held, so later calls keep the existing one. A null date means
     * now, and obtain(0L) gives the epoch start.
     */
    fun obtain(date: Long?) {
        if (mutableCurrentDate.value == null) {
            val cal: Calendar = Calendar.getInstance(Locale.US)
            cal.timeInMillis = date ?: System.currentTimeMillis()
            mutableCurrentDate.value = cal
        }
    }

    /**
     * Does nothing if obtain never set a calendar. month is zero-based as in Calendar.set, so 0
     * means January.
     */
    fun saveButtonPressed(year: Int, month: Int, day: Int, requestCode: Int) {
        val cal = mutableCurrentDate.value
        if (cal != null) {
            launch {
                // clear() wipes the old time of day, so the sent millis are midnight of the chosen
                // day in the calendar's time zone.
                cal.clear()
                cal.set(year, month, day)
                eventBus.send(DateEditorEvent(requestCode, cal.timeInMillis))
                // Navigation waits until the event has been sent, since both run in the same
                // coroutine.
                destinationManualEntryView()
            }
        }
    }

    fun cancelButtonPressed() {
        destinationManualEntryView()
    }

    /**
     * Define screens, which can be navigated to
     */
    sealed class Destination {
        object ManualEntryView : Destination()
    }

    private fun destinationManualEntryView() {
        mutableDestination.setNewValue(Destination.ManualEntryView)
    }

}

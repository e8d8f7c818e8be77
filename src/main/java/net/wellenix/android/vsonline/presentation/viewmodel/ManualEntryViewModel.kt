/*
 * Holds the state of a form for entering a card by hand and turns it into a CardModel sent on the
 * event bus. The text setters feed MutableLiveData fields, and each of the four required inputs
 * has a validity LiveData derived through transform. A MediatorLiveData merges those four into the
 * flag behind saveIsAllowed. The button methods post a Destination to open a date or state picker,
 * and the picked value comes back through processEvent, matched by event type and then by request
 * code.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.core.upperCase
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.StateEntity
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.lazyLiveData
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.transform
import net.wellenix.android.vsonline.presentation.viewmodel.dto.CardModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.DateEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.ManualEntryEvent

class ManualEntryViewModel(private val eventBus: EventBus) : BaseViewModel() {

    /**
     * Each button press sets a new Destination here for the screen to act on.
     */
    private val destination: MutableLiveData<Destination> = SingleLiveEvent()

    private val dob: MutableLiveData<Calendar> by lazy {
        MutableLiveData<Calendar>().apply {
            // The default date of birth is now with the year rolled back 21, so a date in 2024
            // starts in 2003.
            value = Calendar.getInstance(Locale.US).apply { roll(Calendar.YEAR, -21) }
        }
    }

    /**
     * Expiry may stay empty, so expButtonPressed and saveButtonPressed read it with ?. instead of
     * !!.
     */
    private val exp: MutableLiveData<Calendar> by lazyLiveData()

    private val firstName: MutableLiveData<String> = MutableLiveData()
    /**
     * A null or blank name is invalid, so "  " gives false.
     */
    private val isFirstNameValid: LiveData<Boolean> by transform(firstName) { !it.isNullOrBlank() }

    private val lastName: MutableLiveData<String> = MutableLiveData()
    private val isLastNameValid: LiveData<Boolean> by transform(lastName) { !it.isNullOrBlank() }

    private val licenseNumber: MutableLiveData<String> = MutableLiveData()
    private val isLicenseValid: LiveData<Boolean> by transform(licenseNumber) { !it.isNullOrBlank() }

    private val state: MutableLiveData<StateEntity> = MutableLiveData()
    /**
     * The state starts null, so it stays invalid until a StateSelected event arrives with
     * CODE_EDIT_STATE.
     */
    private val isStateValid: LiveData<Boolean> by transform(state) { it != null }

    /**
     * Every source calls updateInputDataStatus, which re-reads all four checks, so the flag is
     * true only while every one of them is true.
     */
    private val isInputDataValid: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            value = false
            addSource(isFirstNameValid) { updateInputDataStatus(it) }
            addSource(isLastNameValid) { updateInputDataStatus(it) }
            addSource(isLicenseValid) { updateInputDataStatus(it) }
            addSource(isStateValid) { updateInputDataStatus(it) }
        }
    }

    private val sex: MutableLiveData<Gender> by lazy {
        MutableLiveData<Gender>().apply {
            value = Gender.Male
        }
    }

    private val stateOfResidence: MutableLiveData<StateEntity> by lazy {
        MutableLiveData<StateEntity>().apply {
            // Starts as a default entity; stateOfResidenceChanged then edits its code in place.
            value = StateEntity()
        }
    }

    override fun processEvent(event: Event) {
        when (event) {
            is ManualEntryEvent.StateSelected -> {
                // The state codes reuse the values of the date codes (0 and 1), so the event type
                // is matched first and only then the code.
                when (event.code) {
                    CODE_EDIT_STATE -> state.setNewValue(event.entity)
                    // A copy is stored, so later in-place edits to its code leave the event's
                    // entity untouched.
                    CODE_EDIT_STATE_SECOND -> stateOfResidence.value = event.entity.copy()
                }
            }
            is DateEditorEvent -> {
                val millis = event.time
                when (event.code) {
                    // A date of birth is kept only if now is at or after it, so picking tomorrow
                    // is dropped and the old value stays. Expiry has no such check.
                    CODE_EDIT_DOB -> dob.setTime(millis) { it.timeInMillis >= millis }
                    CODE_EDIT_EXP -> exp.setTime(millis)
                }
            }
            else -> Unit
        }
    }

    fun dob(): LiveData<Calendar> = dob

    fun exp(): LiveData<Calendar> = exp

    fun sex(): LiveData<Gender> = sex

    fun state(): LiveData<StateEntity> = state

    fun destination(): LiveData<Destination> = destination

    fun stateOfResidence(): LiveData<StateEntity> = stateOfResidence

    fun firstNameIsValid(): LiveData<Boolean> = isFirstNameValid

    fun lastNameIsValid(): LiveData<Boolean> = isLastNameValid

    fun licenseIsValid(): LiveData<Boolean> = isLicenseValid

    fun stateIsValid(): LiveData<Boolean> = isStateValid

    fun saveIsAllowed() : LiveData<Boolean> = isInputDataValid

    fun firstNameChanged(text: String?) {
        firstName.value = text
    }

    fun lastNameChanged(text: String?) {
        lastName.value = text
    }

    fun licenseNumberChanged(text: String?) {
        licenseNumber.value = text
    }

    fun stateOfResidenceChanged(text: String?) {
        // Changes the held entity without setting a new value, so observers get no update; null
        // text stores "".
        stateOfResidence.value?.code = text ?: ""
    }

    fun sexChanged(sex: Gender) {
        this.sex.setNewValue(sex)
    }

    fun saveButtonPressed(
        address: String?, city: String?, postalCode: String?
    ) {
        // The four validity checks guarantee that the name, license and state values are set,
        // which is what the !! below relies on. The date of birth has its lazy default, expiry may
        // be null, missing address parts become "", and the license is upper-cased.
        if (isInputDataValid.value == true) launch {
            eventBus.send(
                ManualEntryEvent.ManualEntryAdded(
                    CardModel(
                        firstName = firstName.value!!,
                        lastName = lastName.value!!,
                        dob = dob.value!!.time,
                        exp = exp.value?.time,
                        sex = sex.value!!,
                        address = address ?: "",
                        city = city ?: "",
                        postalCode = postalCode ?: "",
                        stateCode = state.value!!.code,
                        license = licenseNumber.value!!.upperCase()
                    )
                )
            )
        }
    }

    fun selectStateButtonPressed() {
        // Passes the current code so the picker can show it selected; the residence picker passes
        // none.
        destination.value = Destination.EditState(CODE_EDIT_STATE, state.value?.code)
    }

    fun selectStateOfResidenceButtonPressed() {
        destination.value = Destination.EditState(CODE_EDIT_STATE_SECOND)
    }

    fun dobButtonPressed() {
        // The date of birth always has a value, from the lazy default or from setTime, so !! holds
        // here.
        destination.value = Destination.EditDate(CODE_EDIT_DOB, dob.value!!.timeInMillis)
    }

    fun expButtonPressed() {
        destination.value = Destination.EditDate(CODE_EDIT_EXP, exp.value?.timeInMillis)
    }

    internal fun updateInputDataStatus(result: Boolean?) {
        // The argument is ignored; all four sources are read again each time.
        isInputDataValid.value = isFirstNameValid.value == true &&
                isLastNameValid.value == true &&
                isLicenseValid.value == true &&
                isStateValid.value == true
    }

    // Sets the new time unless the block, called with the current time, rejects it.
    private fun MutableLiveData<Calendar>.setTime(
        time: Long,
        block: ((Calendar) -> Boolean)? = null
    ) {
        Calendar.getInstance(Locale.US).apply {
            // A null block counts as accepted, since null != false.
            if (block?.invoke(this) != false) {
                timeInMillis = time
                // A new Calendar is stored on each change, so observers always receive a different
                // object.
                value = this
            }
        }
    }

    sealed class Destination {
        data class EditDate(val requestCode: Int, val time: Long?) : Destination() {
            /**
             * The arguments of the date dialog: the date shown first, if any.
             */
            fun dateSelected(args: Bundle) {
                // No "date" key is written when there is no time.
                time?.let { args.putLong("date", it) }
            }
        }

        data class EditState(val requestCode: Int, val code: String? = null) : Destination() {
            /**
             * The arguments of the state dialog: the state selected first, if any.
             */
            fun stateSelected(args: Bundle) {
                // A null code is still written under "jc" as a null string.
                args.putString("jc", code)
            }
        }
    }

    private companion object {
        /**
         * These values overlap across the date and state pickers, so a code alone does not
         * identify a picker.
         */
        @Deprecated("")
        const val CODE_EDIT_DOB = 0

        @Deprecated("")
        const val CODE_EDIT_EXP = 1

        @Deprecated("")
        const val CODE_EDIT_STATE = 0

        @Deprecated("")
        const val CODE_EDIT_STATE_SECOND = 1
    }
}

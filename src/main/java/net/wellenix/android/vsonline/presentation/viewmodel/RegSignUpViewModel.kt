/*
 * Keeps the whole sign-up form as one immutable RegistrationForm in a LiveData and derives a
 * LiveData for each field the view shows. Text-change methods and events arriving through
 * processEvent all go through updateRegistrationForm, which copies the latest form and posts the
 * copy. The derived fields then recompute through distinct mappings, so unchanged values are not
 * emitted again. A mediator combines the fields' required flags into incompleteState, and the
 * sign-up button sends the current form on the event bus. Navigation targets and sign-up errors go
 * out through SingleLiveEvent holders.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.asString
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegButtonEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEditEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegErrorEvent

class RegSignUpViewModel(
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * Each text field is built lazily from _registrationForm by transform, so it emits a new
     * RegistrationField only when its own string changes and not on every form update.
     */
    val organization: LiveData<RegistrationField> by lazyUnsafe { transform(_registrationForm) { organization } }

    val firstName: LiveData<RegistrationField> by lazyUnsafe { transform(_registrationForm) { firstName } }

    val lastName: LiveData<RegistrationField> by lazyUnsafe { transform(_registrationForm) { lastName } }

    val phone: LiveData<RegistrationField> by lazyUnsafe { transform(_registrationForm) { phone } }

    val email: LiveData<RegistrationField> by lazyUnsafe { transform(_registrationForm) { email } }

    val comment: LiveData<String?> by lazyUnsafe { mapDistinct(_registrationForm) { comment } }

    /**
     * A null country gives an empty text.
     */
    val country: LiveData<RegistrationField> by lazyUnsafe { _country.map { RegistrationField(it?.name ?: "") } }

    /**
     * Required exactly when the selected country's divisions collection is non-empty.
     */
    val administrativeDivisions: LiveData<RegistrationField> get() = _administrativeDivisions

    // Required only while the selected country has divisions and none is chosen yet.
    val administrativeDivision: LiveData<RegistrationField> by lazyUnsafe {
        MediatorLiveData<RegistrationField>().apply {
            // When the divisions change, the stored division keeps its required flag only if the
            // divisions are also required, so switching to a country without divisions clears it.
            addSource(_administrativeDivisions) { divisions ->
                val current = _administrativeDivision.value
                // Before _administrativeDivision has emitted, current is null and null is posted.
                postValue(current?.copy(
                    isRequired = current.isRequired && divisions.isRequired
                ))
            }
            // Reads the divisions flag through isRequired, so while the divisions have no value
            // yet the division's own flag is kept.
            addSource(_administrativeDivision) { administrativeDivision ->
                postValue(administrativeDivision.copy(
                    isRequired = administrativeDivision.isRequired && isRequired(_administrativeDivisions)
                ))
            }
        }.distinctUntilChanged()
    }

    val industry: LiveData<String?> by lazyUnsafe { mapDistinct(_registrationForm) { industry } }

    val destination: LiveData<RegSignUpDestination> get() = _destination

    val signUpError: LiveData<RegSignUpError> get() = _signUpError

    val incompleteState: LiveData<Boolean> get() = _incompleteState

    private val _destination by lazyUnsafe { SingleLiveEvent<RegSignUpDestination>() }

    /**
     * Starts at None, so observers receive a value before any error occurs.
     */
    private val _signUpError by lazyUnsafe { SingleLiveEvent<RegSignUpError>(RegSignUpError.None) }

    private val _registrationForm by lazyUnsafe { MutableLiveData<RegistrationForm>(RegistrationForm()) }

    /**
     * The last form handed to postValue. It is null until the first update, and after that it is
     * always the base for the next update.
     */
    private var latestRegistrationForm: RegistrationForm? = null

    /**
     * Distinct, so a form update that leaves the country unchanged does not recompute the
     * divisions.
     */
    private val _country: LiveData<Country?> by lazyUnsafe { mapDistinct(_registrationForm) { country } }

    private val _administrativeDivisions: LiveData<RegistrationField> by lazyUnsafe {
        // Example: a country whose divisions collection is null or empty yields the division name,
        // or an empty text, with isRequired false.
        mapDistinct(_country) { this?.administrativeDivisions }
            .map { divisions ->
                RegistrationField(
                    text = divisions?.name ?: "",
                    isRequired = !divisions?.collection.isNullOrEmpty()
                )
            }
    }

    private val _administrativeDivision: LiveData<RegistrationField> by lazyUnsafe {
        mapDistinct(_registrationForm) { administrativeDivision }
            .map { RegistrationField(it?.name ?: "") }
    }

    /**
     * Every field that can be required feeds this mediator. Because the sources are lazy,
     * addSource is what first builds them.
     */
    private val _incompleteState: MediatorLiveData<Boolean> by lazyUnsafe {
        MediatorLiveData<Boolean>().apply {
            addSource(organization) { updateIncompleteState(it) }
            addSource(firstName) { updateIncompleteState(it) }
            addSource(lastName) { updateIncompleteState(it) }
            addSource(phone) { updateIncompleteState(it) }
            addSource(email) { updateIncompleteState(it) }
            addSource(country) { updateIncompleteState(it) }
            addSource(administrativeDivision) { updateIncompleteState(it) }
        }
    }

    override fun processEvent(event: Event) {
        // Events not listed here are ignored.
        when (event) {
            is RegEditEvent.CountrySelected -> countryChanged(event.data)
            is RegEditEvent.AdministrativeDivisionSelected ->
                administrativeDivisionChanged(event.data)
            is RegEditEvent.IndustrySelected -> industryChanged(event.data)
            is RegErrorEvent.SignUpError -> handleRegError(event.data)
            else -> Unit
        }
    }

    fun organizationChanged(text: CharSequence) {
        updateRegistrationForm { copy(organization = text.asString()) }
    }

    fun firstNameChanged(text: CharSequence) {
        updateRegistrationForm { copy(firstName = text.asString()) }
    }

    fun lastNameChanged(text: CharSequence) {
        updateRegistrationForm { copy(lastName = text.asString()) }
    }

    fun emailChanged(text: CharSequence) {
        updateRegistrationForm { copy(email = text.asString()) }
    }

    fun phoneChanged(text: CharSequence) {
        updateRegistrationForm { copy(phone = text.asString()) }
    }

    fun commentChanged(text: CharSequence) {
        updateRegistrationForm { copy(comment = text.asString()) }
    }

    fun selectCountryButtonPressed() = changeDestination(RegSignUpDestination.CountryView)

    fun selectStateButtonPressed() {
        // Does nothing until a country has been selected; the destination gets the divisions name
        // and the country code.
        _country.value?.let { country ->
            changeDestination(
                RegSignUpDestination.AdmDivisionView(
                    country.administrativeDivisions.name,
                    country.code
                )
            )
        }
    }

    fun selectIndustryButtonPressed() = changeDestination(RegSignUpDestination.IndustriesView)

    fun signUpButtonPressed() {
        // Returns early when the form has no value. A missing country or division is sent as an
        // empty code.
        val form = _registrationForm.value ?: return
        launch {
            eventBus.send(RegButtonEvent.SignUpButtonPressed(
                RegFormCustomer(
                    organization = form.organization,
                    firstName = form.firstName,
                    lastName = form.lastName,
                    email = form.email,
                    phone = form.phone,
                    comment = form.comment,
                    countryCode = form.country?.code ?: "",
                    administrativeDivisionCode = form.administrativeDivision?.code ?: "",
                    industry = form.industry
                )
            ))
        }
    }

    private fun countryChanged(country: Country) {
        // Example: choosing the same country again keeps the chosen division, while a different
        // country clears it. The division field then becomes required again if the new country has
        // divisions.
        updateRegistrationForm {
            copy(
                country = country,
                administrativeDivision = if (this.country != country) null else administrativeDivision
            )
        }
    }

    private fun administrativeDivisionChanged(division: AdministrativeDivision?) {
        updateRegistrationForm { copy(administrativeDivision = division) }
    }

    private fun industryChanged(industry: String?) {
        // A null industry is stored as an empty string.
        updateRegistrationForm { copy(industry = industry.orEmpty()) }
    }

    private fun handleRegError(error: RegError) {
        // InvalidEmail and Other each get their own error, Other keeping its reason; every other
        // RegError is reported as InvalidField.
        _signUpError.postValue(
            when (error) {
                is RegError.ValidationError.InvalidEmail -> RegSignUpError.InvalidEmail
                is RegError.Other -> RegSignUpError.Other(error.reason)
                else -> RegSignUpError.InvalidField
            }
        )
    }

    private fun updateRegistrationForm(block: RegistrationForm.() -> RegistrationForm?) {
        // A block returning null leaves the form unchanged. postValue applies asynchronously, so
        // each update builds on the latest posted form rather than on `value`.
        (latestRegistrationForm ?: _registrationForm.value)?.run(block)?.let {
            latestRegistrationForm = it
            _registrationForm.postValue(it)
        }
    }

    // The form stays incomplete while any field is still required.
    private fun updateIncompleteState(textField: RegistrationField) {
        // The full check runs only when the current state differs from the emitting field's flag,
        // or when the state is still null. Example: the state is true and a field emits isRequired
        // false, so it recomputes; the result stays true if any other field is still required.
        // Fields without a value count as required.
        _incompleteState.takeIf {
            it.value != textField.isRequired
        }?.postValue(
            !(!isRequired(organization) &&
                    !isRequired(firstName) &&
                    !isRequired(lastName) &&
                    !isRequired(phone) &&
                    !isRequired(email) &&
                    !isRequired(country) &&
                    !isRequired(administrativeDivision))
        )
    }

    private fun changeDestination(newDestination: RegSignUpDestination) {
        _destination.postValue(newDestination)
    }

    companion object {

        private fun isRequired(data: LiveData<RegistrationField>): Boolean {
            // A field that has not emitted yet counts as required.
            return data.value?.isRequired ?: true
        }

        private fun transform(
            data: LiveData<RegistrationForm>,
            source: RegistrationForm.() -> String
        ): LiveData<RegistrationField> {
            // Extracts the string, drops repeats, then wraps it in a RegistrationField that is
            // given only its text.
            return Transformations.map(data) { it.source() }
                .distinctUntilChanged()
                .map { RegistrationField(it) }
        }

        private fun <D, T> mapDistinct(data: LiveData<D>, source: D.() -> T): LiveData<T> {
            // Same extract-and-drop-repeats step as transform, but keeps the extracted value as it
            // is, for any type.
            return Transformations.map(data) { it.source() }
                .distinctUntilChanged()
        }
    }
}

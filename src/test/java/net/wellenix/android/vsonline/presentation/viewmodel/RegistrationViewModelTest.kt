/*
 * Walks the registration view models for a new customer through the real RegistrationServiceImpl
 * and registration use cases, faking only the cloud's customer endpoints. The container model, the
 * sign-up form model and the country and division picker models are separate objects that meet
 * only on one event bus. A pick made in a picker therefore reaches the form on a later turn of the
 * main loop, which is why the test waits after each pick. The second test checks that two edits
 * made before any such turn do not overwrite each other.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.data.registration.RegistrationServiceImpl
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerEventBusComponent
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditAdmDivisionDialogModule
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditCountryDialogModule
import net.wellenix.android.vsonline.di.dagger.module.views.RegSignUpViewModelModule
import net.wellenix.android.vsonline.di.dagger.module.views.RegistrationViewModelModule
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivisions
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CustomerWithDevice
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Dictionaries
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.domain.common.success
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.domain.registration.usecase.CheckCredentialsUseCase
import net.wellenix.android.vsonline.domain.registration.usecase.CheckCustomerRegFormUseCase
import net.wellenix.android.vsonline.domain.registration.usecase.CheckDeviceRegFormUseCase
import net.wellenix.android.vsonline.domain.registration.usecase.CheckRegFormUseCase
import net.wellenix.android.vsonline.domain.registration.usecase.CreateNewDeviceUseCase
import net.wellenix.android.vsonline.domain.registration.usecase.SignInAsCustomerUseCase
import net.wellenix.android.vsonline.domain.registration.usecase.SignUpAsCustomerUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.RegistrationViewModel.Destination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Registration (job 3), the new customer's way: the form stays incomplete until the state of a
 * country that has states is picked from the pickers, a bad e-mail comes back as the form's error,
 * and a good form goes through progress to the success view with the picked codes.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationViewModelTest {

    /**
     * One country with a single division, so it is a country that needs a division and its
     * division picker offers exactly one item.
     */
    private val newYork = AdministrativeDivision("New York", "NY")
    private val usa = Country("United States", "US", AdministrativeDivisions("State", listOf(newYork)))

    private val signUps = mutableListOf<RegFormCustomer>()

    /** The cloud's customer endpoints (what RegistrationServiceImpl calls). */
    private val cloud = object : CustomerService {
        // The only data the pickers can load through the service: one business type and one
        // country.
        override suspend fun getDictionaries(): Either<RegError.Other, Dictionaries> =
            success(Dictionaries(listOf("Retail"), listOf(usa)))

        // Records every form sent, so the test can read the codes that reached the cloud, and
        // answers with the typed organization and a device account.
        override suspend fun signUp(form: RegFormCustomer): Either<RegError.Other, CustomerWithDevice> {
            synchronized(signUps) { signUps += form }
            return success(CustomerWithDevice(CustomerEntity(form.organization, emptyList()), AccountEntity("front", "secret")))
        }

        // error throws if reached, so a sign-up that went down the sign-in or new-device path
        // fails the test.
        override suspend fun signIn(credentials: Credentials) = error("not on the sign-up way")
        override suspend fun createDevice(form: RegFormDevice, credentials: Credentials) = error("not on the sign-up way")
    }

    private val eventBus = DaggerEventBusComponent.builder().build().eventBus()
    private val service = RegistrationServiceImpl(cloud)
    /**
     * One form checker is shared by the customer form and device form use cases.
     */
    private val check = CheckRegFormUseCase()

    private val registration = RegistrationViewModelModule.provideRegistrationViewModelFactory(
        eventBus, SignInAsCustomerUseCase(service, CheckCredentialsUseCase()),
        SignUpAsCustomerUseCase(service, CheckCustomerRegFormUseCase(check)), CreateNewDeviceUseCase(service, CheckDeviceRegFormUseCase(check))
    ).model
    /**
     * The form model is built apart from the container model, and the two share only the bus.
     */
    private val form = RegSignUpViewModelModule.provideRegSignUpViewModelFactory(eventBus).model

    /** Opens a picker as the form does, waits for its list and picks [pick] from it. */
    private fun <T : Any> RegEditDialogViewModel<T>.choose(pick: (T) -> Boolean) {
        val list = loadableList.observed()
        awaitMain { list.value?.loadingStatus == LoadingStatus.Complete }
        // first throws NoSuchElementException when nothing in the loaded list matches pick.
        itemSelected(list.value!!.items.first(pick))
    }

    @Test
    fun newCustomerSignsUpWithTheStatePicked() {
        val destination = registration.destination.observed()
        val navigation = registration.isNavigationVisible().observed()
        val incomplete = form.incompleteState.observed()
        val error = form.signUpError.observed()
        listOf(form.country, form.administrativeDivision, form.administrativeDivisions).forEach { it.observed() }
        assertEquals(Destination.AccountView, destination.value)

        // Each field is typed in its own turn of the main loop, as the form's text watchers call them.
        fun type(edit: () -> Unit) = edit().also { awaitMain { true } }
        type { form.organizationChanged("Corner Bar") }
        type { form.firstNameChanged("Ann") }
        type { form.lastNameChanged("Lee") }
        type { form.phoneChanged("555 0100") }
        // An e-mail with nothing after the at sign; it is refused on sign-up, not while typing.
        type { form.emailChanged("ann@") }
        // The picker is built on the same bus and service as the form, so its pick reaches the
        // form the way the app's dialog would.
        RegEditCountryDialogModule.provideRegEditCountryViewModelFactory(eventBus, service).model.choose { it == usa }
        awaitMain { form.country.value?.text == "United States" }
        // A country that has divisions leaves the form incomplete until one of them is picked.
        assertEquals(true, incomplete.value)

        // Built for the picked country's code, so it lists that country's divisions.
        RegEditAdmDivisionDialogModule.provideRegEditAdmDivisionViewModelFactory(eventBus, usa.code, service).model.choose { it == newYork }
        // The form is complete although the e-mail is still invalid: completeness needs only the
        // fields and picks, and the address format is checked on sign-up.
        awaitMain { incomplete.value == false }

        form.signUpButtonPressed()
        // The refused e-mail keeps the account view.
        awaitMain { error.value == RegSignUpError.InvalidEmail }
        assertEquals(Destination.AccountView, destination.value)

        type { form.emailChanged("ann@corner.bar") }
        form.signUpButtonPressed()
        awaitMain { destination.value == Destination.SuccessView }
        assertEquals(false, navigation.value)
        // single fails if the refused attempt had also reached the cloud.
        val sent = signUps.single()
        // The codes sent are the picked items' codes, not their display names.
        assertEquals(listOf("US", "NY", "ann@corner.bar"), listOf(sent.countryCode, sent.administrativeDivisionCode, sent.email))
    }

    /** Two edits that come in one turn of the main loop, such as a picked country and a typed field, are both kept. */
    @Test
    fun twoEditsInOneTurnAreBothKept() {
        val organization = form.organization.observed()
        val firstName = form.firstName.observed()
        // Both changes are made with no wait between them, so they land in the same turn.
        form.organizationChanged("Corner Bar")
        form.firstNameChanged("Ann")
        awaitMain { firstName.value?.text == "Ann" }
        // The earlier edit is checked only after the later one shows, so losing it to the second
        // edit would fail here.
        assertEquals("Corner Bar", organization.value?.text)
    }
}

package net.wellenix.android.vsonline.domain.registration.usecase

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.success
import net.wellenix.android.vsonline.domain.registration.RegError
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Form checks of registration (job 3): the service is reached only with a complete, valid form.
 */
class RegFormChecksTest {

    /**
     * Every field is filled by default, so each test case breaks exactly one field through the
     * email or phone argument.
     */
    private fun form(email: String = "ann@example.com", phone: String = "555-0100") = RegFormCustomer(
        organization = "Club", firstName = "Ann", lastName = "Lee", email = email, phone = phone,
        comment = "", countryCode = "US", administrativeDivisionCode = "NY", industry = "Bar"
    )

    /**
     * The customer check wraps the general form check. The lambda stands in for the service and
     * emits "sent", which shows up only if both checks pass.
     */
    private fun signUp(form: RegFormCustomer) = runBlocking {
        CheckCustomerRegFormUseCase(CheckRegFormUseCase())(form) { flowOf(success("sent")) }.toList()
    }

    private fun signIn(login: String, password: String) = runBlocking {
        CheckCredentialsUseCase()(Credentials(login, password)) { flowOf(success(it.login)) }.toList()
    }

    @Test
    fun customerFormIsCheckedBeforeSignUp() {
        assertEquals(listOf(Either.Success("sent")), signUp(form()))
        // A phone made only of a space counts as empty, the same as the empty email in the next
        // line.
        assertEquals(listOf(Either.Failure(RegError.EmptyField)), signUp(form(phone = " ")))
        assertEquals(listOf(Either.Failure(RegError.EmptyField)), signUp(form(email = "")))
        // A filled email without a domain part passes the empty-field check and fails the email
        // format check instead.
        assertEquals(listOf(Either.Failure(RegError.ValidationError.InvalidEmail)), signUp(form(email = "ann@")))
    }

    @Test
    fun credentialsAreCheckedBeforeSignIn() {
        assertEquals(listOf(Either.Success("owner")), signIn("owner", "pw"))
        // With both fields bad, only the username error comes back, so the login is checked before
        // the password.
        assertEquals(listOf(Either.Failure(RegError.ValidationError.InvalidUsername)), signIn(" ", ""))
        assertEquals(listOf(Either.Failure(RegError.ValidationError.InvalidPassword)), signIn("owner", ""))
    }
}

/*
 * Binds a sign-up form to RegSignUpViewModel in both directions. Text edits and button clicks go
 * into the model. The model's LiveData values are written back into the fields, the alert markers,
 * the error line and the continue button. Destination events open one of three picker dialogs in
 * the child fragment manager. The model is injected in onCreate, before the view exists, because
 * every listener and observer set up later reads it.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.transition.TransitionManager
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerRegSignUpViewComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.hideSoftInput
import net.wellenix.android.vsonline.presentation.platform.inflateView
import net.wellenix.android.vsonline.presentation.platform.setValue
import net.wellenix.android.vsonline.presentation.platform.switchVisibility
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignUpDestination
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignUpError
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignUpViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.RegistrationField

/**
 * Hosts the registration form and forwards every user action to the model rather than holding form
 * state itself.
 */
class FragmentRegSignUp : FragmentBase() {

    /**
     * Set only by the Dagger injection in onCreate. Any access before that throws, so no view
     * callback may run before onCreate.
     */
    @Inject
    lateinit var model: RegSignUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component receives this fragment's viewModelStore, so the model it provides can be
        // tied to this fragment's store. Injecting after super.onCreate but before onCreateView
        // means model is ready when the listeners below capture it.
        DaggerRegSignUpViewComponent.factory().create(
            viewModelStore,
            findApiDependencies()
        ).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater
            .inflateView(R.layout.a_fragment_reg_sign_up, container)
            .apply {
                // Each edit reports the whole current text, not a delta. The observers below write
                // model values back into these same fields through setValue.
                findViewById<EditText>(R.id.et_account_organization).doAfterTextChanged { model.organizationChanged(it.toString()) }
                findViewById<EditText>(R.id.et_account_first_name).doAfterTextChanged { model.firstNameChanged(it.toString()) }
                findViewById<EditText>(R.id.et_account_last_name).doAfterTextChanged { model.lastNameChanged(it.toString()) }
                findViewById<EditText>(R.id.et_account_email).doAfterTextChanged { model.emailChanged(it.toString()) }
                findViewById<EditText>(R.id.et_account_phone).doAfterTextChanged { model.phoneChanged(it.toString()) }
                findViewById<EditText>(R.id.et_account_comments).doAfterTextChanged { model.commentChanged(it.toString()) }

                // Click listeners are set on attach and cleared on detach
                findViewById<View>(R.id.btn_select_country).doOnAttach {
                    it.setOnClickListener { model.selectCountryButtonPressed() }
                }
                findViewById<View>(R.id.btn_select_country).doOnDetach {
                    it.setOnClickListener(null)
                }

                findViewById<View>(R.id.btn_select_state).doOnAttach {
                    it.setOnClickListener { model.selectStateButtonPressed() }
                }
                findViewById<View>(R.id.btn_select_state).doOnDetach {
                    it.setOnClickListener(null)
                }

                findViewById<TextView>(R.id.btn_select_industry).doOnAttach {
                    it.setOnClickListener { model.selectIndustryButtonPressed() }
                }
                findViewById<TextView>(R.id.btn_select_industry).doOnDetach {
                    it.setOnClickListener(null)
                }

                findViewById<View>(R.id.btn_account_continue).doOnAttach {
                    it.setOnClickListener { model.signUpButtonPressed() }
                }
                findViewById<View>(R.id.btn_account_continue).doOnDetach {
                    it.setOnClickListener(null)
                }
            }

    /**
     * Observers use viewLifecycleOwner, so they are removed with the view. requireView() in the
     * handlers is only reached while a view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.destination.observe(viewLifecycleOwner, ::onDestinationChanged)
        model.organization.observe(viewLifecycleOwner, ::onOrganizationChanged)
        model.firstName.observe(viewLifecycleOwner, ::onFirstNameChanged)
        model.lastName.observe(viewLifecycleOwner, ::onLastNameChanged)
        model.phone.observe(viewLifecycleOwner, ::onPhoneChanged)
        model.email.observe(viewLifecycleOwner, ::onEmailChanged)
        model.comment.observe(viewLifecycleOwner, ::onCommentChanged)
        model.country.observe(viewLifecycleOwner, ::onCountryChanged)
        model.administrativeDivisions.observe(viewLifecycleOwner, ::onAdministrativeDivisionsChanged)
        model.administrativeDivision.observe(viewLifecycleOwner, ::onAdministrativeDivisionChanged)
        model.industry.observe(viewLifecycleOwner, ::onIndustryChanged)
        model.signUpError.observe(viewLifecycleOwner, ::onSignUpErrorOccurred)
        model.incompleteState.observe(viewLifecycleOwner, ::onIncompleteStateChanged)
    }

    /**
     * Called once per destination value the model emits. Each case opens a fresh dialog.
     */
    private fun onDestinationChanged(destination: RegSignUpDestination) {
        // Closes the keyboard before a picker dialog covers the form. The view is nullable here,
        // so the call is skipped when there is no view.
        view?.hideSoftInput()

        when (destination) {
            RegSignUpDestination.CountryView ->
                newDialogView(DialogRegEditCountry.TAG)

            RegSignUpDestination.IndustriesView ->
                newDialogView(DialogRegEditIndustry.TAG)

            is RegSignUpDestination.AdmDivisionView ->
                newDialogView(DialogRegEditAdmDivision.TAG) {
                    // Only the administrative-division picker needs arguments, built from the data
                    // carried by this destination.
                    DialogRegEditAdmDivision.createArguments(destination)
                }
        }
    }

    /**
     * The same pattern is used for each text field: the field shows the model's text, and its
     * alert marker is visible exactly when isRequired is true.
     */
    private fun onOrganizationChanged(organization: RegistrationField) {
        requireView().apply {
            findViewById<EditText>(R.id.et_account_organization).setValue(organization.text)
            findViewById<View>(R.id.alert_organization).switchVisibility(organization.isRequired)
        }
    }

    private fun onFirstNameChanged(firstName: RegistrationField) {
        requireView().apply {
            findViewById<EditText>(R.id.et_account_first_name).setValue(firstName.text)
            findViewById<View>(R.id.alert_first_name).switchVisibility(firstName.isRequired)
        }
    }

    private fun onLastNameChanged(lastName: RegistrationField) {
        requireView().apply {
            findViewById<EditText>(R.id.et_account_last_name).setValue(lastName.text)
            findViewById<View>(R.id.alert_last_name).switchVisibility(lastName.isRequired)
        }
    }

    private fun onPhoneChanged(phone: RegistrationField) {
        requireView().apply {
            findViewById<EditText>(R.id.et_account_phone).setValue(phone.text)
            findViewById<View>(R.id.alert_phone).switchVisibility(phone.isRequired)
        }
    }

    private fun onEmailChanged(email: RegistrationField) {
        requireView().apply {
            findViewById<EditText>(R.id.et_account_email).setValue(email.text)
            findViewById<View>(R.id.alert_email).switchVisibility(email.isRequired)
        }
    }

    /**
     * A null comment clears the field, because orEmpty turns it into an empty string.
     */
    private fun onCommentChanged(comment: String?) {
        requireView().findViewById<EditText>(R.id.et_account_comments).setValue(comment.orEmpty())
    }

    private fun onCountryChanged(country: RegistrationField) {
        requireView().apply {
            findViewById<TextView>(R.id.tv_select_country).text = country.text
            findViewById<View>(R.id.alert_select_country).switchVisibility(country.isRequired)
        }
    }

    /**
     * Controls whether the state picker is shown at all. When isRequired is true, the picker group
     * is shown and its hint is the format string filled with state.text. When it is false, the
     * group is hidden and the old hint is left unchanged.
     */
    private fun onAdministrativeDivisionsChanged(state: RegistrationField) {
        requireView().apply {
            if (state.isRequired) {
                findViewById<TextView>(R.id.tv_select_state).hint =
                    getString(R.string.reg_view_account_select_state)
                        .format(state.text)
            }
            findViewById<View>(R.id.group_select_state).switchVisibility(state.isRequired)
        }
    }

    /**
     * Sets the chosen division on the picker label. Its alert follows isRequired, as in the other
     * fields.
     */
    private fun onAdministrativeDivisionChanged(state: RegistrationField) {
        requireView().apply {
            findViewById<TextView>(R.id.tv_select_state).text = state.text
            findViewById<View>(R.id.alert_select_state).switchVisibility(state.isRequired)
        }
    }

    private fun onIndustryChanged(industry: String?) {
        // A null industry leaves the button with empty text.
        requireView().findViewById<TextView>(R.id.btn_select_industry).text = industry
    }

    /**
     * Turns an error into one message line. Any error not matched below, including unmatched
     * subtypes, maps to null, which clears and hides the line.
     */
    private fun onSignUpErrorOccurred(error: RegSignUpError) {
        requireView().apply {
            val errorMessage = when (error) {
                RegSignUpError.InvalidEmail ->
                    getString(R.string.reg_view_invalid_email)

                RegSignUpError.InvalidField ->
                    getString(R.string.reg_view_fields_empty)

                is RegSignUpError.Other ->
                    error.reason

                else -> null
            }

            // The text is set before the visibility change, so the line never appears showing
            // stale text.
            findViewById<TextView>(R.id.tv_account_error).text = errorMessage

            // This must be called before the visibility change so the layout change inside this
            // container is animated.
            TransitionManager.beginDelayedTransition(findViewById<ViewGroup>(R.id.ly_content_reg_account))
            // The line is hidden for both null and blank messages. An Other error with a blank
            // reason is therefore not shown.
            findViewById<TextView>(R.id.tv_account_error).switchVisibility(!errorMessage.isNullOrBlank())
        }
    }

    /**
     * When true, the continue hint text is shown and the continue button is disabled. False
     * reverses both.
     */
    private fun onIncompleteStateChanged(newState: Boolean) {
        requireView().apply {
            findViewById<View>(R.id.tv_account_continue).switchVisibility(newState)

            findViewById<View>(R.id.btn_account_continue).isEnabled = !newState
        }
    }

    /**
     * The tag doubles as the class name passed to instantiate, so callers must pass a fully
     * qualified DialogFragment class name. Any other fragment type fails the cast. The arguments
     * lambda is evaluated only after the dialog is created. By default it yields null, leaving the
     * dialog without arguments.
     */
    private fun newDialogView(tag: String, arguments: () -> Bundle? = { null }) {
        childFragmentManager
            .beginTransaction()
            .also { transaction ->
                childFragmentManager
                    .findFragmentByTag(tag)
                    ?.let { transaction.remove(it) }

                childFragmentManager
                    .fragmentFactory
                    .instantiate(requireContext().classLoader, tag)
                    .also {
                        (it as DialogFragment).apply {
                            setArguments(arguments())
                            // show with a transaction adds the dialog under the tag and commits.
                            // The removal above and this add take effect together.
                            show(transaction, tag)
                        }
                    }
            }
    }

    companion object {
        @JvmField
        val TAG = FragmentRegSignUp::class.jvmName
    }
}

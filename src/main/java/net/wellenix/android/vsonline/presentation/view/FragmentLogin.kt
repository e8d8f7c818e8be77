/*
 * Runs the login screen against an activity-scoped StartViewModel: clicks and the keyboard Done
 * action are passed to the model, and LiveData observers copy the model's state back into the
 * fields, the error banner and the register button. Errors about a bad login or a bad password
 * show a message and shake the field they concern, while other errors only set the banner text.
 * Whether the password is masked comes from the show-password toggle's checked state, which is
 * reapplied each time the password or the toggle changes. The Done listener on the password field
 * is attached only between onResume and onPause.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.setValue
import net.wellenix.android.vsonline.presentation.platform.switchVisibility
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableImageButton
import net.wellenix.android.vsonline.presentation.view.widgets.EditText
import net.wellenix.android.vsonline.presentation.view.widgets.ErrorView
import net.wellenix.android.vsonline.presentation.view.widgets.InsetsConstraintLayout
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.StartViewModel

class FragmentLogin : FragmentBase() {

    companion object {
        @JvmField
        val TAG = FragmentLogin::class.jvmName
    }

    /**
     * The model comes from the activity's ViewModelProvider, so it is shared with anything else
     * using the same activity; reading it before the fragment is attached throws.
     */
    val model: StartViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(StartViewModel::class.java)
        } ?: throw IllegalArgumentException("Fragment is not yet attached to activity")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.a_fragment_login, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for window insets again so the inset-aware layouts in this view get them after
        // inflation.
        ViewCompat.requestApplyInsets(view)

        // set click listener for views
        setOnClickListener(
                requireView().findViewById<Button>(R.id.btn_login),
                requireView().findViewById<Button>(R.id.btn_register),
                requireView().findViewById<CheckableImageButton>(R.id.show_password),
                requireView().findViewById<TextView>(R.id.vs_cloud_settings)
        )

        // after the view is created and setup we can start transition
        ActivityCompat.startPostponedEnterTransition(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // BadLogin and BadPassword return early because showAuthError already sets the banner; any
        // other value, null included, gives a null text and hides the banner.
        model.error().observeWith(viewLifecycleOwner) { error ->
            val errorText: String? = when (error) {
                is StartViewModel.Error.Text -> error.text
                is StartViewModel.Error.BadLogin -> {
                    showAuthError(error.text, requireView().findViewById<EditText>(R.id.et_login))
                    return@observeWith
                }
                is StartViewModel.Error.BadPassword -> {
                    showAuthError(error.text, requireView().findViewById<EditText>(R.id.et_password))
                    return@observeWith
                }
                else -> null
            }
            setupErrorView(errorText)
        }

        model.login().observeWith(viewLifecycleOwner) { login ->
            requireView().findViewById<EditText>(R.id.et_login).setValue(login.orEmpty())
        }

        model.password().observeWith(viewLifecycleOwner) { password ->
            requireView().findViewById<EditText>(R.id.et_password).setValue(password.orEmpty())
            // Reapplies the masking after the text is replaced, so it matches the toggle's current
            // checked state.
            switchPasswordVisibility()
        }

        model.isPasswordShown().observeWith(viewLifecycleOwner) { passwordIsShown ->
            requireView().findViewById<CheckableImageButton>(R.id.show_password).isChecked = passwordIsShown == true
            // The toggle's checked state is the only input switchPasswordVisibility reads, so it
            // must be set before that call; a null value counts as hidden.
            switchPasswordVisibility()
        }

        model.isRegistrationShown().observeWith(viewLifecycleOwner) { isShown ->
            requireView().findViewById<Button>(R.id.btn_register).switchVisibility(isShown)
        }

        model.dialogViewType().observeWith(viewLifecycleOwner) { event ->
            when (event) {
                is StartViewModel.DialogViewType.CloudSettings -> showDialogView(DialogEditCloudSettings.TAG)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Attached only while resumed and removed again in onPause, so a Done press can't reach a
        // paused fragment.
        requireView().findViewById<EditText>(R.id.et_password).setOnEditorActionListener(::onEditorAction)
    }

    override fun onPause() {
        super.onPause()

        requireView().findViewById<EditText>(R.id.et_password).setOnEditorActionListener(null)
    }

    override fun onViewClickListener(v: View) {
        when (v.id) {

            // Sends the raw field text, which may be empty; any checking happens in the model.
            R.id.btn_login -> model.login(
                requireView().findViewById<EditText>(R.id.et_login).text.toString(),
                requireView().findViewById<EditText>(R.id.et_password).text.toString()
            )
            R.id.btn_register -> model.register()
            R.id.show_password -> model.showPasswordButtonPressed()
            R.id.vs_cloud_settings -> model.cloudSettingsButtonPressed()
        }
    }

    /**
     * textRes is a string resource id; the shake starts only after the banner has been updated.
     */
    private fun showAuthError(textRes: Int, view: View) {
        setupErrorView(getString(textRes)) {
            view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.shake_view))
        }
    }

    private fun setupErrorView(text: String? = null, block: (() -> Unit)? = null) {
        // Starts a delayed transition on the login frame, so the banner's visibility change below
        // is animated rather than abrupt.
        TransitionManager.beginDelayedTransition(requireView().findViewById<InsetsConstraintLayout>(R.id.cl_login_frame))

        requireView().findViewById<ErrorView>(R.id.tv_error).run {
            // Both null and "" hide the banner; any other text shows it.
            visibility = when (text.isNullOrEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }

            setText(text)
        }

        block?.invoke()
    }

    private fun switchPasswordVisibility() {
        val passwordField = (requireView().findViewById(R.id.et_password) as EditText)
        val showPasswordButton = (requireView().findViewById(R.id.show_password) as CheckableImageButton)
        // Checked means plain text (no transformation), unchecked means the shared
        // password-masking instance.
        val transformationMethod = if (showPasswordButton.isChecked) null else PasswordTransformationMethod.getInstance()

        // Compares by identity and skips the swap when nothing changes, so repeated calls from
        // both observers do nothing.
        if (passwordField.transformationMethod != transformationMethod) {
            val lastSelectionEnd = passwordField.selectionEnd
            passwordField.transformationMethod = transformationMethod
            // Restores the caret, which would otherwise be moved by the change of transformation.
            passwordField.setSelection(lastSelectionEnd)
        }
    }

    private fun onEditorAction(v: android.widget.TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE ->
                requireView().findViewById<Button>(R.id.btn_login).post {
                    requireView().findViewById<Button>(R.id.btn_login).performClick()
                }
        }
        // Returns false so the action is not consumed and the framework's default handling still
        // runs.
        return false
    }
}

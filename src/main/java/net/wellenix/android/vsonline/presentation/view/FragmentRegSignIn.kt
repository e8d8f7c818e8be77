/*
 * Runs the sign-in screen, where a username and password go to RegSignInViewModel and the error
 * and password-visibility state that model exposes are rendered back onto the layout. Dagger
 * injects the model in onCreate, and its two observed values are bound to viewLifecycleOwner in
 * onActivityCreated, so the model must exist before any observer is registered. The three views
 * handed to setOnClickListener are the ones whose ids onViewClickListener maps to model calls.
 * Pressing Done on the password field's keyboard feeds into the same path as tapping the continue
 * button.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.transition.TransitionManager

import javax.inject.Inject

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.RegSignInViewDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerRegSignInViewComponent
import net.wellenix.android.vsonline.presentation.platform.asString
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.switchVisibility
import net.wellenix.android.vsonline.presentation.platform.togglePasswordMode
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableImageButton
import net.wellenix.android.vsonline.presentation.view.widgets.EditText
import net.wellenix.android.vsonline.presentation.view.widgets.ErrorView
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignInViewModel

class FragmentRegSignIn : FragmentBase(){

    companion object {
        /**
         * JvmField exposes the tag as a plain static field, so Java callers read it without a
         * getter.
         */
        @JvmField
        val TAG = FragmentRegSignIn::class.java.name
    }

    @Inject
    lateinit var model: RegSignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // DI configuration
        DaggerRegSignInViewComponent.factory().create(
            viewModelStore,
            findApiDependencies(RegSignInViewDependencies::class.java) as RegSignInViewDependencies
        ).inject(this)

        // Injection runs before super.onCreate, so the lateinit model is assigned before any later
        // callback reads it; reading it unassigned throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.a_fragment_reg_sign_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener(
            requireView().findViewById<Button>(R.id.btn_sign_in_continue),
            requireView().findViewById<Button>(R.id.btn_new_account),
            requireView().findViewById<CheckableImageButton>(R.id.show_password)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers are tied to viewLifecycleOwner, not the fragment itself, so they are
        // bound to the current view instance.
        model.signInError.observeWith(viewLifecycleOwner) { processSignInError(it) }
        // The comparison with true turns a null value into false, so the password stays masked
        // until the model reports otherwise.
        model.isPasswordShown.observeWith(viewLifecycleOwner) { togglePasswordVisibility(it == true)  }
    }

    /**
     * The editor listener is set here and cleared in onPause, so keyboard actions are handled only
     * while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        // Register handle action from keyboard for UI element
        requireView().findViewById<EditText>(R.id.et_password)
            .setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<EditText>(R.id.et_password).setOnEditorActionListener(null)
    }

    override fun onViewClickListener(v: View) {
        when(v.id) {
            R.id.show_password -> model.showPasswordButtonPressed()
            R.id.btn_sign_in_continue -> model.signInButtonPressed(
                requireView().findViewById<EditText>(R.id.et_username).asString(),
                requireView().findViewById<EditText>(R.id.et_password).asString()
            )
            R.id.btn_new_account -> model.newAccountButtonPressed()
        }
    }

    /**
     * The checked state of the toggle button and the masking of the field are set together, which
     * keeps the icon matching the field.
     */
    private fun togglePasswordVisibility(isVisible: Boolean) {
        requireView().findViewById<CheckableImageButton>(R.id.show_password).isChecked = isVisible
        requireView().findViewById<EditText>(R.id.et_password).togglePasswordMode(isVisible)
    }

    private fun processSignInError(error: RegSignInViewModel.SignInError?) {
        // A null error falls to the else branch and hides the banner. Only the username and
        // password errors name a field to shake, while Other shows its reason text with no
        // animation.
        when (error) {
            is RegSignInViewModel.SignInError.InvalidUsername ->
                showErrorView(R.string.reg_view_customer_username_empty, requireView().findViewById<EditText>(R.id.et_username))
            is RegSignInViewModel.SignInError.InvalidPassword ->
                showErrorView(R.string.reg_view_customer_password_empty, requireView().findViewById<EditText>(R.id.et_password))
            is RegSignInViewModel.SignInError.Other ->
                updateErrorView(error.reason)
            else -> hideErrorView()
        }
    }

    private fun showErrorView(@StringRes textRes: Int, view: View) {
        val text = getString(textRes)
        showErrorView(text, view)
    }

    private fun showErrorView(text: String, view: View) = updateErrorView(text) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.shake_view))
    }

    private fun hideErrorView() = updateErrorView(text = null)

    /**
     * The text is set first, and then the delayed transition is begun before the visibility
     * change, so the transition captures that change and animates it. An empty or null text passes
     * false to switchVisibility. The optional block runs last, after the banner is laid out.
     */
    private fun updateErrorView(text: String?, block: (() -> Unit)? = null) {
        requireView().findViewById<ErrorView>(R.id.tv_customer_error).text = text
        TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayout>(R.id.ly_content_sign_in))
        requireView().findViewById<ErrorView>(R.id.tv_customer_error).switchVisibility(text.isNullOrEmpty().not())
        block?.invoke()
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_DONE maps to the continue button. For example, IME_ACTION_NEXT leaves
        // actionView null and nothing is clicked.
        val actionView = if (actionId == EditorInfo.IME_ACTION_DONE) {
            requireView().findViewById<Button>(R.id.btn_sign_in_continue)
        } else null
        // The click is posted so that it runs after the current key event has finished, rather
        // than inside the editor callback.
        actionView?.run { post { performClick() } }
        // Returning false leaves the action unconsumed, so the editor's own default handling still
        // runs.
        return false
    }
}

/*
 * Hosts the registration flow as a container fragment whose child frame and toolbar are driven by
 * an injected RegistrationViewModel. Injection runs in onCreate, then onViewCreated wires the
 * toolbar and subscribes to the model's destination and navigation-visibility streams for the
 * view's lifetime. Each destination maps to a child fragment tag, which doubles as the class name
 * given to the fragment factory, and to a toolbar title. Navigation clicks reach the model only
 * between onResume and onPause, and back presses are answered by the model.
 */
package net.wellenix.android.vsonline.presentation.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.api.views.RegistrationViewDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerRegistrationViewComponent
import net.wellenix.android.vsonline.presentation.platform.hideSoftInput
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.viewmodel.RegistrationViewModel

class FragmentRegistration : FragmentBase(), ApiDependenciesProvider,
    OnApplyWindowInsetsListener {

    companion object {
        /**
         * The JVM class name, so it can serve both as a fragment tag and as a class name for
         * fragment factory instantiation.
         */
        @JvmField
        val TAG: String = FragmentRegistration::class.jvmName
    }

    /**
     * Filled by injection in onCreate and exposed as this fragment's ApiDependenciesProvider
     * store.
     */
    @Inject
    override lateinit var dependenciesStore: Map<Class<out ApiDependencies>, @JvmSuppressWildcards ApiDependencies>

    @Inject
    lateinit var model: RegistrationViewModel

    private lateinit var toolbarController: ToolbarController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that model and dependenciesStore are already
        // set when the base onCreate restores child fragments; the cast throws if the found
        // dependencies are of another type.
        DaggerRegistrationViewComponent.factory()
            .create(
                viewModelStore,
                findApiDependencies(RegistrationViewDependencies::class.java) as RegistrationViewDependencies
            )
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.a_fragment_registration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks the framework to dispatch window insets again to the newly created view hierarchy.
        ViewCompat.requestApplyInsets(view)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // Must exist before the observers below fire, since both callbacks use it.
        toolbarController = ToolbarController(toolbar)

        model.destination
            .observeWith(viewLifecycleOwner) { destination -> whenDestinationChanged(destination) }

        model.isNavigationVisible()
            .observeWith(viewLifecycleOwner) { isVisible ->
                toolbarController.setNavButtonVisibility(
                    isVisible
                )
            }
    }

    override fun onResume() {
        super.onResume()

        // The listener is set only while resumed; onPause swaps it for a no-op.
        toolbarController.setOnNavigationClickListener {
            model.navigationButtonPressed()
        }
    }

    override fun onPause() {
        super.onPause()

        toolbarController.removeOnNavigationClickListener()
    }

    override fun onBackPressed(): Boolean = model.backButtonPressed()

    private fun whenDestinationChanged(destination: RegistrationViewModel.Destination?) {
        // Dismisses the keyboard before the child or title changes.
        view?.let { view -> view.hideSoftInput() }

        // ProgressView is matched by type, the others by identity; null or unmapped destinations
        // add no child but still update the title.
        val addTag: String? = when (destination) {
            RegistrationViewModel.Destination.SignInView -> FragmentRegSignIn.TAG
            RegistrationViewModel.Destination.DeviceView -> FragmentRegDevice.TAG
            RegistrationViewModel.Destination.AccountView -> FragmentRegSignUp.TAG
            RegistrationViewModel.Destination.SuccessView -> FragmentRegSuccess.TAG
            is RegistrationViewModel.Destination.ProgressView -> FragmentProgress.TAG
            else -> null
        }

        if (addTag != null) {
            addChild(addTag)
        }

        toolbarController.setTitle(destination?.titleRes)
    }

    /**
     * Reuses an existing child when possible, for example a sign-in fragment still in the back
     * stack but not added is brought back by popping every entry above it, while progress
     * fragments are always replaced anew.
     */
    private fun addChild(tag: String) {
        val childManager = childFragmentManager

        // An existing non-progress child is reused; if it is not attached, the back stack is popped back to it
        val currentFragment = childManager.findFragmentByTag(tag)
            ?.takeIf { it.tag != FragmentProgress.TAG }
            ?.also { if (!it.isAdded) childManager.popBackStack(it.tag, 0) }

        if (currentFragment != null) {
            return
        }

        // The same emergence and dissolve animations are used for forward and pop transitions.
        childManager.beginTransaction()
            .setCustomAnimations(
                R.anim.emergence_fragment,
                R.anim.dissolve_fragment,
                R.anim.emergence_fragment,
                R.anim.dissolve_fragment
            )
            .replace(
                requireView().findViewById<FrameLayout>(R.id.reg_child_frame).id,
                childManager.fragmentFactory.instantiate(requireContext().classLoader, tag),
                tag
            )
            .addToBackStack(if (tag != FragmentProgress.TAG) tag else null)
            .commit()
    }

    /**
     * Returns the insets unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    /**
     * Keeps the toolbar's original navigation icon so it can be restored after being hidden.
     */
    private class ToolbarController(
        private val toolbar: Toolbar,
        private val navigationIcon: Drawable? = toolbar.navigationIcon
    ) {

        fun setOnNavigationClickListener(listener: (() -> Unit)?) {
            toolbar.setNavigationOnClickListener { listener?.invoke() }
        }

        fun removeOnNavigationClickListener() = setOnNavigationClickListener(null)

        fun setTitle(titleRes: Int?) {
            // Null or non-positive ids clear the title; a titleRes of 0 gives a null title.
            toolbar.title = titleRes?.takeUnless { it <= 0 }?.let { toolbar.context.getString(it) }
        }

        fun setNavButtonVisibility(isVisible: Boolean?) {
            // A null visibility value counts as hidden.
            val icon: Drawable? = if (isVisible == true) navigationIcon else null

            // Only assigns when the icon actually differs.
            if (toolbar.navigationIcon != icon) {
                toolbar.navigationIcon = icon
            }
        }
    }
}

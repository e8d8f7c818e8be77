/*
 * A screen that hosts a services view and a reports view as child fragments and switches between
 * them through the ScreeningViewDestination methods. The view model's destination LiveData is
 * observed with destinationObserver while the view exists. Each request goes through showView,
 * which waits for the host to be STARTED, reuses or creates the child by tag and shows it with an
 * animation picked by transactionConfig. Once that child is STARTED, the enter transition
 * postponed in onCreate is resumed. Back presses go to the primary navigation child first and then
 * to the view model.
 */
package net.wellenix.android.vsonline.screening

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.FragmentTranConfig
import net.wellenix.android.vsonline.presentation.platform.destinationObserver
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.platform.newFragmentTranConfig
import net.wellenix.android.vsonline.presentation.platform.showChildFragment
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.screening.di.ScreeningViewComponent
import net.wellenix.android.vsonline.screening.di.factory
import net.wellenix.android.vsonline.screening.report.ReportsView
import net.wellenix.android.vsonline.screening.service.ServicesView
import kotlin.reflect.jvm.jvmName

class ScreeningView :
    FragmentBase(R.layout.a_fragment_screening_view),
    ApiDependenciesProvider,
    ScreeningViewDestination {

    /**
     * Comes from the same lazily built component as the view model factory, so both use one
     * component instance.
     */
    override val dependenciesStore by lazyUnsafe { component.dependenciesStore() }

    private val component: ScreeningViewComponent by lazyUnsafe {
        ScreeningViewComponent.factory().create(findApiDependencies())
    }

    private val viewModel: ScreeningViewModel by viewModels { component.viewModelFactory() }

    /**
     * The enter transition stays postponed until showView sees a shown child reach STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // postpone enter animation
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val destination = viewModel.destination
        destination.observe(viewLifecycleOwner, destinationObserver)
    }

    /**
     * Returns false when there is no FragmentBase primary child or when that child is the services
     * view, leaving back handling to the caller. Otherwise it returns true, and the view model
     * hears about the press only if the child does not consume it.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager
            .primaryNavigationFragment as? FragmentBase
            ?: return false
        val shouldHandle = fragment.tag != ServicesView.TAG
        if (shouldHandle) {
            if (!fragment.onBackPressed()) {
                viewModel.backButtonPressed()
            }
        }
        return shouldHandle
    }

    override fun servicesView() {
        showView<ServicesView>(ServicesView.TAG, addToStack = true)
    }

    /**
     * A back stack entry is added only when a child already exists, so reports shown as the first
     * screen get no entry to pop.
     */
    override fun reportsView(services: Collection<String>) {
        showView<ReportsView>(
            viewTag = ReportsView.TAG,
            addToStack = childFragmentManager.fragments.isNotEmpty(),
            action = ReportsServicesArguments(services)
        )
    }

    private inline fun <reified T : Fragment> showView(
        viewTag: String,
        addToStack: Boolean,
        noinline action: ((Fragment) -> Unit)? = null,
    ): Job {
        val transaction: FragmentTransaction.(Fragment, String) -> Unit = { fragment, tag ->
            ScreeningViewShowView1(this@ScreeningView, action, addToStack)(this, fragment, tag)
        }
        val awaitState = Lifecycle.State.STARTED
        // The returned job runs in the fragment's lifecycle scope, and its body suspends until the
        // host is at least STARTED before touching the child fragment manager.
        return lifecycleScope.launch {
            lifecycle.whenStateAtLeast(awaitState) {
                val fragmentManager = childFragmentManager
                val context = requireContext()
                val className = T::class.jvmName
                var found = fragmentManager.findFragmentByTag(viewTag)
                // a fragment that is being removed and is not on the back stack can't be reused
                if (found != null &&
                    found.isRemoving &&
                    fragmentManager.findBackStackEntry(found.tag) == null
                ) {
                    // The stale instance is removed synchronously and capped at CREATED, so a new
                    // instance can take the same tag in the next transaction.
                    fragmentManager.beginTransaction()
                        .hide(found)
                        .remove(found)
                        .setMaxLifecycle(found, Lifecycle.State.CREATED)
                        .commitNowAllowingStateLoss()
                    found = null
                }
                // A live fragment found under the tag is reused. If the tag belongs to a fragment
                // of another class, the cast below throws IllegalArgumentException.
                val fragment = found
                    ?: fragmentManager.fragmentFactory
                        .instantiate(context.classLoader, T::class.jvmName) as T
                val child = fragment as? T
                    ?: throw IllegalArgumentException(
                        "Expected class=$className, but got=${fragment::class.jvmName}"
                    )
                this@ScreeningView.showChildFragment(child, viewTag) {
                    transaction(this, it, viewTag)
                }
                // This waits on the child's own lifecycle, so the postponed transition starts only
                // after the new screen is STARTED.
                child.lifecycle.whenStateAtLeast(awaitState) {
                    startPostponedEnterTransition()
                }
            }
        }
    }

    /**
     * The first child gets DEFAULT. With children present but an empty back stack, the secondary
     * set slides in from the left and has no pop animations. Example: once services is shown with
     * addToStack, the count becomes 1, so the next screen gets the primary push and pop slides.
     */
    internal val transactionConfig: FragmentTranConfig
        get() = when {
            // the first child is shown without animation
            childFragmentManager.fragments.isEmpty() -> FragmentTranConfig.DEFAULT

            childFragmentManager.backStackEntryCount == 0 -> tranConfigSecondary

            else -> tranConfigPrimary
        }

    companion object {
        @JvmField
        val TAG: String = ScreeningView::class.java.name

        private val tranConfigPrimary = newFragmentTranConfig(
            inAnimation = R.anim.slide_in_right,
            outAnimation = R.anim.slide_out_left,
            popInAnimation = R.anim.slide_in_left,
            popOutAnimation = R.anim.slide_out_right,
        )

        private val tranConfigSecondary = newFragmentTranConfig(
            inAnimation = R.anim.slide_in_left,
            outAnimation = R.anim.slide_out_right,
        )
    }
}

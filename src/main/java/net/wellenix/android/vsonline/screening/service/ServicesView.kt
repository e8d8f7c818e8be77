/*
 * Hosts child screens in a container view and swaps in an issue screen or a subscriptions screen
 * when the destination methods are called. A component is built lazily and supplies both the view
 * model factory and the dependency map that this fragment offers to others as an
 * ApiDependenciesProvider. The enter transition is postponed in onCreate. It resumes only after a
 * child shown by showView reaches STARTED.
 */
package net.wellenix.android.vsonline.screening.service

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlin.reflect.jvm.jvmName
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.destinationObserver
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.platform.replace
import net.wellenix.android.vsonline.presentation.platform.showChildFragment
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.screening.di.service.ServicesViewComponent
import net.wellenix.android.vsonline.screening.di.service.ServicesViewDependencies
import net.wellenix.android.vsonline.screening.di.service.factory
import net.wellenix.android.vsonline.screening.issue.IssueView
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsView

class ServicesView :
    FragmentBase(R.layout.a_fragment_screening_services_view),
    ApiDependenciesProvider,
    ServicesViewDestination {

    /**
     * Built on first access. The cast throws if the found dependencies are not a
     * ServicesViewDependencies.
     */
    private val component: ServicesViewComponent by lazyUnsafe {
        val dependencies = findApiDependencies(ServicesViewDependencies::class.java) as ServicesViewDependencies
        ServicesViewComponent.factory().create(dependencies)
    }
    /**
     * Reading this map forces the component to be created.
     */
    override val dependenciesStore: Map<Class<out ApiDependencies>, ApiDependencies> by lazyUnsafe {
        component.dependenciesStore()
    }

    private val viewModel: ServicesViewModel by viewModels { component.viewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so observation stops when the view is destroyed and starts
        // again with each new view.
        viewModel.destination.observe(
            viewLifecycleOwner,
            destinationObserver,
        )
    }

    override fun issueView() {
        showView<IssueView>(IssueView.TAG)
    }

    override fun subscriptionsView() {
        showView<SubscriptionsView>(SubscriptionsView.TAG)
    }

    /**
     * Waits inside a coroutine until this fragment is at least STARTED, so no transaction runs
     * while it is stopped. It then reuses the child under the tag or instantiates T through the
     * fragment factory, and puts it in the container. The function is reified so T's class name
     * can be read at runtime.
     */
    private inline fun <reified T : Fragment> showView(viewTag: String) {
        lifecycleScope.launch {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                val manager = childFragmentManager
                val context = requireContext()
                val instanceClass = T::class.jvmName
                var found = manager.findFragmentByTag(viewTag)
                // A child that is being removed and has no back stack entry is dropped and created anew.
                if (found != null && found.isRemoving && manager.findBackStackEntry(found.tag) == null) {
                    // The commit runs synchronously, so the stale child is gone before a new one
                    // is added under the same tag. Capping it at CREATED keeps it from being
                    // resumed again.
                    manager.beginTransaction()
                        .hide(found)
                        .remove(found)
                        .setMaxLifecycle(found, Lifecycle.State.CREATED)
                        .commitNowAllowingStateLoss()
                    found = null
                }
                val instance = found ?: manager.fragmentFactory.instantiate(
                    context.classLoader,
                    T::class.jvmName,
                ) as T

                // A fragment found by tag may be of another class, and in that case this throws
                // instead of showing it.
                val view = instance as? T ?: throw IllegalArgumentException(
                    "Expected class=$instanceClass, but got=${instance::class.jvmName}",
                )

                showChildFragment(view, viewTag) {
                    replace(
                        requireView().findViewById<FragmentContainerView>(R.id.screening_services_view),
                        it,
                        viewTag,
                    )
                    // The entry is named by the tag, which is the name findBackStackEntry looks up
                    // on later calls.
                    addToBackStack(viewTag)
                    setPrimaryNavigationFragment(it)
                }

                view.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                    // Ends the postponement from onCreate.
                    startPostponedEnterTransition()
                }
            }
        }
    }

    companion object {

        /**
         * Exposed as a static field so Java callers can read it without the companion.
         */
        @JvmField
        val TAG: String = ServicesView::class.jvmName
    }
}

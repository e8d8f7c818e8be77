/*
 * Hosts the screening reports screen and shows one child fragment at a time in its own root view:
 * loading, issue, reports list or report profile. The view model's destination LiveData is
 * observed from onViewCreated and drives these callbacks. A lazily built component, created from
 * the service ids in the arguments, supplies both the view model factory and the dependency map
 * that other fragments look up. onCreate postpones the enter transition, and showView resumes it
 * once the shown child reaches STARTED.
 */
package net.wellenix.android.vsonline.screening.report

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
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.destinationObserver
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.platform.newFragmentTranConfig
import net.wellenix.android.vsonline.presentation.platform.showChildFragment
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.screening.di.ScreeningViewDependencies
import net.wellenix.android.vsonline.screening.di.report.ReportsViewComponent
import net.wellenix.android.vsonline.screening.di.report.factory
import net.wellenix.android.vsonline.screening.issue.IssueView
import net.wellenix.android.vsonline.screening.report.list.ReportsListView
import net.wellenix.android.vsonline.screening.report.profile.ProfileView

class ReportsView :
    FragmentBase(R.layout.a_fragment_screening_reports_view),
    ReportsViewDestination,
    ApiDependenciesProvider {
    /**
     * Reading this map builds the component, so it needs the fragment attached with its arguments
     * set.
     */
    override val dependenciesStore: Map<
            Class<out ApiDependencies>,
            @JvmSuppressWildcards ApiDependencies
            > by lazyUnsafe { component.dependenciesStore() }

    private val component by lazyUnsafe {
        // A missing array throws IllegalStateException; duplicate ids collapse when turned into a
        // set.
        val servicesIds = checkNotNull(arguments?.getStringArray(KEY_SERVICES_IDS))
        ReportsViewComponent.Companion.factory().create(
            requireContext(),
            servicesIds.toSet(),
            findApiDependencies<ScreeningViewDependencies>()
        )
    }

    /**
     * The first access here also builds the component, so it has the same preconditions as the
     * dependency map.
     */
    private val viewModel by viewModels<ReportsViewModel> { component.viewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stays postponed until showView sees a child reach STARTED, so nothing animates in
        // before the first child is running.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner stops destination callbacks once the view is destroyed.
        viewModel.destination.observe(viewLifecycleOwner, destinationObserver)
    }

    override fun loadingView() {
        showView<LoadingView>(LoadingView.TAG)
    }

    override fun issueView() {
        showView<IssueView>(IssueView.TAG)
    }

    override fun reportsListView() {
        showView<ReportsListView>(ReportsListView.TAG)
    }

    override fun reportProfileView(reportId: String, profileId: Int) {
        // The arguments object is passed as the action, which runs on the child inside the replace
        // transaction.
        showView<ProfileView>(ProfileView.TAG, ReportProfileArguments(reportId, profileId))
    }

    /**
     * Returns the launched coroutine's Job; no caller in this class uses it.
     */
    private inline fun <reified T : Fragment> showView(
        viewTag: String,
        noinline action: ((Fragment) -> Unit)? = null
    ): Job {
        // The container is this fragment's root view, so each call replaces whatever child is
        // shown there, and the action runs right after the replace.
        val transaction: FragmentTransaction.(Fragment, String) -> Unit = { child, tag ->
            replace(requireView().id, child, tag)
            action?.invoke(child)
        }
        return lifecycleScope.launch {
            val fragmentManager = childFragmentManager
            val context = requireContext()
            val expectedName = T::class.jvmName
            var found = fragmentManager.findFragmentByTag(viewTag)
            // A fragment that is being removed and is not on the back stack can't be reused.
            if (found != null && found.isRemoving && fragmentManager.findBackStackEntry(found.tag) == null) {
                // Committing now removes it at once, so the next steps build a fresh instance
                // rather than finding the stale one; state loss is allowed.
                fragmentManager.beginTransaction()
                    .hide(found)
                    .remove(found)
                    .setMaxLifecycle(found, Lifecycle.State.CREATED)
                    .commitNowAllowingStateLoss()
                found = null
            }
            // When no usable fragment has this tag, a new instance of T is created by class name
            // through the fragment factory.
            val fragment = found ?: fragmentManager.fragmentFactory.instantiate(
                context.classLoader,
                T::class.jvmName
            ) as T
            // A fragment reused by tag may be another class; for example, a ProfileView stored
            // under the list's tag fails here with both class names.
            val child = fragment as? T
                ?: throw IllegalArgumentException(
                    "Expected class=$expectedName, but got=${fragment::class.jvmName}"
                )
            showChildFragment(child, viewTag) { transaction(it, viewTag) }
            child.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                startPostponedEnterTransition()
            }
        }
    }

    class LoadingView :
        FragmentBase(R.layout.a_fragment_screening_reports_loading_view) {
        companion object {
            /**
             * The JVM class name serves as the tag that showView uses to find an existing child.
             */
            val TAG: String = LoadingView::class.jvmName
        }
    }

    companion object {
        const val KEY_SERVICES_IDS: String = "services_ids"
        val TAG: String = ReportsView::class.jvmName

        /**
         * Enter and exit animations used when this screen is shown.
         */
        internal val tranConfig = newFragmentTranConfig(
            R.anim.emergence_fragment,
            R.anim.dissolve_fragment
        )
    }
}

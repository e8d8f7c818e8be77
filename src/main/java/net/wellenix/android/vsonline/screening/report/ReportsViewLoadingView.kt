/*
 * Shows a ReportsView.LoadingView as a child of this fragment under the given tag once this
 * fragment reaches awaitState, reusing the child already under that tag unless it is being
 * removed. After showChildFragment runs the caller's transaction callback, this fragment's
 * postponed enter transition starts only when the child also reaches awaitState.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.showChildFragment

internal suspend fun Fragment.showLoadingViewChild(
    awaitState: Lifecycle.State,
    tag: String,
    transaction: (transaction: FragmentTransaction, child: Fragment, tag: String) -> Unit
) {
    lifecycle.whenStateAtLeast(awaitState) {
        val manager = childFragmentManager
        val context = requireContext()
        val expectedName = ReportsView.LoadingView::class.jvmName
        var found = manager.findFragmentByTag(tag)
        // A fragment that is being removed without a back stack entry is dropped and replaced by a new one
        if (found != null && found.isRemoving && manager.findBackStackEntry(found.tag) == null) {
            // Hiding, removing and capping the stale child at CREATED in a synchronous commit
            // clears the tag before a fresh instance is added under it.
            manager.beginTransaction().hide(found).remove(found)
                .setMaxLifecycle(found, Lifecycle.State.CREATED).commitNowAllowingStateLoss()
            found = null
        }
        // The cast here checks only a freshly created instance from the fragment factory.
        val fragment: Fragment = found ?: manager.fragmentFactory.instantiate(
            context.classLoader,
            ReportsView.LoadingView::class.jvmName
        ) as ReportsView.LoadingView
        // A reused fragment whose class differs from LoadingView ends here with
        // IllegalArgumentException.
        val child = fragment as? ReportsView.LoadingView
            ?: throw IllegalArgumentException("Expected class=$expectedName, but got=${fragment::class.jvmName}")
        showChildFragment(child, tag) {
            transaction(this, it, tag)
        }
        child.lifecycle.whenStateAtLeast(awaitState) {
            startPostponedEnterTransition()
        }
    }
}

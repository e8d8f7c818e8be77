/*
 * Shows a ReportsListView as a child of the given fragment once its lifecycle reaches awaitState.
 * It reuses a fragment already registered under tag where it can, and otherwise creates one
 * through the fragment factory. After the caller's transaction is applied, it waits for the child
 * to reach the same state before starting the parent's postponed enter transition.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.showChildFragment
import net.wellenix.android.vsonline.screening.report.list.ReportsListView

class ReportsListShowViewAction(
    private val fragment: Fragment,
    private val awaitState: Lifecycle.State,
    private val tag : String,
    private val transaction: FragmentTransaction.(view: Fragment, tag: String) -> Unit
) {
    suspend fun invoke() {
        fragment.lifecycle.whenStateAtLeast(awaitState) {
            val fragmentManager = fragment.childFragmentManager
            val context = fragment.requireContext()
            val viewClass = ReportsListView::class.java
            // A fragment found by tag is kept unless it is being removed and has no back stack
            // entry that could restore it.
            val viewFragment = fragmentManager
                .findFragmentByTag(tag)
                ?.takeIf { viewFragment -> if (viewFragment.isRemoving) {
                    // in case if we are already removed - just clean up FragmentManager from it
                    val entry = fragmentManager.findBackStackEntry(viewFragment.tag)
                    // Without an entry nothing can bring the fragment back, so the removal is
                    // committed at once, even after state save, and false forces a new instance.
                    if (entry == null) {
                        fragmentManager
                            .beginTransaction()
                            .hide(viewFragment)
                            .remove(viewFragment)
                            .setMaxLifecycle(viewFragment, Lifecycle.State.CREATED)
                            .commitNowAllowingStateLoss()
                        false
                    } else true
                } else true }
                ?: fragmentManager.fragmentFactory.instantiate(context.classLoader, viewClass.name) as ReportsListView
            // Guards against a fragment of another class already holding this tag.
            val viewFragmentTyped = viewFragment as? ReportsListView
                ?: throw IllegalArgumentException("Expected class=${viewClass.name}, but got=${viewFragment.javaClass.name}")
            fragment.showChildFragment(viewFragmentTyped, tag) {
                transaction(it, tag)
            }
          // start the parent's postponed transition once the child reaches awaitState
            viewFragmentTyped.lifecycle.whenStateAtLeast(awaitState) {
                fragment.startPostponedEnterTransition()
            }
        }
    }
}

/*
 * Shows a child fragment of type T under a tag once this fragment reaches awaitState. It reuses
 * the fragment already under that tag unless that fragment is being removed outside the back
 * stack, and otherwise builds a new one through the fragment factory.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlin.reflect.jvm.jvmName
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.showChildFragment

inline fun <reified T : Fragment> Fragment.showChildFragmentPostponed(
    awaitState: Lifecycle.State,
    tag: String,
    crossinline transaction: FragmentTransaction.(fragment: Fragment, tag: String) -> Unit
) {
    lifecycleScope.launch {
        // The block is suspended while this lifecycle is below awaitState, so the child fragment
        // manager is only used from that state on.
        lifecycle.whenStateAtLeast(awaitState) {
            val fragmentManager = childFragmentManager
            val context = requireContext()
            val expectedClass = T::class.jvmName
            // A fragment that is being removed outside the back stack is dropped and created anew
            val fragment = fragmentManager.findFragmentByTag(tag)?.let { found ->
                if (found.isRemoving && fragmentManager.findBackStackEntry(found.tag) == null) {
                    // Committing synchronously means the stale fragment is gone before a
                    // replacement is created under the same tag.
                    fragmentManager.beginTransaction()
                        .hide(found)
                        .remove(found)
                        .setMaxLifecycle(found, Lifecycle.State.CREATED)
                        .commitNowAllowingStateLoss()
                    null
                } else {
                    found
                }
            } ?: fragmentManager.fragmentFactory.instantiate(context.classLoader, T::class.jvmName) as T
            // A reused fragment of another class under this tag throws here.
            val child = fragment as? T
                ?: throw IllegalArgumentException("Expected class=$expectedClass, but got=${fragment::class.jvmName}")

            showChildFragment(child, tag) {
                transaction(it, tag)
            }
            // This fragment's postponed enter transition waits until the child also reaches
            // awaitState.
            child.lifecycle.whenStateAtLeast(awaitState) {
                startPostponedEnterTransition()
            }
        }
    }
}

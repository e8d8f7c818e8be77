/*
 * Once the parent's lifecycle reaches awaitState, reuses or creates a child fragment of type F for
 * the tag and shows it through showChildFragment. The caller's transaction lambda receives the
 * child and the tag. The outer wait gates the show, and the inner wait gates the parent's
 * postponed enter transition on the child's own lifecycle.
 */
package net.wellenix.android.vsonline.screening

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.showChildFragment

internal suspend inline fun <reified F : Fragment> ShowChildFragmentPostponed1(
    fragment: Fragment,
    awaitState: Lifecycle.State,
    tag: String,
    noinline transaction: FragmentTransaction.(F, String) -> Unit
) {
    fragment.lifecycle.whenStateAtLeast(awaitState) {

        val fragmentManager = fragment.childFragmentManager
        val context = fragment.requireContext()
        val expectedName = F::class.jvmName
        var found = fragmentManager.findFragmentByTag(tag)
        // A fragment that is being removed outside of the back stack can't be reused
        if (found != null && found.isRemoving && fragmentManager.findBackStackEntry(found.tag) == null) {
            fragmentManager.beginTransaction()
                .hide(found)
                .remove(found)
                .setMaxLifecycle(found, Lifecycle.State.CREATED)
                .commitNowAllowingStateLoss()
            // Clearing found forces the factory path below, so a fragment that is being removed is
            // never passed to showChildFragment.
            found = null
        }
        val instance = found
            ?: fragmentManager.fragmentFactory.instantiate(context.classLoader, F::class.jvmName) as F
        val child = instance as? F
            ?: throw IllegalArgumentException("Expected class=$expectedName, but got=${instance::class.jvmName}")

        fragment.showChildFragment(child, tag) {
            transaction(child, tag)
        }

        // Starts only after showChildFragment returns. For example, with RESUMED, the parent's
        // transition waits until the child is resumed as well.
        child.lifecycle.whenStateAtLeast(awaitState) {
            fragment.startPostponedEnterTransition()
        }
    }
}

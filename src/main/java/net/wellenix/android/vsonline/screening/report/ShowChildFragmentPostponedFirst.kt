/*
 * Shows a child fragment of type T under a tag once this fragment's lifecycle reaches awaitState.
 * An existing child with that tag is reused; otherwise a new one is created through the fragment
 * factory. The caller's transaction steps are then applied through showChildFragment. The parent's
 * postponed enter transition starts only after the child itself reaches awaitState.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.showChildFragment

internal suspend inline fun <reified T : Fragment> Fragment.showChildFragmentPostponed(
    awaitState: Lifecycle.State,
    tag: String,
    crossinline transaction: FragmentTransaction.(child: Fragment, tag: String) -> Unit
) {
    lifecycle.whenStateAtLeast(awaitState) {
        val manager = childFragmentManager
        val context = requireContext()
        val expectedName = T::class.jvmName

        var found = manager.findFragmentByTag(tag)
        // a fragment that is being removed and is no longer on the back stack is dropped and created anew
        if (found != null && found.isRemoving && manager.findBackStackEntry(found.tag) == null) {
            // Committed now so the stale instance is gone before a new one is created under the
            // same tag.
            manager.beginTransaction()
                .hide(found)
                .remove(found)
                .setMaxLifecycle(found, Lifecycle.State.CREATED)
                .commitNowAllowingStateLoss()
            found = null
        }

        val fragment = found ?: run {
            manager.fragmentFactory.instantiate(
                context.classLoader,
                T::class.jvmName,
            ) as T
        }
        // Only a fragment reused by tag can be of another class here, and that case throws rather
        // than being shown.
        val child = fragment as? T
            ?: throw IllegalArgumentException("Expected class=$expectedName, but got=${fragment::class.jvmName}")

        showChildFragment(child, tag) {
            transaction(it, tag)
        }

        child.lifecycle.whenStateAtLeast(awaitState) {
            startPostponedEnterTransition()
        }
    }
}

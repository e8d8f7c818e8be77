/*
 * Shows a child fragment of type T under a tag, reusing an existing one when it is still usable. A
 * fragment found under the tag is dropped if it is being removed and has no back stack entry. A
 * new T is created through the fragment factory when nothing usable is left. The caller's
 * transaction is applied, then this parent's postponed enter transition starts once the child
 * reaches awaitState.
 */
package net.wellenix.android.vsonline.screening

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.showChildFragment

suspend inline fun <reified T : Fragment> Fragment.showChildFragmentPostponedBlock(
    tag: String,
    awaitState: Lifecycle.State,
    noinline transaction: FragmentTransaction.(Fragment, tag: String) -> Unit
) {
    val childFragmentManager = childFragmentManager
    val context = requireContext()
    val expectedName = T::class.jvmName
    var fragment = childFragmentManager.findFragmentByTag(tag)
    // A fragment that is being removed and is not on the back stack is dropped, so a fresh one is created.
    if (fragment != null &&
        fragment.isRemoving &&
        childFragmentManager.findBackStackEntry(fragment.tag) == null
    ) {
        // Committing now makes the removal synchronous, so the stale fragment is fully detached
        // before a replacement is added under the same tag.
        childFragmentManager
            .beginTransaction()
            .hide(fragment)
            .remove(fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
            .commitNowAllowingStateLoss()
        fragment = null
    }
    if (fragment == null) {
        fragment = childFragmentManager
            .fragmentFactory
            .instantiate(context.classLoader, T::class.jvmName) as T
    }
    // This only fails for a fragment already registered under the tag with another class.
    if (fragment is T) {
        showChildFragment(fragment, tag) { transaction(this, it, tag) }
        // The receiver of startPostponedEnterTransition is this parent fragment, not the child.
        fragment.lifecycle.whenStateAtLeast(awaitState) {
            startPostponedEnterTransition()
        }
    } else {
        throw IllegalArgumentException("Expected class=$expectedName, but got=${fragment::class.jvmName}")
    }
}

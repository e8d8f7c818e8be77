/*
 * Shows a child fragment under a tag only once the host fragment's lifecycle reaches a given
 * state, and lets a caller-supplied function place it. The public entry suspends in
 * whenStateAtLeast and then calls the private block. That block resolves or creates the child,
 * checks its class, runs the transaction through showChildFragment, and then waits on the child's
 * lifecycle.
 */
package net.wellenix.android.vsonline.screening

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast

import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.showChildFragment

internal suspend fun Fragment.showChildFragmentAwait(
    awaitState: Lifecycle.State,
    tag: String,
    fragmentClass: Class<out Fragment>,
    transaction: (FragmentTransaction, Fragment, String) -> Unit,
) {
    lifecycle.whenStateAtLeast(awaitState) {
        showChildFragmentAwaitBlock(awaitState, tag, fragmentClass, transaction)
    }
}

// Reuses the child registered under the tag unless it is being removed without a back stack entry,
// otherwise creates a new one, then starts the postponed transition once the child reaches the state.
private suspend fun Fragment.showChildFragmentAwaitBlock(
    awaitState: Lifecycle.State,
    tag: String,
    fragmentClass: Class<out Fragment>,
    transaction: (FragmentTransaction, Fragment, String) -> Unit,
) {
    val fragmentManager = childFragmentManager
    val context = requireContext()
    val found = fragmentManager.findFragmentByTag(tag)
        ?.let {
            // A tagged child is reused if it is not being removed, or if a back stack entry still
            // refers to its tag.
            if (!it.isRemoving || fragmentManager.findBackStackEntry(it.tag) != null) {
                return@let it
            }

            fragmentManager
                .beginTransaction()
                .hide(it)
                .remove(it)
                .setMaxLifecycle(it, Lifecycle.State.CREATED)
                .commitNowAllowingStateLoss()

            null
        }
        ?: fragmentManager.fragmentFactory.instantiate(
            context.classLoader,
            fragmentClass.name
        )
    // A child under the tag whose class differs from fragmentClass causes an exception naming both
    // classes, and nothing is shown.
    val fragment = found.takeIf(fragmentClass::isInstance)
        ?: throw IllegalArgumentException(
            "Expected class=${fragmentClass.name}, " +
                    "but got=${found.javaClass.name}"
        )

    showChildFragment(fragment, tag) {
        // A ScreeningViewShowView1 instance fits this parameter type.
        transaction(this, it, tag)
    }

    fragment.lifecycle.whenStateAtLeast(awaitState) {
        startPostponedEnterTransition()
    }
}

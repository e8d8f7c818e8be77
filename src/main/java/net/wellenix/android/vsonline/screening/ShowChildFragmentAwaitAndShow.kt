/*
 * Does the same work as showChildFragmentAwait, but the lookup, class check, transaction and
 * transition start are written inline inside the host's whenStateAtLeast block.
 */
package net.wellenix.android.vsonline.screening

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast

import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.showChildFragment

internal suspend fun Fragment.showChildFragmentAwaitAndShow(
    awaitState: Lifecycle.State,
    tag: String,
    fragmentClass: Class<out Fragment>,
    transaction: (FragmentTransaction, Fragment, String) -> Unit,
) {
    with(this) {
        // The block runs only while the host is at least at awaitState. If the host is destroyed
        // first, the block is cancelled and nothing is shown.
        lifecycle.whenStateAtLeast(awaitState) {
            val fragmentManager = childFragmentManager
            val context = requireContext()
            val found = fragmentManager.findFragmentByTag(tag)
                ?.let {
                    // A child that is not being removed, or that is still referenced by a back
                    // stack entry, is kept; otherwise it is synchronously removed and a fresh
                    // instance is made.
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
            val fragment = found.takeIf(fragmentClass::isInstance)
                ?: throw IllegalArgumentException(
                    "Expected class=${fragmentClass.name}, " +
                            "but got=${found.javaClass.name}"
                )

            showChildFragment(fragment, tag) {
                transaction(this, it, tag)
            }

            // The block receiver here is CoroutineScope, so startPostponedEnterTransition is
            // called on the host fragment. The host's postponed enter transition therefore starts
            // once the child reaches awaitState.
            fragment.lifecycle.whenStateAtLeast(awaitState) {
                startPostponedEnterTransition()
            }
        }
    }
}

/*
 * Waits for the host fragment's lifecycle to reach awaitState, then shows a child fragment of a
 * required class under a fixed tag. A child already registered under that tag is reused, unless it
 * is being removed and has no back stack entry. In that case it is torn down at once and a new
 * instance is built by the child fragment manager's factory. Once the shown child reaches the same
 * state, the host's postponed enter transition is started.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.showChildFragment

/**
 * transaction runs as an extension on the FragmentTransaction that shows the child, and receives
 * the child and the tag.
 */
internal class ShowViewAwaitLifecycleSecond(
    private val fragment: Fragment,
    private val awaitState: Lifecycle.State,
    private val tag: String,
    private val fragmentClass: Class<out Fragment>,
    private val transaction: FragmentTransaction.(Fragment, String) -> Unit,
) {

    suspend fun awaitAndShow() {
        // whenStateAtLeast suspends until the host is at least awaitState. It pauses the block
        // while the host is below that state and cancels it when the host is destroyed.
        fragment.lifecycle.whenStateAtLeast(awaitState) {
            val childFragmentManager = fragment.childFragmentManager
            val context = fragment.requireContext()
            val expectedClassName = fragmentClass.name

            // Inside takeIf, the lambda's fragment parameter shadows the host field and means the
            // child found by tag. commitNowAllowingStateLoss runs the removal synchronously, so
            // the old child is gone before a new one takes the same tag.
            var childFragment = childFragmentManager.findFragmentByTag(tag)
                ?.takeIf { fragment ->
                    if (
                        fragment.isRemoving &&
                        childFragmentManager.findBackStackEntry(fragment.tag) == null
                    ) {
                        // Fragment is removing and is not on backstack.
                        // So proceed by creating a new one with the fragment factory.
                        // Remove by myself, because there is no BackStackEntry
                        // for provided Fragment.
                        childFragmentManager.beginTransaction()
                            .hide(fragment)
                            .remove(fragment)
                            .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
                            .commitNowAllowingStateLoss()
                        return@takeIf false
                    }
                    return@takeIf true
                }
            // Reached when no child has the tag, or when the lookup above discarded one that was
            // being removed.
            if (childFragment == null) {
                val fragmentFactory = childFragmentManager.fragmentFactory
                val fragmentClassLoader = context.classLoader
                childFragment = fragmentFactory.instantiate(
                    fragmentClassLoader,
                    fragmentClass.name
                )
            }
            // A reused child of another class fails here. For example, if the tag holds a
            // different Fragment subclass, an IllegalArgumentException naming both classes is
            // thrown.
            childFragment = childFragment.takeIf(fragmentClass::isInstance)
                ?: throw IllegalArgumentException(
                    "Expected class=$expectedClassName, but got=${childFragment::class.jvmName}"
                )
            fragment.showChildFragment(
                child = childFragment,
                tag = tag,
                block = { transaction(it, tag) },
            )
            // The host's postponed enter transition starts only after the child itself reaches
            // awaitState, so the host's entry waits for the child.
            childFragment.lifecycle.whenStateAtLeast(awaitState) {
                fragment.startPostponedEnterTransition()
            }
        }
    }
}

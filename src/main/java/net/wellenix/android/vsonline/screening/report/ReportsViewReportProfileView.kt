/*
 * Shows a ProfileView as a child of this fragment under the given tag once this fragment's
 * lifecycle reaches awaitState. An existing child under that tag is reused, but one being removed
 * with no back stack entry is discarded first. The caller's transaction callback is forwarded to
 * showChildFragment, then this fragment's postponed enter transition waits until the child reaches
 * awaitState.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.showChildFragment
import net.wellenix.android.vsonline.screening.report.profile.ProfileView

internal suspend fun Fragment.showProfileViewChild(
    awaitState: Lifecycle.State,
    tag: String,
    transaction: (transaction: FragmentTransaction, child: Fragment, tag: String) -> Unit
) {
    lifecycle.whenStateAtLeast(awaitState) {
        val manager = childFragmentManager
        val context = requireContext()
        val expectedName = ProfileView::class.jvmName
        var found = manager.findFragmentByTag(tag)
        // A fragment that is being removed without a back stack entry is dropped and replaced by a new one
        if (found != null && found.isRemoving && manager.findBackStackEntry(found.tag) == null) {
            // The synchronous commit drops the stale child at once, so the tag is free when the
            // new ProfileView is shown.
            manager.beginTransaction().hide(found).remove(found)
                .setMaxLifecycle(found, Lifecycle.State.CREATED).commitNowAllowingStateLoss()
            found = null
        }
        val fragment: Fragment = found ?: manager.fragmentFactory.instantiate(
            context.classLoader,
            ProfileView::class.jvmName
        ) as ProfileView
        // Only a fragment reused by tag can reach this exception, since a new instance was already
        // cast above.
        val child = fragment as? ProfileView
            ?: throw IllegalArgumentException("Expected class=$expectedName, but got=${fragment::class.jvmName}")
        showChildFragment(child, tag) {
            transaction(this, it, tag)
        }
        // startPostponedEnterTransition resolves to this fragment, not the child.
        child.lifecycle.whenStateAtLeast(awaitState) {
            startPostponedEnterTransition()
        }
    }
}

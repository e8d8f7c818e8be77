/*
 * Suspends until the host fragment reaches awaitState, then shows a ServicesView child under the
 * given tag, applying the caller's transaction.
 */
package net.wellenix.android.vsonline.screening

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import net.wellenix.android.vsonline.screening.service.ServicesView

suspend fun showServicesView(
    fragment: Fragment,
    awaitState: Lifecycle.State,
    tag: String,
    transaction: FragmentTransaction.(Fragment, tag: String) -> Unit
): Unit = fragment.lifecycle.whenStateAtLeast(awaitState) {
    // The same awaitState is passed on, so the host's postponed enter transition waits for the
    // child to reach it.
    fragment.showChildFragmentPostponedBlock<ServicesView>(
        tag = tag,
        awaitState = awaitState,
        transaction = transaction
    )
}

/*
 * Suspends until this fragment's lifecycle reaches awaitState, then runs issueViewChildBlock with
 * the tag and the caller's transaction callback.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast

internal suspend fun Fragment.showIssueViewChild(
    awaitState: Lifecycle.State,
    tag: String,
    transaction: (transaction: FragmentTransaction, child: Fragment, tag: String) -> Unit
) = lifecycle.whenStateAtLeast(awaitState) {
    issueViewChildBlock(tag, transaction)
}

/*
 * Defers showing a report profile view until the fragment's lifecycle reaches awaitState, then
 * hands this whole action, with its fragment, tag and transaction, to ReportProfileShowViewInner
 * and runs it.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast

class ReportProfileShowViewAction(
    val fragment: Fragment,
    val awaitState: Lifecycle.State,
    val tag : String,
    val transaction: FragmentTransaction.(view: Fragment, tag: String) -> Unit
) {
    suspend fun invoke() {
        fragment.lifecycle.whenStateAtLeast(awaitState) {
            ReportProfileShowViewInner(this@ReportProfileShowViewAction).invoke()
        }
    }
}

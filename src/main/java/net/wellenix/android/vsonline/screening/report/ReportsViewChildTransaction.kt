/*
 * Transaction step for showing a reports child. It runs the optional action on the child, puts the
 * child in the reports container in place of the current one, pushes it on the back stack under
 * its tag and makes it the primary navigation fragment.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.replace

internal class ReportsViewChildTransaction(
    private val reportsView: ReportsView,

    private val action: ((Fragment) -> Unit)?
) : (FragmentTransaction, Fragment, String) -> Unit {

    override fun invoke(transaction: FragmentTransaction, child: Fragment, tag: String) {
        action?.invoke(child)

        // view!! throws unless the reports view already has its view.
        val container: FragmentContainerView = reportsView
            .view!!
            .findViewById<FragmentContainerView>(R.id.screening_reports_view)

        transaction.replace(container, child, tag, ReportsView.tranConfig)
        transaction.addToBackStack(tag)
        transaction.setPrimaryNavigationFragment(child)
    }
}

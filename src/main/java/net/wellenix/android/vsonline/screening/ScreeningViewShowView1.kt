/*
 * Supplies the transaction step used when the screening screen shows a child fragment. It
 * optionally prepares the fragment, places it in the screening_view container with the view's
 * transaction settings, optionally records a back stack entry under the tag, and makes the
 * fragment the primary navigation fragment.
 */
package net.wellenix.android.vsonline.screening

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.replace

internal class ScreeningViewShowView1(
    private val screeningView: ScreeningView,
    private val action: ((Fragment) -> Unit)?,
    private val addToStack: Boolean,
) : (FragmentTransaction, Fragment, String) -> Unit {
    override fun invoke(
        transaction: FragmentTransaction,
        fragment: Fragment,
        tag: String,
    ) {
        // Runs before the fragment is added, so any setup it does is in place when the transaction
        // commits.
        action?.invoke(fragment)

        // The screening view must have its view created when this runs, or the non-null assertion
        // throws.
        val container = screeningView.view!!
            .findViewById<FragmentContainerView>(R.id.screening_view)

        transaction.replace(
            container,
            fragment,
            tag,
            screeningView.transactionConfig,
        )

        if (addToStack) {
            transaction.addToBackStack(tag)
        }

        transaction.setPrimaryNavigationFragment(fragment)
    }
}

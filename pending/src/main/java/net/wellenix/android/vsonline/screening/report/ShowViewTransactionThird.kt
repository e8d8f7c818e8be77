/*
 * Adapts a two-argument callback to the transaction stored on outer's outer, supplying that
 * object's tag as the third argument.
 */
package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

internal class ShowViewTransactionThird(
    private val outer: ShowViewAddChildThird
) : (FragmentTransaction, Fragment) -> Unit {

    override fun invoke(fragmentTransaction: FragmentTransaction, child: Fragment) {
        outer.outer.transaction(fragmentTransaction, child, outer.outer.tag)
    }
}

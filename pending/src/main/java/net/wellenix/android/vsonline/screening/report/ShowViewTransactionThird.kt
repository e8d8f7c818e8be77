package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

internal class ShowViewTransactionThird(
    private val outer: ShowViewAddChildThird
) : (FragmentTransaction, Fragment) -> Unit {

    override fun invoke(fragmentTransaction: FragmentTransaction, it: Fragment) {
        // Forwards to the transaction held two levels out, always passing that level's tag.
        outer.outer.transaction(fragmentTransaction, it, outer.outer.tag)
    }
}

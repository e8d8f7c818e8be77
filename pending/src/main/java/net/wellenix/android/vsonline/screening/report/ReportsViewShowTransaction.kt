package net.wellenix.android.vsonline.screening.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * Applies the outer transaction to the child fragment using the outer tag.
 */
class ReportsViewShowTransaction(
    private val owner: ReportsViewShowChildFragment
) : (FragmentTransaction, Fragment) -> Unit {
    override fun invoke(fragmentTransaction: FragmentTransaction, child: Fragment) {
      // The child is committed under owner.outer.tag, not a tag of its own.
      owner.outer.transaction(fragmentTransaction, child, owner.outer.tag)
    }
}

/*
 * A function applied to a FragmentTransaction, where DEFAULT allows reordering and sets no custom
 * animations.
 */
package net.wellenix.android.vsonline.presentation.platform

import androidx.fragment.app.FragmentTransaction

interface FragmentTranConfig : (FragmentTransaction) -> Unit {

    override fun invoke(transaction: FragmentTransaction)

    companion object {

        @JvmField
        val DEFAULT = newFragmentTranConfig()
    }
}

/*
 * Adds FragmentManager extension helpers. restore returns the fragment that restoreFragment finds
 * for a tag, or the given fragment when that lookup returns null.
 */
package net.wellenix.android.vsonline.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

interface FragmentOwner {

    fun FragmentManager.restore(fragment: Fragment, tag: String) : Fragment {
        return restoreFragment(tag) ?: fragment
    }

    fun FragmentManager.show(transaction: FragmentTransaction, fragment: Fragment, tag: String) : FragmentTransaction {
        return transaction
    }

}

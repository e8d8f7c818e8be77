/*
 * Inflates the loading layout and adds no behaviour of its own; TAG holds the class's fully
 * qualified name.
 */
package net.wellenix.android.vsonline.presentation.view

import net.wellenix.android.vsonline.R

/**
 * Shown while signing in or parsing a scan: the logo with a progress bar.
 */
class FragmentLoading : FragmentBase(R.layout.a_fragment_loading) {

    companion object {

        @JvmField
        val TAG: String = FragmentLoading::class.java.name
    }
}

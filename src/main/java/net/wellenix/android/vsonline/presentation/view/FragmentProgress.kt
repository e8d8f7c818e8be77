/*
 * Shows the view_progress_bar_large layout handed to FragmentBase and exposes its class name as
 * TAG.
 */
package net.wellenix.android.vsonline.presentation.view

import net.wellenix.android.vsonline.R

class FragmentProgress : FragmentBase(R.layout.view_progress_bar_large) {

    companion object {

        @JvmField
        val TAG: String = net.wellenix.android.vsonline.presentation.view.FragmentProgress::class.java.name
    }
}

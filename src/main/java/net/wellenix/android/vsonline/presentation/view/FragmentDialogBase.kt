/*
 * Base for the app's dialog fragments: each dialog is an AppCompatDialog built with the app's
 * alert dialog theme, which subclasses inherit.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import net.wellenix.android.vsonline.R

open class FragmentDialogBase : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(context, R.style.Theme_AppTheme_Dialog_Alert)
    }
}

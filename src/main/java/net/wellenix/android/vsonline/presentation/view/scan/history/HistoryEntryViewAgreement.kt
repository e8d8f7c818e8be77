/*
 * The agreement section of a history entry screen. It takes no view model of its own; it reads the
 * one from its parent fragment, which keeps the parent and child in step.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.presentation.view.base.BaseScanViewAgreement
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryEntryViewModel

class HistoryEntryViewAgreement : BaseScanViewAgreement<HistoryEntryViewModel>() {

    override val model: HistoryEntryViewModel by lazy {
        // Used before attachment or without a parent fragment, this throws
        // IllegalArgumentException on first access.
        val parent = parentFragment ?: throw IllegalArgumentException("Parent fragment is not set")
        ViewModelProvider(parent).get(HistoryEntryViewModel::class.java)
    }

    companion object {
        @JvmField
        val TAG = HistoryEntryViewAgreement::class.jvmName
    }
}

/*
 * The header section inside a history entry screen. Its model is fetched lazily from the parent
 * fragment's ViewModelProvider, so it gets the instance already stored there.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.presentation.view.base.BaseScanViewHeader
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryEntryViewModel

class HistoryEntryViewHeader : BaseScanViewHeader<HistoryEntryViewModel>() {

    override val model: HistoryEntryViewModel by lazy {
        // This requires being added as a child fragment, and it throws IllegalArgumentException
        // when there is no parent.
        val parent = parentFragment ?: throw IllegalArgumentException("Parent fragment is not set")
        ViewModelProvider(parent).get(HistoryEntryViewModel::class.java)
    }

    companion object {
        @JvmField
        val TAG = HistoryEntryViewHeader::class.jvmName
    }
}

/*
 * The show-more details section of a history entry screen. On first access it reads its view model
 * from the parent fragment's store, so it shows the same data as the parent.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.presentation.view.base.BaseScanViewShowMore
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryEntryViewModel

class HistoryEntryViewShowMore : BaseScanViewShowMore<HistoryEntryViewModel>() {

    override val model: HistoryEntryViewModel by lazy {
        // With no parent fragment, the lazy lookup fails with IllegalArgumentException instead of
        // creating a model of its own.
        val parent = parentFragment ?: throw IllegalArgumentException("Parent fragment is not set")
        ViewModelProvider(parent).get(HistoryEntryViewModel::class.java)
    }

    companion object {
        @JvmField
        val TAG = HistoryEntryViewShowMore::class.jvmName
    }
}

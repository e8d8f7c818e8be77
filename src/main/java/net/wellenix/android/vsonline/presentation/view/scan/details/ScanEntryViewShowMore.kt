/*
 * Adds one thing to BaseScanViewShowMore: its model is the ScanDetailsViewModel scoped to the
 * parent fragment. Under the same parent, this fragment and ScanEntryViewHeader get the same model
 * instance.
 */
package net.wellenix.android.vsonline.presentation.view.scan.details

import androidx.lifecycle.ViewModelProvider
import net.wellenix.android.vsonline.presentation.view.base.BaseScanViewShowMore
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDetailsViewModel

class ScanEntryViewShowMore : BaseScanViewShowMore<ScanDetailsViewModel>() {

    companion object {
        @JvmField
        val TAG: String = ScanEntryViewShowMore::class.java.name
    }

    // The view model is shared with the parent fragment.
    override val model: ScanDetailsViewModel by lazy {
        // The first access throws when the fragment has no parent fragment.
        parentFragment?.let { ViewModelProvider(it).get(ScanDetailsViewModel::class.java) }
                ?: throw IllegalArgumentException("Parent fragment is not set")
    }
}

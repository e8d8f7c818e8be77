/*
 * Fills the scan header from ScanDetailsViewModel: the total-scans and last-scan texts, whether
 * those two texts are shown, and whether the zip code view is shown. The model is looked up
 * lazily, so its first use must come after the fragment is attached to a parent fragment.
 * Observers are tied to viewLifecycleOwner, so the callbacks, which all call requireView, only run
 * while the view exists.
 */
package net.wellenix.android.vsonline.presentation.view.scan.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.base.BaseScanViewHeader
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.view.widgets.ZipCodeView
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDetailsViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.StatisticModel

class ScanEntryViewHeader : BaseScanViewHeader<ScanDetailsViewModel>() {

    companion object{
        @JvmField
        val TAG: String = ScanEntryViewHeader::class.java.name
    }

    // The view model is shared with the parent fragment.
    override val model: ScanDetailsViewModel by lazy {
        // The first access throws IllegalArgumentException when there is no parent fragment, for
        // example when an activity hosts this fragment directly.
        parentFragment?.let { ViewModelProvider(it).get(ScanDetailsViewModel::class.java) }
                ?: throw IllegalArgumentException("Parent fragment is not set")
    }

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)

        model.statistic()
                .observeWith(viewLifecycleOwner, ::showStatistic)

        model.isStatisticVisible()
                .observeWith(viewLifecycleOwner, ::setStatisticVisibility)

        model.isGoldenZipCode()
                .observeWith(viewLifecycleOwner,::setGoldenZipCodeVisibility)
    }

    /**
     * A null model leaves both texts as they are, and a null lastVisit shows the empty-time
     * string. Locale.US keeps numbers in ASCII digits on every device locale, so a totalScans of
     * 12 always prints as "12".
     */
    private fun showStatistic(model: StatisticModel?){
        if(model != null) {
            requireView().findViewById<TextView>(R.id.tv_total_scans).text =
                    String.format(Locale.US, getString(R.string.card_total_scans_format), model.totalScans)

            requireView().findViewById<TextView>(R.id.tv_last_scan_time).text =
                    model.lastVisit?.let {
                        String.format(Locale.US, getString(R.string.card_last_scan_time), it)
                    } ?: getString(R.string.card_last_scan_time_empty)
        }
    }

    private fun setStatisticVisibility(visible: Boolean?){
        // A null value hides both statistic texts, the same as false.
        val visibility = if (visible == true) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_last_scan_time).visibility = visibility
        requireView().findViewById<TextView>(R.id.tv_total_scans).visibility = visibility
    }

    private fun setGoldenZipCodeVisibility(visible: Boolean?) {
        // This default is the opposite of the statistic texts: a null value keeps the zip code
        // visible, and only an explicit false hides it.
        requireView().findViewById<ZipCodeView>(R.id.tv_zip_code).visibility = if(visible == false) View.GONE else View.VISIBLE
    }
}

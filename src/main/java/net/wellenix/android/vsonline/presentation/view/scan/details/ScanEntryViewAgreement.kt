/*
 * Shows the agreement and signature area inside the scan details screen and works through the
 * parent fragment's view model. The model's editability flag decides whether the signature pad can
 * be tapped, and a present signature enables the accept button. Clicks on accept, clear and the
 * pad are each forwarded to a matching model action.
 */
package net.wellenix.android.vsonline.presentation.view.scan.details

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.base.BaseScanViewAgreement
import net.wellenix.android.vsonline.presentation.view.widgets.AgreementView
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDetailsViewModel

class ScanEntryViewAgreement : BaseScanViewAgreement<ScanDetailsViewModel>() {

    companion object {

        @JvmField
        val TAG: String = ScanEntryViewAgreement::class.jvmName
    }

    // Parent fragment's view model is used.
    override val model: ScanDetailsViewModel by lazy {
        // Throws if this fragment is not nested in a parent fragment; the parent's store holds the
        // instance that the scan details screen uses.
        parentFragment?.let { ViewModelProvider(it).get(ScanDetailsViewModel::class.java) } ?: throw IllegalArgumentException("Parent fragment is not set")
    }

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)

        // Registers the three views as click sources; onViewClickListener dispatches on these same
        // ids.
        setOnClickListener(
            *arrayOf(
                requireView().findViewById<Button>(R.id.btn_accept),
                requireView().findViewById<ImageButton>(R.id.btn_clear),
                requireView().findViewById<AgreementView>(R.id.agreement_view)
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        model.isAgreementEditable().observeWith(viewLifecycleOwner) { isEditable ->
            requireView().findViewById<AgreementView>(R.id.agreement_view).apply {
                this.isClickable = isEditable == true
                // The title reads the isClickable value set just above, so the tap-to-sign prompt
                // appears only while the pad is editable, and a null flag hides it.
                this.setTitle(if (isClickable) getString(R.string.tap_to_sign) else null)
            }
        }
    }

    override fun showSignature(signature: Bitmap?) {
        super.showSignature(signature)

        // Accept stays disabled until a signature bitmap exists, and a null signature disables it
        // again.
        requireView().findViewById<Button>(R.id.btn_accept).isEnabled = signature != null
    }

    override fun onViewClickListener(view: View) {
        // Clicks from any other id are ignored.
        when (view.id) {
            R.id.btn_accept -> model.acceptAgreementButtonPressed()
            R.id.btn_clear -> model.clearSignatureButtonPressed()
            R.id.agreement_view -> model.signatureButtonPressed()
        }
    }

}

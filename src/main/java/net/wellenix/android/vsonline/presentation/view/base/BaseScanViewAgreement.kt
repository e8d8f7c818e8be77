/*
 * A base fragment for a scan flow that shows an agreement text and a signature image, switching
 * between loading, empty and content panels. Subclasses supply the view model. Once the activity
 * is created, three model streams are observed: agreement state picks the visible panel, and a
 * signature bitmap is drawn into the AgreementView. A signature Uri is decoded into a bitmap and
 * passed back to the model through updateSignature. Every panel change goes through switchView,
 * which starts a fade on the root layout before any visibilities change.
 */
package net.wellenix.android.vsonline.presentation.view.base

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.presentation.platform.Loadable
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.switchVisibility
import net.wellenix.android.vsonline.presentation.platform.util.BitmapUtil
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.presentation.view.anim.FadeTransition
import net.wellenix.android.vsonline.presentation.view.widgets.AgreementView
import net.wellenix.android.vsonline.presentation.viewmodel.ScanEntryViewModel

abstract class BaseScanViewAgreement<T: ScanEntryViewModel> : FragmentBase() {

    abstract val model: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.a_fragment_scan_details_agreement, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        model.agreement().observeWith(viewLifecycleOwner, ::showAgreement)
        model.signature().observeWith(viewLifecycleOwner, ::showSignature)
        model.signatureUri().observeWith(viewLifecycleOwner, ::showAgreementUri)
    }

    /**
     * Open so subclasses can override it. It uses view!!, so it must only run while the fragment's
     * view exists.
     */
    open fun showSignature(signature: Bitmap?) {
        view!!.findViewById<AgreementView>(R.id.agreement_view).setImageBitmap(signature)
    }

    /**
     * Any Loadable state other than Nothing or Some shows the loading panel.
     */
    private fun showAgreement(agreement: Loadable<AgreementEntity>) {
        when (agreement) {
            is Loadable.Nothing -> showEmptyView()
            is Loadable.Some -> showAgreementView(agreement.value)
            else -> showLoadingView()
        }
    }

    private fun showAgreementUri(agreement: Loadable<Uri?>) {
        when (agreement) {
            is Loadable.Some -> lifecycleScope.launchWhenResumed {
                view?.let {
                    model.updateSignature(
                        BitmapUtil.loadBitmap(
                            it.findViewById<AgreementView>(R.id.agreement_view).context,
                            agreement.value
                        )
                    )
                }
            }
            else -> {
            }
        }
    }

    private fun showLoadingView() {
        switchView {
            view!!.findViewById<View>(R.id.loadingView).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.agreementView).visibility = View.GONE
            view!!.findViewById<View>(R.id.emptyView).visibility = View.GONE
            view!!.findViewById<View>(R.id.ly_buttons).visibility = View.GONE
        }
    }

    private fun showAgreementView(agreementEntity: AgreementEntity?) {
        // A Some carrying a null entity is shown as empty, the same as Loadable.Nothing.
        if (agreementEntity != null) {
            view!!.findViewById<android.widget.TextView>(R.id.tv_agreement).text = agreementEntity.text
            switchView {
                view!!.findViewById<View>(R.id.agreementView).visibility = View.VISIBLE
                view!!.findViewById<View>(R.id.loadingView).visibility = View.GONE
                view!!.findViewById<View>(R.id.emptyView).visibility = View.GONE
                // The editable flag is read once here rather than observed. A later change only
                // takes effect when the agreement emits again.
                view!!.findViewById<View>(R.id.ly_buttons).switchVisibility(model.isAgreementEditable().getValue())
            }
        } else {
            showEmptyView()
        }
    }

    private fun showEmptyView() {
        switchView {
            view!!.findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.loadingView).visibility = View.GONE
            view!!.findViewById<View>(R.id.agreementView).visibility = View.GONE
            view!!.findViewById<View>(R.id.ly_buttons).visibility = View.GONE
        }
    }

    private fun switchView(block: () -> Unit) {
        // beginDelayedTransition must run before block so it records the current layout and fades
        // to the state block sets.
        TransitionManager.beginDelayedTransition(view!!.findViewById<ViewGroup>(R.id.ly_scan_details_agreement), FadeTransition())
        block()
    }
}

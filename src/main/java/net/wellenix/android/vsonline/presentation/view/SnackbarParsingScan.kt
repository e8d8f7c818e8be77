/*
 * Shows a bottom panel that reports document-parsing progress and its outcome, driven by the
 * activity-scoped ScanDocumentViewModel. Button clicks go to the view model, and the view model's
 * parsing destination LiveData is observed through destinationObserver while the view lives. The
 * ParsingViewNavigator methods switch between two layouts. The progress layout has the progress
 * bar and cancel button; the result layout has the divider, the message, and a close or settings
 * button. Each layout hides the other's widgets before tv_parsing_info is filled.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import androidx.lifecycle.Observer
import net.wellenix.android.vsonline.presentation.platform.destinationObserver
import net.wellenix.android.vsonline.presentation.platform.switchVisibility
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.ParsingViewNavigator
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDocumentViewModel

class SnackbarParsingScan : FragmentBase(), ParsingViewNavigator {
    /**
     * Scoped to the host activity, so this fragment gets the same view model instance as anything
     * else using that activity; first access before the fragment is attached throws
     * IllegalArgumentException.
     */
    private val viewModel: ScanDocumentViewModel by lazy {
        ViewModelProvider(
            activity ?: throw IllegalArgumentException("Fragment is not yet attached to activity")
        ).get(ScanDocumentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.a_snackbar_parsing_scan, container, false)
    }

    /**
     * Ignores nextAnim and the transit type: entering always slides in from the bottom and leaving
     * always slides out to the bottom.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return AnimationUtils.loadAnimation(requireContext(),
            if (enter) R.anim.slide_in_bottom else R.anim.slide_out_bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListener(
            view.findViewById<Button>(R.id.btn_close),
            view.findViewById<Button>(R.id.btn_cancel),
            view.findViewById<Button>(R.id.btn_setting)
        )
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to the fragment's view, so it stops
     * when the view is destroyed and later emissions cannot touch a dead view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.parsingViewDestination().observe(viewLifecycleOwner, Observer(destinationObserver))
    }

    override fun onViewClickListener(v: View) {
        when(v.id) {
            R.id.btn_close -> viewModel.closeParsingViewButtonPressed()
            R.id.btn_cancel -> viewModel.cancelParsingButtonPressed()
            R.id.btn_setting -> viewModel.settingsButtonPressed()
        }
    }

    override fun showProgressView() {
        progressLayout(true)
        hideResultLayout()

        showMessage(getString(R.string.snackbar_parsing_scan_in_process))
    }

    /**
     * A completed scan reuses the error result layout, so it shows the completion message together
     * with the close button.
     */
    override fun showScanCreatedView() = showErrorView(getString(R.string.snackbar_parsing_scan_complete))

    override fun showErrorView(reason: String) {
        showResultLayout(reason)
        requireView().findViewById<Button>(R.id.btn_close).switchVisibility(true)
    }

    override fun showSettingsView() {
        showResultLayout(getString(R.string.snackbar_parsing_scan_location))
        requireView().findViewById<Button>(R.id.btn_setting).switchVisibility(true)
    }

    private fun progressLayout(isShown: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.pb_parsing_progress).switchVisibility(isShown)
        requireView().findViewById<Button>(R.id.btn_cancel).switchVisibility(isShown)
    }

    /**
     * Hides the progress bar and cancel button, sets the message and shows the divider; the caller
     * decides which result button becomes visible.
     */
    private fun showResultLayout(message: String) {
        progressLayout(false)
        showMessage(message)
        requireView().findViewById<View>(R.id.divider_top).switchVisibility(true)
    }

    private fun hideResultLayout() {
        requireView().findViewById<Button>(R.id.btn_close).switchVisibility(false)
        requireView().findViewById<Button>(R.id.btn_setting).switchVisibility(false)
        requireView().findViewById<View>(R.id.divider_top).switchVisibility(false)
    }

    private fun showMessage(message: String) {
        requireView().findViewById<TextView>(R.id.tv_parsing_info).text = message
    }

    companion object {
        @JvmField
        val TAG = SnackbarParsingScan::class.jvmName
    }
}

/*
 * Bottom-sliding print panel for one scan: it builds its Dagger component, injects a
 * PrintScanModel, passes it the scan id from its arguments, and then mirrors the model's progress
 * LiveData in the layout. While printing, the progress group shows with a fixed message. A failure
 * switches to the result group with the error text, and completion removes the fragment. Button
 * clicks and Back are passed to the model.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import javax.inject.Inject

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.PrintScanViewDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerPrintScanViewComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.viewmodel.PrintScanModel

class FragmentPrintScan : FragmentBase() {

    companion object {

        @JvmField
        val TAG: String = net.wellenix.android.vsonline.presentation.view.FragmentPrintScan::class.java.name
    }

    @Inject
    lateinit var model: PrintScanModel

    override fun onCreate(inState: Bundle?) {
        // Injection runs before super.onCreate so model is set before any base onCreate logic and
        // before setScanId below; the component is given this fragment's viewModelStore.
        DaggerPrintScanViewComponent.builder()
            .viewModelStore(viewModelStore)
            .printScanViewDependencies(findApiDependencies(PrintScanViewDependencies::class.java) as PrintScanViewDependencies)
            .build()
            .inject(this)

        super.onCreate(inState)

        // With no arguments at all the model gets null; if arguments exist but lack the key,
        // Bundle.getLong yields 0L instead.
        model.setScanId(arguments?.getLong("scanId"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.a_fragment_print_scan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two ids are the ones onViewClickListener dispatches on.
        setOnClickListener(
            requireView().findViewById<Button>(R.id.btn_setting),
            requireView().findViewById<Button>(R.id.btn_cancel)
        )
    }

    override fun onActivityCreated(inState: Bundle?) {
        super.onActivityCreated(inState)
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; a Failed status
        // with a null msg falls back to a fixed English message.
        model.progress.observeWith(viewLifecycleOwner) { status ->
            when (status) {
                is LoadingStatus.Complete -> dismiss()
                is LoadingStatus.InProcess -> showProgress()
                is LoadingStatus.Failed -> showResult(status.msg ?: "Unknown error.")
            }
        }
    }

    /**
     * transit and nextAnim are ignored: entering always slides in from the bottom and leaving
     * always slides out.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return AnimationUtils.loadAnimation(
            requireContext(),
            if (enter) R.anim.slide_in_bottom else R.anim.slide_out_bottom
        )
    }

    override fun onBackPressed(): Boolean {
        // Returning true reports Back as handled; within this class the fragment removes itself
        // only through dismiss on a Complete status.
        model.backButtonPressed()
        return true
    }

    override fun onViewClickListener(v: View) {
        when (v.id) {
            R.id.btn_setting -> model.settingButtonPressed()
            R.id.btn_cancel -> model.cancelButtonPressed()
        }
    }

    private fun dismiss() {
        // commitAllowingStateLoss avoids an exception if state was already saved, at the cost of
        // the removal possibly not being kept in saved state.
        parentFragmentManager
            .beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

    private fun showProgress() {
        progressLayout(
            msg = getString(R.string.print_scan_view_printing),
            progressVisibility = View.VISIBLE,
            resultVisibility = View.INVISIBLE
        )
    }

    private fun showResult(msg: String) {
        progressLayout(
            msg = msg,
            progressVisibility = View.GONE,
            resultVisibility = View.VISIBLE
        )
    }

    /**
     * Shared by both states: progress hides the result group with INVISIBLE, which keeps its
     * layout space, while result hides the progress group with GONE.
     */
    private fun progressLayout(msg: String, progressVisibility: Int, resultVisibility: Int) {
        requireView().findViewById<TextView>(R.id.tv_print_info)
            .text = msg
        requireView().findViewById<Group>(R.id.print_progress)
            .visibility = progressVisibility
        requireView().findViewById<Group>(R.id.print_result)
            .visibility = resultVisibility
    }
}

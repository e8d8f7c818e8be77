/*
 * Shows a dialog that pages through the alert notifications passed in its arguments. It has a step
 * indicator and, depending on the model's mode, either previous/next navigation or a single
 * confirmation button. onCreate injects the model and adapter and hands the "notifications" list
 * to the model. onActivityCreated subscribes to the model's live data, which drive the pager
 * contents, the selected page, the button bar, the indicator's visibility and the previous
 * button's state. Swipes and button clicks are reported back to the model, and any destination the
 * model emits dismisses the dialog.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.MultiAlertDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerMultiAlertDialogComponent
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.PageAdapter
import net.wellenix.android.vsonline.presentation.view.widgets.PageStepIndicator
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel
import net.wellenix.android.vsonline.presentation.viewmodel.MultiAlertDialogModel

class DialogMultiAlert : FragmentDialogBase(), View.OnClickListener {

    companion object {

        @JvmField
        val TAG: String = DialogMultiAlert::class.jvmName
    }

    @Inject
    lateinit var model: MultiAlertDialogModel

    @Inject
    lateinit var pageAdapter: PageAdapter<AlertModel>

    /**
     * Forwards each page change, whether from a swipe or from setCurrentItem, to the model so it
     * can update the current page and button states.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                model.pageSelected(position)
            }
        }

    override fun onCreate(inState: Bundle?) {
        // Injection runs first so that model is assigned before the arguments below are passed to
        // it.
        DaggerMultiAlertDialogComponent.builder()
            .multiAlertDialogDependencies(findApiDependencies<MultiAlertDialogDependencies>())
            .viewModelStore(viewModelStore)
            .build()
            .inject(this)

        super.onCreate(inState)

        // Together with the settings in onCreateDialog, this stops the back key and outside taps
        // from closing the dialog. In this class, dismiss() is called only from the destination
        // observer.
        isCancelable = false

        // If the arguments or the "notifications" list are missing, the model is not called here.
        arguments?.let { bundle ->

            bundle.getParcelableArrayList<AlertNotification>("notifications")?.let { pages ->
                model.obtainNotifications(pages)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState).also { dialog ->

            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, inState: Bundle?): View? {
        return inflater.inflate(R.layout.a_dialog_alert_list, container, false)
    }

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)

        // Paired with the removal in onDestroyView, so each view registers the listener once.
        requireView().findViewById<ViewPager>(R.id.vp_alert_list).addOnPageChangeListener(pageChangeListener)
    }

    override fun onActivityCreated(inState: Bundle?) {
        super.onActivityCreated(inState)

        model.pages().observeWith(viewLifecycleOwner) { pages ->

            requireView().findViewById<ViewPager>(R.id.vp_alert_list).apply {

                val adapter: PageAdapter<AlertModel> = pageAdapter
                // Null pages clear the adapter. A non-null list goes to addPages, and the
                // indicator count below reflects the result, for example 3 alerts give pageCount
                // 3.
                if (pages != null) {
                    adapter.addPages(pages)
                } else {
                    adapter.clear()
                }

                requireView().findViewById<PageStepIndicator>(R.id.step_indicator).apply {
                    pageCount = adapter.getCount()
                }

                // Re-assigning the adapter makes the pager rebuild its pages. The as? cast gives
                // null when the injected PageAdapter is not a PagerAdapter.
                setAdapter(adapter as? PagerAdapter)

                // Reports the pager's position after rebinding, for example 0 on the first load,
                // so the model's selection matches what is shown.
                model.pageSelected(currentItem)
            }
        }

        model.currentPage().observeWith(viewLifecycleOwner) { currentPage ->

            if (currentPage != null) {
                
                requireView().findViewById<PageStepIndicator>(R.id.step_indicator).apply { 
                    selectedPagePosition = currentPage
                }
                
                val vp = requireView().findViewById<ViewPager>(R.id.vp_alert_list)
                // Skips setCurrentItem when the pager already shows this page. This is the case
                // when the model echoes back a position that came from a swipe.
                if (vp.currentItem != currentPage) {
                    requireView().findViewById<ViewPager>(R.id.vp_alert_list).apply {
                        setCurrentItem(currentPage)
                    }
                }
            }
        }

        model.buttonBarMode().observeWith(viewLifecycleOwner) { mode: MultiAlertDialogModel.ButtonBarMode? ->

            when (mode) {
                // Navigation mode hides btn_ok and shows the ly_buttons container. Confirmation
                // mode does the reverse.
                MultiAlertDialogModel.ButtonBarMode.Navigation -> {
                    showNavigationButtons()
                }

                MultiAlertDialogModel.ButtonBarMode.Confirmation -> {
                    showConfirmationButton()
                }

                else -> {
                    // none
                }
            }
        }

        model.stepIndicatorIsEnabled().observeWith(viewLifecycleOwner) { enabled ->

            requireView().findViewById<PageStepIndicator>(R.id.step_indicator).apply {
                // INVISIBLE keeps the indicator's layout space, and a null value counts as hidden.
                visibility = if (enabled == true) View.VISIBLE else View.INVISIBLE
            }
        }

        model.showPreviousButtonIsEnabled().observeWith(viewLifecycleOwner) { enabled ->

            requireView().findViewById<Button>(R.id.btn_prev).apply {
                // A null value counts as disabled.
                isEnabled = (enabled == true)
            }
        }
        
        // Any destination closes the dialog
        model.destination().observeWith(viewLifecycleOwner) { _: MultiAlertDialogModel.Destination? ->
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        
        // Click listeners are attached only while the dialog is resumed and removed again in
        // onPause, so clicks are forwarded to the model only in that window.
        setButtonsOnClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        
        setButtonsOnClickListener(null)
    }

    override fun onDestroyView() {
        
        requireView().findViewById<ViewPager>(R.id.vp_alert_list).removeOnPageChangeListener(pageChangeListener)
        // Detaching the adapter releases the pager's pages. The pages observer sets the adapter
        // again when a new view is created.
        requireView().findViewById<ViewPager>(R.id.vp_alert_list).adapter = null
        
        super.onDestroyView()
    }

    /**
     * Clicks from any view other than the three buttons are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_prev -> {
                model.showPreviousButtonPressed()
            }

            R.id.btn_next -> {
                model.showNextButtonPressed()
            }

            R.id.btn_ok -> {
                model.confirmationButtonPressed()
            }
        }
    }

    private fun setButtonsOnClickListener(listener: View.OnClickListener?) {
        
        requireView().findViewById<Button>(R.id.btn_prev).setOnClickListener(listener)
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener(listener)
        requireView().findViewById<Button>(R.id.btn_ok).setOnClickListener(listener)
    }

    private fun showNavigationButtons() {
        toggleButtonsVisibility(vConfirmation = View.INVISIBLE, vNavigation = View.VISIBLE)
    }

    private fun showConfirmationButton() {
        toggleButtonsVisibility(vConfirmation = View.VISIBLE, vNavigation = View.INVISIBLE)
    }

    /**
     * Navigation visibility applies to the whole ly_buttons container, while confirmation
     * visibility applies to btn_ok alone.
     */
    private fun toggleButtonsVisibility(vConfirmation: Int, vNavigation: Int) {

        requireView().findViewById<Button>(R.id.btn_ok).visibility = vConfirmation
        requireView().findViewById<RelativeLayout>(R.id.ly_buttons).visibility = vNavigation
    }
}

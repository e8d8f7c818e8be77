/*
 * Base fragment for a scan entry screen that fills a header container and three bottom sheets
 * (more details, agreement, screening services) through subclass hooks. Toolbar button clicks and
 * sheet drags are sent to the view model as show or hide requests. The model's visibility LiveData
 * then sets each sheet's state, and its destination events open edit dialogs with argument
 * bundles. Sheet behaviors are bound in onViewCreated before the observers are added in
 * onActivityCreated. Back presses close the first open sheet before child fragments see them.
 */
package net.wellenix.android.vsonline.presentation.view.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.findBackStackEntry
import net.wellenix.android.vsonline.presentation.platform.hideSoftInput
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.platform.showChildFragment
import net.wellenix.android.vsonline.presentation.platform.switchVisibility
import net.wellenix.android.vsonline.presentation.view.DialogEditContact
import net.wellenix.android.vsonline.presentation.view.DialogEditGroup
import net.wellenix.android.vsonline.presentation.view.DialogEditGroupComment
import net.wellenix.android.vsonline.presentation.view.DialogEditPhoto
import net.wellenix.android.vsonline.presentation.view.DialogEditTags
import net.wellenix.android.vsonline.presentation.view.FragmentBase
import net.wellenix.android.vsonline.presentation.view.widgets.InsetsNestedScrollView
import net.wellenix.android.vsonline.presentation.view.widgets.ScanButtonsBarView
import net.wellenix.android.vsonline.presentation.view.widgets.ScanDetailsBottomSheetBehavior
import net.wellenix.android.vsonline.presentation.viewmodel.ScanEntryViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.ContactModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel
import net.wellenix.android.vsonline.screening.ScreeningView

/**
 * T fixes which ScanEntryViewModel subtype the subclass exposes through model, so subclasses can
 * call their own model methods while this class uses only the shared ones.
 */
abstract class BaseScanView<T : ScanEntryViewModel> : FragmentBase() {

    companion object {
        /**
         * These keys are used both to read this fragment's arguments and to write the argument
         * bundles of the edit dialogs.
         */
        const val KEY_GROUP = "group"
        const val KEY_SCAN_ID = "scanId"

        /**
         * Used only when the fragment has no arguments at all.
         */
        const val NO_ID = -1L
    }

    /**
     * Read in onCreate, so a subclass must be able to supply the model by then.
     */
    abstract val model: T

    /**
     * Set in onViewCreated, so any use before the view exists, such as an early back press, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailsBehavior: ScanDetailsBottomSheetBehavior<View>
    private lateinit var agreementBehavior: ScanDetailsBottomSheetBehavior<View>

    private lateinit var screeningServicesBehavior: ScanDetailsBottomSheetBehavior<View>

    abstract fun showHeaderView(container: ViewGroup)

    abstract fun showMoreDetails(container: ViewGroup)

    abstract fun showAgreement(container: ViewGroup)

    abstract fun showScreeningServices(container: ViewGroup)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // NO_ID results only from null arguments; if arguments exist without the key, getLong
        // returns 0, so the model receives 0 rather than -1.
        model.showDetails(arguments?.getLong(KEY_SCAN_ID) ?: NO_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.a_fragment_scan_entity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showHeaderView(requireView().findViewById(R.id.scan_details_content_header))

        // The layout must attach a ScanDetailsBottomSheetBehavior to this view, or the cast throws
        // ClassCastException.
        detailsBehavior = BottomSheetBehavior.from(
            requireView().findViewById<InsetsNestedScrollView>(R.id.scan_details_bottom_sheet_container)
        ) as ScanDetailsBottomSheetBehavior<View>
        // All three sheets share one listener, which receives the state together with the sheet's
        // view id and dispatches on that id.
        detailsBehavior.addStateListener(::onBottomSheetStateChanged)

        agreementBehavior = BottomSheetBehavior.from(
            requireView().findViewById<FrameLayout>(R.id.scan_details_agreement)
        ) as ScanDetailsBottomSheetBehavior<View>
        agreementBehavior.addStateListener(::onBottomSheetStateChanged)

        screeningServicesBehavior = BottomSheetBehavior.from(
            requireView().findViewById<FragmentContainerView>(R.id.scan_screening_services)
        ) as ScanDetailsBottomSheetBehavior<View>
        screeningServicesBehavior.addStateListener(::onBottomSheetStateChanged)

        requireView().findViewById<ScanButtonsBarView>(R.id.ly_scan_buttons_bar).run {
            addOnButtonClickListener(::onButtonClick)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These observers drive the behaviors assigned in onViewCreated, and viewLifecycleOwner
        // stops them once the view is destroyed.
        model.isMoreDetailsVisible.observeWith(viewLifecycleOwner, ::setMoreDetailsVisibility)
        model.isAgreementVisible.observeWith(viewLifecycleOwner, ::setAgreementVisibility)
        model.isScreeningServicesVisible.observeWith(viewLifecycleOwner, ::setScreeningServicesVisibility)
        model.destination().observeWith(viewLifecycleOwner, ::onDestinationChanged)
    }

    override fun onDestroyView() {
        // Removal passes a new bound reference, which matches the one added because Kotlin bound
        // references to the same function and receiver compare equal.
        detailsBehavior.removeStateListener(::onBottomSheetStateChanged)
        agreementBehavior.removeStateListener(::onBottomSheetStateChanged)
        screeningServicesBehavior.removeStateListener(::onBottomSheetStateChanged)
        requireView().findViewById<ScanButtonsBarView>(R.id.ly_scan_buttons_bar).run {
            removeOnButtonClickListener(::onButtonClick)
        }

        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        view.hideSoftInput()

        // Only the first sheet that is not hidden is handled, in the order details, agreement,
        // screening services, and every sheet branch consumes the press by returning true.
        when {
            detailsBehavior.state != BottomSheetBehavior.STATE_HIDDEN -> model.hideMoreDetailsButtonPressed()
            agreementBehavior.state != BottomSheetBehavior.STATE_HIDDEN -> model.hideAgreementButtonPressed()
            screeningServicesBehavior.state != BottomSheetBehavior.STATE_HIDDEN -> {
                // The screening sheet lets super.onBackPressed handle the press first and hides
                // itself only when that returns false.
                if (!super.onBackPressed()) {
                    model.hideScreeningServicesButtonPressed()
                }
            }
            else -> return processBackPress()
        }

        return true
    }

    // Every eligible child receives the back press, not only the first one that handles it.
    private fun processBackPress(): Boolean {
        // Returns false without asking children when the fragment is not visible; map runs before
        // contains, so every eligible child is called. For example, if the first of two children
        // returns true, the second is still called.
        return isVisible && childFragmentManager.fragments
            .filterIsInstance<FragmentBase>()
            .filter {
                // The screening child only takes back presses while its sheet is fully expanded.
                it.isAdded && !(it.tag == ScreeningView.TAG && screeningServicesBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
            }
            .map { it.onBackPressed() }
            .contains(true)
    }

    /**
     * Open so subclasses can handle more button ids; ids not listed here, such as btn_scan_id, do
     * nothing in this class.
     */
    open fun onButtonClick(id: Int) {
        when (id) {
            R.id.btn_show_more -> model.showMoreDetailsButtonPressed()
            R.id.btn_signature -> model.showAgreementButtonPressed()
            R.id.btn_screening_services -> model.showScreeningServicesButtonPressed()
        }
    }

    /**
     * A user drag that expands or hides a sheet is reported to the model as the matching button
     * press, so the model's visibility state follows the gesture. Intermediate states such as
     * dragging or settling are ignored.
     */
    fun onBottomSheetStateChanged(state: Int, id: Int) {
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                when (id) {
                    R.id.scan_details_bottom_sheet_container -> model.showMoreDetailsButtonPressed()
                    R.id.scan_details_agreement -> model.showAgreementButtonPressed()
                    R.id.scan_screening_services -> model.showScreeningServicesButtonPressed()
                }
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                when (id) {
                    R.id.scan_details_bottom_sheet_container -> model.hideMoreDetailsButtonPressed()
                    R.id.scan_details_agreement -> model.hideAgreementButtonPressed()
                    R.id.scan_screening_services -> model.hideScreeningServicesButtonPressed()
                }
            }
        }
    }

    /**
     * The flag, including null, is passed unchanged to switchVisibility.
     */
    fun setScanButtonVisibility(visible: Boolean?) {
        switchButtonVisibility(R.id.btn_scan_id, visible)
    }

    fun setAgreementButtonVisibility(visible: Boolean?) {
        switchButtonVisibility(R.id.btn_signature, visible)
    }

    fun setScreeningServicesButtonVisibility(isVisible: Boolean) {
        switchButtonVisibility(R.id.btn_screening_services, isVisible)
    }

    private fun onDestinationChanged(destination: ScanEntryViewModel.Destination) {
        // Hides the keyboard before any dialog opens so it does not stay over the dialog.
        view.hideSoftInput()

        when (destination) {
            is ScanEntryViewModel.Destination.EditTags -> showEditTagsDlg(destination.scanId, destination.tags)
            is ScanEntryViewModel.Destination.EditGroup -> showGroupsDlg(destination.scanId, destination.model)
            is ScanEntryViewModel.Destination.EditContacts -> {
                showEditContactsDlg(destination.scanId, destination.title, destination.contact)
            }
            is ScanEntryViewModel.Destination.EditPhoto -> showEditPhotoDlg(destination.scanId, destination.uri)
            is ScanEntryViewModel.Destination.EditGroupComment -> {
                showGroupCommentDlg(
                    destination.scanId, destination.model, destination.editMode, destination.isEditable,
                )
            }
        }
    }

    /**
     * The subclass fills the container each time the sheet is shown, before it expands; false or
     * null hides it without calling the subclass.
     */
    private fun setMoreDetailsVisibility(visible: Boolean?) = toggle(detailsBehavior, visible) {
        showMoreDetails(requireView().findViewById(R.id.scan_details_bottom_sheet_container))
    }

    private fun setAgreementVisibility(visible: Boolean?) = toggle(agreementBehavior, visible) {
        showAgreement(requireView().findViewById(R.id.scan_details_agreement))
    }

    private fun setScreeningServicesVisibility(visible: Boolean?) {
        // The work waits until this fragment is resumed, so the child transaction and the state
        // change never run while it is stopped.
        lifecycleScope.launchWhenResumed {
            screeningServicesBehavior.state = if (visible ?: false) {
                val fragmentManager = childFragmentManager
                val context = requireContext()
                // A ScreeningView that is being removed and has no back stack entry is removed
                // synchronously and capped at CREATED, then set to null so a fresh instance is
                // made.
                var found = fragmentManager.findFragmentByTag(ScreeningView.TAG)
                // A fragment that is being removed outside of the back stack is dropped and created anew
                if (found != null && found.isRemoving && fragmentManager.findBackStackEntry(found.tag) == null) {
                    fragmentManager.beginTransaction()
                        .hide(found)
                        .remove(found)
                        .setMaxLifecycle(found, Lifecycle.State.CREATED)
                        .commitNowAllowingStateLoss()
                    found = null
                }
                // A fragment still found under the tag is reused; otherwise the fragment factory
                // builds one by class name.
                val fragment = found ?: fragmentManager.fragmentFactory
                    .instantiate(context.classLoader, ScreeningView::class.java.name) as ScreeningView
                val screeningView = fragment as? ScreeningView
                    ?: throw IllegalArgumentException(
                        "Expected class=" + ScreeningView::class.java.name + ", but got=" + fragment.javaClass.name
                    )

                // Placed into the screening container under ScreeningView.TAG without animation,
                // so later calls can find it by that tag.
                this@BaseScanView.showChildFragment(screeningView, ScreeningView.TAG) {
                    setReorderingAllowed(true)
                    setCustomAnimations(0, 0)
                    replace(requireView().findViewById<FragmentContainerView>(R.id.scan_screening_services).id, it, ScreeningView.TAG)
                }
                // Waits until the child fragment is resumed, so the sheet expands only once its
                // content is live.
                screeningView.whenResumed { BottomSheetBehavior.STATE_EXPANDED }
            } else {
                // Hiding only changes the sheet state; the child fragment stays attached and is
                // reused on the next show.
                BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    private fun switchButtonVisibility(id: Int, flag: Boolean?) {
        // An id that is not inside the buttons bar is ignored.
        requireView().findViewById<ScanButtonsBarView>(R.id.ly_scan_buttons_bar).findViewById<View>(id)?.switchVisibility(flag)
    }

    private fun <V : View> toggle(behavior: BottomSheetBehavior<V>, flag: Boolean?, block: () -> Unit) {
        // Only true expands the sheet; false and null both hide it, and block runs only on the
        // expand path, before the new state is set.
        behavior.state = if (flag == true) {

            block()

            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun showGroupsDlg(scanId: Long, model: GroupModel?) {
        showDialogView(DialogEditGroup.TAG) {
            putLong(KEY_SCAN_ID, scanId)
            // The group may be null here, unlike the group comment dialog, which always gets one.
            putParcelable(KEY_GROUP, model)
        }
    }

    private fun showGroupCommentDlg(scanId: Long, model: GroupModel, editMode: Boolean, isEditable: Boolean) {
        showDialogView(DialogEditGroupComment.TAG) {
            putLong(KEY_SCAN_ID, scanId)
            putParcelable(KEY_GROUP, model)
            // These literal keys must match the names the dialog reads from its arguments.
            putBoolean("editMode", editMode)
            putBoolean("isEditable", isEditable)
        }
    }

    private fun showEditTagsDlg(scanId: Long, tags: String) {
        showDialogView(DialogEditTags.TAG) {
            putLong(KEY_SCAN_ID, scanId)
            // The tags value is passed as one string, unsplit.
            putString("tags", tags)
        }
    }

    private fun showEditContactsDlg(scanId: Long, title: String?, contact: ContactModel) {
        showDialogView(DialogEditContact.TAG) {
            putLong(KEY_SCAN_ID, scanId)
            // The title may be null; the contact is always present.
            putString("title", title)
            putParcelable("contact", contact)
        }
    }

    private fun showEditPhotoDlg(scanId: Long, uri: Uri?) {
        showDialogView(DialogEditPhoto.TAG) {
            putLong(KEY_SCAN_ID, scanId)
            // The photo Uri may be null and is stored as is.
            putParcelable("photoUri", uri)
        }
    }
}

/*
 * Hosts the details screen for one scan, whose id comes from the fragment arguments, and builds a
 * component that supplies the view model factory and the dependency map offered to nested
 * fragments. Once the view exists, it observes activity-scoped settings to show or hide the scan,
 * agreement, screening and counter areas. It fills its containers with child fragments looked up
 * by tag. Menu items and the camera button are forwarded to the view model, and the lazy delegates
 * create the component before the model or the dependency map is first read.
 */
package net.wellenix.android.vsonline.presentation.view.scan.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.api.views.ScanDetailsViewDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.ScanDetailsViewComponent
import net.wellenix.android.vsonline.di.dagger.component.views.factory
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.view.FragmentCounter
import net.wellenix.android.vsonline.presentation.view.base.BaseScanView
import net.wellenix.android.vsonline.presentation.view.widgets.InsetsContentLayout
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDetailsViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsViewModel
import net.wellenix.android.vsonline.screening.ScreeningView

class ScanEntryView : BaseScanView<ScanDetailsViewModel>(), ApiDependenciesProvider {

    companion object {

        @JvmField
        val TAG: String = ScanEntryView::class.jvmName
    }

    /**
     * Built with the component's factory; the agreement child fragment reads this same instance
     * from this fragment's view model store.
     */
    override val model: ScanDetailsViewModel by viewModels { component.viewModelFactory() }

    /**
     * Lets nested fragments resolve their dependencies from this screen's component through
     * ApiDependenciesProvider.
     */
    override val dependenciesStore: Map<Class<out ApiDependencies>, ApiDependencies> by lazyUnsafe {
        component.dependenciesStore()
    }

    private val component: ScanDetailsViewComponent by lazyUnsafe {
        // checkNotNull throws if the fragment was created without an arguments bundle.
        ScanDetailsViewComponent.factory().create(
            scanId = checkNotNull(arguments?.getLong("scanId")),
            dependencies = findApiDependencies(ScanDetailsViewDependencies::class.java) as ScanDetailsViewDependencies
        )
    }

    private val settingsModel: SettingsViewModel by lazy {
        // Scoped to the host activity, so these settings are shared with the activity's other
        // fragments; reading it before attachment throws.
        activity?.let { ViewModelProvider(it).get(SettingsViewModel::class.java) } ?: throw IllegalArgumentException("Fragment is not yet attached to activity")
    }

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)

        // Without this, the menu callbacks below are not invoked.
        setHasOptionsMenu(true)

        // Bound to the view lifecycle, so the observers stop when the view is destroyed and
        // register again when it is recreated.
        settingsModel.showScanButton().observe(viewLifecycleOwner) {
            setScanButtonVisibility(it)
        }

        settingsModel.showAgreementButton().observe(viewLifecycleOwner) {
            setAgreementButtonVisibility(it)
        }

        settingsModel.showGlobalCounter().observe(viewLifecycleOwner) {
            setGlobalCounterVisibility(it)
        }

        settingsModel.showScreeningServicesButton.observe(viewLifecycleOwner) {
            setScreeningServicesButtonVisibility(it)
        }

        // Runs after the observers are registered, so a postponed activity enter transition starts
        // only once this view is set up.
        ActivityCompat.startPostponedEnterTransition(requireActivity())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_scan_details_view, menu)
    }

    /**
     * Returning false for other ids leaves the item to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.manual_entry -> {
            model.manualEntryPressed()
            true
        }
        R.id.session_switch -> {
            model.cloudButtonPressed()
            true
        }
        else -> false
    }

    override fun showHeaderView(container: ViewGroup) {
        addChildView(ScanEntryViewHeader.TAG, container)
    }

    override fun showMoreDetails(container: ViewGroup) {
        addChildView(ScanEntryViewShowMore.TAG, container)
    }

    override fun showAgreement(container: ViewGroup) {
        addChildView(ScanEntryViewAgreement.TAG, container)
    }

    override fun showScreeningServices(container: ViewGroup) {
        addChildView(ScreeningView.TAG, container, true)
    }

    override fun onButtonClick(id: Int) {
        // Only the camera button is handled here; other ids fall through to the base class.
        when (id) {
            R.id.btn_scan_id -> model.cameraButtonPressed()
            else -> super.onButtonClick(id)
        }
    }

    private fun setGlobalCounterVisibility(visible: Boolean?) {
        // A null setting counts as hidden, so the counter is removed until the value is explicitly
        // true.
        if (visible == true) {
            addChildView(FragmentCounter.TAG, requireView().findViewById<InsetsContentLayout>(R.id.scan_details_counter_container))
        } else {
            removeChildView(FragmentCounter.TAG, requireView().findViewById<InsetsContentLayout>(R.id.scan_details_counter_container))
        }
    }

}

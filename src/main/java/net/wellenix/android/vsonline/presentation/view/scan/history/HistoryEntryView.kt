/*
 * Hosts the screen for a single scan history entry. It builds a Dagger component from the "scanId"
 * argument and from dependencies found through its host, then uses that component for the view
 * model factory and for the dependency map it offers to child fragments. Once the view exists, two
 * observed flags switch the scan and screening services buttons on or off. Each section the base
 * class asks for is added as a child fragment by tag. The header, show-more and agreement children
 * read this fragment's view model through their parent, so they share its state.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.api.views.HistoryEntryViewDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.HistoryEntryViewComponent
import net.wellenix.android.vsonline.di.dagger.component.views.factory
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.view.base.BaseScanView
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryEntryViewModel
import net.wellenix.android.vsonline.screening.ScreeningView

class HistoryEntryView : BaseScanView<HistoryEntryViewModel>(), ApiDependenciesProvider {

    override val model: HistoryEntryViewModel by viewModels { component.viewModelFactory() }

    override val dependenciesStore: Map<Class<out ApiDependencies>, ApiDependencies> by lazyUnsafe { component.dependenciesStore() }

    /**
     * This is built on first use, so arguments must already be set by then. checkNotNull only
     * catches a missing Bundle, because getLong returns 0 when the Bundle has no "scanId" key.
     */
    private val component: HistoryEntryViewComponent by lazyUnsafe {
        HistoryEntryViewComponent.factory().create(
                checkNotNull(arguments?.getLong("scanId")),
                findApiDependencies(HistoryEntryViewDependencies::class.java) as HistoryEntryViewDependencies)
    }

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)
        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and do not pile up when the view is created again.
        model.showScanButton().observe(viewLifecycleOwner, Observer { newValue ->
            setScanButtonVisibility(newValue)
        })

        model.showScreeningServicesButton.observe(viewLifecycleOwner, Observer { newValue ->
            setScreeningServicesButtonVisibility(newValue)
        })
    }

    override fun showHeaderView(container: ViewGroup) {
        addChildView(HistoryEntryViewHeader.TAG, container)
    }

    override fun showMoreDetails(container: ViewGroup) {
        addChildView(HistoryEntryViewShowMore.TAG, container)
    }

    override fun showAgreement(container: ViewGroup) {
        addChildView(HistoryEntryViewAgreement.TAG, container)
    }

    override fun showScreeningServices(container: ViewGroup) {
        addChildView(ScreeningView.TAG, container, true)
    }

    companion object {
        @JvmField
        val TAG = HistoryEntryView::class.jvmName
    }
}

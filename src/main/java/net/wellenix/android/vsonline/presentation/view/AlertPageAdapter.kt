/*
 * Builds and fills the pages of an alert pager. onCreatePage picks the view holder class that
 * matches the alert subtype, and that holder inflates its layout and stores itself as the view's
 * tag. onAddPage later reads the holder back from that tag and binds the page model through it.
 * Each holder class must be paired with the same model subtype in both when blocks. The PageCache
 * is passed straight to the base class.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import net.wellenix.android.vsonline.presentation.view.widgets.PageAdapterImpl
import net.wellenix.android.vsonline.presentation.view.widgets.PageCache
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

class AlertPageAdapter @Inject constructor(pageCache: PageCache) : PageAdapterImpl<AlertModel>(pageCache) {
    override fun onCreatePage(container: ViewGroup, page: AlertModel): View {
        // This when is an expression without an else branch, so it compiles only while it covers
        // every AlertModel case; adding a new alert type fails here until a holder is mapped to
        // it.
        val viewHolder = when (page) {
            is AlertModel.MultiScanAlert -> MultiScanAlertVH(container)
            is AlertModel.GroupAlert -> GroupAlertVH(container)
            is AlertModel.AlertListAlert -> AlertListVH(container)
            is AlertModel.AgeAlert -> AgeAlertVH(container)
            is AlertModel.UnderageAlert -> UnderAgeAlertVH(container)
            // ForeignIdAlert is matched by equality, not by type, so it is a single object rather
            // than a class with instances.
            AlertModel.ForeignIdAlert -> ForeignIdAlertVH(container)
            is AlertModel.LocationAlert -> LocationAlertVH(container)
            is AlertModel.IdAlert -> IdAlertVH(container)
            is AlertModel.LicenseAlert -> LicenseAlertVH(container)
            is AlertModel.LimitAlert -> LimitAlertVH(container)
            is AlertModel.SharedGroupAlert -> SharedGroupAlertVH(container)
        }
        return viewHolder.view
    }

    override fun onAddPage(view: View, page: AlertModel) {
        // This when is a statement, so a tag that matches none of these holders is skipped. Each
        // cast throws ClassCastException if the page is not the subtype the holder was created
        // for.
        when (val viewHolder = view.tag) {
            is MultiScanAlertVH -> viewHolder.obtain(page as AlertModel.MultiScanAlert)
            is GroupAlertVH -> viewHolder.obtain(page as AlertModel.GroupAlert)
            is AlertListVH -> viewHolder.obtain(page as AlertModel.AlertListAlert)
            is AgeAlertVH -> viewHolder.obtain(page as AlertModel.AgeAlert)
            is UnderAgeAlertVH -> viewHolder.obtain(page as AlertModel.UnderageAlert)
            is ForeignIdAlertVH -> viewHolder.obtain(page as AlertModel.ForeignIdAlert)
            is LocationAlertVH -> viewHolder.obtain(page as AlertModel.LocationAlert)
            is LicenseAlertVH -> viewHolder.obtain(page as AlertModel.LicenseAlert)
            is IdAlertVH -> viewHolder.obtain(page as AlertModel.IdAlert)
            is LimitAlertVH -> viewHolder.obtain(page as AlertModel.LimitAlert)
            is SharedGroupAlertVH -> viewHolder.obtain(page as AlertModel.SharedGroupAlert)
        }
    }
}

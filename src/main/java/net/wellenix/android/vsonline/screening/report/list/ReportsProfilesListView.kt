/*
 * Shows a report item's profiles in a nested RecyclerView, filled by a ProfilesListAdapter that
 * the factory gets from a Provider. The adapter is attached only while the row is in the window
 * and detached when it leaves. bind gives it new profiles only when the profiles flag changes, and
 * onDestroy empties it.
 */
package net.wellenix.android.vsonline.screening.report.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import androidx.annotation.LayoutRes

import javax.inject.Inject
import javax.inject.Provider


import net.wellenix.android.vsonline.R

internal class ReportsProfilesListView private constructor(
    parent: ViewGroup,
    @LayoutRes layoutResId: Int,
    private val listAdapter: ProfilesListAdapter
) : ReportsListItemView<ReportsListItemModel, ReportModelChanges>(parent, layoutResId) {
    class Factory @Inject constructor(
        private val provider: Provider<ProfilesListAdapter>
    ) : ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges> {
        override fun create(parent: ViewGroup): ReportsListItemView<ReportsListItemModel, ReportModelChanges> = ReportsProfilesListView(
            parent = parent,
            layoutResId = R.layout.view_screening_reports_list_profiles_list,
            listAdapter = provider.get()
        )
    }

    /**
     * Turns off the item animator and fixes the size once, when the view is created, before any
     * adapter is attached.
     */
    override fun onCreate() = itemView.findViewById<RecyclerView>(R.id.reports_list_profiles_list).run {
        setHasFixedSize(true)
        itemAnimator = null
    }

    override fun onAttachedToWindow() = swapAdapter(listAdapter)

    override fun onDetachedFromWindow() = swapAdapter(null)

    override fun onDestroy() {
        // Empties the adapter so a destroyed row does not keep its last profiles list.
        listAdapter.showProfiles(emptyList())
    }

    override fun bind(model: ReportsListItemModel, changes: ReportModelChanges) {
        if (changes.profiles) {
            listAdapter.showProfiles(model.profiles)
            // Covers a bind that happens while no adapter is attached; if the adapter is already
            // set, the guard below makes this call do nothing.
            swapAdapter(listAdapter)
        }
    }

    private fun swapAdapter(newAdapter: ProfilesListAdapter?) {
        itemView.findViewById<RecyclerView>(R.id.reports_list_profiles_list).run {
            // Inside run, this two-argument call is RecyclerView's own swapAdapter with
            // removeAndRecycleExistingViews set to false. Comparing first skips the swap when the
            // same adapter, or null twice, is already set.
            if (adapter != newAdapter) swapAdapter(newAdapter, false)
        }
    }
}

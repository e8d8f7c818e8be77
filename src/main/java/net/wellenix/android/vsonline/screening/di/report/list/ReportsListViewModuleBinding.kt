/*
 * Binds implementations to their interfaces for the reports list: four item view factories go into
 * a map keyed by view type, while the profile item view factory and both selection observables are
 * bound singly and view-scoped.
 */
package net.wellenix.android.vsonline.screening.di.report.list

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap

import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.report.list.ProfileModelChanges
import net.wellenix.android.vsonline.screening.report.list.ReportModelChanges
import net.wellenix.android.vsonline.screening.report.list.ReportsEmptyItemView
import net.wellenix.android.vsonline.screening.report.list.ReportsIssueItemView
import net.wellenix.android.vsonline.screening.report.list.ReportsListItemModel
import net.wellenix.android.vsonline.screening.report.list.ReportsListItemView
import net.wellenix.android.vsonline.screening.report.list.ReportsProfileItemView
import net.wellenix.android.vsonline.screening.report.list.ReportsProfilesGroupView
import net.wellenix.android.vsonline.screening.report.list.ReportsProfilesListView
import net.wellenix.android.vsonline.screening.util.DefaultSelectionObservable
import net.wellenix.android.vsonline.screening.util.SelectionObservable

@Module
internal interface ReportsListViewModuleBinding {

    /**
     * Each IntoMap entry lands in a Map<Int, ReportsListItemView.Factory<ReportsListItemModel,
     * ReportModelChanges>>; reusing a key already taken here fails at Dagger compile time.
     */
    @[Binds IntoMap IntKey(ReportsListItemView.TYPE_PROFILES_GROUP_VIEW)]
    fun bindReportsProfilesGroupViewFactory(
        factory: ReportsProfilesGroupView.Factory
    ): ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>

    @[Binds IntoMap IntKey(ReportsListItemView.TYPE_PROFILES_LIST_VIEW)]
    fun bindReportsProfilesListViewFactory(
        factory: ReportsProfilesListView.Factory
    ): ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>

    @[Binds IntoMap IntKey(ReportsListItemView.TYPE_EMPTY_ITEM_VIEW)]
    fun bindReportsEmptyItemViewFactory(
        factory: ReportsEmptyItemView.Factory
    ): ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>

    /**
     * Kept out of the map because its factory takes ProfileModel and ProfileModelChanges type
     * arguments; the scope keeps one instance per component.
     */
    @[Binds ViewScope]
    fun bindReportsProfileItemViewFactory(
        factory: ReportsProfileItemView.Factory
    ): ReportsListItemView.Factory<ProfileModel, ProfileModelChanges>

    @[Binds IntoMap IntKey(ReportsListItemView.TYPE_ISSUE_ITEM_VIEW)]
    fun bindReportsIssueItemViewFactory(
        factory: ReportsIssueItemView.Factory
    ): ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>

    /**
     * Scoped so that the click listener provided in ReportsListViewModule and the component's
     * profileSelectionObservable() receive the same object.
     */
    @[Binds ViewScope]
    fun bindProfileSelectionObservable(
        observable: DefaultSelectionObservable<ProfileModel>
    ): SelectionObservable<ProfileModel>

    /**
     * The same sharing applies to reports: clicks forwarded by the report click listener reach the
     * instance that reportSelectionObservable() returns.
     */
    @[Binds ViewScope]
    fun bindReportSelectionObservable(
        observable: DefaultSelectionObservable<ReportsListItemModel>
    ): SelectionObservable<ReportsListItemModel>
}

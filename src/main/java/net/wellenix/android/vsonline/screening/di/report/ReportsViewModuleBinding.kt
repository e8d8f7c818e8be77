/*
 * Fills the reports component's dependency map, chooses the delegate implementations and pulls in
 * the report mapper modules. The same ReportsViewComponent is stored three times, once under each
 * child dependency key, so each child component sees the reports graph through its own interface.
 */
package net.wellenix.android.vsonline.screening.di.report

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.screening.di.issue.IssueViewDependencies
import net.wellenix.android.vsonline.screening.di.report.list.ReportsListViewDependencies
import net.wellenix.android.vsonline.screening.di.report.profile.ProfileViewDependencies
import net.wellenix.android.vsonline.screening.issue.IssueViewModelDelegate
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegateImpl

@Module(
    includes = [
        ReportMapperModule::class,
        ReportMapperModuleBinding::class
    ]
)
interface ReportsViewModuleBinding {

    @Binds
    @IntoMap
    @FeatureDependenciesKey(IssueViewDependencies::class)
    fun bindIssueViewDependencies(component: ReportsViewComponent): ApiDependencies

    @Binds
    fun bindIssueViewModelDelegate(delegate: ReportsViewModelDelegate): IssueViewModelDelegate

    @Binds
    @IntoMap
    @FeatureDependenciesKey(ProfileViewDependencies::class)
    fun bindProfileViewDependencies(component: ReportsViewComponent): ApiDependencies

    @Binds
    @IntoMap
    @FeatureDependenciesKey(ReportsListViewDependencies::class)
    fun bindReportsListViewDependencies(component: ReportsViewComponent): ApiDependencies

    /**
     * The single choice behind both ReportsViewModel's delegate and, through the binding above,
     * the issue view's delegate.
     */
    @Binds
    fun bindReportsViewModelDelegate(delegate: ReportsViewModelDelegateImpl): ReportsViewModelDelegate

}

/*
 * Builds the view-scoped object graph for the reports list: a caller passes a Context and a
 * ReportsListViewDependencies to the factory, then takes the adapter, the view model factory and
 * the two selection observables from the component it returns.
 */
package net.wellenix.android.vsonline.screening.di.report.list

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import dagger.BindsInstance
import dagger.Component

import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.report.list.ReportsListAdapter
import net.wellenix.android.vsonline.screening.report.list.ReportsListItemModel
import net.wellenix.android.vsonline.screening.util.SelectionObservable

@ViewScope
@Component(
    modules = [ReportsListViewModules::class],
    dependencies = [ReportsListViewDependencies::class]
)
internal interface ReportsListViewComponent {

    fun reportsListAdapter(): ReportsListAdapter

    fun viewModelFactory(): ViewModelProvider.Factory

    fun reportSelectionObservable(): SelectionObservable<ReportsListItemModel>

    fun profileSelectionObservable(): SelectionObservable<ProfileModel>

    @Component.Factory
    interface Factory {
        // Each call makes a new component, so view-scoped objects are shared only within that one
        // instance.
        fun create(
            @BindsInstance context: Context,
            dependencies: ReportsListViewDependencies
        ): ReportsListViewComponent
    }

    /**
     * Left empty so an extension can hang factory() on it.
     */
    companion object
}

/*
 * Supplies the reports list bindings that need construction code: a coroutine context and view
 * model factory shared per component, differ configs that diff lists on the IO dispatcher, a
 * shared recycled view pool, and click callbacks that pass the clicked model to the matching
 * selection observable.
 */
package net.wellenix.android.vsonline.screening.di.report.list

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor

import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.viewModelFactory
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate
import net.wellenix.android.vsonline.screening.report.list.ProfilesListDifferator
import net.wellenix.android.vsonline.screening.report.list.ReportsListDifferator
import net.wellenix.android.vsonline.screening.report.list.ReportsListItemModel
import net.wellenix.android.vsonline.screening.report.list.ReportsListItemView
import net.wellenix.android.vsonline.screening.report.list.ReportsListViewModel
import net.wellenix.android.vsonline.screening.util.SelectionObservable

@Module
internal object ReportsListViewModule {

    /**
     * View-scoped, so every view model that the factory below builds from one component shares
     * this context; SupervisorJob keeps one failed child coroutine from cancelling its siblings,
     * and Main.immediate runs work at once when already on the main thread.
     */
    @Provides
    @JvmStatic
    @ViewScope
    fun provideCoroutineContext(): CoroutineContext =
        SupervisorJob() + crashlyticsHandler + Dispatchers.Main.immediate

    @Provides
    @JvmStatic
    @ViewScope
    fun provideReportsListViewModelFactory(
        coroutineContext: CoroutineContext,
        viewModelDelegate: ReportsViewModelDelegate
    ): ViewModelProvider.Factory = viewModelFactory {
        ReportsListViewModel(coroutineContext, viewModelDelegate)
    }

    /**
     * Unscoped: each injection builds a new config, and its diffing runs on an executor backed by
     * Dispatchers.IO.
     */
    @Provides
    @JvmStatic
    fun provideReportsListAdapterDifferConfig(
        differator: ReportsListDifferator
    ): AsyncDifferConfig<ReportsListItemModel> {
        return AsyncDifferConfig.Builder(differator).setBackgroundThreadExecutor(
            Dispatchers.IO.asExecutor()
        ).build()
    }

    @Provides
    @JvmStatic
    fun provideProfilesListAdapterDifferConfig(
        differator: ProfilesListDifferator
    ): AsyncDifferConfig<ProfileModel> {
        return AsyncDifferConfig.Builder(differator).setBackgroundThreadExecutor(
            Dispatchers.IO.asExecutor()
        ).build()
    }

    // Pool sizes per item view type
    @JvmStatic
    @ViewScope
    @Provides
    fun provideRecycledViewPool(): RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool().apply {
            // The pool is view-scoped, so lists built from one component reuse each other's views;
            // profile items get 14, twice the 7 for group and list views, and types not set here
            // keep the default limit.
            setMaxRecycledViews(ReportsListItemView.TYPE_PROFILES_GROUP_VIEW, 7)
            setMaxRecycledViews(ReportsListItemView.TYPE_PROFILES_LIST_VIEW, 7)
            setMaxRecycledViews(ReportsListItemView.TYPE_PROFILE_ITEM_VIEW, 14)
        }

    /**
     * Both listeners are bound method references, so a click hands the model straight to the
     * view-scoped observable that the component also exposes.
     */
    @JvmStatic
    @Provides
    fun provideOnProfileClickListener(
        profileSelectionObservable: SelectionObservable<ProfileModel>
    ): (ProfileModel) -> Unit = profileSelectionObservable::notifyItemSelected

    @JvmStatic
    @Provides
    fun provideOnReportClickListener(
        profileSelectionObservable: SelectionObservable<ReportsListItemModel>
    ): (ReportsListItemModel) -> Unit = profileSelectionObservable::notifyItemSelected
}
